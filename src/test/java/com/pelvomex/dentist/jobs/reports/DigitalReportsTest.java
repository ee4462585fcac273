/*
 * Covers the digital-check marking screen and the report screen it leads to. openMarking builds
 * the marking screen for check 931 with intraoral images and waits until both problem labels have
 * loaded. The first test types a description, creates the report and inspects the JSON body. The
 * second taps 查看报告, builds the report screen from the queued intent, waits for that check's detail
 * request, and checks the treatment publish request.
 */
package com.pelvomex.dentist.jobs.reports;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.digitalcheck.DigitalReportsActivity;
import com.pelvomex.dentist.ui.digitalcheck.DigitalReportsMarkActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/**
 * A digital check's marked photos (标记报告, as the check's photo page opens it after saving): the report is
 * created from both marked images; 查看报告 shows the check's report, and 添加治疗 publishes for its patient.
 */
@RunWith(RobolectricTestRunner.class)
public class DigitalReportsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    /**
     * Both tests start here, and the wait for both labels ensures the marks are loaded before any
     * tap.
     */
    private View openMarking() throws InterruptedException {
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), DigitalReportsMarkActivity.class)
                .putExtra("checkId", 931L).putExtra("imageType", "INTRAORAL");
        View root = Robolectric.buildActivity(DigitalReportsMarkActivity.class, intent).setup().get().getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(root, "牙体硬组织破坏") && Screen.shows(root, "牙龈红肿出血"));
        return root;
    }

    @Test
    public void reportIsCreatedFromBothMarkedImages() throws Exception {
        View root = openMarking();
        // The typed text should land as the remark of the first image's first tag.
        Screen.type(root, "请描述问题", "上颌 6 龋坏");
        Screen.tap(root, "创建报告");
        JsonObject sent = JsonParser.parseString(
                backend.waitForRequest("/dentist/rest/caries/cariesReport/v1/user/addCariesReport").body).getAsJsonObject();
        assertEquals(931, sent.get("checkId").getAsLong());
        assertEquals("INTRAORAL", sent.get("selfCheckType").getAsString());
        // One report entry per marked image, so two in all.
        assertEquals(2, sent.getAsJsonArray("cariesReport").size());
        JsonObject first = sent.getAsJsonArray("cariesReport").get(0).getAsJsonObject().getAsJsonArray("tagInfo").get(0).getAsJsonObject();
        assertEquals("上颌 6 龋坏", first.get("remark").getAsString());
    }

    @Test
    public void checkReportIsHandedOnForTreatmentOfItsPatient() throws Exception {
        View marking = openMarking();
        Screen.tap(marking, "查看报告");
        // The report screen is not built automatically; it is taken from the intent the marking
        // screen queued.
        Intent next = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(DigitalReportsActivity.class.getName(), next.getComponent().getClassName());
        View root = Robolectric.buildActivity(DigitalReportsActivity.class, next).setup().get().getWindow().getDecorView();
        // the check's own report is asked for, not check 0's
        backend.waitForRequest("/dentist-portal/rest/caries/cariesReport/v1/user/getCariesReportDetail/931");

        Screen.tap(root, "添加治疗");
        JsonObject sent = JsonParser.parseString(
                backend.waitForRequest("/dentist/rest/caries/consultation/v1/user/publishByDoctor").body).getAsJsonObject();
        // The publish request names the patient and lists check 931 first among its check ids.
        assertEquals(501, sent.get("patientId").getAsLong());
        assertEquals(931, sent.getAsJsonArray("checkIds").get(0).getAsLong());
    }
}
