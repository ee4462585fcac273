package com.pelvomex.baselibrary.utils;

import com.orhanobut.logger.Logger;

/**
 * Logs through the Logger that BaseApp sets up. setDebug(false) silences every level; the calls
 * without a tag use Logger's own tag.
 */
public class LogUtil {
    private static boolean debug = true;

    public static void setDebug(boolean isDebug) {
        debug = isDebug;
    }

    public static void v(String msg) {
        if (debug) Logger.v(String.valueOf(msg));
    }

    public static void v(String tag, String msg) {
        if (debug) Logger.t(tag).v(String.valueOf(msg));
    }

    public static void d(String msg) {
        if (debug) Logger.d(String.valueOf(msg));
    }

    public static void d(String tag, String msg) {
        if (debug) Logger.t(tag).d(String.valueOf(msg));
    }

    public static void i(String msg) {
        if (debug) Logger.i(String.valueOf(msg));
    }

    public static void i(String tag, String msg) {
        if (debug) Logger.t(tag).i(String.valueOf(msg));
    }

    public static void w(String msg) {
        if (debug) Logger.w(String.valueOf(msg));
    }

    public static void w(String tag, String msg) {
        if (debug) Logger.t(tag).w(String.valueOf(msg));
    }

    public static void e(String msg) {
        if (debug) Logger.e(String.valueOf(msg));
    }

    public static void e(String tag, String msg) {
        if (debug) Logger.t(tag).e(String.valueOf(msg));
    }
}
