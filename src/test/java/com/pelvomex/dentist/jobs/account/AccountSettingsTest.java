/*
 * Drives the patient's account screens and checks both the requests recorded on backend.server and
 * what SpUtil holds afterwards. Most tests enter through settings(word), pop the activity that tap
 * started from Robolectric's queue, build it with that intent and fill it through Screen. The PC
 * login test instead builds MainActivity, clears the queue and posts a QR payload on the default
 * EventBus to reach LoginPcActivity. SpUtil storage and the started-activity queue are shared
 * state, so each test pops or clears the queue so getNextStartedActivity returns the intent of the
 * tap just made.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;


import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.HelperActivity;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.SettingActivity;
import com.pelvomex.dentist.ui.login.LoginActivity;
import com.pelvomex.dentist.ui.login.LoginPcActivity;
import com.pelvomex.dentist.ui.login.ModifyPasswordActivity;
import com.pelvomex.dentist.ui.login.ResetPayPasswordActivity;

import org.greenrobot.eventbus.EventBus;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;

/** The logged-in patient's account: passwords, log out, delete the account, and a PC login by QR code. */
@RunWith(RobolectricTestRunner.class)
public class AccountSettingsTest {
    /**
     * CoreBackend.patient() supplies the account whose number is CoreBackend.PATIENT;
     * backend.login with a new password confirms a change on the server side.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    /** Settings, with the entry titled word tapped. */
    private void settings(String word) {
        // A fresh SettingActivity per call; idling lets its entries lay out before the tap, and
        // the activity the tap starts stays in the queue for the caller to pop.
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class, new Intent(app, SettingActivity.class)).setup().get();
        CoreBackend.idle();
        Screen.tap(settings.getWindow().getDecorView(), word);
    }

    /**
     * Idles first, so anything the activity queued during setup has run before callers search its
     * views.
     */
    private static View screen(Activity activity) {
        CoreBackend.idle();
        return activity.getWindow().getDecorView();
    }

    @Test
    public void changesTheLoginPassword() throws Exception {
        settings("修改登录密码");
        ModifyPasswordActivity modify = Robolectric.buildActivity(ModifyPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = screen(modify);
        EditText mobile = modify.findViewById(R.id.input_mobile);
        // The number is already filled and the field disabled, so the test never types it.
        assertEquals(CoreBackend.PATIENT, mobile.getText().toString());
        assertTrue(!mobile.isEnabled());
        Screen.tap(form, "获取验证码");
        // The code typed next is 246810; SignUpTest shows 111111 being refused with 验证码错误.
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/user/getAuthCode") != null);

        Screen.type(form, "请输入验证码", "246810");
        Screen.type(form, "请输入密码", "abc789");
        Screen.type(form, "请再次输入密码", "abc789");
        Screen.tap(form, "重置");
        // After a reset the app sends the user to LoginActivity and drops the stored user, and the
        // old session no longer counts; the new password must then log in.
        CoreBackend.waitFor(modify::isFinishing);
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(SpUtil.getUser());
        assertTrue(backend.login(CoreBackend.PATIENT, "abc789") != null);
    }

    @Test
    public void setsThePayPassword() throws Exception {
        settings("交易密码");
        ResetPayPasswordActivity pay = Robolectric.buildActivity(ResetPayPasswordActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        View form = screen(pay);
        assertTrue(Screen.shows(form, "设置交易密码"));
        Taps.allow();
        Screen.tap(form, "获取验证码");
        // The countdown label is polled rather than the request; the next line then reads the
        // mobile param of the send request.
        CoreBackend.waitFor(() -> Screen.shows(form, "60秒后重试"));
        assertEquals(CoreBackend.PATIENT, backend.server.lastRequest("/user/sendSetPayPasswordSecurityCodeToMobile").param("mobile"));

        Screen.type(form, "请输入验证码", "246810");
        // The pay-password fields are not typed into directly; each opens a six-box dialog, so
        // typeInPayDialog fills them.
        typeInPayDialog(form, "请输入密码", "135790");
        typeInPayDialog(form, "请再次输入密码", "135790");
        // Read through the binding to prove the repeated entry reached reInputPwd after its dialog
        // closed.
        assertEquals("135790", pay.binding.reInputPwd.getText().toString());
        Taps.allow();
        Screen.tap(form, "重置");
        CoreBackend.waitFor(pay::isFinishing);
        // Unlike the JSON bodies elsewhere, this request is read through param, as payPassword and
        // validateCode.
        BackendServer.Recorded sent = backend.server.lastRequest("/user/setPayPassword");
        assertEquals("135790", sent.param("payPassword"));
        assertEquals("246810", sent.param("validateCode"));
        assertEquals("设置交易密码成功", ShadowToast.getTextOfLatestToast());
        // The stored user's flag must be set after success without a new login.
        assertTrue(SpUtil.getUser().isSetPayPassword());
    }

    /** A tap on the pay-password field showing hint opens the six-box dialog; six digits fill the field. */
    private static void typeInPayDialog(View form, String hint, String digits) {
        // Found by hint; cast to TextView because only its text is read back, and get(0) takes the
        // first match.
        TextView field = (TextView) Screen.all(form, v -> v instanceof EditText && hint.contentEquals(((EditText) v).getHint())).get(0);
        Taps.allow();
        field.performClick();
        CoreBackend.idle();
        // The latest dialog is the one the click just opened.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ViewGroup boxes = dialog.findViewById(R.id.pswView);
        ((EditText) boxes.getChildAt(0)).setText(digits);
        CoreBackend.idle();
        assertEquals(digits, field.getText().toString());
    }

    @Test
    public void helpOpensTheBindingGuide() {
        settings("使用帮助");
        HelperActivity help = Robolectric.buildActivity(HelperActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        // The guide entry starts a page identified by its key and title extras rather than by a
        // class.
        Screen.tap(screen(help), "智能牙刷绑定流程");
        Intent page = shadowOf(app).getNextStartedActivity();
        assertEquals("RHMG_AITB", page.getStringExtra("key"));
        assertEquals("智能牙刷绑定流程", page.getStringExtra("title"));
    }

    @Test
    public void logsOutToTheLoginScreen() {
        settings("退出登录");
        // 确认 is tapped on the confirmation dialog; the stored user and token are then both null.
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(SpUtil.getUser());
        assertNull(SpUtil.getToken());
    }

    @Test
    public void deletesTheAccount() throws Exception {
        settings("注销账号");
        Screen.tap(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "确认");
        // peek leaves the intent in the queue, so the assertion below can still pop it once the
        // logoff POST has been handled.
        CoreBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals("POST", backend.server.lastRequest("/dentist/user/logoff").method);
        assertEquals("注销成功", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertNull(SpUtil.getUser());
    }

    @Test
    public void scannedPcCodeConfirmsThePcLogin() throws Exception {
        // MainActivity is given storage and location permissions and an empty Wi-Fi scan list up
        // front; home() in ClinicViewTest and the MessageCenterTest setup prepare it the same way.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup();
        CoreBackend.settle();
        // Clears whatever MainActivity started during setup, so the next intent is the one the
        // posted event causes.
        shadowOf(app).clearNextStartedActivities();
        // a self-check waiting for its pictures from the PC ("upload from PC" saved its id)
        SpUtil.saveKeyValue("checkInfoId", "77");

        // The posted string carries the uuid that must come back in the scanQr body.
        EventBus.getDefault().post("{\"type\":\"001\",\"uuid\":\"pc-7f3a\"}");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(LoginPcActivity.class.getName(), next.getComponent().getClassName());
        LoginPcActivity pc = Robolectric.buildActivity(LoginPcActivity.class, next).setup().get();
        Screen.tap(screen(pc), "允许登录");
        CoreBackend.waitFor(pc::isFinishing);
        // The stored "77" is sent as the number 77 and refreshToken as the stored token's value;
        // afterwards checkInfoId reads "", so the saved id is used up by one PC login.
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/rest/common/qrLogin/v1/user/scanQr").body).getAsJsonObject();
        assertEquals("pc-7f3a", sent.get("uuid").getAsString());
        assertEquals(77, sent.get("checkInfoId").getAsLong());
        assertEquals(SpUtil.getToken().refreshToken, sent.get("refreshToken").getAsString());
        assertEquals("", SpUtil.getKeyValue("checkInfoId"));
    }
}
