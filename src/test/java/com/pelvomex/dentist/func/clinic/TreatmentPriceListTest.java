/*
 * Opens TreatmentProjectActivity and checks that picking a category in the navigation list
 * requests that category's items, which then render with price and unit. The test waits in a fixed
 * order: first on the navigation adapter, then on the categoryId recorded through lastCategory,
 * then on the rendered item text. Each wait depends on the load before it.
 */
package com.pelvomex.dentist.func.clinic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.clinic.treatproject.TreatmentProjectActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * The clinic's treatment price list (opened from the workbench menu "treatmentItem"): the
 * categories come first, the items of the picked category are listed with price and unit.
 */
@RunWith(RobolectricTestRunner.class)
public class TreatmentPriceListTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void categoryPickedListsItsItems() throws Exception {
        TreatmentProjectActivity screen = Robolectric.buildActivity(TreatmentProjectActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), TreatmentProjectActivity.class)).setup().get();
        RecyclerView nav = screen.findViewById(R.id.list_navigation);
        View decor = screen.getWindow().getDecorView();
        // Three categories must be loaded and 洁治 must be visible before the tap, or there is no
        // row to tap.
        CoreBackend.waitFor(() -> nav.getAdapter().getItemCount() == 3 && Screen.shows(nav, "洁治"));

        Screen.tap(nav, "洁治");
        // The tap's effect is proven by the itemList request carrying categoryId "4" for 洁治.
        CoreBackend.waitFor(() -> "4".equals(lastCategory()));
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("超声波洁牙"));
        // Price and unit render as one string, 120 followed by /次.
        assertTrue(CoreBackend.texts(decor).contains("120/次"));
    }

    /**
     * Returns the categoryId of the latest itemList request, or null before any was sent, so the
     * waitFor lambda can poll it without a NullPointerException.
     */
    private String lastCategory() {
        return backend.server.lastRequest("/dentist/rest/hospital/manager/costManagement/itemList") == null ? null
                : backend.server.lastRequest("/dentist/rest/hospital/manager/costManagement/itemList").param("categoryId");
    }
}
