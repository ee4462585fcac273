/*
 * Opens the doctor page the way the consult page does, waits for the doctor's name from the local
 * backend, then opens the share sheet and picks WeChat friends. setUp starts the backend and
 * prepares the toast and share libraries; tearDown stops the server and clears the host property.
 * The test passes when the sheet closes and the not-installed toast appears.
 */
package com.pelvomex.dentist.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Dialog;
import android.content.Intent;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.hjq.toast.ToastUtils;
import com.mob.MobSDK;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.DoctorDetailActivity;
import com.pelvomex.library.init.ShareSDKConfig;
import com.pelvomex.library.social.ShareDialog;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.libnetwork.HttpManager;

/**
 * Sharing a doctor: the doctor page opens as the consult page starts it, loads the doctor from the
 * backend, and its share button opens the share sheet; WeChat is not installed here, so sharing
 * tells the user so.
 */
@RunWith(RobolectricTestRunner.class)
public class ShareDoctorJobTest {
    private BackendServer server;

    @Before
    public void setUp() throws Exception {
        // The server serves the directory containing users.json; the file itself only locates it.
        server = BackendServer.start(new File(getClass().getResource("/backend-share/users.json").toURI()).getParentFile());
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        Application app = RuntimeEnvironment.getApplication();
        // Toasts go through ToastUtils, which needs the application before the toast checked below
        // can be raised.
        ToastUtils.init(app);
        // as OwnApplication.initSocialSDK does
        MobSDK.submitPolicyGrantResult(true, null);
        ShareSDKConfig.init(app, 1, 2);
    }

    @After
    public void tearDown() {
        server.stop();
        System.clearProperty(HttpManager.HOST_PROPERTY);
    }

    @Test
    public void shareDoctorReportsMissingWechat() throws Exception {
        // the consult page opens the doctor from its own screen
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // Starting only records the intent for doctor 7; the page is built from it so its extras
        // are the real ones.
        DoctorDetailActivity.Companion.start(host, 7L);
        Intent intent = shadowOf(host).getNextStartedActivity();
        DoctorDetailActivity activity = Robolectric.buildActivity(DoctorDetailActivity.class, intent).setup().get();
        // The name arrives through an asynchronous backend request, so the test polls for it
        // instead of asserting straight away.
        CoreBackend.waitFor(() -> "王医生".contentEquals(((TextView) activity.findViewById(R.id.name)).getText()));
        assertEquals("王医生", ((TextView) activity.findViewById(R.id.name)).getText().toString());

        Screen.tap(activity.getWindow().getDecorView(), "分享");
        // Lets the share dialog finish showing before it is looked up.
        CoreBackend.idle();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog instanceof ShareDialog);
        assertTrue(dialog.isShowing());
        assertTrue(CoreBackend.texts(dialog.getWindow().getDecorView()).contains("微信好友"));

        Screen.tap(dialog.getWindow().getDecorView(), "微信好友");
        // The toast is raised asynchronously, so the test waits for its text rather than reading
        // the latest toast at once.
        CoreBackend.waitFor(() -> "请先安装微信客户端".equals(ShadowToast.getTextOfLatestToast()));
        // Choosing a target dismisses the sheet even though the share cannot proceed.
        assertFalse(dialog.isShowing());
        assertEquals("请先安装微信客户端", ShadowToast.getTextOfLatestToast());
    }
}
