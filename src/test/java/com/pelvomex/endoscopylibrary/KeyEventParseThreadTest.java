/*
 * Feeds one line to KeyEventParseThread over a real loopback connection and checks what reaches
 * the callback. The test plays the device: it opens a server socket, connects the thread's socket
 * to it, and writes from the accepted end. Only onKeyEventReceive does anything; it puts each
 * event on a queue that the test thread polls with a time limit, which carries the event across
 * threads. The parse thread gets setConnected(false) and a bounded join in a finally block, before
 * the sockets close.
 */
package com.pelvomex.endoscopylibrary;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;
import com.pelvomex.endoscopylibrary.entity.EndData;
import com.pelvomex.endoscopylibrary.entity.KeyEvent;
import com.pelvomex.endoscopylibrary.thread.KeyEventParseThread;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.OutputStream;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.nio.charset.StandardCharsets;
import java.util.concurrent.BlockingQueue;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.TimeUnit;

/**
 * The endoscope's key socket: a press of the capture key sent as "sw2=down" reaches the data
 * callback as a key event.
 */
@RunWith(RobolectricTestRunner.class)
public class KeyEventParseThreadTest {

    @Test
    public void aKeyPressOnTheKeySocketReachesTheCallback() throws Exception {
        // A thread-safe queue, since events arrive on the parse thread and are read on the test
        // thread.
        BlockingQueue<KeyEvent> received = new LinkedBlockingQueue<>();
        // Every other callback is left empty; only key events are checked.
        EndoscopyDataCallback callback = new EndoscopyDataCallback() {
            @Override
            public void onSensorReceive(EndData endData) {
            }

            @Override
            public void onImageReceive(int width, byte[] data) {
            }

            @Override
            public void onSdkUpdate(String info) {
            }

            @Override
            public void onKeyEventReceive(KeyEvent event) {
                // Runs on the parse thread.
                received.add(event);
            }

            @Override
            public void onReceiveLocalSdkVersion(String version) {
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
        };
        // Port 0 picks a free port and backlog 1 is enough for one connection; the three resources
        // close in reverse order, the accepted socket first.
        try (ServerSocket device = new ServerSocket(0, 1, InetAddress.getLoopbackAddress());
             Socket keySocket = new Socket(InetAddress.getLoopbackAddress(), device.getLocalPort());
             Socket deviceSide = device.accept()) {
            // The thread is given the client end, as it would get the device's key socket.
            KeyEventParseThread thread = new KeyEventParseThread(callback, keySocket);
            thread.start();
            try {
                OutputStream out = deviceSide.getOutputStream();
                // Written as one newline-ended line, as the device sends a key press.
                out.write("sw2=down\n".getBytes(StandardCharsets.UTF_8));
                out.flush();

                // poll waits at most 5 seconds, so a thread that never delivers fails the test
                // instead of hanging it.
                KeyEvent event = received.poll(5, TimeUnit.SECONDS);
                assertTrue("no key event reached the callback", event != null);
                // The line names only sw2, so sw2 is "down" and sw3 stays null.
                assertEquals("down", event.getSw2());
                assertNull(event.getSw3());
            } finally {
                // The join is bounded to 5000 ms so a thread still blocked on a read cannot hang
                // the test; the sockets close after this when the try-with-resources block ends.
                thread.setConnected(false);
                thread.join(5000);
            }
        }
    }
}
