/*
 * Reassembles image frames that arrive over UDP in fragments and hands each complete frame to the
 * callback. A main-thread Handler logs statistics every second and reports a stall. Each datagram
 * has a 4-byte header, and its payload from offset 4 is appended to the frame being built. A
 * change in byte 0 starts a new frame. Byte 1 equal to 1, together with byte 2 equal to the
 * running fragment count, completes the frame. run updates the counters that the Handler reads and
 * resets, and setConnected(false) stops the Handler.
 */
package com.pelvomex.endoscopylibrary.thread;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;

import java.net.DatagramPacket;
import java.net.DatagramSocket;

public class ImageParseThread extends AbsParseThread {

    private static final String TAG = "EndTagImage";

    /**
     * Count of frames delivered complete.
     */
    private long usefulImage;

    /**
     * Count of changes in byte 0, that is, frames started. receiveImage minus usefulImage is
     * logged as lost.
     */
    private long receiveImage;

    /**
     * Frames completed in the current second. The Handler zeroes it on each tick.
     */
    private int fps;

    /**
     * Time of the last complete frame, which the Handler compares with now to detect a 10-second
     * stall.
     */
    private long lastImageTimeStamp;

    private long connectTime;

    /**
     * Set once onImageLost has fired. Nothing here clears it, so a stall is reported at most once
     * per thread.
     */
    private boolean flag = false;

    /**
     * Runs on the main looper and reschedules itself with message 1 every second until
     * setConnected(false) removes its messages.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            if (msg.what == 1) {
                connectTime++;
                LogUtil.i(TAG, "fps:" + fps
                        + ",receive image:" + receiveImage
                        + ",available image:" + usefulImage
                        + ",lost image:" + (receiveImage - usefulImage)
                        + ",connectTime:" + connectTime + "s");
                fps = 0;
                handler.sendEmptyMessageDelayed(1, 1000);
                //校验图像帧是否长时间未抵达
                long duration = (System.currentTimeMillis() - lastImageTimeStamp) / 1000;
                // Example: a last frame 12 s ago gives duration 12, which fires onImageLost.
                if (duration >= 10 && mDataCallback != null) {
                    if (!flag) {
                        mDataCallback.onImageLost();
                        flag = true;
                    }
                }
            }
        }
    };


    @Override
    public void setConnected(boolean isOpen) {
        super.setConnected(isOpen);
        if (!isOpen) {
            // handler is nulled right after this, so run must reach its sendEmptyMessageDelayed
            // before a disconnect, or that call throws.
            handler.removeCallbacksAndMessages(null);
            handler = null;
            LogUtil.d(TAG, "imageParseThread disconnected,stop print fps info...");
        }
    }

    public ImageParseThread(DatagramSocket socket, EndoscopyDataCallback dataCallback) {
        super(socket, dataCallback);
    }

    @Override
    public void run() {
        LogUtil.d(TAG, "prepare receive image data...");
        super.run();
        byte[] buffer = new byte[2048];
        // The frame assembly buffer, regrown by one fragment on every packet.
        byte[] resultData = new byte[0];
        //初始化图片时间戳
        lastImageTimeStamp = System.currentTimeMillis();
        handler.sendEmptyMessageDelayed(1, 1000);
        byte type = -1;
        int index = 0;
        while (connected) {
            DatagramPacket packet = new DatagramPacket(buffer, buffer.length);
            try {
                mSocket.receive(packet);
                byte[] data = packet.getData();
                int length = packet.getLength();
                // Shorter packets cannot hold the 4-byte header, so they are skipped without
                // touching the counters.
                if (length < 4) {
                    continue;
                }
                byte tmpType = data[0];
                byte sub = data[1];
                // A new byte-0 value starts a new frame: any partial data is dropped and this
                // packet becomes fragment 1.
                if (type != tmpType && type != -1) {
                    byte[] temp = new byte[0];
                    resultData = mergeByteArr(temp, data, length - 4, 4);
                    index = 1;
                } else {
                    resultData = mergeByteArr(resultData, data, length - 4, 4);
                    index++;
                    //一帧图像内容接收完成
                    if (sub == 1 && index == data[2]) {
                        if (mDataCallback != null) {
                            //每抵达一帧最新的有效图片，就通过接口回调给上方业务层
                            mDataCallback.onImageReceive(tmpType, resultData);
                        }
                        //统计帧率
                        fps++;
                        usefulImage++;
                        lastImageTimeStamp = System.currentTimeMillis();
                    } else if (index > Byte.MAX_VALUE) {
                        //分包数量超出一帧可能的最大分包数，丢弃当前帧数据
                        resultData = new byte[0];
                        // Byte 2 is a signed byte, at most 127, so a count above that can never
                        // match and the partial frame is dropped.
                        index = 0;
                    }
                }
                if (type != tmpType) {
                    receiveImage++;
                }
                type = tmpType;
            } catch (Exception e) {
                // Receive or merge failures, such as a closed socket after a disconnect, are only
                // printed. The loop exits once connected is false.
                e.printStackTrace();
            }
        }
    }


    /**
     * 合并两个byte[]数组，从bt2的offset处取length个字节追加到bt1之后
     */
    private byte[] mergeByteArr(byte[] bt1, byte[] bt2, int length, int offset) {
        // Example: a 10-byte bt1 and a 100-byte packet with length 96 and offset 4 give a 106-byte
        // array ending with packet bytes 4 to 99.
        byte[] bt3 = new byte[bt1.length + length];
        System.arraycopy(bt1, 0, bt3, 0, bt1.length);
        System.arraycopy(bt2, offset, bt3, bt1.length, length);
        return bt3;
    }

}
