/*
 * Wraps one time picker builder behind four presets that differ only in title and in which of the
 * six columns are shown. Each preset passes pick a flag array ordered year, month, day, hour,
 * minute, second. pick builds the picker, starts it at the current time and forwards the confirmed
 * Date to the callback.
 */
package com.pelvomex.baselibrary.utils;

import android.content.Context;

import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.view.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * Date and time pickers that open on the current moment and hand the chosen Date back.
 */
public class TimePickUtil {

    public interface PickerCallback {
        void pickerResult(Date date);
    }

    /** Year, month and day. */
    public static void pickDateYMD(Context context, PickerCallback callback) {
        pick(context, "选择日期", new boolean[]{true, true, true, false, false, false}, callback);
    }

    /** Year and month; the day of the result is the current day of month. */
    public static void pickDateYM(Context context, PickerCallback callback) {
        pick(context, "选择月份", new boolean[]{true, true, false, false, false, false}, callback);
    }

    /** Year, month, day, hour and minute. */
    public static void pickTime(Context context, PickerCallback callback) {
        pick(context, "选择时间", new boolean[]{true, true, true, true, true, false}, callback);
    }

    /** Year, month and day of a birth date. */
    public static void pickBirthDate(Context context, PickerCallback callback) {
        // Same columns as pickDateYMD; only the title differs.
        pick(context, "选择出生日期", new boolean[]{true, true, true, false, false, false}, callback);
    }

    private static void pick(Context context, String title, boolean[] type, PickerCallback callback) {
        TimePickerView pickerView = new TimePickerBuilder(context, (date, v) -> {
            // A null callback is allowed; confirming then does nothing here.
            if (callback != null) callback.pickerResult(date);
        }).setType(type).setTitleText(title).build();
        // Opening on the current moment means hidden columns keep their current values, so a
        // year-month-day pick also carries the current hour and minute in its Date.
        pickerView.setDate(Calendar.getInstance());
        pickerView.show();
    }
}
