/*
 * Receives comma-separated key=value sensor readings over UDP. It rebuilds each packet as a JSON
 * object with every key and value quoted as a string, parses it into EndData and passes that to
 * the callback. This runs in the loop of run until connected is cleared. A packet that fails at
 * any step is dropped by the catch.
 */
package com.pelvomex.endoscopylibrary.thread;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.endoscopylibrary.client.EndoscopyDataCallback;
import com.pelvomex.endoscopylibrary.entity.EndData;

import java.net.DatagramPacket;
import java.net.DatagramSocket;
import java.nio.charset.StandardCharsets;
import java.util.Arrays;

/**
 * 接收内窥镜发送的传感器数据处理线程
 */
public class SensorParseThread extends AbsParseThread {

    private static final String TAG = "EndTagSensor";

    public SensorParseThread(DatagramSocket socket, EndoscopyDataCallback dataCallback) {
        super(socket, dataCallback);
    }

    @Override
    public void run() {
        LogUtil.i(TAG, "prepare receive sensor data...");
        Gson gson = new Gson();
        byte[] buffer = new byte[2048];
        while (connected) {
            try {
                // A single 2048-byte buffer is reused for every packet, and getLength bounds the
                // decoded string.
                DatagramPacket packet = new DatagramPacket(buffer, 0, buffer.length);
                mSocket.receive(packet);
                String data = new String(packet.getData(), 0, packet.getLength(), StandardCharsets.UTF_8);
                // Logs the whole buffer rather than just the received length, so bytes left from
                // earlier, longer packets appear too.
                LogUtil.v(TAG, "original data:" + Arrays.toString(packet.getData()) + " length = " + packet.getData().length);
                data = replaceBlank(data);
                data = data.replace(" ", "");
                String[] paramArray = data.split(",");
                StringBuilder endoscopyParams = new StringBuilder();
                //重新拼接一个json
                for (int index = 0; index < paramArray.length; index++) {
                    String param = paramArray[index];
                    // A part without '=' gives location -1, so substring throws and the whole
                    // packet is dropped.
                    int location = param.indexOf("=");
                    String key = param.substring(0, location);
                    if (key.contains("\"")) {
                        // Quotes are stripped so each key and value is quoted exactly once below.
                        key = key.replaceAll("\"", "");
                    }
                    // Everything after the first '=' is the value, so any later '=' stays inside
                    // it.
                    String value = param.substring(location + 1);
                    if (value.contains("\"")) {
                        value = value.replaceAll("\"", "");
                    }

                    // Example: the parts t=36, p=5 and v=2 build {"t":"36","p":"5","v":"2"}. The
                    // first part opens the brace, the middle ones add a comma, and the last one
                    // closes it.
                    if (index == 0) {
                        endoscopyParams.append("{");
                        endoscopyParams.append("\"");
                        endoscopyParams.append(key);
                        endoscopyParams.append("\"");
                        endoscopyParams.append(":");
                        endoscopyParams.append("\"");
                        endoscopyParams.append(value);
                        endoscopyParams.append("\"");
                        endoscopyParams.append(",");
                    } else if (index == paramArray.length - 1) {
                        endoscopyParams.append("\"");
                        endoscopyParams.append(key);
                        endoscopyParams.append("\"");
                        endoscopyParams.append(":");
                        endoscopyParams.append("\"");
                        endoscopyParams.append(value);
                        endoscopyParams.append("\"");
                        endoscopyParams.append("}");
                    } else {
                        endoscopyParams.append("\"");
                        endoscopyParams.append(key);
                        endoscopyParams.append("\"");
                        endoscopyParams.append(":");
                        endoscopyParams.append("\"");
                        endoscopyParams.append(value);
                        endoscopyParams.append("\"");
                        endoscopyParams.append(",");
                    }
                }
                // Every value is quoted, so Gson reads it as a string token into whatever field
                // type EndData declares.
                EndData endoscopyData = gson.fromJson(endoscopyParams.toString(), EndData.class);
                if (mDataCallback != null) {
                    mDataCallback.onSensorReceive(endoscopyData);
                }
            } catch (Exception e) {
                // Malformed packets and receive failures are printed, and the loop waits for the
                // next packet.
                e.printStackTrace();
            }
        }
    }
}
