/*
 * Covers the patient booking flow across BookDoctorSelectActivity, AddBookingByUserActivity and
 * SelectPatientByUserActivity. The doctor list is started with a Patient extra and queries
 * bookDoctors with that patient's id and a day. Its 预约 button passes the doctor and that day, as
 * the time extra, to the booking form, which posts addBook as JSON. The second test starts the
 * form directly, opens the member chooser for a result, and hands the chooser's result back by
 * hand through the form's shadow.
 */
package com.pelvomex.dentist.func.platform;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity;
import com.pelvomex.dentist.func.platform.newbooking.AddBookingByUserActivity;
import com.pelvomex.dentist.func.select.bookdoctor.BookDoctorSelectActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowToast;

/**
 * A patient books a doctor (after picking the family member, SelectPatientByUserActivity opens the
 * doctor list): the bookable doctors of the day are listed, one is chosen, and the booking sent.
 */
@RunWith(RobolectricTestRunner.class)
public class BookDoctorTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void doctorOfTheDayIsBooked() throws Exception {
        // Only objectId and name are set. The id appears in the doctor query and later as
        // patientId, and the name fills the form's patient field.
        Patient patient = new Patient();
        patient.setObjectId(72L);
        patient.setName("王乐乐");
        Intent intent = new Intent(app, BookDoctorSelectActivity.class)
                .putExtra("typeCode", BookDoctorSelectActivity.TEXT_CHAT_DOCTOR).putExtra("patient", patient);
        BookDoctorSelectActivity doctors = Robolectric.buildActivity(BookDoctorSelectActivity.class, intent).setup().get();
        View decor = doctors.getWindow().getDecorView();
        // The list is found inside list_container so that row 0 can be addressed by adapter
        // position below.
        RecyclerView rows = decor.findViewById(R.id.list_container).findViewById(R.id.recycler_view);
        CoreBackend.waitFor(() -> Screen.shows(decor, "擅长:隐形矫正"));
        assertTrue(CoreBackend.texts(decor).toString(), Screen.shows(decor, "擅长:隐形矫正"));
        BackendServer.Recorded asked = backend.server.lastRequest("/dentist-portal/common/doctor/bookDoctors");
        // asked.query is the raw query string, so this checks only that 72 appears in it, not
        // under which parameter.
        assertTrue(asked.query, asked.query.contains("72"));

        Screen.tap(rows.findViewHolderForAdapterPosition(0).itemView, "预约");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(AddBookingByUserActivity.class.getName(), next.getComponent().getClassName());
        // The day is read from the intent rather than computed, so the test does not depend on the
        // current date. The next line ties it to the day the list queried.
        String day = next.getStringExtra("time");
        assertTrue(asked.query, asked.query.contains(day));
        AddBookingByUserActivity booking = Robolectric.buildActivity(AddBookingByUserActivity.class, next).setup().get();
        // The form prefills patient, doctor and department from its intent, each in its own
        // included layout.
        assertEquals("王乐乐", booking.binding.include1.edQuickDetailContent.getText().toString());
        assertEquals("李明医生", booking.binding.include4.edQuickDetailDesc.getText().toString());
        assertEquals("正畸科", booking.binding.include5.edQuickDetailDesc.getText().toString());

        View form = booking.getWindow().getDecorView();
        // 下午 becomes slot PM. checkInType SUBSEQUENT_VISIT is sent with no tap for it, so the form
        // sends it by default.
        Screen.tap(form, "下午");
        Screen.type(form, "描述", "牙套松了");
        Screen.tap(form, "确认添加");
        CoreBackend.waitFor(booking::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist-portal/rest/caries/book/v1/user/addBook").body).getAsJsonObject();
        // patientId 72 comes from the Patient extra and doctorId 31 from the doctor chosen in row
        // 0, both compared as long.
        assertEquals(72, sent.get("patientId").getAsLong());
        assertEquals(31, sent.get("doctorId").getAsLong());
        assertEquals(day, sent.get("startTime").getAsString());
        assertEquals("SUBSEQUENT_VISIT", sent.get("checkInType").getAsString());
        assertEquals("PM", sent.get("slot").getAsString());
        assertEquals("牙套松了", sent.get("remark").getAsString());
        assertEquals("预约成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void theFamilyMemberPickedOnTheBookingFormIsFilledIn() throws Exception {
        Doctor doctor = new Doctor();
        doctor.setObjectId(31);
        doctor.setName("李明医生");
        // time and week are the extras the doctor list passes, and the Doctor carries the id and
        // name a picked row would.
        Intent intent = new Intent(app, AddBookingByUserActivity.class)
                .putExtra("doctor", doctor).putExtra("time", "2026-01-05").putExtra("week", "周一");
        AddBookingByUserActivity booking = Robolectric.buildActivity(AddBookingByUserActivity.class, intent).setup().get();
        // tapInRow hits the 选择 in the row labelled 就诊人, not any other 选择 on the form.
        Screen.tapInRow(booking.getWindow().getDecorView(), "就诊人", "选择");
        // The chooser is started for a result, and the recorded IntentForResult is what routes the
        // reply back.
        ShadowActivity.IntentForResult asked = shadowOf(booking).getNextStartedActivityForResult();
        SelectPatientByUserActivity members = Robolectric.buildActivity(SelectPatientByUserActivity.class, asked.intent).setup().get();
        View chooser = members.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(chooser, "王小明"));
        Screen.tap(chooser, "王小明");
        // Passes the chooser's result code and data to the form, so the form's result handling
        // runs and fills in the member picked.
        shadowOf(booking).receiveResult(asked.intent, shadowOf(members).getResultCode(), shadowOf(members).getResultIntent());
        assertEquals("王小明", booking.binding.include1.edQuickDetailContent.getText().toString());
    }
}
