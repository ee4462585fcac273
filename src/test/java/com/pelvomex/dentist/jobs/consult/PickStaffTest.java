/*
 * Checks the staff picker started for a result: a plain caller activity starts
 * NewDoctorListActivity with a title, a job code and the adviser request code. The picker lists
 * staff of that job, searches by keyword on the Enter key while keeping the job, and on 确认
 * finishes with RESULT_OK. It returns the chosen staff as a parcelable Doctor list under data_key,
 * and the test reads that result from the picker's shadow.
 */
package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.KeyEvent;
import android.view.View;
import android.widget.EditText;

import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;

import java.util.ArrayList;

/** Picking staff (e.g. the sales adviser of a quick check): staff of that job, searched, one chosen and handed back. */
@RunWith(RobolectricTestRunner.class)
public class PickStaffTest {
    /**
     * Both the first load and the search go to this path, and they differ only in the keywords
     * parameter.
     */
    private static final String STAFF = "/dentist/hospitalStaff/getList";

    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void chosenStaffMemberIsHandedBack() throws Exception {
        // A plain activity serves as the caller so that the start for a result is recorded on its
        // own shadow.
        Activity caller = Robolectric.buildActivity(Activity.class).setup().get();
        // as AddQuickCheckActivity asks for its sales adviser
        NewDoctorListActivity.start(caller, "销售顾问", "7", false, NewDoctorListActivity.ADVISER_REQUEST_CODE);
        Intent asked = shadowOf(caller).getNextStartedActivity();
        NewDoctorListActivity picker = Robolectric.buildActivity(NewDoctorListActivity.class, asked).setup().get();
        View decor = picker.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null);
        assertTrue(CoreBackend.texts(decor).contains("销售顾问"));
        // The job code given to start reaches the server as the job parameter.
        assertEquals("7", backend.server.lastRequest(STAFF).param("job"));

        EditText search = picker.findViewById(R.id.et_search);
        search.setText("李");
        // Only the Enter key sends the search; setting the text alone sends nothing.
        search.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_ENTER));
        CoreBackend.waitFor(() -> "李".equals(backend.server.lastRequest(STAFF).param("keywords")));
        // The search keeps the job filter, so the keyword narrows staff of that job only.
        assertEquals("7", backend.server.lastRequest(STAFF).param("job"));
        // The search replaces the list, so the rows are awaited again before position 0 is read.
        CoreBackend.waitFor(() -> CoreBackend.list(decor) != null);
        View row = CoreBackend.laidOut(CoreBackend.list(decor)).findViewHolderForAdapterPosition(0).itemView;
        assertTrue(CoreBackend.texts(row).contains("李明医生"));

        Screen.tap(decor, "李明医生");
        Screen.tap(decor, "确认");
        // Confirming finishes the picker at once, so this is checked without waiting.
        assertTrue(picker.isFinishing());
        ShadowActivity shadow = shadowOf(picker);
        assertEquals(Activity.RESULT_OK, shadow.getResultCode());
        ArrayList<Doctor> chosen = shadow.getResultIntent().getParcelableArrayListExtra(NewDoctorListActivity.data_key);
        // Exactly one tapped row yields a one-element result list.
        assertEquals(1, chosen.size());
        assertEquals("李明医生", chosen.get(0).getName());
    }
}
