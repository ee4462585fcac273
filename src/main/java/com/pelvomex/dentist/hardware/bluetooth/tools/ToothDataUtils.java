/*
 * Builds command frames for the toothbrush: power query, clock set, history read and
 * read-complete. They use the same 0x55 0xAA framing, length byte, CRC8_TWO checksum and 0x0D 0x0A
 * trailer as BurdickDataUtils, but with command bytes starting at 0xA0.
 */
package com.pelvomex.dentist.hardware.bluetooth.tools;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.util.Calendar;

public class ToothDataUtils {
    //获取电量指令
    public static byte[] getPowerOrder() {
        int[] data = new int[]{0xa1, 0x00};
        return formatData(data);
    }

    //获取日期时间
    public static byte[] getSendDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        // Unlike the Burdick clock command, this payload ends at seconds and carries no weekday.
        int[] data = new int[7];
        data[0] = 0xa0;
        data[1] = calendar.get(Calendar.YEAR) % 100;
        data[2] = calendar.get(Calendar.MONTH) + 1;
        data[3] = calendar.get(Calendar.DAY_OF_MONTH);
        data[4] = calendar.get(Calendar.HOUR_OF_DAY);
        data[5] = calendar.get(Calendar.MINUTE);
        data[6] = calendar.get(Calendar.SECOND);
        LogUtil.i("_TAG", "" + data[1] + data[2] + data[3] + data[4] + data[5] + data[6]);
        return formatData(data);
    }

    //获取牙刷历史记录
    public static byte[] getToothOrder() {
        return formatData(new int[]{0xa2, 0x00});
    }

    //读取记录完成指令
    public static byte[] getDataSuccessOrder() {
        return formatData(new int[]{0xa2, 0x01});
    }

    private static byte[] formatData(int[] data) {
        int[] bytes = new int[6 + data.length];
        bytes[0] = 0x55;
        bytes[1] = 0xaa;
        // The length byte counts the whole frame including header, checksum and trailer, so the
        // clock command gives 13.
        bytes[2] = bytes.length;
        for (int i = 0; i < data.length; i++) {
            bytes[i + 3] = data[i];
        }
        bytes[bytes.length - 2] = 0x0D;
        bytes[bytes.length - 1] = 0x0A;
        bytes[bytes.length - 3] = CRC8_TWO.FindCRC(bytes);
        try {
            return getByte(bytes);
        } catch (Exception e) {
            e.printStackTrace();
        }
        return new byte[0];
    }

    private static byte[] getByte(int[] data) {
        byte[] bytes = new byte[data.length];
        for (int i = 0; i < data.length; i++) {
            // Any value of 257 or more leaves its byte at zero instead of being truncated.
            if (data[i] < 256 + 1) {
                bytes[i] = (byte) (data[i] & 0xff);
            }
        }
        return bytes;
    }
}
