/*
 * Checks push handling in three ways. A message broadcast with the push service's action must
 * become a single notification that opens the main screen. A main-screen link carrying
 * jump_type=COUPON must start the coupon list, and it must do so even when businessId is empty.
 * Each link test grants permissions, sets an empty Wi-Fi scan list and logs a patient in before
 * starting the main screen.
 */
package com.pelvomex.dentist.receiver;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.net.wifi.WifiManager;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.moduleshop.ui.coupon.MyCouponListActivity;
import com.tencent.android.tpush.XGPushBaseReceiver;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.util.ArrayList;
import java.util.List;

/**
 * Push: a pass-through message from the push service is shown as a notification that opens the
 * main screen; a notification link opening the main screen (jump_type in its data) is routed by
 * NotificationParser.
 */
@RunWith(RobolectricTestRunner.class)
public class PushHandlingTest {
    /**
     * Starts logged out; the link tests log a patient in themselves.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.loggedOut();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void passThroughMessageIsNotified() throws Exception {
        // The broadcast is limited to the app's package and carries the title and content extras.
        app.sendBroadcast(new Intent(XGPushBaseReceiver.ACTION_PUSH_MESSAGE).setPackage(app.getPackageName())
                .putExtra("title", "提醒").putExtra("content", "您的预约已确认"));
        CoreBackend.settle();
        List<Notification> shown = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, shown.size());
        // The content is shown as the notification's big text.
        assertEquals("您的预约已确认", shown.get(0).extras.getCharSequence(Notification.EXTRA_BIG_TEXT).toString());
        // The pending intent's saved intent shows which screen a tap opens.
        Intent opens = shadowOf(shown.get(0).contentIntent).getSavedIntent();
        assertEquals(MainActivity.class.getName(), opens.getComponent().getClassName());
    }

    @Test
    public void couponNoticeOpensTheCouponList() throws Exception {
        // Storage and location permissions are granted before the main screen starts.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        backend.loginPatient();
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("dentist://main?jump_type=COUPON"));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        boolean opened = false;
        // Every started activity is drained, because the main screen may start others; any
        // coupon-list start counts.
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened |= MyCouponListActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(opened);
    }

    @Test
    public void linkWithAnEmptyBusinessIdStillOpensItsScreen() throws Exception {
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        backend.loginPatient();
        // businessId is present but empty, and the coupon route must still be followed.
        Intent link = new Intent(app, MainActivity.class).setData(Uri.parse("dentist://main?jump_type=COUPON&businessId="));
        Robolectric.buildActivity(MainActivity.class, link).setup();
        boolean opened = false;
        for (Intent next = shadowOf(app).getNextStartedActivity(); next != null; next = shadowOf(app).getNextStartedActivity()) {
            opened |= MyCouponListActivity.class.getName().equals(next.getComponent().getClassName());
        }
        assertTrue(opened);
    }
}
