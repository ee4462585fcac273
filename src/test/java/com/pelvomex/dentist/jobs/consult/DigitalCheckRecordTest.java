package com.pelvomex.dentist.jobs.consult;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.digitalcheck.AddPatientDigitalActivity;
import com.pelvomex.dentist.ui.digitalcheck.DigitalCheckActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

/** A new digital-check record (数字化义诊, the list's +): the patient's mobile, name and age are typed, the check opens. */
@RunWith(RobolectricTestRunner.class)
public class DigitalCheckRecordTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void typedPatientIsCreatedAndTheCheckOpens() throws Exception {
        Activity list = Robolectric.buildActivity(Activity.class).setup().get();
        AddPatientDigitalActivity.Companion.start(list, 0L, "FREE_CONSULTATION");   // as the list's + does
        AddPatientDigitalActivity form = Robolectric.buildActivity(AddPatientDigitalActivity.class,
                shadowOf(list).getNextStartedActivity()).setup().get();
        View decor = form.getWindow().getDecorView();
        CoreBackend.idle();
        Screen.type(decor, "手机号码", "13700000009");
        Screen.type(decor, "姓名", "赵六");
        Screen.type(decor, "年龄", "30");
        Screen.tap(decor, "创建");

        JsonObject sent = JsonParser.parseString(backend.waitForRequest(
                "/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos").body).getAsJsonObject();
        assertEquals("13700000009", sent.get("mobile").getAsString());
        assertEquals("赵六", sent.get("name").getAsString());
        assertEquals("30", sent.get("patientAge").getAsString());
        assertEquals("FREE_CONSULTATION", sent.get("resource").getAsString());
        CoreBackend.waitFor(() -> shadowOf(form).peekNextStartedActivity() != null);
        assertEquals(DigitalCheckActivity.class.getName(), shadowOf(form).getNextStartedActivity().getComponent().getClassName());
    }
}
