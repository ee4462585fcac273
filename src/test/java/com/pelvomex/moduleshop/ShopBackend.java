package com.pelvomex.moduleshop;


import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.LoginUtil;
import com.pelvomex.baselibrary.utils.SecretUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.entity.ReqLogin;
import com.pelvomex.dentist.nets.UserApi;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.modulecommon.utils.oss.OSSUploader;
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import org.junit.rules.ExternalResource;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The stand-in backend for the shop tests, answering from src/test/resources/backend-shop, with the
 * app and its OSS clients (uploads, private images) pointed at it. As a rule
 * ({@code @Rule public final ShopBackend backend = new ShopBackend();}) it starts before each test and
 * stops after it.
 */
final class ShopBackend extends ExternalResource {
    private static final String PATIENT = "13800000001";
    private static final String PATIENT_PASSWORD = "abc123";

    BackendServer server;
    private final String folder;

    ShopBackend() {
        this("/backend-shop");
    }

    /** On another data folder, e.g. "/backend-shop/review" (one that hands out an OSS token). */
    ShopBackend(String folder) {
        this.folder = folder;
    }

    @Override
    protected void before() throws Throwable {
        server = BackendServer.start(new File(ShopBackend.class.getResource(folder + "/users.json").toURI()).getParentFile());
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        System.setProperty(OSSUploader.ENDPOINT_PROPERTY, server.getUrl());
        // A new process reads the saved user and token afresh; statics outlive a test here.
        SpUtil.init(RuntimeEnvironment.getApplication());
        LoginUtil.setReLogin(false);
        // So do the wall-clock guards against a second tap (the app's and the picture picker's): a tap
        // in the test before must not swallow this one's first.
        clearLastClick(com.pelvomex.baselibrary.utils.NoDoubleClickUtils.class);
        clearLastClick(com.luck.picture.lib.tools.DoubleUtils.class);
        // And the uploader, which keeps the token and object-store client that the test before was given.
        try {
            java.lang.reflect.Field uploader = OSSUploader.class.getDeclaredField("sInstance");
            uploader.setAccessible(true);
            uploader.set(null, null);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    @Override
    protected void after() {
        SpUtil.clearCache();
        server.stop();
        System.clearProperty(HttpManager.HOST_PROPERTY);
        System.clearProperty(OSSUploader.ENDPOINT_PROPERTY);
    }

    private static void clearLastClick(Class<?> guard) {
        try {
            java.lang.reflect.Field lastClickTime = guard.getDeclaredField("lastClickTime");
            lastClickTime.setAccessible(true);
            lastClickTime.setLong(null, 0);
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /**
     * The patient's main screen with its 商城 tab tapped: the patient logged in (token and profile
     * saved as the login leaves them), then the main screen the splash opens for a saved user.
     */
    MainActivity openShopTab() throws InterruptedException {
        ReqLogin req = new ReqLogin();
        req.setUsername(PATIENT);
        req.setPassword(SecretUtil.generate(PATIENT_PASSWORD, PATIENT));
        req.setHospitalCode("C001");
        Token[] token = new Token[1];
        UserApi.INSTANCE.login(req).subscribe(t -> token[0] = t, e -> { });
        waitFor(() -> token[0] != null);
        SpUtil.saveToken(token[0]);
        SpUtil.setHospitalCode("C001");
        User[] user = new User[1];
        UserApi.INSTANCE.getProfile().subscribe(u -> user[0] = u, e -> { });
        waitFor(() -> user[0] != null);
        SpUtil.saveUser(user[0]);

        MainActivity main = Robolectric.buildActivity(MainActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), MainActivity.class)).setup().get();
        com.pelvomex.dentist.support.CoreBackend.idle();
        Screen.tap(main.getWindow().getDecorView(), "商城");
        waitFor(() -> server.lastRequest("/dentist-portal/esProduct/search") != null);
        return main;
    }

    /** The screen that from started last, opened as started, of the class expected. */
    static <T extends Activity> T opened(Activity from, Class<T> expected) {
        Intent next = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), next.getComponent().getClassName());
        T activity = Robolectric.buildActivity(expected, next).setup().get();
        com.pelvomex.dentist.support.CoreBackend.idle();
        return activity;
    }

    /** The order confirmation of cart items c1 and c2, as the cart's 支付 starts it. */
    static OrderConfirmActivity confirmCartItems() throws InterruptedException {
        ArrayList<String> ids = new ArrayList<>(Arrays.asList("c1", "c2"));
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), OrderConfirmActivity.class).putExtra("ids", ids);
        OrderConfirmActivity activity = Robolectric.buildActivity(OrderConfirmActivity.class, intent).setup().get();
        waitFor(() -> Screen.shows(activity.getWindow().getDecorView(), "仁和口腔"));
        return activity;
    }

    /** Taps the empty text box that shows hint (Screen taps shown words; a box the code empties shows its hint). */
    static void tapHint(View root, String hint) {
        List<View> found = Screen.all(root, v -> v instanceof TextView && ((TextView) v).length() == 0
                && ((TextView) v).getHint() != null && hint.contentEquals(((TextView) v).getHint()));
        assertFalse("no " + hint + " shown", found.isEmpty());
        found.get(0).performClick();
        com.pelvomex.dentist.support.CoreBackend.idle();
    }

    /** Runs the main looper until check holds, letting the io threads answer in between. */
    static void waitFor(BooleanSupplier check) throws InterruptedException {
        com.pelvomex.dentist.support.CoreBackend.waitFor(check);
    }

    /** Scrolls the list to its end and drags it up further, as a finger asks for the next page. */
    static void pullUpAtTheEnd(RecyclerView list) {
        for (int i = 0; i < 100 && list.canScrollVertically(1); i++) {
            list.scrollBy(0, 60);
            com.pelvomex.dentist.support.CoreBackend.idle();
        }
        View refresher = list;
        while (!(refresher instanceof SmartRefreshLayout)) {
            refresher = (View) refresher.getParent();
        }
        long down = SystemClock.uptimeMillis();
        refresher.dispatchTouchEvent(MotionEvent.obtain(down, down, MotionEvent.ACTION_DOWN, 100, 400, 0));
        for (int i = 1; i <= 20; i++) {
            refresher.dispatchTouchEvent(MotionEvent.obtain(down, down + i * 16, MotionEvent.ACTION_MOVE, 100, 400 - i * 20, 0));
        }
        refresher.dispatchTouchEvent(MotionEvent.obtain(down, down + 21 * 16, MotionEvent.ACTION_UP, 100, 0, 0));
        com.pelvomex.dentist.support.CoreBackend.idle();
    }
}
