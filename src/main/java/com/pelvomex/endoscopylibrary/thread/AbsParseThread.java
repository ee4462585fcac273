/*
 * Base for threads that read an endoscope's UDP socket and pass parsed data to a callback. The
 * constructor sets connected true and subclasses loop while it stays true. setConnected(false)
 * drops the callback, closes a connected socket and interrupts the thread. replaceBlank strips
 * whitespace from received text for the subclasses' parsers.
 */
package com.pelvomex.endoscopylibrary.thread;

import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;

import java.net.DatagramSocket;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * @description: 解析内窥镜数据的基础抽象类
 */
public abstract class AbsParseThread extends Thread {

    /**
     * 记录socket连接的时间
     */
    protected long startTime;

    protected DatagramSocket mSocket;

    /**
     * 此变量用于控制线程是否停止
     */
    protected volatile boolean connected;

    /**
     * Cleared on disconnect, so subclasses null-check it before each call.
     */
    protected EndoscopyDataCallback mDataCallback;

    /**
     * @param socket         内窥镜socket连接信息
     * @param dataCallback   内窥镜数据回调接口
     */
    public AbsParseThread(DatagramSocket socket, EndoscopyDataCallback dataCallback) {
        mSocket = socket;
        mDataCallback = dataCallback;
        setConnected(true);
        //记录连接时刻时间戳
        startTime = System.currentTimeMillis();
    }

    /**
     * 设置socket关闭标记，通知线程关闭
     */
    public void setConnected(boolean isOpen) {
        connected = isOpen;
        if (!isOpen) {
            mDataCallback = null;
            // Only a socket connected to a peer is closed and nulled here.
            if (null != mSocket && mSocket.isConnected()) {
                mSocket.disconnect();
                mSocket.close();
                mSocket = null;
            }
            // interrupt does not wake a blocking DatagramSocket.receive. The socket close above
            // does, by making receive throw.
            interrupt();
        }
    }

    /**
     * 设置内窥镜操作行为回调接口
     */
    public void setEndoscopyDataCallback(EndoscopyDataCallback callback) {
        mDataCallback = callback;
    }

    /**
     * 去除所有空格、制表符、换行符等
     */
    public String replaceBlank(String str) {
        // Null input returns an empty string rather than null.
        String dest = "";
        if (str != null) {
            // \s* also matches the empty string, and the other alternatives are already
            // whitespace, so replaceAll removes every whitespace run. Example: "a = 1\r\n" becomes
            // "a=1".
            Pattern p = Pattern.compile("\\s*|\t|\r|\n");
            Matcher m = p.matcher(str);
            dest = m.replaceAll("");
        }
        return dest;

    }
}
