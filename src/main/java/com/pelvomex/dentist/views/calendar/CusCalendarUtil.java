package com.pelvomex.dentist.views.calendar;

import com.haibin.calendarview.Calendar;

/**
 * 日历范围工具：可预约的日期从上周日到下周六（周日为一周的第一天，共两周）。
 */
public class CusCalendarUtil {

    /**
     * 上周日：the Sunday on or before today, which starts the current Sunday-first week.
     */
    public static Calendar getPreSundayCalendar() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK));
        return toCalendar(day);
    }

    /**
     * 下周六：the Saturday of the following week, 13 days after getPreSundayCalendar.
     */
    public static Calendar getNextSaturdayCalendar() {
        java.util.Calendar day = java.util.Calendar.getInstance();
        day.add(java.util.Calendar.DAY_OF_MONTH, java.util.Calendar.SUNDAY - day.get(java.util.Calendar.DAY_OF_WEEK) + 13);
        return toCalendar(day);
    }

    /**
     * The calendar view counts months from 1.
     */
    private static Calendar toCalendar(java.util.Calendar day) {
        Calendar calendar = new Calendar();
        calendar.setYear(day.get(java.util.Calendar.YEAR));
        calendar.setMonth(day.get(java.util.Calendar.MONTH) + 1);
        calendar.setDay(day.get(java.util.Calendar.DAY_OF_MONTH));
        return calendar;
    }
}
