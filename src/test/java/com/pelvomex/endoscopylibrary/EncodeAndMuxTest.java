/*
 * Feeds five solid-colour bitmaps through BitmapRenderer into an EncodeAndMux that runs on its own
 * thread, with an H.264 encoder registered on ShadowMediaCodec. It then calls stop() from a
 * further thread and waits on a latch that either listener callback releases. The test passes only
 * if onFinish reported the requested path, onError never fired and the mp4 has bytes. NATIVE
 * graphics mode makes eraseColor really fill pixels.
 */
package com.pelvomex.endoscopylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Color;
import android.media.MediaFormat;

import org.robolectric.RuntimeEnvironment;

import com.pelvomex.endoscopylibrary.encode.BitmapRenderer;
import com.pelvomex.endoscopylibrary.encode.EncodeAndMux;
import com.pelvomex.endoscopylibrary.encode.OnVideoGenerateListener;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;
import org.robolectric.shadows.ShadowMediaCodec;

import java.io.File;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/**
 * Video capture as EndoscopyPreviewActivity records it: frames go to the renderer while the
 * encoder runs on its own thread, stop() ends it and the listener gets the mp4 path.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
public class EncodeAndMuxTest {

    @Test
    public void recordedFramesBecomeAVideoFile() throws Exception {
        // The device's H.264 encoder, emulated: frame-sized buffers, each frame passed through.
        int frameSize = 64 * 48 * 3 / 2;
        ShadowMediaCodec.addEncoder(MediaFormat.MIMETYPE_VIDEO_AVC,
                new ShadowMediaCodec.CodecConfig(frameSize, frameSize, (in, out) -> out.put(in)));
        File output = new File(RuntimeEnvironment.getApplication().getCacheDir(), "video/VID_1.mp4");
        BitmapRenderer renderer = new BitmapRenderer();
        EncodeAndMux encoder = new EncodeAndMux(renderer);
        CountDownLatch done = new CountDownLatch(1);
        // One-element arrays let the anonymous listener write results from the encoder's thread;
        // countDown before await makes those writes visible to the test thread.
        String[] result = new String[1];
        Exception[] error = new Exception[1];
        encoder.setOnVideoGenerateListener(new OnVideoGenerateListener() {
            @Override
            public void onFinish(String outputPath) {
                result[0] = outputPath;
                done.countDown();
            }

            @Override
            public void onError(Exception e) {
                error[0] = e;
                done.countDown();
            }
        });
        encoder.setOutputFilePath(output.getAbsolutePath());
        // The encoder loop runs on its own thread so the loop below can enqueue frames while it is
        // running.
        new Thread(encoder::startEncodeToMP4).start();

        for (int i = 0; i < 5; i++) {
            Bitmap frame = Bitmap.createBitmap(64, 48, Bitmap.Config.ARGB_8888);
            // The red channel steps 0, 40, 80, 120 and 160, so no two frames are alike.
            frame.eraseColor(Color.rgb(40 * i, 100, 200));
            renderer.enqueueBitmap(frame);
            Thread.sleep(30);
        }
        // stop() runs on yet another thread, leaving the test thread free to block in await until
        // a callback fires.
        new Thread(encoder::stop).start();

        // A false here means neither onFinish nor onError fired within 10 seconds.
        assertTrue(done.await(10, TimeUnit.SECONDS));
        assertNull(error[0]);
        assertEquals(output.getAbsolutePath(), result[0]);
        assertTrue(output.length() > 0);
    }
}
