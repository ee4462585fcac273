/*
 * Static helpers for Bluetooth data; byte2Hex turns a whole byte array into one hex string.
 */
package com.pelvomex.dentist.hardware.bluetooth.tools;

/**
 * 蓝牙数据工具
 */
public class Tools {

    /**
     * Upper-case hex with two digits per byte and no separators, e.g. {0x0a, (byte) 0xff} gives
     * "0AFF". A null array gives "".
     */
    public static String byte2Hex(byte[] bytes) {
        if (bytes == null) {
            return "";
        }
        StringBuilder builder = new StringBuilder(bytes.length * 2);
        for (byte b : bytes) {
            // b & 0xff gives the unsigned value 0–255, so the byte -1 prints as FF.
            builder.append(String.format("%02X", b & 0xff));
        }
        return builder.toString();
    }
}
