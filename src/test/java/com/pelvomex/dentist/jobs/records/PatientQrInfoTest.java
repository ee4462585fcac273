package com.pelvomex.dentist.jobs.records;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.content.Intent;
import android.view.View;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.curerecord.PatientInfoActivity2;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** A patient's visit QR code (route "002", as QRCodeDealUtil opens it): the visit is confirmed with a charge code. */
@RunWith(RobolectricTestRunner.class)
public class PatientQrInfoTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void visitIsConfirmedWithACheckedCode() throws Exception {
        PatientInfoActivity2 info = Robolectric.buildActivity(PatientInfoActivity2.class,
                new Intent(RuntimeEnvironment.getApplication(), PatientInfoActivity2.class)
                        .putExtra("objectId", 611L).putExtra("openType", "002")).setup().get();
        View page = info.getWindow().getDecorView();
        CoreBackend.waitFor(() -> Screen.shows(page, "GF001"));
        assertFalse(Screen.shows(page, "标题1"));
        Screen.tap(page, "GF001");
        Screen.tap(page, "确认就诊");
        String path = "/dentist/rest/caries/businessCenter/v1/user/diagnosing";
        assertEquals("301", backend.waitForRequest(path).param("patientId"));
        assertEquals("611", backend.server.lastRequest(path).param("businessCenterId"));
        assertEquals("4,", backend.server.lastRequest(path).param("codes"));
    }
}
