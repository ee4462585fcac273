package com.pelvomex.baselibrary.utils;

import android.app.Activity;
import android.content.Context;

import java.util.Locale;

/**
 * Small app-wide helpers: the activity on top, the version name and two-decimal formatting.
 */
public class AFUtils {

    /**
     * The newest live activity from ActivityManager, or null when none is alive.
     */
    public static Activity getCurrentActivity() {
        return ActivityManager.get().getTopActivity();
    }

    public static String getAppVersionName(Context context) {
        return AppInfo.getVersionName(context);
    }

    /**
     * Rounds to two decimals, e.g. 0.85f gives "0.85" and 1f gives "1.00".
     */
    public static String saveTwoFloat(float value) {
        return String.format(Locale.CHINA, "%.2f", value);
    }
}
