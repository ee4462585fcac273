/*
 * Builds command frames for the Burdick device. Each public method chooses a command byte and its
 * arguments, and formatData wraps them as 0x55 0xAA, total length, payload, CRC8_TWO checksum,
 * 0x0D 0x0A. The send methods only return bytes; writing them to the device happens elsewhere.
 */
package com.pelvomex.dentist.hardware.bluetooth.tools;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.util.Calendar;

public class BurdickDataUtils {
    //获取电量指令
    public static byte[] getPowerOrder() {
        int[] data = new int[]{0x33, 0x00};
        return formatData(data);
    }

    //获取日期时间
    public static byte[] getSendDate() {
        Calendar calendar = Calendar.getInstance();
        calendar.setTimeInMillis(System.currentTimeMillis());

        int[] data = new int[8];
        data[0] = 0x30;
        data[1] = calendar.get(Calendar.YEAR) % 100;
        data[2] = calendar.get(Calendar.MONTH) + 1;
        data[3] = calendar.get(Calendar.DAY_OF_MONTH);
        data[4] = calendar.get(Calendar.HOUR_OF_DAY);
        data[5] = calendar.get(Calendar.MINUTE);
        data[6] = calendar.get(Calendar.SECOND);

        // Calendar counts Sunday as 1, so subtracting one and turning 0 into 7 gives Monday 1
        // through Sunday 7.
        int week = calendar.get(Calendar.DAY_OF_WEEK) - 1;
        if (week == 0) {
            week = 7;
        }
        data[7] = week;
        return formatData(data);
    }

    public static byte[] getBurdickOrder() {
        return formatData(new int[]{0x31, 0x00});
    }

    //读取记录完成指令
    public static byte[] getDataSuccesOrder() {
        byte[] bytes = formatData(new int[]{0x31, 0x01});
        LogUtil.i("_TAG", Tools.byte2Hex(bytes));
        return bytes;
    }

    public static byte[] startNow(int mode, int second) {
        // The shift binds tighter than the mask, so second is sent as a high byte and a low byte;
        // for example 300 becomes 0x01 and 0x2C.
        int hour = (second >> 8 & 0xff);
        int minute = second & 0xff;
        byte[] bytes = formatData(new int[]{0x34, 0x01, mode, hour, minute});
        LogUtil.i("_TAG", Tools.byte2Hex(bytes));
        return bytes;
    }

    public static byte[] closeNow(int mode, int second) {
        int hour = (second >> 8 & 0xff);
        int minute = second & 0xff;
        byte[] bytes = formatData(new int[]{0x34, 0x00, mode, hour, minute});
        LogUtil.i("_TAG", Tools.byte2Hex(bytes));
        return bytes;
    }

    public static byte[] closeUnit(int num) {
        // The payload has nine bytes: command 0x32, seven zero fields, and the unit number last.
        byte[] bytes = formatData(new int[]{0x32, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, num});
        LogUtil.i("_TAG", Tools.byte2Hex(bytes));
        return bytes;
    }

    //查询定时
    public static byte[] checkAlarm(int unitNum) {
        return formatData(new int[]{0x35, unitNum});
    }

    /**
     * @param unitNum    单元编号
     * @param type       类型
     * @param time       时间
     * @param interval   间隔定时
     * @param second     秒（高低两个字节发送）
     * @param pattern    模式
     * @param isTimeOrInterval  是时间还是间隔时间
     */
    public static byte[] setAlarm(int unitNum, int type, int time, int interval, int second, int pattern,
                                  boolean isTimeOrInterval) {

        int hour = (second >> 8 & 0xff);
        int minute = second & 0xff;
        byte[] data = formatData(new int[]{0x32, unitNum, type, 0x00, time,
                interval, hour, minute, isTimeOrInterval ? (0xc0 + pattern) : (0x80 + pattern)});
        LogUtil.i("_TAG", Tools.byte2Hex(data));
        return data;
    }

    /**
     * For a two-byte payload the frame is 8 bytes: 55 AA 08, the payload, the CRC, then 0D 0A. The
     * CRC is computed last so it covers the trailer, and it skips its own slot.
     */
    private static byte[] formatData(int[] data) {
        int[] bytes = new int[6 + data.length];
        bytes[0] = 0x55;
        bytes[1] = 0xaa;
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
            bytes[i] = (byte) (data[i] & 0xff);
        }
        return bytes;
    }
}
