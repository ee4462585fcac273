/*
 * Every formatter funnels through one private helper that builds a new SimpleDateFormat on each
 * call with a fixed Chinese locale, so the pattern alone decides the output. A new formatter per
 * call avoids sharing SimpleDateFormat, which is not thread-safe, at the cost of one allocation
 * each time. getCountdownTime works separately, doing arithmetic on a duration rather than
 * formatting a moment.
 */
package com.pelvomex.baselibrary.utils;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/**
 * Formats epoch milliseconds in the device time zone.
 * <p>
 * The plain forms use dashes ("2024-03-05 14:30:00") and are what requests send; the forms ending
 * in 2 or 3 are for display: getYM2 in Chinese ("2024年03月"), the 3-forms with dots
 * ("2024.03.05 14:30").
 */
public class TimeUtil {

    private static String format(String pattern, long millis) {
        // The locale fixes digits and weekday names, but the time zone is the device default, so
        // the same millis can show a different date in another zone: 0 ms gives "1970-01-01 08:00"
        // at UTC+8.
        return new SimpleDateFormat(pattern, Locale.CHINA).format(new Date(millis));
    }

    /** yyyy-MM-dd */
    public static String getYMD(long millis) {
        return format("yyyy-MM-dd", millis);
    }

    /** yyyy-MM-dd HH:mm */
    public static String getYMDHM(long millis) {
        return format("yyyy-MM-dd HH:mm", millis);
    }

    /** yyyy-MM-dd HH:mm:ss */
    public static String getYMDHMS(long millis) {
        return format("yyyy-MM-dd HH:mm:ss", millis);
    }

    /** yyyy-MM */
    public static String getYM(long millis) {
        return format("yyyy-MM", millis);
    }

    /** yyyy年MM月 */
    public static String getYM2(long millis) {
        return format("yyyy年MM月", millis);
    }

    /** MM-dd */
    public static String getMD(long millis) {
        return format("MM-dd", millis);
    }

    /** HH:mm */
    public static String getHM(long millis) {
        return format("HH:mm", millis);
    }

    /** HH:mm:ss */
    public static String getHMS(long millis) {
        return format("HH:mm:ss", millis);
    }

    /** yyyy.MM.dd */
    public static String getYMD3(long millis) {
        return format("yyyy.MM.dd", millis);
    }

    /** yyyy.MM.dd HH:mm */
    public static String getYMDHM3(long millis) {
        return format("yyyy.MM.dd HH:mm", millis);
    }

    /** yyyy.MM.dd HH:mm:ss */
    public static String getYMDHMS3(long millis) {
        return format("yyyy.MM.dd HH:mm:ss", millis);
    }

    /** MM.dd */
    public static String getMD3(long millis) {
        return format("MM.dd", millis);
    }

    /**
     * The weekday in Chinese, e.g. "星期二".
     */
    public static String getWeek(long millis) {
        // EEEE gives the full weekday name, which comes out in Chinese only because of the fixed
        // locale.
        return format("EEEE", millis);
    }

    /**
     * A remaining duration as hours:minutes:seconds, hours not wrapping at a day, e.g. 90,061,000
     * ms gives "25:01:01". A negative duration shows as "00:00:00".
     */
    public static String getCountdownTime(long millis) {
        // Integer division drops leftover milliseconds, so 1,999 ms shows as "00:00:01"; negative
        // values are clamped to 0 before dividing.
        long seconds = Math.max(0, millis) / 1000;
        // Hours take everything above 3600 seconds, and %02d only sets a minimum width, so 100
        // hours print as "100:00:00".
        return String.format(Locale.CHINA, "%02d:%02d:%02d", seconds / 3600, seconds / 60 % 60, seconds % 60);
    }
}
