/*
 * Runs the endoscope flows end to end in Robolectric against a local BackendServer and an
 * EndoscopeDevice that serves one fixed JPEG frame. The phone is faked onto the device's Wi-Fi,
 * and a user is stored in SpUtil. Each test opens the management screen, reaches the preview
 * through openPreview, drives it by taps, key presses or speech events, and checks the saved
 * records; records() reads these from the local database, filtered by the device's MAC. Waiting
 * relies on waitUntil and sleepIdle, which alternate idling the main looper with real sleeps so
 * that background threads can deliver their results.
 */
package com.pelvomex.dentist.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.SurfaceTexture;
import android.media.MediaFormat;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;
import android.view.TextureView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.pelvomex.backend.BackendServer;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.utils.PermissionUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.baselibrary.views.LoadingDialog;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyEntryActivity;
import com.pelvomex.dentist.hardware.endoscopy.EndoscopyPreviewActivity;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.ui.ipmtc.EndoscopyGalleryActivity;
import com.pelvomex.dentist.utils.EndoscopyFileUtil;
import com.pelvomex.endoscope.EndoscopeDevice;
import com.pelvomex.libbaiduspeech.SpeechManager;
import com.pelvomex.libnetwork.HttpManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowMediaCodec;
import org.robolectric.shadows.ShadowNetworkInfo;
import org.robolectric.shadows.ShadowTextureView;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.ShadowWifiInfo;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The endoscope jobs as the app enters them: on the iPMTC device's Wi-Fi the management screen's
 * 开始检查 opens the live preview, which shows the stand-in device's frames, battery and version;
 * the shutter and the device's key save photos, and 查看全部 lists the saved photos in the gallery;
 * in 录像 mode the shutter records the shown frames into an mp4 of this device.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = EndoscopyJobTest.SoftwareTextureView.class)
public class EndoscopyJobTest {
    /**
     * Set below as the Wi-Fi BSSID and used by records() to query by device, so the records saved
     * in a test are found under this address.
     */
    private static final String MAC = "02:00:00:aa:bb:cc";

    private final Application app = RuntimeEnvironment.getApplication();
    private BackendServer server;
    private EndoscopeDevice device;

    @Before
    public void setUp() throws Exception {
        // The backend's data directory is the folder holding users.json on the test classpath.
        // HttpManager then takes its host from the system property set on the next line.
        server = BackendServer.start(new File(getClass().getResource("/backend-device/users.json").toURI()).getParentFile());
        System.setProperty(HttpManager.HOST_PROPERTY, server.getUrl());
        // GraphicsMode NATIVE makes this bitmap real, so JPEG compression at quality 90 yields
        // actual bytes for the device to serve as every frame.
        Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        frame.eraseColor(Color.rgb(200, 90, 90));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        frame.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        device = new EndoscopeDevice(jpeg.toByteArray());
        device.start();
        // A user logged in before (records are kept per user), with no session an earlier run left
        SpUtil.init(app);
        User user = new User();
        user.setObjectId(101);
        user.setNickname("王小明");
        SpUtil.saveUser(user);
        shadowOf(app).grantPermissions(Manifest.permission.READ_EXTERNAL_STORAGE,
                Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.RECORD_AUDIO);
        // The phone is on the endoscope's own Wi-Fi.
        ConnectivityManager cm = (ConnectivityManager) app.getSystemService(Context.CONNECTIVITY_SERVICE);
        shadowOf(cm).setActiveNetworkInfo(ShadowNetworkInfo.newInstance(NetworkInfo.DetailedState.CONNECTED,
                ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED));
        WifiInfo wifi = ShadowWifiInfo.newInstance();
        // The SSID is given with surrounding quotes, the form WifiInfo uses for a UTF-8 network
        // name.
        shadowOf(wifi).setSSID("\"RHMG_IPMTC_0815\"");
        shadowOf(wifi).setBSSID(MAC);
        shadowOf((WifiManager) app.getSystemService(Context.WIFI_SERVICE)).setConnectionInfo(wifi);
    }

    @After
    public void tearDown() {
        // Undone in reverse order of setUp. Clearing the host property keeps later code from
        // reaching a stopped server.
        device.stop();
        System.clearProperty(HttpManager.HOST_PROPERTY);
        server.stop();
    }

    @Test
    public void previewShowsTheDeviceAndSavesPhotos() throws Exception {
        EndoscopyEntryActivity entry = Robolectric.buildActivity(EndoscopyEntryActivity.class).setup().get();
        ActivityController<EndoscopyPreviewActivity> controller = openPreview(entry);
        EndoscopyPreviewActivity preview = controller.get();
        // "正在等待图像..." stays up until the first frame is shown.
        Dialog waiting = ShadowDialog.getLatestDialog();
        assertTrue(waiting instanceof LoadingDialog);
        waitUntil(() -> !waiting.isShowing());
        TextView version = preview.findViewById(R.id.tv_version);
        TextView battery = preview.findViewById(R.id.tv_battery_value);
        waitUntil(() -> version.getText().toString().contains("|") && battery.getText().length() > 0);
        assertEquals("iPMTC2ST | V3.0.8", version.getText().toString());
        System.out.println("device commands: " + device.getCommands());

        // The tooth is picked on the adult chart; the preview names it.
        View shown = preview.getWindow().getDecorView();
        Screen.tap(shown, "设置牙位");
        View chart = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        Screen.tapPicture(chart, R.drawable.icon_11_default);
        Screen.tap(chart, "确认牙位：11");
        assertTrue(Screen.shows(shown, "设置牙位:11"));

        // The shutter (its picture) saves the frame as a photo of this device.
        int pics = records("pic").size();
        Screen.tapPicture(preview.getWindow().getDecorView(), R.drawable.ic_shutter);
        waitUntil(() -> records("pic").size() == pics + 1);
        assertTrue(records("pic").stream().allMatch(r -> new File(r.path).length() > 0));
        // The device's picture key takes one more.
        waitUntil(() -> device.getCommands().contains("key:11"));
        device.pressKey("sw2", "downcamSing");
        waitUntil(() -> records("pic").size() == pics + 2);

        // Tearing the preview down is what leads to the reward dialog awaited next.
        controller.pause().stop().destroy();
        // The use is uploaded and the e-coin it earned shown; the tips close by their picture.
        waitUntil(() -> ShadowDialog.getLatestDialog().isShowing()
                && Screen.shows(ShadowDialog.getLatestDialog().getWindow().getDecorView(), "恭喜获得"));
        View tips = ShadowDialog.getLatestDialog().getWindow().getDecorView();
        assertTrue(Screen.shows(tips, "+5"));
        Screen.tapPicture(tips, R.drawable.ic_close_page);
        assertFalse(ShadowDialog.getLatestDialog().isShowing());

        // Back on the management screen, 查看全部 opens the gallery with the two photos.
        Screen.tap(entry.getWindow().getDecorView(), "全部记录");
        Intent gallery = shadowOf(app).getNextStartedActivity();
        assertEquals(EndoscopyGalleryActivity.class.getName(), gallery.getComponent().getClassName());
        EndoscopyGalleryActivity galleryScreen = Robolectric.buildActivity(EndoscopyGalleryActivity.class, gallery).setup().get();
        settle();
        // One group: today's photos of this device.
        assertEquals(1, rows(galleryScreen.getWindow().getDecorView()));
    }

    @Test
    public void recordingSavesTheShownFramesAsAVideo() throws Exception {
        // The phone's H.264 encoder, emulated: each frame passed through.
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(1 << 16, 1 << 16, (in, out) -> out.put(in)));
        EndoscopyEntryActivity entry = Robolectric.buildActivity(EndoscopyEntryActivity.class).setup().get();
        EndoscopyPreviewActivity preview = openPreview(entry).get();
        int pics = records("pic").size();
        settle();
        // 录像 on the mode slider, then the shutter starts recording.
        Screen.tap(preview.getWindow().getDecorView(), "录像");
        settle();
        Screen.tapPicture(preview.getWindow().getDecorView(), R.drawable.ic_shutter);
        assertEquals("开始录制", ShadowToast.getTextOfLatestToast());
        // The recorder opens its file on the first frame.
        Intent opened = preview.getIntent();
        // The folder comes from the patientName and patientId extras the preview was opened with,
        // and is checked below to be the saved video's parent.
        File videos = new File(EndoscopyFileUtil.INSTANCE.getVideoPath(opened.getStringExtra("patientName"),
                opened.getLongExtra("patientId", 0)));
        // list() returns null while the folder does not exist. Exactly one entry means the
        // recorder has created its output.
        waitUntil(() -> videos.list() != null && videos.list().length == 1);
        // A second shutter tap in this mode stops the recording.
        Screen.tapPicture(preview.getWindow().getDecorView(), R.drawable.ic_shutter);

        // Both the stored record and the completion toast are awaited together, so the file is
        // checked only after recording has finished.
        waitUntil(() -> records("video").size() == 1 && "录制完成".equals(ShadowToast.getTextOfLatestToast()));
        File video = new File(records("video").get(0).path);
        assertEquals(videos, video.getParentFile());
        assertTrue(video.getName().endsWith(".mp4") && video.length() > 0);
        // and no photo was taken in 录像 mode
        assertEquals(pics, records("pic").size());
    }

    /**
     * The preview's TextureView as on a phone: lockCanvas gives a software canvas on the view's
     * buffer (Robolectric makes no GPU layer for it, so its own lockCanvas always returns null).
     */
    @Implements(TextureView.class)
    public static class SoftwareTextureView extends ShadowTextureView {
        @RealObject
        private TextureView view;
        private Canvas canvas;

        @Implementation
        protected Canvas lockCanvas(Rect dirty) {
            // The canvas is made once, at least 1 by 1 px, from the view's size at the first lock.
            // The same canvas is returned for every later frame, even if the view has been
            // resized.
            if (canvas == null) {
                canvas = new Canvas(Bitmap.createBitmap(Math.max(1, view.getWidth()), Math.max(1, view.getHeight()),
                        Bitmap.Config.ARGB_8888));
            }
            return canvas;
        }

        @Implementation
        protected void unlockCanvasAndPost(Canvas posted) {
        }
    }

    @Test
    public void voiceCommandTakesAPhoto() throws Exception {
        EndoscopyEntryActivity entry = Robolectric.buildActivity(EndoscopyEntryActivity.class).setup().get();
        EndoscopyPreviewActivity preview = openPreview(entry).get();
        Dialog waiting = ShadowDialog.getLatestDialog();
        waitUntil(() -> !waiting.isShowing());
        // Microphone allowed: woken up, the recogniser listens and the screen shows it.
        SpeechManager speech = preview.getSpeechManager();
        int photos = records("pic").size();
        speech.startSpeechRecognition(true);
        // Idling runs the posted UI change, so the animation view's visibility can be read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, preview.findViewById(R.id.menu_animation_view).getVisibility());
        // The engine's final result "拍照" (domain open, intent takepicture) takes a photo.
        speech.onEvent("asr.partial", "{\"result_type\":\"final_result\",\"best_result\":\"拍照\","
                + "\"results_nlu\":\"{\\\"results\\\":[{\\\"domain\\\":\\\"open\\\",\\\"intent\\\":\\\"takepicture\\\"}]}\"}",
                null, 0, 0);
        // The final result hides the animation view at once; the photo is saved later and is
        // awaited next.
        assertEquals(View.GONE, preview.findViewById(R.id.menu_animation_view).getVisibility());
        waitUntil(() -> records("pic").size() == photos + 1);
        assertEquals(photos + 1, records("pic").size());
    }

    @Test
    public void refusedMicrophoneIsToldAndThePreviewStillRuns() throws Exception {
        // Denied before the preview opens, so the preview's own request at start sees the refusal.
        shadowOf(app).denyPermissions(Manifest.permission.RECORD_AUDIO);
        EndoscopyEntryActivity entry = Robolectric.buildActivity(EndoscopyEntryActivity.class).setup().get();
        EndoscopyPreviewActivity preview = openPreview(entry).get();
        // Only the first permission of the last request is compared.
        assertEquals(Manifest.permission.RECORD_AUDIO, shadowOf(preview).getLastRequestedPermission().requestedPermissions[0]);
        for (androidx.fragment.app.Fragment f : preview.getSupportFragmentManager().getFragments()) {
            if (f instanceof PermissionUtil.RequestFragment) {
                // Robolectric shows no permission dialog, so the denial is delivered straight to
                // the PermissionUtil fragment.
                f.onRequestPermissionsResult(4242, new String[]{Manifest.permission.RECORD_AUDIO},
                        new int[]{PackageManager.PERMISSION_DENIED});
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("语音识别权限未打开", ShadowToast.getTextOfLatestToast());
        // The version line still fills in after the refusal, which shows the device link keeps
        // running.
        waitUntil(() -> ((TextView) preview.findViewById(R.id.tv_version)).getText().toString().contains("|"));
    }

    /** 开始检查 on the management screen, and the preview it opens, with its view's surface ready. */
    private ActivityController<EndoscopyPreviewActivity> openPreview(EndoscopyEntryActivity entry) {
        // settle runs the entry screen's pending work before its status picture is tapped.
        settle();
        Screen.tapPicture(entry.getWindow().getDecorView(), R.drawable.ipmtc_status2_online);
        Intent open = shadowOf(app).getNextStartedActivity();
        assertEquals(EndoscopyPreviewActivity.class.getName(), open.getComponent().getClassName());
        ActivityController<EndoscopyPreviewActivity> controller = Robolectric.buildActivity(EndoscopyPreviewActivity.class, open).setup();
        // The system reports the preview's surface ready (no hardware rendering here): the preview asks the device for frames.
        controller.get().onSurfaceTextureAvailable(new SurfaceTexture(0), 640, 480);
        return controller;
    }

    private List<EndoscopyRecord> records(String type) {
        // The list is filtered in place by record type, such as pic or video.
        List<EndoscopyRecord> all = ServiceFactory.getInstance(app).getEndoscopyRecordService().queryAllByDevice(MAC);
        all.removeIf(r -> !type.equals(r.type));
        return all;
    }

    /** The rows of the screen's list. */
    private static int rows(View view) {
        // Depth-first, the first RecyclerView found decides, and its count may be 0. A result of
        // -1 means the tree holds no list.
        if (view instanceof androidx.recyclerview.widget.RecyclerView) {
            return ((androidx.recyclerview.widget.RecyclerView) view).getAdapter().getItemCount();
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                int n = rows(((ViewGroup) view).getChildAt(i));
                if (n >= 0) {
                    return n;
                }
            }
        }
        return -1;
    }

    static void settle() {
        // One second of real time, with the main looper idled every 20 ms.
        sleepIdle(1000);
    }

    static void sleepIdle(long ms) {
        // Measured in wall-clock time rather than looper time, so background threads get that real
        // time to run. The final idle runs anything posted during the last sleep.
        long end = System.currentTimeMillis() + ms;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                // The interrupt flag is restored and the loop carries on until the deadline.
                Thread.currentThread().interrupt();
            }
        }
        shadowOf(Looper.getMainLooper()).idle();
    }

    static void waitUntil(BooleanSupplier condition) {
        // Waits up to 30 s of real time. The condition is checked after each idle, so a condition
        // that is already true returns without sleeping, and reaching the deadline throws
        // AssertionError.
        long end = System.currentTimeMillis() + 30000;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            if (condition.getAsBoolean()) {
                return;
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        }
        throw new AssertionError("timed out");
    }
}
