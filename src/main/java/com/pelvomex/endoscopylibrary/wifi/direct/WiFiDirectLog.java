/*
 * Static wrappers that send Wi-Fi Direct log lines through LogUtil under one shared tag, with one
 * method per log level.
 */
package com.pelvomex.endoscopylibrary.wifi.direct;

import com.pelvomex.baselibrary.utils.LogUtil;

public class WiFiDirectLog {
    /**
     * All levels use this one tag, so these messages can be filtered together.
     */
    private static final String TAG = "WiFiDirectLog";

    public static void v(String message) {
        LogUtil.v(TAG, message);
    }

    public static void d(String message) {
        LogUtil.d(TAG, message);

    }

    public static void i(String message) {
        LogUtil.i(TAG, message);

    }

    public static void w(String message) {
        LogUtil.w(TAG, message);

    }

    public static void e(String message) {
        LogUtil.e(TAG, message);

    }
}
