/*
 * Listens on a UDP socket for JSON describing the endoscope's direct connection and reports it
 * through a callback. run loops while alive and parses each datagram into DirectInfo. The first
 * one with a non-empty AP address triggers onDirectImageInitOk once, and every such packet also
 * triggers onReceiveIpAddress. setAlive(false) drops the callback, closes the socket and
 * interrupts the thread. The next receive then throws and the loop ends.
 */
package com.pelvomex.endoscopylibrary.thread;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.entity.DirectInfo;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * 接收内窥镜AP端发送的直连所需数据
 */
public class DirectInitThread extends Thread {

    private DatagramSocket directInitSocket;

    private ImageInitCallback initCallback;

    private boolean alive;

    /**
     * Makes onDirectImageInitOk fire only once per thread, even when the device repeats its
     * packet.
     */
    private boolean initOk;

    public interface ImageInitCallback {
        void onDirectImageInitOk(DirectInfo info);

        void onReceiveIpAddress();
    }

    public void setAlive(boolean alive) {
        this.alive = alive;
        if (!alive) {
            initCallback = null;
            // setAlive(false) needs a non-null socket. A second call throws NullPointerException,
            // because the socket is nulled below.
            directInitSocket.disconnect();
            directInitSocket.close();
            directInitSocket = null;
            interrupt();
        }
    }

    public DirectInitThread(DatagramSocket socket, ImageInitCallback callback) {
        directInitSocket = socket;
        initCallback = callback;
        alive = true;
    }

    @Override
    public void run() {
        super.run();
        //校验是否可以索取到内窥镜直连连接信息
        byte[] buffer = new byte[2048];
        // Start time used only to log how many whole seconds passed before each packet.
        long startTs = System.currentTimeMillis();
        //接收内窥镜发送来的直连数据
        while (alive) {
            LogUtil.d("EndTagClient", "direct init thread run...");
            // Every packet reuses the one 2048-byte buffer. getLength bounds the string, so
            // leftovers from a longer earlier packet are not read.
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                directInitSocket.receive(packet);
                LogUtil.d("EndTagClient", "start get direct conn data from server...");
                byte[] data = packet.getData();
                int length = packet.getLength();
                String info = new String(data, 0, length);
                int s = (int) ((System.currentTimeMillis() - startTs) / 1000);
                LogUtil.i("EndTagClient", "get direct init data from server cost " + s + " 秒：" + info);
                if (initCallback != null) {
                    Gson gson = new Gson();
                    DirectInfo image = gson.fromJson(info, DirectInfo.class);
                    // getAp_ip must not return null, or isEmpty throws and the catch skips this
                    // packet.
                    if (image != null && !image.getAp_ip().isEmpty()) {
                        if (!initOk) {
                            initOk = true;
                            initCallback.onDirectImageInitOk(image);
                        }
                        initCallback.onReceiveIpAddress();
                    }
                }
            } catch (Exception e) {
                // Any failure, including malformed JSON, only skips that packet, and the loop
                // continues while alive.
                e.printStackTrace();
            }
        }
    }
}
