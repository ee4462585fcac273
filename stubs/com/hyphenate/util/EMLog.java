// Stands in for the Hyphenate (Easemob) chat SDK's log (not served by Maven Central): writes to
// the Android log; info only in debug mode, errors always.
package com.hyphenate.util;

import android.util.Log;

public class EMLog {
    public static boolean debugMode = false;

    public static void i(String tag, String msg) {
        if (debugMode) {
            Log.i(tag, msg);
        }
    }

    public static void e(String tag, String msg) {
        Log.e(tag, msg);
    }
}
