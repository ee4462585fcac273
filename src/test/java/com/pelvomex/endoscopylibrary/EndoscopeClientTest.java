package com.pelvomex.endoscopylibrary;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.pelvomex.endoscope.EndoscopeDevice;
import com.pelvomex.endoscopylibrary.client.EndoscopyClient;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;
import com.pelvomex.endoscopylibrary.client.EndoscopyInfo;
import com.pelvomex.endoscopylibrary.entity.EndData;
import com.pelvomex.endoscopylibrary.entity.KeyEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

import javax.imageio.ImageIO;

/**
 * The live preview's link to the endoscope, as EndoscopyPreviewActivity opens it (AP mode, then
 * startCmd when the surface is ready), against the stand-in device on loopback.
 */
@RunWith(RobolectricTestRunner.class)
public class EndoscopeClientTest {

    private EndoscopeDevice device;
    private byte[] jpeg;

    @Before
    public void setUp() throws Exception {
        System.setProperty(EndoscopyClient.HOST_PROPERTY, "127.0.0.1");
        BufferedImage image = new BufferedImage(64, 48, BufferedImage.TYPE_INT_RGB);
        for (int x = 0; x < 64; x++) {
            for (int y = 0; y < 48; y++) {
                image.setRGB(x, y, new Color(x * 4, y * 5, 128).getRGB());
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "jpg", out);
        jpeg = out.toByteArray();
        device = new EndoscopeDevice(jpeg);
        device.start();
    }

    @After
    public void tearDown() {
        device.stop();
        System.clearProperty(EndoscopyClient.HOST_PROPERTY);
    }

    @Test
    public void previewGetsFramesSensorsVersionAndKeys() throws Exception {
        Recorder recorder = new Recorder();
        EndoscopyClient client = new EndoscopyClient(EndoscopyInfo.APP_DENTIST, recorder, false);
        client.startCmd();

        assertTrue("no frame", recorder.frame.await(5, TimeUnit.SECONDS));
        assertArrayEquals(jpeg, recorder.frameBytes);
        assertTrue("no sensor line", recorder.sensor.await(5, TimeUnit.SECONDS));
        assertEquals(-16000, recorder.endData.getAx());
        assertEquals(80, recorder.endData.getBattery());
        assertTrue("no version", recorder.version.await(5, TimeUnit.SECONDS));
        assertEquals("RHMG-IPMTC2ST-V3.0.8", recorder.versionText);

        // As after the version check: the update channel ends and the key channel opens.
        client.endUpdate();
        client.initKeySocket(false);
        long deadline = System.currentTimeMillis() + 5000;
        while (!device.getCommands().contains("key:11") && System.currentTimeMillis() < deadline) {
            Thread.sleep(20);
        }
        device.pressKey("sw2", "downcamSing");
        assertTrue("no key", recorder.key.await(5, TimeUnit.SECONDS));
        assertEquals("downcamSing", recorder.keyEvent.getSw2());

        client.setDataCallback(null);
        client.endCmd();
    }

    private static class Recorder implements EndoscopyDataCallback {
        final CountDownLatch frame = new CountDownLatch(1);
        final CountDownLatch sensor = new CountDownLatch(1);
        final CountDownLatch version = new CountDownLatch(1);
        final CountDownLatch key = new CountDownLatch(1);
        volatile byte[] frameBytes;
        volatile EndData endData;
        volatile String versionText;
        volatile KeyEvent keyEvent;

        @Override
        public void onSensorReceive(EndData data) {
            if (endData == null) {
                endData = data;
                sensor.countDown();
            }
        }

        @Override
        public void onImageReceive(int width, byte[] data) {
            if (frameBytes == null) {
                frameBytes = data;
                frame.countDown();
            }
        }

        @Override
        public void onSdkUpdate(String info) {
        }

        @Override
        public void onKeyEventReceive(KeyEvent event) {
            keyEvent = event;
            key.countDown();
        }

        @Override
        public void onReceiveLocalSdkVersion(String text) {
            versionText = text;
            version.countDown();
        }

        @Override
        public void onUpdateError(String msg) {
        }

        @Override
        public void onEndoscopyRestart() {
        }

        @Override
        public void onImageLost() {
        }

        @Override
        public void onReceiveIpAddress() {
        }

        @Override
        public void onGetDirectAddress(boolean gotIp) {
        }
    }
}
