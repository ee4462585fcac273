package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListSelectActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

/**
 * The doctor's appointments: a patient's bookings and a new one from the patient home page, the daily
 * register (workbench "就诊预约") with a cancel, and the patient picker of a new booking.
 */
@RunWith(RobolectricTestRunner.class)
public class BookingsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    private static void pickFirst() {
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        CoreBackend.idle();
    }

    private static View choice(Activity form, int row) {
        return form.findViewById(row).findViewById(R.id.img_quick_detail_choice);
    }

    @Test
    public void doctorBooksAPatientWithTheLastProject() throws Exception {
        Activity bookings = Screens.homeGrid(Screens.patientHome(), "就诊预约");
        View decor = bookings.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("上午来"));
        assertTrue(CoreBackend.texts(decor).contains("赵一-就诊预约"));
        assertEquals("501", backend.server.lastRequest("/dentist/rest/caries/book/v1/user/bookList").param("patientId"));

        Screens.titleRight(bookings).performClick();
        Activity add = Screens.open(Screens.next());
        View addDecor = add.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(addDecor).contains("洗牙"));
        choice(add, R.id.include_4).performClick();
        pickFirst();
        add.findViewById(R.id.btn_ture_add).performClick();

        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/addBook").body;
        assertTrue(body, body.contains("\"patientId\":501") && body.contains("\"doctorId\":3101")
                && body.contains("洗牙") && body.contains("\"checkInType\":\"SUBSEQUENT_VISIT\""));
        CoreBackend.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    @Test
    public void bookingDetailIsShownAndSavedAgain() throws Exception {
        Activity bookings = Screens.homeGrid(Screens.patientHome(), "就诊预约");
        View decor = bookings.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("上午来"));
        Screens.firstRow(decor).performClick();
        Activity detail = Screens.open(Screens.next());
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("上午来"));
        assertTrue(CoreBackend.texts(detailDecor).toString(), CoreBackend.texts(detailDecor).contains("30分钟"));

        detail.findViewById(R.id.btn_save).performClick();
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/addBook").body;
        assertTrue(body, body.contains("\"objectId\":81") && body.contains("\"patientId\":501") && body.contains("洗牙"));
    }

    @Test
    public void dailyRegisterListsTheDayAndCancelsABooking() throws Exception {
        Activity register = Screens.workbenchMenu("就诊预约");
        View decor = register.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("预约数量 1"));
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).contains("李明医生/洗牙/复诊"));

        Screens.firstRow(decor).findViewById(R.id.btn_del).performClick();
        ((androidx.appcompat.app.AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/changeStatus").body;
        assertTrue(body, body.contains("\"objectId\":81") && body.contains("\"status\":\"CANCEL\""));
    }

    @Test
    public void newBookingTakesThePatientFromThePicker() throws Exception {
        Activity register = Screens.workbenchMenu("就诊预约");
        Screens.titleRight(register).performClick();
        Activity add = Screens.open(Screens.next());
        choice(add, R.id.include_1).performClick();
        Intent request = Screens.next();
        assertEquals(PatientListSelectActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Screens.open(request);
        View pickerDecor = picker.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(pickerDecor).contains("钱二"));
        CoreBackend.laidOut(CoreBackend.list(pickerDecor)).getChildAt(1).performClick();
        picker.findViewById(R.id.btn_ture).performClick();

        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        CoreBackend.waitFor(() -> "502".equals(backend.server.lastRequest("/dentist/rest/caries/book/v1/user/bookList").param("patientId")));
        assertTrue(CoreBackend.texts(add.getWindow().getDecorView()).contains("钱二"));
    }
}
