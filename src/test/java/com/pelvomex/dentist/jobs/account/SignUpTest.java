package com.pelvomex.dentist.jobs.account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;

import androidx.fragment.app.Fragment;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.login.LoginActivity;
import com.pelvomex.dentist.ui.login.LoginFragmentPassword;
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
    @Rule
    public final CoreBackend backend = CoreBackend.loggedOut();
    private final Application app = RuntimeEnvironment.getApplication();

    private LoginActivity login() {
        return Robolectric.buildActivity(LoginActivity.class, new Intent(app, LoginActivity.class)).setup().get();
    }

    @Test
    public void registersAndLandsOnTheMainScreen() throws Exception {
        login().findViewById(R.id.register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        register.binding.mobile.setText("13700000003");
        Taps.allow();
        register.binding.getRegisterCode.performClick();
        CoreBackend.waitFor(() -> "60秒后重试".contentEquals(register.binding.getRegisterCode.getText()));
        assertEquals("REGISTRY", backend.server.lastRequest("/dentist/user/getAuthCode").param("smsType"));

        register.binding.securityCode.setText("246810");
        register.binding.name.setText("赵新");
        register.binding.etClinicCode.setText("C001");
        register.binding.ckBoxAgree.setChecked(true);
        Taps.allow();
        register.binding.register.performClick();
        CoreBackend.waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        assertEquals(MainActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        JsonObject sent = JsonParser.parseString(backend.server.lastRequest("/dentist/user/register").body).getAsJsonObject();
        assertEquals("赵新", sent.get("nickName").getAsString());
        assertEquals("C001", sent.get("hospitalCode").getAsString());
        assertEquals("赵新", SpUtil.getUser().getNickname());
        assertEquals("13700000003", SpUtil.getKeyValue("login_phone"));
        assertEquals("C001", SpUtil.getHospitalCode());
    }

    @Test
    public void wrongSmsCodeKeepsTheFormOpenAndNobodyLoggedIn() throws Exception {
        login().findViewById(R.id.register).performClick();
        RegisterActivity register = Robolectric.buildActivity(RegisterActivity.class, shadowOf(app).getNextStartedActivity()).setup().get();
        register.binding.mobile.setText("13700000004");
        register.binding.securityCode.setText("111111");
        register.binding.name.setText("钱多");
        register.binding.etClinicCode.setText("C001");
        register.binding.ckBoxAgree.setChecked(true);
        Taps.allow();
        register.binding.register.performClick();
        CoreBackend.waitFor(() -> "验证码错误".equals(ShadowToast.getTextOfLatestToast()));
        assertEquals("验证码错误", ShadowToast.getTextOfLatestToast());
        assertTrue(!register.isFinishing());
        assertNull(shadowOf(app).getNextStartedActivity());
        assertNull(SpUtil.getToken());
    }

    @Test
    public void forgottenPasswordIsResetThenWorks() throws Exception {
        LoginActivity login = login();
        login.findViewById(R.id.radio2).performClick();
        CoreBackend.idle();
        for (Fragment fragment : login.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof LoginFragmentPassword) {
                ((EditText) fragment.requireView().findViewById(R.id.et_mobile)).setText(CoreBackend.PATIENT);
            }
        }
        login.findViewById(R.id.forget_pwd).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        assertEquals(CoreBackend.PATIENT, next.getStringExtra("username"));
        ResetPasswordActivity reset = Robolectric.buildActivity(ResetPasswordActivity.class, next).setup().get();
        View root = reset.getWindow().getDecorView();
        assertEquals(CoreBackend.PATIENT, ((EditText) root.findViewById(R.id.input_mobile)).getText().toString());
        root.findViewById(R.id.get_verify_code).performClick();
        CoreBackend.waitFor(() -> backend.server.lastRequest("/dentist/user/getAuthCode") != null);
        assertEquals("RESET_PASSWORD", backend.server.lastRequest("/dentist/user/getAuthCode").param("smsType"));

        ((EditText) root.findViewById(R.id.input_verify_code)).setText("246810");
        ((EditText) root.findViewById(R.id.input_pwd)).setText("newpw123");
        ((EditText) root.findViewById(R.id.re_input_pwd)).setText("newpw123");
        root.findViewById(R.id.btn_reset).performClick();
        CoreBackend.waitFor(reset::isFinishing);
        assertEquals("修改成功请重新登录", ShadowToast.getTextOfLatestToast());
        assertEquals(LoginActivity.class.getName(), shadowOf(app).getNextStartedActivity().getComponent().getClassName());
        assertTrue(backend.login(CoreBackend.PATIENT, "newpw123") != null);
    }
}
