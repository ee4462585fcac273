/*
 * Starts MainActivity as a patient with storage and location permissions granted, waits for the
 * update offer, and taps 立即更新. It then checks that the backend sees the download of the offered
 * package. Once the install question shows, accepting it must start a view intent for a package
 * archive. That intent's content URI must come from the app's file provider and read back as a ZIP
 * archive. The downloaded file and its folder are removed in the finally block even when an
 * assertion fails.
 */
package com.pelvomex.dentist.jobs.joins;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.wifi.WifiManager;
import android.view.View;

import androidx.fragment.app.DialogFragment;

import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.MainActivity;
import com.pelvomex.dentist.utils.UpdateManager;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowDialog;

import java.io.InputStream;
import java.util.ArrayList;

/** A newer version offered on start, on a phone without mounted storage: 立即更新 downloads it and 确定 hands it to the installer. */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateInstallTest {
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    private final Application app = RuntimeEnvironment.getApplication();

    @Test
    public void downloadedVersionGoesToTheInstaller() throws Exception {
        // Permissions are granted before setup, so any check MainActivity makes while starting
        // already sees them.
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.ACCESS_FINE_LOCATION, Manifest.permission.ACCESS_COARSE_LOCATION);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setScanResults(new ArrayList<>());
        MainActivity main = Robolectric.buildActivity(MainActivity.class, new Intent(app, MainActivity.class)).setup().get();
        // The offer arrives after the activity has started, so the test polls until a fragment
        // tagged "tag" is attached before casting it on the next line.
        CoreBackend.waitFor(() -> main.getSupportFragmentManager().findFragmentByTag("tag") != null);
        DialogFragment offer = (DialogFragment) main.getSupportFragmentManager().findFragmentByTag("tag");
        Screen.tap(offer.getDialog().getWindow().getDecorView(), "立即更新");

        assertNotNull(backend.waitForRequest("/files/app/dentist-2.1.0.apk"));
        // The install question is a new dialog, so the latest shown dialog is polled until it
        // carries the question text.
        CoreBackend.waitFor(() -> Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "最新版本已下载成功,是否要安装?"));
        // Intents started so far are dropped here, so the one taken after the 确定 tap can only come
        // from that tap.
        shadowOf(app).clearNextStartedActivities();
        Dialog ask = ShadowDialog.getLatestDialog();
        Screen.tap(ask.getWindow().getDecorView(), "确定");

        // getNextStartedActivity removes and returns the oldest recorded intent, which after the
        // clear above is the installer intent.
        Intent install = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, install.getAction());
        assertEquals("application/vnd.android.package-archive", install.getType());
        // The installer is handed a content URI from the file provider rather than a file path,
        // and its authority must match the provider's.
        assertEquals("com.pelvomex.dentist.clinic.fileProvider", install.getData().getAuthority());
        try (InputStream in = app.getContentResolver().openInputStream(install.getData())) {
            // An APK is a ZIP archive, whose first two bytes read as "PK", so this proves the URI
            // opens the downloaded package.
            assertEquals("PK", new String(new byte[]{(byte) in.read(), (byte) in.read()}));
        } finally {
            // (the download folder here is the phone's /cache: left as it was found)
            UpdateManager.getInstance().getApk().delete();
            // File.delete on a directory succeeds only when it is empty, so this runs after the
            // APK is gone and leaves the folder if anything else is in it.
            UpdateManager.getInstance().getApk().getParentFile().delete();
        }
    }
}
