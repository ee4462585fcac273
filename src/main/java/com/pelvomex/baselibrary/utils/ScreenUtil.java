/*
 * Converts between dp, sp and pixels using the system display metrics, and reads the screen width
 * through a context; the metrics are looked up afresh on every call, so nothing is cached.
 */
package com.pelvomex.baselibrary.utils;

import android.content.Context;
import android.content.res.Resources;
import android.util.DisplayMetrics;

/**
 * Unit conversions on the screen's density. Results in pixels are rounded to the nearest pixel,
 * e.g. 8 dp at density 2.75 gives 22 px.
 */
public class ScreenUtil {

    /**
     * Uses the system resources rather than an activity's, so these conversions need no context.
     */
    private static DisplayMetrics metrics() {
        return Resources.getSystem().getDisplayMetrics();
    }

    public static int dp2px(float dp) {
        return Math.round(dp * metrics().density);
    }

    /**
     * Not rounded: 360 px at density 3 gives 120.0 dp.
     */
    public static float px2dp(float px) {
        return px / metrics().density;
    }

    public static float px2dp(int px) {
        return px2dp((float) px);
    }

    public static int sp2px(float sp) {
        // scaledDensity includes the user's font size setting, so sp values grow with it: 14 sp at
        // scaledDensity 3.3 gives 46.2, rounded to 46 px.
        return Math.round(sp * metrics().scaledDensity);
    }

    /**
     * Width in pixels of the display the context shows on.
     */
    public static int getScreenWidth(Context context) {
        return context.getResources().getDisplayMetrics().widthPixels;
    }
}
