/*
 * Opens SendVisitMessageActivity with one Patient and follows the send flow. The remaining SMS
 * count and the template categories load first, and a category is chosen from an alert dialog. The
 * server then formats that template for this patient into the content box, and 发送 posts the
 * content with the patient id. Each stage waits on the binding or on a recorded request because
 * loading, formatting and sending are asynchronous. Success is shown in a dialog; the screen does
 * not finish.
 */
package com.pelvomex.dentist.func.sms;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.dentist.entity.Patient;
import com.pelvomex.dentist.func.sms.send.SendVisitMessageActivity;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;

/**
 * A follow-up SMS to one patient (as ReVisitActivity opens it with the patient): the balance is
 * shown, a template is picked and filled in by the server, and the text is sent.
 */
@RunWith(RobolectricTestRunner.class)
public class SendVisitSmsTest {
    @Rule
    public final CoreBackend backend = CoreBackend.doctor();

    @Test
    public void templatePickedIsFilledAndSent() throws Exception {
        // The mobile number is shown as the recipient, and objectId becomes patientId in both the
        // format request and the send request.
        Patient patient = new Patient();
        patient.setObjectId(88L);
        patient.setName("张三");
        patient.setMobile("13700000007");
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), SendVisitMessageActivity.class)
                .putExtra("patient", patient);
        SendVisitMessageActivity screen = Robolectric.buildActivity(SendVisitMessageActivity.class, intent).setup().get();
        // Both the count and the category LiveData must have arrived before the category chooser
        // is opened below.
        CoreBackend.waitFor(() -> screen.binding.tvRemainCount.getText().toString().contains("25")
                && screen.getViewModel().smsTemplateCategoryCLiveData().getValue() != null);
        assertEquals("短信剩余：25条", screen.binding.tvRemainCount.getText().toString());
        assertEquals("13700000007", screen.binding.include3.tvContent.getText().toString());

        View form = screen.getWindow().getDecorView();
        // The category field is found by its hint, because it has no text until a category is
        // picked. The first clickable TextView with that hint is clicked.
        Screen.all(form, v -> v instanceof TextView && v.isClickable() && ((TextView) v).getHint() != null && "请选择短信类别".contentEquals(((TextView) v).getHint())).get(0).performClick();
        CoreBackend.idle();
        // 确定 accepts the dialog's initial choice, which yields 复诊提醒 here.
        Screen.tap(ShadowAlertDialog.getLatestAlertDialog().getWindow().getDecorView(), "确定");
        CoreBackend.waitFor(() -> screen.binding.edSmsContent.getText().length() > 0);
        assertEquals("复诊提醒", screen.binding.include4.tvContent.getText().toString());
        // The format path carries template id 41, and its JSON body carries patient 88.
        assertEquals("88", JsonParser.parseString(backend.server.lastRequest(
                "/dentist/notification/sms/template/query/template/format/41").body).getAsJsonObject().get("patientId").getAsString());
        assertEquals("张三您好，请于*按时复诊", screen.binding.edSmsContent.getText().toString());
        // The content has 12 characters, counting the comma and the *, and that fits in one
        // message.
        assertEquals("共12个字，将会发送1条短信", screen.binding.tvSmsCount.getText().toString());

        Screen.tap(form, "发送");
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/notification/sms/send") != null);
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/notification/sms/send").body).getAsJsonObject();
        assertEquals("张三您好，请于*按时复诊", sent.get("content").getAsString());
        assertEquals(88, sent.get("patientId").getAsLong());
        // Waiting on the text 短信发送成功 keeps the earlier category dialog from being mistaken for the
        // result.
        CoreBackend.waitFor(() -> ShadowDialog.getLatestDialog() != null && ShadowDialog.getLatestDialog().isShowing()
                && CoreBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("短信发送成功"));
        assertTrue(CoreBackend.texts(ShadowDialog.getLatestDialog().getWindow().getDecorView()).contains("短信发送成功"));
    }
}
