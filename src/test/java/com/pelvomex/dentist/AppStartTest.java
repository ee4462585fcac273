/*
 * Drives the app end to end under Robolectric. The @Before method starts a BackendServer from the
 * folder of the backend resources and points HttpManager and the region lookup at it through
 * system properties. The @After method clears those properties and then stops the server. Tests
 * chain launch(), agreeAndReachLogin() and logInWithPassword(), and then build whichever activity
 * the previous one asked for, because Robolectric only records started intents. settle() and
 * waitUntil() alternate idling the main looper with real sleeps so network answers can arrive in
 * between, and show() records each screen's texts and a PNG along the way.
 */
package com.pelvomex.dentist;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.net.wifi.WifiManager;

import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.ui.DoctorMainActivity;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.login.LoginActivity;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.views.dialog.NoticeForUseDialog;

import com.pelvomex.dentist.utils.AddressPickUtilForClinic;
import com.pelvomex.libnetwork.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowLooper;
import org.robolectric.shadows.ShadowToast;

import java.io.File;
import java.io.FileOutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The app's start, from the launcher the manifest declares, against the stand-in backend
 * (stubs/com/pelvomex/backend) fed from src/test/resources/backend: splash, privacy notice, login,
 * and the main screen of a patient and of a doctor. Each screen's text is printed and a PNG of it
 * written under render/ (system property render.dir).
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w360dp-h640dp-xhdpi")
public class AppStartTest {
    /**
     * Patient credentials, which the backend must accept because the test expects MainActivity to
     * start. The wrong-password test reuses this mobile with a different password.
     */
    private static final String PATIENT_MOBILE = "13800000001";
    private static final String PATIENT_PASSWORD = "abc123";
    /**
     * Doctor credentials. Logging in with these must lead to DoctorMainActivity, so the profile
     * the backend returns for this user has to report a workbench.
     */
    private static final String DOCTOR_MOBILE = "13900000002";
    private static final String DOCTOR_PASSWORD = "doc456";
    /**
     * Typed into the clinic-code field on every password login.
     */
    private static final String CLINIC_CODE = "C001";

    private BackendServer server;
    private final Application app = RuntimeEnvironment.getApplication();

    @Before
    public void startBackend() throws Exception {
        // The server's data directory is the folder that holds users.json on the test classpath.
        server = BackendServer.start(new File(getClass().getResource("/backend/users.json").toURI()).getParentFile());
        // Set in @Before, before any screen is built, so the app's HTTP calls go to this server.
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        System.setProperty(AddressPickUtilForClinic.REGION_URL_PROPERTY, server.getUrl() + "/region.json");
        // A user who has allowed storage and location, so the main screen opens without the system prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        // No iPMTC device around: the WiFi scan finds nothing.
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
    }

    @After
    public void stopBackend() {
        // Clears both properties so that a later test class does not inherit this server's URL.
        System.clearProperty(HttpManager.HOST_PROPERTY);
        System.clearProperty(AddressPickUtilForClinic.REGION_URL_PROPERTY);
        server.stop();
    }

    @Test
    public void patientFromLauncherToMainTabs() throws Exception {
        FragmentActivity login = agreeAndReachLogin();
        logInWithPassword(login, PATIENT_MOBILE, PATIENT_PASSWORD);

        // nextStarted takes the intent out of the queue, so later calls only see screens started
        // after this one.
        Intent next = nextStarted();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        settle();
        // AfterLoginUtil stores the typed mobile under login_phone.
        assertEquals(PATIENT_MOBILE, SpUtil.getKeyValue("login_phone"));
        // No password is stored; the empty default comes back.
        assertEquals("", SpUtil.getKeyValue("password", ""));
        TabLayout tabs = main.findViewById(R.id.nav_tab);
        // Five tabs, which matches the five names used for the image files below.
        assertEquals(5, tabs.getTabCount());
        String[] names = {"home", "device", "consult", "shop", "family"};
        for (int i = 0; i < tabs.getTabCount(); i++) {
            // Each tab is selected and settled before it is captured, so each render shows that
            // tab's content.
            tabs.getTabAt(i).select();
            settle();
            show("main-" + i + "-" + names[i], main);
        }
        assertTrue(texts(main.getWindow().getDecorView()).contains("家庭中心"));
        assertTrue(texts(main.getWindow().getDecorView()).contains("王小明"));
        System.out.println("asked the server: " + paths());
    }

    @Test
    public void doctorFromLauncherToWorkbenchThenStraightBackWithTheSavedUser() throws Exception {
        FragmentActivity login = agreeAndReachLogin();
        logInWithPassword(login, DOCTOR_MOBILE, DOCTOR_PASSWORD);

        Intent next = nextStarted();
        assertEquals(DoctorMainActivity.class.getName(), next.getComponent().getClassName());
        DoctorMainActivity workbench = Robolectric.buildActivity(DoctorMainActivity.class, next).setup().get();
        // The schedule text only appears once the workbench's requests have been answered, so
        // waiting for it takes the place of a fixed delay.
        waitUntil(() -> texts(workbench.getWindow().getDecorView()).contains("排班"));
        show("workbench", workbench);
        List<String> shown = texts(workbench.getWindow().getDecorView());
        assertTrue(shown.contains("患者管理"));
        assertTrue(shown.contains("我的患者"));
        assertTrue(shown.contains("欢迎您，李明医生！"));
        System.out.println("asked the server: " + paths());


        // Launched again: the notice was agreed to and the user is saved, so the splash goes straight to the workbench.
        Activity splash = launch();
        // The latest dialog may still be the one from the first launch, which is why the check is
        // that no notice is both of that type and showing.
        Dialog latest = ShadowDialog.getLatestDialog();
        assertFalse(latest instanceof NoticeForUseDialog && latest.isShowing());
        // Moves the main looper clock on by 1.6 seconds so the splash's delayed step runs.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        assertEquals(DoctorMainActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void exitOnTheNoticeQuitsWithoutStoringTheChoice() throws Exception {
        Activity splash = launch();
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull(notice);
        Screen.tap(notice.getWindow().getDecorView(), "退出");
        settle();
        assertTrue(splash.isFinishing());
        // Exit finishes the splash without writing showNoticeDialog, so reading it returns the
        // default true and the notice would show again.
        assertTrue(app.getSharedPreferences("notice_for_use", Context.MODE_PRIVATE).getBoolean("showNoticeDialog", true));
    }

    @Test
    public void wrongPasswordShowsTheServersMessage() throws Exception {
        FragmentActivity login = agreeAndReachLogin();
        logInWithPassword(login, PATIENT_MOBILE, "wrong-1");
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        // A failed login starts no screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        show("login-wrong-password", login);
    }

    @Test
    public void emptyPhoneIsRefusedBeforeAnyRequest() throws Exception {
        FragmentActivity login = agreeAndReachLogin();
        // Counts the requests made so far, since the splash may already have sent some.
        int before = server.getRequests().size();
        logInWithPassword(login, "", PATIENT_PASSWORD);
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertNull(server.lastRequest("/dentist/user/login"));
        // No login request was sent, and no request of any other kind either.
        assertEquals(before, server.getRequests().size());
    }

    // ---- the path ----

    /** The launcher activity of the manifest, started as the home screen starts it. */
    private Activity launch() throws Exception {
        // The intent is resolved from the manifest instead of naming the splash class, so the test
        // follows whichever activity the manifest declares as the launcher.
        Intent launcher = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        assertNotNull("the manifest declares no launcher", launcher);
        Class<? extends Activity> cls = Class.forName(launcher.getComponent().getClassName()).asSubclass(Activity.class);
        Activity splash = Robolectric.buildActivity(cls, launcher).setup().get();
        // Runs tasks the splash posted during setup, so any dialog it shows is in place before the
        // caller looks for it.
        shadowOf(Looper.getMainLooper()).idle();
        return splash;
    }

    /** Splash, the notice agreed to, then (no user saved, one-key login reports no number) the login screen. */
    private FragmentActivity agreeAndReachLogin() throws Exception {
        Activity splash = launch();
        show("splash", splash);
        Dialog notice = ShadowDialog.getLatestDialog();
        assertNotNull("no privacy notice", notice);
        assertTrue(notice.isShowing());
        show("notice", notice);
        Screen.tap(notice.getWindow().getDecorView(), "同意");
        // Agreeing stores false under showNoticeDialog at once, and the relaunch in the doctor
        // test depends on that.
        assertFalse(app.getSharedPreferences("notice_for_use", Context.MODE_PRIVATE).getBoolean("showNoticeDialog", true));
        // The same 1.6-second advance as in the relaunch, so the splash moves on to its next
        // screen.
        ShadowLooper.idleMainLooper(1600, java.util.concurrent.TimeUnit.MILLISECONDS);
        assertTrue(splash.isFinishing());
        Intent next = nextStarted();
        assertEquals(LoginActivity.class.getName(), next.getComponent().getClassName());
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class, next).setup().get();
        settle();
        show("login", login);
        return login;
    }

    /** The password tab: mobile, password and clinic code typed, the agreement ticked, 登录 tapped. */
    private void logInWithPassword(FragmentActivity login, String mobile, String password) {
        View screen = login.getWindow().getDecorView();
        Screen.tap(screen, "密码登录");
        settle();
        Screen.type(screen, "手机号", mobile);
        Screen.type(screen, "请输入密码", password);
        Screen.type(screen, "诊所编码", CLINIC_CODE);
        // Finds the agreement checkbox by its exact text. Tapping it only when it is unticked
        // means an already-ticked box is not unticked.
        CheckBox agree = (CheckBox) Screen.all(screen, v -> v instanceof CheckBox && "我已阅读并同意".contentEquals(((CheckBox) v).getText())).get(0);
        if (!agree.isChecked()) {
            Screen.tap(screen, "我已阅读并同意");
        }
        show("login-password-filled", login);
        Screen.tap(screen, "登录");
        // The wait ends on a toast or on a started screen. With an empty mobile it ends at once,
        // because that case is refused before any request.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null
                || shadowOf(app).peekNextStartedActivity() != null
                || mobile.isEmpty());
        settle();
    }

    // ---- helpers ----

    private Intent nextStarted() {
        // getNextStartedActivity removes the intent from the queue, while peekNextStartedActivity,
        // used in logInWithPassword, leaves it there.
        Intent intent = shadowOf(app).getNextStartedActivity();
        assertNotNull("no screen was started", intent);
        return intent;
    }

    /** Runs the main thread until the network answers have been delivered and nothing more is pending. */
    private void settle() {
        // Always runs the full 1.5 seconds, idling about every 30 ms, and then idles once more for
        // anything that arrived during the last sleep.
        long end = System.currentTimeMillis() + 1500;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(30);
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    private void waitUntil(BooleanSupplier condition) {
        // Gives up after 10 seconds and reports the paths the server was asked for, which shows
        // how far the flow got.
        long end = System.currentTimeMillis() + 10000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            sleep(30);
        }
        throw new AssertionError("timed out; requests: " + paths());
    }

    private List<String> paths() {
        List<String> paths = new ArrayList<>();
        for (BackendServer.Recorded r : server.getRequests()) {
            // Each entry is the HTTP method followed by the path.
            paths.add(r.method + " " + r.path);
        }
        return paths;
    }

    private static void sleep(long ms) {
        try {
            Thread.sleep(ms);
        } catch (InterruptedException e) {
            // Restores the interrupt flag instead of swallowing it.
            Thread.currentThread().interrupt();
        }
    }

    private void show(String name, Activity activity) {
        show(name, activity.getWindow().getDecorView());
        Dialog dialog = ShadowDialog.getLatestDialog();
        // The dialog is captured only if it is showing and belongs to this activity, so a stale
        // dialog from an earlier screen is not rendered under this name.
        if (dialog != null && dialog.isShowing() && dialog.getOwnerActivity() == activity) {
            show(name + "-dialog", dialog);
        }
    }

    private void show(String name, Dialog dialog) {
        show(name, dialog.getWindow().getDecorView());
    }

    /** Prints the texts the screen shows and writes it as render/<name>.png. */
    private void show(String name, View root) {
        System.out.println("== " + name + " ==");
        for (String text : texts(root)) {
            System.out.println("  " + text);
        }
        // A view that has not been laid out has zero size, which createBitmap rejects, so one
        // pixel is the minimum.
        int w = Math.max(root.getWidth(), 1);
        int h = Math.max(root.getHeight(), 1);
        Bitmap bitmap = Bitmap.createBitmap(w, h, Bitmap.Config.ARGB_8888);
        // The screen is drawn on white instead of on a transparent bitmap.
        bitmap.eraseColor(Color.WHITE);
        root.draw(new Canvas(bitmap));
        // The render.dir property overrides the output folder; without it, files go to render in
        // the working directory.
        File dir = new File(System.getProperty("render.dir", "render"));
        dir.mkdirs();
        try (FileOutputStream out = new FileOutputStream(new File(dir, name + ".png"))) {
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, out);
        } catch (Exception e) {
            // Any failure to write the image fails the test.
            throw new AssertionError(e);
        }
    }

    /** The non-empty texts of the visible TextViews under root (of a pager, the page in view), in drawing order. */


    private static List<String> texts(View root) {
        // Lays the view out first so sizes and positions are current, which the ViewPager check in
        // collect depends on.
        layOut(root);
        List<String> texts = new ArrayList<>();
        collect(root, texts);
        return texts;
    }

    /** Measures and lays out
 a window's root at the screen's width (a dialog as high as its content). */
    private static void layOut(View root) {
        int width = root.getResources().getDisplayMetrics().widthPixels;
        int height = root.getResources().getDisplayMetrics().heightPixels;
        // A root with no layout params, or with MATCH_PARENT height, fills the screen height. Any
        // other root, such as a dialog window, is measured AT_MOST so it is only as tall as its
        // content.
        boolean fullScreen = root.getLayoutParams() == null || root.getLayoutParams().height == ViewGroup.LayoutParams.MATCH_PARENT;
        root.measure(View.MeasureSpec.makeMeasureSpec(width, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(height, fullScreen ? View.MeasureSpec.EXACTLY : View.MeasureSpec.AT_MOST));
        root.layout(0, 0, root.getMeasuredWidth(), root.getMeasuredHeight());
    }

    private static void collect(View view, List<String> texts) {

        // Skipping an INVISIBLE or GONE view also skips everything under it.
        if (view.getVisibility() != View.VISIBLE) {
            return;
        }
        if (view instanceof TextView) {
            CharSequence text = ((TextView) view).getText();
            // Texts made only of whitespace are dropped, and the rest are trimmed.
            if (text != null && text.toString().trim().length() > 0) {
                texts.add(text.toString().trim());
            }
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                View child = group.getChildAt(i);
                // Of a pager's pages, only the one scrolled into view is on the screen.
                if (group instanceof ViewPager && (child.getRight() <= group.getScrollX() || child.getLeft() >= group.getScrollX() + group.getWidth())) {
                    // A page is skipped when it lies entirely left of scrollX or entirely right of
                    // scrollX plus the pager's width. For example, with width 720 and scrollX 720,
                    // page 0 (0 to 720) and page 2 (1440 to 2160) are skipped.
                    continue;
                }
                collect(child, texts);
            }
        }
    }
}
