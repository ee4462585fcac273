/*
 * Drives the mouth-photo capture screen from start to result under Robolectric. SensorCamera hands
 * a prepared JPEG to the screen's picture callback, and the test fires the surface callbacks
 * itself, taps the shutter and then the "完成" text. It then reads the result from the
 * "mouth_images" bus key. The static picture field is shared state that must be set before the
 * shutter is pressed, and tearDown clears the camera info that the test registers.
 */
package com.pelvomex.dentist.device;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.hardware.Camera;
import android.os.Looper;
import android.view.SurfaceHolder;
import android.view.SurfaceView;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.collection.SparseArrayCompat;
import androidx.lifecycle.Observer;

import com.jeremyliao.liveeventbus.LiveEventBus;
import com.pelvomex.dentist.support.Screen;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.mouthselfcheck.patient.CameraMouthActivity;
import com.pelvomex.modulecommon.beans.PathManager;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.annotation.RealObject;
import org.robolectric.shadows.ShadowCamera;
import org.robolectric.shadows.ShadowSurfaceView;

import java.io.ByteArrayOutputStream;
import java.util.ArrayList;
import java.util.List;

/**
 * A mouth photo as the self-check takes it: CameraMouthActivity, opened with the slot and count its
 * callers pass, shows the back camera through CaptureFragment; the shutter saves the shot turned
 * upright and shows it, and 确定 hands its path on under "mouth_images".
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(shadows = MouthPhotoJobTest.SensorCamera.class)
public class MouthPhotoJobTest {

    /** Robolectric's camera, whose sensor takes this JPEG (Robolectric's own hands on no bytes). */
    @Implements(Camera.class)
    public static class SensorCamera extends ShadowCamera {
        /**
         * Static because Robolectric creates the shadow instance itself, so the test can only
         * reach it through the class; it keeps its value across tests until it is reassigned.
         */
        static byte[] picture;
        /**
         * Robolectric injects the Camera this shadow backs, so the callback receives the same
         * camera object the screen opened.
         */
        @RealObject
        private Camera camera;

        /**
         * Only the JPEG callback is served. The shutter and raw callbacks are ignored, and
         * delivery is synchronous, so the screen handles the picture inside the shutter tap.
         */
        @Implementation
        @Override
        protected void takePicture(Camera.ShutterCallback shutter, Camera.PictureCallback raw, Camera.PictureCallback jpeg) {
            if (jpeg != null) {
                jpeg.onPictureTaken(picture, camera);
            }
        }
    }

    @After
    public void tearDown() {
        // ShadowCamera keeps registered camera info statically, so without this the back camera
        // added here would remain for later tests.
        ShadowCamera.clearCameraInfo();
    }

    @Test
    public void shutterSavesTheShotUprightAndHandsItOn() {
        // The phone's back camera; its sensor takes a 64x48 picture.
        Camera.CameraInfo back = new Camera.CameraInfo();
        back.facing = Camera.CameraInfo.CAMERA_FACING_BACK;
        // A sensor mounted a quarter turn; this is why the 64x48 shot is expected back as 48 wide
        // and 64 tall.
        back.orientation = 90;
        ShadowCamera.addCameraInfo(0, back);
        Bitmap shot = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
        // A single flat colour: only the decoded size is checked, never the content.
        shot.eraseColor(Color.rgb(220, 120, 110));
        ByteArrayOutputStream jpeg = new ByteArrayOutputStream();
        shot.compress(Bitmap.CompressFormat.JPEG, 90, jpeg);
        SensorCamera.picture = jpeg.toByteArray();

        // The intraoral-photo screen opens the camera for its front slot.
        AppCompatActivity host = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        // startActivity here only records the intent on the host's shadow. The test builds the
        // screen from that intent, so the screen receives exactly the extras (0 and 5) that
        // callers pass.
        CameraMouthActivity.Companion.startActivity(host, 0, 5);
        CameraMouthActivity screen = Robolectric.buildActivity(CameraMouthActivity.class,
                shadowOf(host).getNextStartedActivity()).setup().get();
        // The system reports the camera view's surface ready: the camera opens and previews.
        SurfaceView surfaceView = screen.findViewById(R.id.surface_view);
        // Robolectric creates no real surface, so the fake holder's registered callbacks are
        // called by hand.
        ShadowSurfaceView.FakeSurfaceHolder holder = shadowOf(surfaceView).getFakeSurfaceHolder();
        // Iterating over a copy means a callback that adds or removes holder callbacks during
        // surfaceCreated cannot disturb the loop.
        for (SurfaceHolder.Callback callback : new ArrayList<>(holder.getCallbacks())) {
            callback.surfaceCreated(holder);
        }
        // Runs work the screen posted to the main looper while opening the camera and starting the
        // preview.
        shadowOf(Looper.getMainLooper()).idle();

        Screen.tapPicture(screen.getWindow().getDecorView(), R.drawable.ic_shutter);
        // The shot is shown for review, the live view hidden.
        assertEquals(View.VISIBLE, screen.findViewById(R.id.iv_preview).getVisibility());
        assertEquals(View.GONE, screen.findViewById(R.id.surface_holder).getVisibility());
        // Pins that the capture button stays disabled while the shot is under review.
        assertFalse(screen.findViewById(R.id.btn_capture).isEnabled());

        List<Object> handedOn = new ArrayList<>();
        Observer<Object> observer = handedOn::add;
        // observeForever needs no lifecycle owner; the observer is removed right after, so it does
        // not stay on the global bus for other tests.
        LiveEventBus.get("mouth_images").observeForever(observer);
        Screen.tap(screen.getWindow().getDecorView(), "完成");
        // Delivers the bus event and the finish that the tap posted to the main looper.
        shadowOf(Looper.getMainLooper()).idle();
        LiveEventBus.get("mouth_images").removeObserver(observer);

        assertTrue(screen.isFinishing());
        assertEquals(1, handedOn.size());
        // The payload is a SparseArrayCompat; key 0 is the slot the screen was started with, and
        // its value is the saved file path.
        String path = ((SparseArrayCompat<?>) handedOn.get(0)).get(0).toString();
        // The file must sit under PathManager's self-test directory.
        assertTrue(path.startsWith(new PathManager().selfTestPath()));
        // Saved as a JPEG turned a quarter, as the back camera's sensor lies.
        Bitmap saved = BitmapFactory.decodeFile(path);
        // Width 48 and height 64 are the 64x48 sensor image turned by the 90 degrees set above.
        assertEquals(48, saved.getWidth());
        assertEquals(64, saved.getHeight());
    }
}
