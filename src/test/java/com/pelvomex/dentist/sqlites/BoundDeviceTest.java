/*
 * Drives the main screen through finding and joining a device's Wi-Fi, then checks the device
 * list. A scan result with the device's SSID and BSSID is installed before MainActivity starts,
 * and the looper is advanced past the delayed scan. The test then makes the connectivity and Wi-Fi
 * shadows report that network as connected and tells every registered network callback about it,
 * so the app reacts to the join. Finally it taps the connected-devices entry on IpmtcCleanFragment
 * and builds the IpmtcListActivity that the tap started. It then checks that the laid-out rows
 * show the SSID and the online label.
 */
package com.pelvomex.dentist.sqlites;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.ScanResult;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import androidx.fragment.app.Fragment;

import com.pelvomex.dentist.R;
import com.pelvomex.dentist.application.OwnApplication;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcCleanFragment;
import com.pelvomex.dentist.ui.ipmtc.IpmtcListActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowNetwork;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowWifiInfo;

import java.time.Duration;
import java.util.Collections;
import java.util.List;

/**
 * The iPMTC device the main screen finds and joins is kept in the local database (tb_ipmtc_device),
 * named after its Wi-Fi, and 连接的设备 on the device page lists it as online.
 */
@RunWith(RobolectricTestRunner.class)
public class BoundDeviceTest {
    /**
     * The SSID and MAC must match between the scan result and the joined WifiInfo; the SSID is
     * also the name the list is expected to show.
     */
    private static final String SSID = "RHMG_IPMTC_0815";
    private static final String MAC = "02:00:00:aa:bb:cd";

    @Rule
    public final CoreBackend backend = CoreBackend.patient();
    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void joinedDeviceIsSavedAndListed() throws Exception {
        // The permissions are granted before the activity starts, so its storage and location
        // checks pass with no prompt.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        WifiManager wifi = (WifiManager) app.getSystemService(Context.WIFI_SERVICE);
        ScanResult found = new ScanResult();
        found.SSID = SSID;
        found.BSSID = MAC;
        shadowOf(wifi).setScanResults(Collections.singletonList(found));

        OwnApplication.getInstance().initSDK();   // as the splash does once the privacy notice is accepted
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // the scan starts half a second after the start and is read 1.4 s later: one device, which the app joins
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        // getLastEnabledNetwork is set only once the app has enabled a network, which is how
        // joining the scanned device shows up here.
        assertNotNull(shadowOf(wifi).getLastEnabledNetwork());

        // the phone is on the device's Wi-Fi now, as the system then reports
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo joined = ShadowWifiInfo.newInstance();
        // WifiInfo reports an SSID inside double quotes, unlike ScanResult, so the quotes are
        // added here.
        shadowOf(joined).setSSID("\"" + SSID + "\"");
        shadowOf(joined).setBSSID(MAC);
        shadowOf(wifi).setConnectionInfo(joined);
        // Setting the shadows does not fire callbacks by itself, so each callback the app
        // registered is told that a network is available.
        for (ConnectivityManager.NetworkCallback callback : shadowOf(cm).getNetworkCallbacks()) {
            callback.onAvailable(ShadowNetwork.newInstance(1));
        }
        // Runs what the callbacks posted to the main looper.
        CoreBackend.idle();

        // 连接的设备 on the device page
        IpmtcCleanFragment page = null;
        // The last IpmtcCleanFragment among the attached fragments is kept; if there is none, page
        // stays null and the click below throws.
        for (Fragment fragment : main.getSupportFragmentManager().getFragments()) {
            if (fragment instanceof IpmtcCleanFragment) {
                page = (IpmtcCleanFragment) fragment;
            }
        }
        // The click on item3 inside include1 is expected to start IpmtcListActivity, which is
        // searched for below.
        page.requireView().findViewById(R.id.include1).findViewById(R.id.item3).performClick();
        Intent next = shadowOf(app).getNextStartedActivity();
        // Other activities may have been started earlier, during the main screen's setup, so
        // started intents are drained until the list's intent comes up; next is null if it never
        // does.
        while (next != null && !IpmtcListActivity.class.getName().equals(next.getComponent().getClassName())) {
            next = shadowOf(app).getNextStartedActivity();
        }
        assertNotNull(next);
        IpmtcListActivity devices = Robolectric.buildActivity(IpmtcListActivity.class, next).setup().get();
        // Polls until some RecyclerView holds at least one row, because the rows may arrive after
        // setup.
        CoreBackend.waitFor(() -> CoreBackend.list(devices.getWindow().getDecorView()) != null);
        // laidOut gives the list a size, so it creates the row views whose texts are read.
        List<String> shown = CoreBackend.texts(CoreBackend.laidOut(CoreBackend.list(devices.getWindow().getDecorView())));
        assertTrue(shown.toString(), shown.contains(SSID));
        assertTrue(shown.toString(), shown.contains("在线"));
    }
}
