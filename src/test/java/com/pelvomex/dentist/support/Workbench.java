/*
 * Opens DoctorMainActivity, waits until its menu list holds more than one entry, lays the list out
 * and clicks the row whose texts contain the title. It returns the activity intent that this click
 * started. Intents started before the click are drained first, so the one returned belongs to the
 * click. The caller builds the next activity from that intent.
 */
package com.pelvomex.dentist.support;

import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.dentist.ui.DoctorMainActivity;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/** The doctor's workbench (DoctorMainActivity): taps the menu entry with the given title, as staff do. */
public final class Workbench {
    private Workbench() {
    }

    /** Opens the workbench, taps the entry titled title and answers the intent it started. */
    public static Intent tap(String title) throws InterruptedException {
        DoctorMainActivity workbench = Robolectric.buildActivity(DoctorMainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), DoctorMainActivity.class)).setup().get();
        View decor = workbench.getWindow().getDecorView();
        // The rows are read only once more than one item is present; with fewer, waitFor times out
        // after about 15 s and the search below fails or finds nothing.
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null && CoreBackend.list(decor).getAdapter().getItemCount() > 1);
        RecyclerView menus = CoreBackend.laidOut(CoreBackend.list(decor));
        // Only the rows the layout created are searched, those that fit the 2000-pixel-high area
        // given by laidOut.
        for (int i = 0; i < menus.getChildCount(); i++) {
            View row = menus.getChildAt(i);
            if (CoreBackend.texts(row).contains(title)) {
                while (shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity() != null) {
                    // drop what the workbench started on its own
                }
                row.performClick();
                // assertNotNull fails when the row's click started no activity.
                Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
                assertNotNull(next);
                return next;
            }
        }
        throw new AssertionError("no menu " + title + " in " + CoreBackend.texts(menus));
    }
}
