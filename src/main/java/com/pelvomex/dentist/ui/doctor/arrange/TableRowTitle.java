/*
 * Holds the header of one date column: the weekday and date strings shown in row 0, plus a today
 * flag that switches the date's colours.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

public class TableRowTitle {

    private boolean isToday;

    private String Date;

    private String week;
    public boolean isToday() {
        return isToday;
    }

    public void setToday(boolean today) {
        isToday = today;
    }

    public String getDate() {
        return Date;
    }

    public void setDate(String date) {
        Date = date;
    }



    public String getWeek() {
        return week;
    }

    public void setWeek(String week) {
        this.week = week;
    }
}
