// Stands in for the Hyphenate (Easemob) chat SDK's DensityUtil (not served by Maven Central):
// dp to pixels for the screen.
package com.hyphenate.util;

import android.content.Context;

public class DensityUtil {
    public static int dip2px(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }
}
