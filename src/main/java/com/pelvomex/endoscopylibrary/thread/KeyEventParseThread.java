/*
 * Reads button commands such as sw2=down as text from a TCP socket and forwards sw2 and sw3
 * changes to the callback. run polls the stream while connected and reads only when bytes are
 * available. It records each button's state in a local EndKeyEvent. setConnected(false) ends the
 * loop at the next check without closing the socket.
 */
package com.pelvomex.endoscopylibrary.thread;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;
import com.pelvomex.endoscopylibrary.entity.EndKeyEvent;
import com.pelvomex.endoscopylibrary.entity.KeyEvent;

import java.io.DataInputStream;
import java.net.Socket;
import java.nio.charset.StandardCharsets;

@Deprecated
public class KeyEventParseThread extends Thread {

    private EndoscopyDataCallback dataCallback;

    private Socket keySocket;

    /**
     * The loop flag. setConnected only changes this flag and leaves keySocket open.
     */
    private boolean connected;

    public void setConnected(boolean isOpen) {
        connected = isOpen;
    }

    public KeyEventParseThread(EndoscopyDataCallback dataCallback, Socket keySocket) {
        this.dataCallback = dataCallback;
        this.keySocket = keySocket;
        connected = true;
    }

    @Override
    public void run() {
        super.run();
        LogUtil.i("EndKey", "prepare receive key event...");
        EndKeyEvent rhmgKeyEvent = new EndKeyEvent();
        while (connected) {
            try {
                // A new DataInputStream wraps the same socket stream on each pass. It buffers
                // nothing, so no bytes are lost between passes.
                DataInputStream inputFromServer = new DataInputStream(keySocket.getInputStream());
                // When available() returns 0, the pass reads nothing and the loop checks again at
                // once.
                int i = inputFromServer.available();
                byte[] b = new byte[i];
                if (i != 0) {
                    // All bytes readable at once are treated as one command. Two commands read
                    // together, such as sw2=down followed by sw3=up, split into three parts and
                    // are both ignored.
                    inputFromServer.read(b);
                    String command = new String(b, StandardCharsets.UTF_8).trim();
                    LogUtil.i("EndKey", "command is :" + command);
                    // Exactly one '=' is needed; sw3 sets the video button and sw2 the capture
                    // button, any value without "down" counts as released, and other keys are
                    // ignored. Each sw2/sw3 command reaches the callback as a KeyEvent holding its
                    // value, as "sw2=down" does on the UDP key port.
                    String[] split = command.split("=");
                    if (split.length == 2) {
                        if ("sw3".equals(split[0])) {
                            if (split[1].contains("down")) {
                                rhmgKeyEvent.setVideoDown(true);
                            } else {
                                rhmgKeyEvent.setVideoDown(false);
                            }
                            dataCallback.onKeyEventReceive(new KeyEvent(null, split[1], null, null));
                        } else if ("sw2".equals(split[0])) {
                            if (split[1].contains("down")) {
                                rhmgKeyEvent.setCaptureDown(true);
                            } else {
                                rhmgKeyEvent.setCaptureDown(false);
                            }
                            dataCallback.onKeyEventReceive(new KeyEvent(split[1], null, null, null));
                        }
                    }
                }
            } catch (Exception e) {
                // Any failure, including a closed socket, is printed, and the loop tries again
                // while connected stays true.
                e.printStackTrace();
            }
        }
    }
}
