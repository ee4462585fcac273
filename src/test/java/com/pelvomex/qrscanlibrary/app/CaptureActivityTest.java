/*
 * The test writes a generated code to a PNG in the cache directory and registers a provider that
 * maps any image Uri to that file's path. It also registers a gallery that answers ACTION_PICK,
 * then opens CaptureActivity and taps the photo button. The pick result is fed back as if the
 * gallery had answered. The test itself subscribes to EventBus for String events: onScan stores
 * the text and releases a latch that the test thread waits on. It then idles the main looper until
 * the screen finishes.
 */
package com.pelvomex.qrscanlibrary.app;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.ContentProvider;
import android.content.ContentValues;
import android.content.Intent;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.Bitmap;
import android.database.Cursor;
import android.database.MatrixCursor;
import android.net.Uri;
import android.os.Looper;
import android.provider.MediaStore;

import com.pelvomex.qrscanlibrary.R;
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaPlayer;

import java.io.File;
import java.io.FileOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * A patient QR code drawn by QRCodeGenerator is read back by the scanner screen from a picture
 * picked in the gallery, and the text goes out on EventBus as the screens that scan expect.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class CaptureActivityTest {

    /**
     * Released by the first String event, so a second post changes scanned but not the latch.
     */
    private final CountDownLatch received = new CountDownLatch(1);
    /**
     * volatile because onScan may run on whichever thread posts the event, while the test thread
     * reads the value.
     */
    private volatile String scanned;

    /**
     * Receives every String posted on the default bus while this instance is registered, not only
     * scan results.
     */
    @Subscribe
    public void onScan(String text) {
        scanned = text;
        received.countDown();
    }

    @Test
    public void generatedCodeIsScannedFromGallery() throws Exception {
        // The test only checks that this text comes back unchanged, so any content that fits a QR
        // code would do.
        String content = "{\"objectId\":\"42\",\"type\":\"009\"}";
        Bitmap code = QRCodeGenerator.createQRImage(content, 320, 320, "0");
        Application app = RuntimeEnvironment.getApplication();
        File file = new File(app.getCacheDir(), "code.png");
        try (FileOutputStream out = new FileOutputStream(file)) {
            // PNG is lossless, so the code's modules survive the round trip; Android ignores the
            // quality of 100 for PNG.
            code.compress(Bitmap.CompressFormat.PNG, 100, out);
        }
        // The gallery app's answer for the picked picture: its row with the file path.
        GalleryProvider.path = file.getAbsolutePath();
        // Registering under the authority lets the screen's ContentResolver query for the picked
        // Uri reach GalleryProvider.
        Robolectric.setupContentProvider(GalleryProvider.class, GalleryProvider.AUTHORITY);
        // The /images/1 part is never inspected, because query returns the same row for any Uri.
        Uri picked = Uri.parse("content://" + GalleryProvider.AUTHORITY + "/images/1");

        // A gallery app that answers the pick.
        ResolveInfo gallery = new ResolveInfo();
        // Without a matching ResolveInfo the pick intent would resolve to no app under
        // Robolectric.
        gallery.activityInfo = new ActivityInfo();
        gallery.activityInfo.packageName = "com.android.gallery3d";
        gallery.activityInfo.name = "com.android.gallery3d.app.PickActivity";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(
                new Intent(Intent.ACTION_PICK).setType("image/*"), gallery);
        // The beep the screen plays is a short sound here.
        ShadowMediaPlayer.setMediaInfoProvider(dataSource -> new ShadowMediaPlayer.MediaInfo(200, 0));
        // Both permissions are granted up front, so the screen's checks pass without a request
        // dialog.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_EXTERNAL_STORAGE);
        // Registering before the screen exists means no early post is missed; the finally block
        // unregisters so later tests' String events don't land here.
        EventBus.getDefault().register(this);
        try {
            CaptureActivity activity = Robolectric.buildActivity(CaptureActivity.class).setup().get();
            activity.findViewById(R.id.photo_btn).performClick();
            // The screen starts the pick for a result, so it is read from the for-result queue.
            Intent pick = shadowOf(activity).getNextStartedActivityForResult().intent;
            assertEquals(Intent.ACTION_PICK, pick.getAction());
            // Delivering RESULT_OK with the picked Uri runs the screen's result handling, which
            // reads the file and decodes it.
            shadowOf(activity).receiveResult(pick, Activity.RESULT_OK, new Intent().setData(picked));

            // Waits up to ten seconds for the post; a false result means no text arrived in time.
            assertTrue(received.await(10, TimeUnit.SECONDS));
            assertEquals(content, scanned);
            // The screen closes on the main thread once the result is out.
            long deadline = System.currentTimeMillis() + 5000;
            // Each pass idles the main looper, so posted work such as finish() runs; the loop
            // gives up after five seconds of wall time.
            while (!activity.isFinishing() && System.currentTimeMillis() < deadline) {
                Thread.sleep(20);
                shadowOf(Looper.getMainLooper()).idle();
            }
            assertTrue(activity.isFinishing());
        } finally {
            EventBus.getDefault().unregister(this);
        }
    }

    /** Stands in for the gallery app's content provider. */
    public static class GalleryProvider extends ContentProvider {
        static final String AUTHORITY = "com.android.gallery3d.provider";
        /**
         * Static, because Robolectric creates the provider itself; the test sets it before
         * setupContentProvider.
         */
        static String path;

        @Override
        public boolean onCreate() {
            // Returning true tells the framework the provider loaded.
            return true;
        }

        @Override
        public Cursor query(Uri uri, String[] projection, String selection, String[] selectionArgs, String sortOrder) {
            // One DATA column with one row holding path, whatever Uri or selection is asked for,
            // so the screen gets the saved file.
            MatrixCursor cursor = new MatrixCursor(new String[]{MediaStore.Images.Media.DATA});
            cursor.addRow(new Object[]{path});
            return cursor;
        }

        @Override
        public String getType(Uri uri) {
            // Every Uri reports image/png, the format written above.
            return "image/png";
        }

        @Override
        public Uri insert(Uri uri, ContentValues values) {
            return null;
        }

        @Override
        public int delete(Uri uri, String selection, String[] selectionArgs) {
            return 0;
        }

        @Override
        public int update(Uri uri, ContentValues values, String selection, String[] selectionArgs) {
            return 0;
        }
    }
}
