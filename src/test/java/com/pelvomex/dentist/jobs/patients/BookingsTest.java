/*
 * These tests walk the doctor's appointment screens through the `Screens` helpers and check the
 * texts shown and the requests sent. One path goes from the patient home grid to that patient's
 * bookings, and on to the add page or a booking's detail. The other starts at the workbench
 * register, where a booking is cancelled, list mode is switched on, or a new booking is begun.
 * Request bodies are checked as raw JSON text by substring, and request parameters through the
 * server's last recorded request. The patient picker's result is handed back to the add page by
 * hand with the same request intent.
 */
package com.pelvomex.dentist.jobs.patients;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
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
    /**
     * Doctor-side backend data, fresh for each test.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * Taps 确定 in the newest dialog; the time picker keeps its preset choice this way, and the
     * cancel prompt is confirmed the same way.
     */
    private static void pickFirst() {
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确定");
    }

    @Test
    public void doctorBooksAPatientWithTheLastProject() throws Exception {
        Activity bookings = Screens.homeGrid(Screens.patientHome(), "就诊预约");
        View decor = bookings.getWindow().getDecorView();
        // The bookings fill asynchronously; the morning booking 上午来 marks the end of loading.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("上午来"));
        assertTrue(CoreBackend.texts(decor).contains("赵一-就诊预约"));
        // The list was requested for patient 501, the patient whose home page was opened.
        assertEquals("501", backend.server.lastRequest("/dentist/rest/caries/book/v1/user/bookList").param("patientId"));

        Screen.tapPicture(decor, R.drawable.ic_add_black);
        Activity add = Screens.open(Screens.next());
        View addDecor = add.getWindow().getDecorView();
        // The project field is filled with 洗牙 after loading, and the request body below must carry
        // it.
        CoreBackend.waitFor(() -> CoreBackend.texts(addDecor).contains("洗牙"));
        // Taps the 选择 control in the 预约时间 row, which opens the time picker.
        Screen.tapInRow(addDecor, "预约时间", "选择");
        pickFirst();
        Screen.tap(addDecor, "确认添加");

        // The body must hold the patient, the doctor 3101, the prefilled project and the visit
        // type SUBSEQUENT_VISIT.
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/addBook").body;
        assertTrue(body, body.contains("\"patientId\":501") && body.contains("\"doctorId\":3101")
                && body.contains("洗牙") && body.contains("\"checkInType\":\"SUBSEQUENT_VISIT\""));
        // The add page closes itself once the save succeeds.
        CoreBackend.waitFor(add::isFinishing);
        assertTrue(add.isFinishing());
    }

    /** The patient's bookings, then the morning booking's detail, as the screen shows it. */
    private static View openMorningBooking() throws Exception {
        Activity bookings = Screens.homeGrid(Screens.patientHome(), "就诊预约");
        View decor = bookings.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("上午来"));
        // The tap is made inside the laid-out list, so only a row's text can match.
        Screen.tap(CoreBackend.laidOut(CoreBackend.list(decor)), "上午来");
        Activity detail = Screens.open(Screens.next());
        View detailDecor = detail.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(detailDecor).contains("上午来"));
        return detailDecor;
    }

    @Test
    public void bookingDetailIsShownAndSavedAgain() throws Exception {
        View detailDecor = openMorningBooking();
        assertTrue(CoreBackend.texts(detailDecor).toString(), CoreBackend.texts(detailDecor).contains("30分钟"));

        // Saving unchanged resends the booking with its `objectId` 81 to `addBook`, the same
        // endpoint that creates bookings.
        Screen.tap(detailDecor, "保存");
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/addBook").body;
        assertTrue(body, body.contains("\"objectId\":81") && body.contains("\"patientId\":501") && body.contains("洗牙"));
    }

    @Test
    public void bookingMovedToTheAfternoonIsSavedSo() throws Exception {
        View detailDecor = openMorningBooking();

        // Choosing 下午 before saving must change the sent slot to PM.
        Screen.tap(detailDecor, "下午");
        Screen.tap(detailDecor, "保存");
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/addBook").body;
        assertTrue(body, body.contains("\"objectId\":81") && body.contains("\"slot\":\"PM\""));
    }

    @Test
    public void dailyRegisterListsTheDayAndCancelsABooking() throws Exception {
        Activity register = Screens.workbenchMenu("就诊预约");
        View decor = register.getWindow().getDecorView();
        // The register's header count of 1 shows that the day's list has loaded.
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("预约数量 1"));
        assertTrue(CoreBackend.texts(decor).toString(), CoreBackend.texts(decor).contains("李明医生/洗牙/复诊"));

        // The close icon in the first row asks for confirmation, which `pickFirst()` accepts; the
        // booking is then sent with status CANCEL.
        Screen.tapPicture(Screens.firstRow(decor), R.drawable.ic_close_page);
        pickFirst();
        String body = backend.waitForRequest("/dentist/rest/caries/book/v1/user/changeStatus").body;
        assertTrue(body, body.contains("\"objectId\":81") && body.contains("\"status\":\"CANCEL\""));
    }

    @Test
    public void dailyListModeAsksForEveryStatus() throws Exception {
        Activity register = Screens.workbenchMenu("就诊预约");
        View decor = register.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(decor).contains("预约数量 1"));
        String bookList = "/dentist/rest/caries/book/v1/user/bookList";
        // Counts the `bookList` requests made so far, so the wait below can notice the new one
        // triggered by list mode.
        long asked = backend.server.getRequests().stream().filter(r -> r.path.equals(bookList)).count();

        Screen.tapPicture(decor, R.drawable.icon_list);
        CoreBackend.waitFor(() -> backend.server.getRequests().stream().filter(r -> r.path.equals(bookList)).count() > asked);
        // In list mode the request carries no `statusList`, so it is not limited to particular
        // statuses.
        assertNull(backend.server.lastRequest(bookList).param("statusList"));
    }

    @Test
    public void newBookingTakesThePatientFromThePicker() throws Exception {
        Activity register = Screens.workbenchMenu("就诊预约");
        Screen.tapPicture(register.getWindow().getDecorView(), R.drawable.ic_add_black);
        Activity add = Screens.open(Screens.next());
        Screen.tapInRow(add.getWindow().getDecorView(), "患者姓名", "选择");
        // The picker's intent is kept because the result must be delivered against this same
        // request.
        Intent request = Screens.next();
        assertEquals(PatientListSelectActivity.class.getName(), request.getComponent().getClassName());
        Activity picker = Screens.open(request);
        View pickerDecor = picker.getWindow().getDecorView();
        CoreBackend.waitFor(() -> CoreBackend.texts(pickerDecor).contains("钱二"));
        Screen.tap(CoreBackend.laidOut(CoreBackend.list(pickerDecor)), "钱二");
        Screen.tap(pickerDecor, "确认");

        // Each activity here was built on its own, so the picker's result intent is handed to the
        // add page by hand with RESULT_OK.
        shadowOf(add).receiveResult(request, Activity.RESULT_OK, shadowOf(picker).getResultIntent());
        // Once the picked patient arrives, the add page requests bookings for patient 502.
        CoreBackend.waitFor(() -> "502".equals(backend.server.lastRequest("/dentist/rest/caries/book/v1/user/bookList").param("patientId")));
        assertTrue(CoreBackend.texts(add.getWindow().getDecorView()).contains("钱二"));
    }
}
