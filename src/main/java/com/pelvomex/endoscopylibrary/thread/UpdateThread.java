/*
 * Receives UDP packets on the inherited socket while the inherited connected flag stays true,
 * decodes each one as text and routes it by content to one of four callback methods: SDK version,
 * update error, download progress, or restart after an upgrade or reset. The order of the checks
 * decides the route, so a text starting with "V" is reported as a version even if it also contains
 * "Error".
 */
package com.pelvomex.endoscopylibrary.thread;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;

import java.io.IOException;
import java.net.DatagramPacket;
import java.net.DatagramSocket;

/**
 * 接收IP机SDK升级相关信息的线程
 */
public class UpdateThread extends AbsParseThread {
    private static final String TAG = "EndTagUpdate";
    public UpdateThread(DatagramSocket socket, EndoscopyDataCallback callback) {
        super(socket, callback);
    }

    @Override
    public void run() {
        // The parent's run executes first, before the receive loop starts.
        super.run();
        LogUtil.d(TAG,"update thread prepare receive update data...");
        while (connected) {
            try {
                // A fresh 2048-byte buffer is used for each packet, and receive truncates any
                // longer datagram to that size.
                byte[] recData = new byte[2048];
                DatagramPacket recPacket = new DatagramPacket(recData, recData.length);
                mSocket.receive(recPacket);
                // Only getLength bytes are decoded, so unused buffer bytes never enter the text;
                // the platform default charset is used.
                String recStr = new String(recPacket.getData(), 0, recPacket.getLength());
                LogUtil.d(TAG, "update thread update info = " + recStr);
                if (recStr.startsWith("V") || recStr.contains("IPMTC1")
                        || recStr.contains("IPMTC2") || recStr.contains("IPMTC3")
                        || recStr.contains("IPMTC4")) {
                    //返回的是sdk的版本
                    if (mDataCallback != null) {
                        mDataCallback.onReceiveLocalSdkVersion(recStr);
                    }
                } else if (recStr.contains("Error")) {
                    //升级错误
                    if (mDataCallback != null) {
                        mDataCallback.onUpdateError(null);
                    }
                } else if (recStr.contains("Download:")) {
                    //下载进度
                    String[] temp = recStr.split(":");
                    // For "Download:45" the split gives ["Download", "45"] and "45" is passed on,
                    // while a text with a second colon splits into three parts and is dropped.
                    if (temp.length == 2) {
                        if (mDataCallback != null) {
                            mDataCallback.onSdkUpdate(temp[1]);
                        }
                    }
                } else if (recStr.contains("sucess") || recStr.contains("reset")) {
                    //升级成功 or 复位成功
                    if (mDataCallback != null) {
                        mDataCallback.onEndoscopyRestart();
                    }
                }
            } catch (IOException e) {
                // An IOException is only logged, and the loop goes on to the next receive for as
                // long as connected stays true.
                e.printStackTrace();
                LogUtil.e(TAG, "update thread exception is:" + e.getMessage());
            }
        }
    }
}
