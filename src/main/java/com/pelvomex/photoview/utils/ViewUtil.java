/*
 * Text measuring and unit conversion helper built from a Context's display metrics. getTextWidth
 * and getTextHeight measure tight glyph bounds with Paint.getTextBounds, writing into one reused
 * Rect. getAccurateTextWidth instead sums per-character widths. All three return 0 for null or
 * empty text. The converters scale by density for dp or scaledDensity for sp and round to the
 * nearest int.
 */
package com.pelvomex.photoview.utils;

import android.content.Context;
import android.graphics.Paint;
import android.graphics.Rect;
import android.util.DisplayMetrics;

public class ViewUtil {

    private final DisplayMetrics mDisplayMetrics;
    private final Rect mTextBounds;

    public ViewUtil(Context c) {
        mDisplayMetrics = c.getResources().getDisplayMetrics();
        mTextBounds = new Rect();
    }

    /**使用getTextBounds()获取字符宽高*/
    //获取字符的矩形宽度
    public int getTextWidth(String text, Paint paint) {
        int iRet = 0;
        if (text != null && (text.length() > 0) && paint!=null) {
            int len = text.length();
            paint.getTextBounds(text, 0, len, mTextBounds);
            iRet = mTextBounds.width();
        }
        return iRet;
    }
    //获取字符准确的宽度,一个一个字符相加(使用getTextBounds返回的值会使得文字看起来比较挤，
    // 这是因为它会根据实际的长度来判断，把一些不必要的空白区域给减掉了,推荐使用此方法)
    public int getAccurateTextWidth(String text, Paint paint) {
        int iRet = 0;
        if(text != null && (text.length() > 0)) {
            int len = text.length();
            float[] widths = new float[len];
            paint.getTextWidths(text, widths);
            for (int j = 0; j < len; j++) {
                // Each character's width is rounded up before summing, so two characters of 7.2 px
                // give 8 + 8 = 16 rather than 14.
                iRet += (int) Math.ceil(widths[j]);
            }
        }
        return iRet;
    }

    //获取字符的矩形高度
    public int getTextHeight(String text, Paint paint) {
        int iRet = 0;
        if (text != null && (text.length() > 0) && paint!=null) {
            int len = text.length();
            paint.getTextBounds(text, 0, len, mTextBounds);
            iRet = mTextBounds.height();
        }
        return iRet;
    }

    /**
     * 根据手机的分辨率从dp 的单位转成为px
     */
    public int dp2px(float dpValue) {
        // Adding 0.5 before the int cast rounds to nearest for non-negative values, e.g. 15 dp at
        // density 1.5 gives 22.5 + 0.5 = 23.
        return (int) (dpValue * mDisplayMetrics.density + 0.5f);

    }

    public int sp2px(int spVale) {
        return (int) (spVale * mDisplayMetrics.scaledDensity + 0.5f);
    }

    //像素转dp
    public int px2dp(int pxVale){
        // Same rounding in the other direction, e.g. 100 px at density 3 gives 33.3 + 0.5,
        // truncated to 33.
        return (int) (pxVale / mDisplayMetrics.density + 0.5f);
    }

    /**
     * 像素转sp
     */
    public int px2sp(int pxVale){
        return (int) (pxVale / mDisplayMetrics.scaledDensity + 0.5f);
    }
}
