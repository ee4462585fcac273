/*
 * Works from a logged-out state through the login screen: registering a new account and resetting
 * a forgotten password. login() builds a fresh LoginActivity, and registerForm taps 注册 on it,
 * builds RegisterActivity from the started intent and fills every field, leaving the send and
 * submit taps to the caller. The tests read request params and JSON bodies from backend.server and
 * the user, token, phone and clinic code stored by SpUtil. The SMS code 246810 passes and 111111
 * is refused with 验证码错误.
 */
package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.login.LoginActivity;
import com.pelvomex.dentist.ui.login.RegisterActivity;
import com.pelvomex.dentist.ui.login.ResetPasswordActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** From the login screen: register a new account, and reset a forgotten password. */
@RunWith(RobolectricTestRunner.class)
public class SignUpTest {
    /**
     * CoreBackend.loggedOut() starts with no stored session, which is why a refused registration
     * is checked by the token still being null.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.loggedOut();
    private final Application app = RuntimeEnvironment.getApplication();

    /**
     * Idles so the login screen's entries exist before callers tap them.
     */
    private View login() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
        CoreBackend.idle();
        return login.getWindow().getDecorView();
    }

    /** 注册 on the login screen, then the form filled in as a new user types it. */
    private RegisterActivity registerForm(String mobile, String code, String name) {
        // Fields are found by their hints; the clinic code is always C001, and the agreement text
        // is tapped last so the form is complete when the caller submits.
        Screen.tap(login(), "注册");
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        CoreBackend.idle();
        View form = register.getWindow().getDecorView();
        Screen.type(form, "手机号", mobile);
        Screen.type(form, "验证码", code);
        Screen.type(form, "名称", name);
        Screen.type(form, "诊所编码", "C001");
        Screen.tap(form, "我已阅读并同意");
        return register;
    }

    @Test
    public void registersAndLandsOnTheMainScreen() throws Exception {
        RegisterActivity register = registerForm("13700000003", "246810", "赵新");
        View form = register.getWindow().getDecorView();
        Taps.allow();
        Screen.tap(form, "获取验证码");
        CoreBackend.waitFor(() -> Screen.shows(form, "60秒后重试"));
        // The same getAuthCode endpoint serves both flows; smsType is REGISTRY here and
        // RESET_PASSWORD for the reset.
        assertEquals("REGISTRY", backend.server.lastRequest("/dentist/user/getAuthCode").param("smsType"));

        Taps.allow();
        Screen.tap(form, "立即注册");
        // peek keeps the intent queued for the class check below.
        CoreBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/user/register").body).getAsJsonObject();
        assertEquals("赵新", sent.get("nickName").getAsString());
        assertEquals("C001", sent.get("hospitalCode").getAsString());
        // Registration also stores the nickname, the phone under login_phone and the clinic code,
        // not just a session.
        assertEquals("赵新", SpUtil.getUser().getNickname());
        assertEquals("13700000003", SpUtil.getKeyValue("login_phone"));
        assertEquals("C001", SpUtil.getHospitalCode());
    }

    @Test
    public void wrongSmsCodeKeepsTheFormOpenAndNobodyLoggedIn() throws Exception {
        RegisterActivity register = registerForm("13700000004", "111111", "钱多");
        Taps.allow();
        Screen.tap(register.getWindow().getDecorView(), "立即注册");
        // The toast is polled first; once it shows, the form must still be open, nothing started
        // and no token stored.
        CoreBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!register.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(SpUtil.getToken());
    }

    @Test
    public void forgottenPasswordIsResetThenWorks() throws Exception {
        View login = login();
        // Switches to 密码登录 before typing the number; 忘记密码 then carries it as the username extra.
        Screen.tap(login, "密码登录");
        Screen.type(login, "手机号", CoreBackend.PATIENT);
        Screen.tap(login, "忘记密码");
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CoreBackend.PATIENT, next.getStringExtra("username"));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        CoreBackend.idle();
        View form = reset.getWindow().getDecorView();
        // The reset form arrives with the number filled from that extra.
        assertEquals(CoreBackend.PATIENT, ((EditText) form.findViewById(R.id.input_mobile)).getText().toString());
        Screen.tap(form, "获取验证码");
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/user/getAuthCode") != null);
        assertEquals("RESET_PASSWORD", backend.server.lastRequest("/dentist/user/getAuthCode").param("smsType"));

        Screen.type(form, "请输入验证码", "246810");
        Screen.type(form, "请输入密码", "newpw123");
        Screen.type(form, "请再次输入密码", "newpw123");
        Screen.tap(form, "重置");
        CoreBackend.waitFor(reset::isFinishing);
        assertEquals("修改成功请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        // Logging in with the new password proves the server stored it.
        assertTrue(backend.login(CoreBackend.PATIENT, "newpw123") != null);
    }
}
