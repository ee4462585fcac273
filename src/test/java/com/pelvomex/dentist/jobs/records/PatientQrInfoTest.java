/*
 * Drives two patient screens against the backend held by the CoreBackend rule and checks the
 * requests they send. The first test opens the patient-info screen the way the visit-code route
 * does, waits for the charge code to load, ticks it and confirms, then reads the diagnosing
 * request's parameters. The second starts the main screen and posts a scanned user-code JSON on
 * the default EventBus. It builds the add-patient screen from the intent the main screen started,
 * then follows the add-record request through to the next screen.
 */
package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.widget.RadioButton;

import com.google.gson.JsonParser;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.curerecord.AddCureRecordActivity;
import com.pelvomex.dentist.ui.curerecord.AddPatientActivity;
import com.pelvomex.dentist.ui.curerecord.PatientInfoActivity2;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;

/**
 * A patient's visit QR code (route "002", as QRCodeDealUtil opens it): the visit is confirmed with a charge code.
 * A patient's user code (route "006") scanned on the main screen: 添加就诊记录 adds the record for that patient.
 */
@RunWith(RobolectricTestRunner.class)
public class PatientQrInfoTest {
    /**
     * Doctor-side backend rule; its server's requests are read back below with waitForRequest and
     * lastRequest.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void visitIsConfirmedWithACheckedCode() throws Exception {
        // The extras match what the scan route passes: objectId 611 comes back below as
        // businessCenterId, and openType "002" selects the visit route.
        PatientInfoActivity2 info = Robolectric.buildActivity(PatientInfoActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity2.class)
                        .putExtra("objectId", 611L).putExtra("openType", "002")).setup().get();
        View page = info.getWindow().getDecorView();
        // The page fills asynchronously, so the code label is awaited before anything is tapped.
        CoreBackend.waitFor(() -> Screen.shows(page, "GF001"));
        // The text 标题1 must no longer be on the page once the loaded data is shown.
        assertFalse(Screen.shows(page, "标题1"));
        // The code is ticked before confirming because the request carries only checked codes.
        Screen.tap(page, "GF001");
        Screen.tap(page, "确认就诊");
        String path = "/dentist/rest/caries/businessCenter/v1/user/diagnosing";
        // waitForRequest blocks until the confirm call arrives; the two later reads use
        // lastRequest on that same recorded request.
        assertEquals("301", backend.waitForRequest(path).param("patientId"));
        assertEquals("611", backend.server.lastRequest(path).param("businessCenterId"));
        // Each checked code is followed by a comma, so the single checked code gives "4,".
        assertEquals("4,", backend.server.lastRequest(path).param("codes"));
    }

    @Test
    public void scannedUserCodeAddsTheRecordForThatPatient() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // An empty Wi-Fi scan list is set before the main screen starts, so its start-up gets an
        // empty result to work with.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        // Drops the activities the main screen started during setup, so the next started activity
        // is the one the posted code leads to.
        shadowOf(app).clearNextStartedActivities();
        EventBus.getDefault().post("{\"type\":\"006\",\"objectId\":\"501\"}");   // as the scanner posts a code

        AddPatientActivity add = Robolectric.buildActivity(AddPatientActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View page = add.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(page, "赵一"));
        // The sex choice is read from the first checked radio button on the page.
        assertEquals("男", ((RadioButton) Screen.all(page, v -> v instanceof RadioButton && ((RadioButton) v).isChecked()).get(0)).getText().toString());
        Screen.tap(page, "添加就诊记录");
        String sent = backend.waitForRequest("/dentist/rest/caries/businessCenter/v1/user/addBusinessCenterByDoctor").body;
        // The virtual user id sent is the objectId "501" of the posted code.
        assertEquals(501, JsonParser.parseString(sent).getAsJsonObject().get("virtualUserId").getAsLong());
        assertEquals("M", JsonParser.parseString(sent).getAsJsonObject().get("sex").getAsString());   // 赵一 is male
        // The add screen finishes before the record screen is checked, so finishing is awaited
        // first.
        CoreBackend.waitFor(add::isFinishing);
        assertEquals(AddCureRecordActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
    }
}
