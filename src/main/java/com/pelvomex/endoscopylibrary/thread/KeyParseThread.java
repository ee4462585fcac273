/*
 * Turns each UDP datagram of key=value text into a KeyEvent and passes it to the callback while
 * connected. Each packet is stripped of whitespace, its '=' signs become ':', and it is wrapped in
 * braces so Gson can read it as a JSON object.
 */
package com.pelvomex.endoscopylibrary.thread;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;
import com.pelvomex.endoscopylibrary.entity.KeyEvent;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;

public class KeyParseThread extends AbsParseThread {

    private static final String TAG = "EndTagKey";

    public KeyParseThread(DatagramSocket socket, EndoscopyDataCallback dataCallback) {
        super(socket, dataCallback);
    }

    @Override
    public void run() {
        super.run();
        LogUtil.d(TAG, "prepare receive key event...");
        Gson gson = new Gson();
        byte[] buffer = new byte[2048];
        while (connected) {
            try {
                DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
                mSocket.receive(packet);
                byte[] data = packet.getData();
                int length = packet.getLength();
                String keyString = new String(data, 0, length, StandardCharsets.UTF_8);
                keyString = replaceBlank(keyString);
                keyString = keyString.replace(" ", "");
                // Example: "sw2 = down" becomes {sw2:down}, which Gson's lenient parsing reads as
                // property sw2 with value down.
                keyString = keyString.replace("=", ":");
                keyString = "{" + keyString + "}";
                // An empty packet gives "{}" and an event with no fields set. Text that cannot be
                // parsed throws, and the catch logs it before the next receive.
                KeyEvent event = gson.fromJson(keyString, KeyEvent.class);
                if (mDataCallback != null) {
                    mDataCallback.onKeyEventReceive(event);
                }
            } catch (Exception e) {
                e.printStackTrace();
                // Parse and receive failures are logged, and the loop keeps going while connected.
                LogUtil.e(TAG, "Exception is :" + e.getMessage());
            }
        }
    }
}
