/*
 * Shows wheel time pickers and replaces the minute column with four quarter-hour entries: 0, 15,
 * 30 and 45. getCusM reads the reported minute values 00 to 03 as positions on that wheel and
 * turns them into ":00" to ":45". Each selection is rebuilt as a string and parsed back into a
 * Date for the OnTimeSelect callback. Separate helpers compute end-time strings and format
 * durations.
 */
package com.pelvomex.dentist.utils;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.adapter.ArrayWheelAdapter;
import com.bigkoo.pickerview.builder.TimePickerBuilder;
import com.bigkoo.pickerview.listener.OnTimeSelectListener;
import com.bigkoo.pickerview.view.TimePickerView;
import com.contrarywind.view.WheelView;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.TimeZone;

public class TimePickerUtil {

    /**
     * When showTime is 0, the picker shows year, month, day, hour and minute columns. Otherwise it
     * shows only hour and minute and starts at showTime. The result joins the getYMDH output, such
     * as "... 09", with a getCusM value such as ":30".
     */
    public static void showTimePickerForStartTime(Context activity, long showTime, OnTimeSelect onTimeSelect) {
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String hour = getYMDH(date.getTime());
                String minute = getCusM(date);
                String result = hour + minute;
                if (onTimeSelect != null) {
                    // This pattern must match the joined getYMDH and getCusM output exactly, or
                    // parsing fails and the callback is skipped.
                    SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH:mm");
                    try {
                        Date startTime = sdf.parse(result);
                        onTimeSelect.OnTimeSelectResult(startTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).setType(showTime == 0 ?
                new boolean[]{true, true, true, true, true, false} :
                new boolean[]{false, false, false, true, true, false}).build();
        // The minute wheel is then reset to its first entry, so only the hour, and the date
        // columns if shown, start from showTime.
        if (showTime != 0) {
            Calendar showTimeCalendar = Calendar.getInstance();
            showTimeCalendar.setTime(new Date(showTime));
            pvTime.setDate(showTimeCalendar);
        }
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("0");
        timeList.add("15");
        timeList.add("30");
        timeList.add("45");
        // Looks up the picker's own minute wheel by id and swaps its adapter, so it offers only
        // the four quarter values and starts at "0".
        WheelView timePiker = (WheelView) pvTime.findViewById(R.id.min);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<>(timeList);
        timePiker.setAdapter(arrayWheelAdapter);
        timePiker.setCurrentItem(0);
        pvTime.show();

    }

    /**
     * 添加预约时间 选择器
     */
    public static void showTimePickerForBookingTime(Context activity, OnTimeSelect onTimeSelect) {
        // Hour wheel values run from 00 to 14, and the minute wheel has quarter-hour values. The
        // result is parsed in GMT, so the Date holds milliseconds since midnight: "09:30" becomes
        // 9×3,600,000 + 30×60,000 = 34,200,000.
        TimePickerView pvTime = new TimePickerBuilder(activity, new OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {
                String hour = getH(date.getTime());
                String hourMinute = "";
                // For hour 14, the minute wheel is ignored and ":00" is forced, so 14:00 is the
                // latest time this picker can return.
                if ("14".equals(hour)) {
                    hourMinute = hour + ":00";
                } else {
                    String minute = getCusM(date);
                    hourMinute = hour + minute;
                }
                if (onTimeSelect != null) {
                    SimpleDateFormat sdf = new SimpleDateFormat("HH:mm");
                    sdf.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
                    try {
                        Date startTime = sdf.parse(hourMinute);
                        onTimeSelect.OnTimeSelectResult(startTime);
                    } catch (ParseException e) {
                        e.printStackTrace();
                    }
                }
            }
        }).setType(new boolean[]{false, false, false, true, true, false}).build();
        ArrayList<String> timeList = new ArrayList<>();
        timeList.add("0");
        timeList.add("15");
        timeList.add("30");
        timeList.add("45");
        WheelView minutePiker = (WheelView) pvTime.findViewById(R.id.min);
        ArrayWheelAdapter arrayWheelAdapter = new ArrayWheelAdapter<>(timeList);
        minutePiker.setAdapter(arrayWheelAdapter);
        minutePiker.setCurrentItem(0);
        ArrayList<String> hourList = new ArrayList<>();
        // Produces the 15 zero-padded entries "00" to "14".
        for (int i = 0; i < 15; i++) {
            if (i < 10) {
                hourList.add("0" + i);
            } else {
                hourList.add(i + "");
            }
        }

        WheelView hourPiker = (WheelView) pvTime.findViewById(R.id.hour);
        ArrayWheelAdapter hourArrayWheelAdapter = new ArrayWheelAdapter<>(hourList);
        hourPiker.setAdapter(hourArrayWheelAdapter);
        hourPiker.setCurrentItem(0);
        pvTime.show();

    }

    /**
     * Formats in the device's default time zone, matching the "yyyy.MM.dd HH:mm" parse in the
     * start-time picker.
     */
    private static String getYMDH(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd HH");
        Date d = new Date(timestamp);
        return sdf.format(d);
    }

    private static String getYMD(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("yyyy.MM.dd");
        Date d = new Date(timestamp);
        return sdf.format(d);
    }

    private static String getH(long timestamp) {
        SimpleDateFormat sdf = new SimpleDateFormat("HH");
        Date d = new Date(timestamp);
        return sdf.format(d);
    }

    /**
     * Any minute value other than 00 to 03 falls back to ":00".
     */
    private static String getCusM(Date date) {
        String minute = ":00";
        SimpleDateFormat sdf = new SimpleDateFormat("mm");
        String m = sdf.format(date);
        switch (m) {
            case "00":
                minute = ":00";
                break;
            case "01":
                minute = ":15";
                break;
            case "02":
                minute = ":30";
                break;
            case "03":
                minute = ":45";
                break;
        }
        return minute;
    }

    public interface OnTimeSelect {
        void OnTimeSelectResult(Date selectedTime);
    }

    /**
     * startTimeStr must use dashes, "yyyy-MM-dd HH:mm", unlike the dotted format of the pickers.
     * duration is in milliseconds; for example, "... 09:30" plus 5,400,000 gives 11:00. A parse
     * failure returns an empty string.
     */
    public static String getEndTimeStr(String startTimeStr, long duration) {
        SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy-MM-dd HH:mm");
        try {
            Date startTime = simpleDateFormat.parse(startTimeStr);
            return TimeUtil.getYMDHM(startTime.getTime() + duration);
        } catch (ParseException e) {
            e.printStackTrace();
            return "";
        }

    }

    /**
     * Formats a millisecond duration as a GMT time of day. For example, 1,800,000 gives "30分钟",
     * 7,200,000 gives "2小时" and 6,000,000 gives "1小时40分钟". Hours come from the H field, so the
     * result covers durations under 24 hours.
     */
    public static String getBookingTimeStr(long millis) {
        SimpleDateFormat sdfLessOneHour = new SimpleDateFormat("mm分钟");
        SimpleDateFormat sdfMoreOneHour = new SimpleDateFormat("H小时mm分钟"); //1小时40分钟
        SimpleDateFormat sdfInteritHour = new SimpleDateFormat("H小时"); //2小时
        // Under one hour only minutes are shown. A whole number of hours shows only hours, and
        // anything else shows both.
        if (millis < 60 * 60 * 1000) {
            // GMT gives a zero offset, so the formatted fields equal the duration itself; a local
            // zone would shift the hour.
            sdfLessOneHour.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return sdfLessOneHour.format(millis);
        } else if (millis % (60 * 60 * 1000) == 0) {
            sdfInteritHour.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return sdfInteritHour.format(millis);
        } else {
            sdfMoreOneHour.setTimeZone(TimeZone.getTimeZone("GMT+00:00"));
            return sdfMoreOneHour.format(millis);
        }
    }


}
