/*
 * Posts a pay-code JSON string on the default EventBus while MainActivity runs, and checks that it
 * opens ECoinDeductionActivity with the code's objectId as the userid extra. The test then builds
 * that activity and waits until the balance text shows the backend's answer. It checks that the
 * balance request carried the same user id. Typing an amount with spaces around it, tapping deduct
 * and confirming the CommonDialog must send the trimmed amount and user id to the deduction
 * endpoint. It must also show the success toast and finish the activity.
 */
package com.pelvomex.dentist.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.views.CommonDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.func.ecoin.ECoinDeductionActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MainActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/**
 * A code scanned on the main screen (CaptureActivity posts its text on EventBus) is routed by
 * QRCodeDealUtil; the "010" pay code of a patient opens the e-coin deduction, which shows the
 * patient's balance and deducts the amount typed once confirmed.
 */
@RunWith(RobolectricTestRunner.class)
public class QRCodeRoutingTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void setUp() throws Exception {
        // The permissions are granted before the main screen starts, so its checks pass with no
        // prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // An empty scan list leaves the main screen no device to join during this test.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
    }

    @Test
    public void scannedPayCodeOpensTheDeductionThatDeductsTheAmount() throws Exception {
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // settle lets the main screen's own start-up work run for about 5 s; clearing the started
        // activities afterwards leaves only what the scanned code starts.
        CoreBackend.settle();
        shadowOf(app).clearNextStartedActivities();

        // The started intent is read right after post, with no looper idle, so the routing has to
        // happen during the post call itself.
        EventBus.getDefault().post("{\"type\":\"010\",\"objectId\":\"555\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(ECoinDeductionActivity.class.getName(), next.getComponent().getClassName());
        assertEquals("555", next.getStringExtra("userid"));

        ECoinDeductionActivity deduction = Robolectric.buildActivity(ECoinDeductionActivity.class, next).setup().get();
        // Waits until the balance text matches the backend's answer; 120 is the balance the
        // backend returns for this user.
        CoreBackend.waitFor(() -> "用户现有e牙金：120".contentEquals(deduction.binding.tvNum.getText()));
        assertEquals("用户现有e牙金：120", deduction.binding.tvNum.getText().toString());
        assertEquals("555", backend.server.lastRequest("/dentist/blockchain/queryIntegration").param("userId"));

        // The spaces around 30 check that the amount is trimmed, since "30" is what the request
        // must carry.
        deduction.binding.edDeductionNum.setText(" 30 ");
        deduction.binding.btnDeduction.performClick();
        // The latest dialog is the confirmation that the deduct tap opened; the request body is
        // checked only after its positive button has been clicked.
        CommonDialog confirm = (CommonDialog) ShadowDialog.getLatestDialog();
        confirm.findViewById(R.id.btn_positive).performClick();
        // The activity is expected to finish after the deduction answer, so waiting on isFinishing
        // also waits for the request to be recorded.
        CoreBackend.waitFor(deduction::isFinishing);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/integration/deduction").body).getAsJsonObject();
        assertEquals("30", sent.get("integration").getAsString());
        assertEquals("555", sent.get("userId").getAsString());
        assertEquals("抵扣成功", ShadowToast.getTextOfLatestToast());
        assertTrue(deduction.isFinishing());
    }
}
