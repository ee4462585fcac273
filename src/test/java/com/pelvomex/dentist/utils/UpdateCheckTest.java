/*
 * Runs the settings screen's update check against the patient backend and checks what it does with
 * the two answers. A newer app version is offered in a dialog fragment tagged "tag", which both
 * tests look up by that tag. The firmware answer leads to a file download whose bytes are compared
 * with the file the test backend serves. The second test recreates the activity while the offer
 * shows, to check the dialog is not restored with it.
 */
package com.pelvomex.dentist.utils;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.content.Intent;
import android.os.Looper;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;

import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.support.CoreBackend;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.ui.SettingActivity;
import com.pelvomex.dentist.views.dialog.AppUpdateDialog;
import com.pelvomex.modulecommon.beans.PathManager;

import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;

import java.io.File;
import java.nio.file.Files;

/**
 * "Check for updates" in the settings: UpdateManager asks for the newest app and firmware
 * versions; a newer app version is offered in the update dialog, and the newer firmware is
 * downloaded into the update folder under the name the phone's firmware server hands the device.
 */
@RunWith(RobolectricTestRunner.class)
public class UpdateCheckTest {
    /**
     * A fresh patient backend for each test.
     */
    @Rule
    public final CoreBackend backend = CoreBackend.patient();

    @Before
    public void setUp() {
        // Both storage permissions are granted before any screen is built, since the check ends
        // with a firmware file written to storage.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE,
                Manifest.permission.READ_EXTERNAL_STORAGE);
    }

    @Test
    public void newerVersionIsOfferedAndFirmwareDownloaded() throws Exception {
        SettingActivity settings = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup().get();
        // Clicking the version row starts the check; the offer dialog is looked for under the tag
        // "tag".
        settings.findViewById(R.id.current_version).performClick();
        CoreBackend.waitFor(() -> settings.getSupportFragmentManager().findFragmentByTag("tag") != null);

        // The app sends its own version, 1.0.0; the answer's 2.1.0 is newer, so it is offered.
        assertEquals("1.0.0", backend.server.lastRequest("/dentist-portal/versionManager/anon/getNewVersion").param("version"));
        // The firmware version is asked for in the same check.
        assertNotNull(backend.server.lastRequest("/dentist-portal/versionManager/anon/getIpmtcNewVersion"));
        Fragment dialog = settings.getSupportFragmentManager().findFragmentByTag("tag");
        assertEquals(AppUpdateDialog.class, dialog.getClass());
        TextView version = dialog.getView().findViewById(R.id.tv_new_version);
        // The dialog shows the new version after the prefix "更新版本V".
        assertEquals("更新版本V2.1.0", version.getText().toString());
        TextView log = dialog.getView().findViewById(R.id.tv_update_log);
        assertEquals("新增回访短信模板", log.getText().toString());

        // the iPMTC2ST firmware V3.0.9 from the backend's address, kept for UpdateServer under its model's key
        CoreBackend.waitFor(() -> "RHMG-IPMTC2ST-V3.0.9".equals(SpUtil.getKeyValue("RHMG-IPMTC2ST")));
        assertEquals("RHMG-IPMTC2ST-V3.0.9", SpUtil.getKeyValue("RHMG-IPMTC2ST"));
        // The firmware is fetched from the path named in the firmware answer.
        assertNotNull(backend.server.lastRequest("/files/ipmtc/RHMG-IPMTC2ST-V3.0.9.bin"));
        // The served file comes from the test resources of the backend.
        File served = new File(getClass().getResource("/backend-core/files/ipmtc/RHMG-IPMTC2ST-V3.0.9.bin").toURI());
        // Saved in the update folder under the version name stored in SpUtil, without the .bin
        // suffix; equal bytes show the whole body was written.
        File downloaded = new File(new PathManager().endUpdatePath(), "RHMG-IPMTC2ST-V3.0.9");
        assertArrayEquals(Files.readAllBytes(served.toPath()), Files.readAllBytes(downloaded.toPath()));
    }

    /** The screen turns while the offer shows: the restored settings screen opens without it, and no crash. */
    @Test
    public void theOfferIsClosedWhenTheScreenTurns() throws Exception {
        // The controller is kept so the same activity can be recreated.
        ActivityController<SettingActivity> controller = Robolectric.buildActivity(SettingActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), SettingActivity.class)).setup();
        // Tapping the text reaches the same check as the version row in the test above.
        Screen.tap(controller.get().getWindow().getDecorView(), "检查更新");
        CoreBackend.waitFor(() -> controller.get().getSupportFragmentManager().findFragmentByTag("tag") != null);

        // recreate destroys and rebuilds the activity as a screen turn does; a restored fragment
        // would come back under the same tag.
        controller.recreate();
        // Idling runs pending fragment work before the check.
        shadowOf(Looper.getMainLooper()).idle();
        // No offer dialog is attached to the rebuilt activity.
        assertNull(controller.get().getSupportFragmentManager().findFragmentByTag("tag"));
        // The rebuilt screen still shows its check entry.
        assertTrue(Screen.shows(controller.get().getWindow().getDecorView(), "检查更新"));
    }
}
