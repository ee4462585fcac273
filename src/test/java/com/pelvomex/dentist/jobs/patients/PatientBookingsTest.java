/*
 * Opens the patient's own booking list with the extras the home screen passes and waits for the
 * booking row. It checks that the title bar sits above the row, then cancels the first booking and
 * expects a POST to the cancel path carrying the booking's id.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

/** The patient's own bookings (home health grid "预约"): listed, and an open one cancelled. */
@RunWith(RobolectricTestRunner.class)
public class PatientBookingsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Test
    public void patientCancelsAnOpenBooking() throws Exception {
        // as HomeFragmentClinic starts it: NewBookListActivity.start(ctx, 0, null, false)
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), NewBookListActivity.class)
                .putExtra("patientId", 0L).putExtra("patientName", (String) null).putExtra("isDoctor", false);
        NewBookListActivity screen = Robolectric.buildActivity(NewBookListActivity.class, intent).setup().get();
        View decor = screen.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("李明医生 / 示例口腔诊所"));
        // the title bar (我的预约, 去预约) stands above the list
        int firstRow = Screen.onScreen(decor, "李明医生 / 示例口腔诊所").top;
        // Screen rectangles are compared: both title-bar items must end at or above the top edge
        // of the first row.
        assertTrue(Screen.onScreen(decor, "我的预约").bottom <= firstRow && Screen.onScreen(decor, "去预约").bottom <= firstRow);

        // The tap is limited to the first row, and the confirm dialog must be accepted before
        // anything is sent.
        Screen.tap(Screens.firstRow(decor), "取消预约");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // The booking id 81 travels in the path, and the request method must be POST.
        assertEquals("POST", backend.waitForRequest("/dentist-portal/rest/caries/book/v1/user/cancel/81").method);
    }
}
