/*
 * A mutable bean in which every field starts null and is filled only through its setter. doctorId
 * and date place the cell in the table, while name, color and scheduleId describe the shift. A
 * cell whose shift fields were never set keeps null for them.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

/**
 * One schedule cell: the shift (name, colour, scheduleId) of one staff member on one day. Shift
 * fields come from the scheduleRecord answer; doctor and date are filled in from the row and day.
 */
public class TableContent {

    private String name;

    private String color;

    private String scheduleId;

    private String doctorId;

    private String doctorName;

    private String date;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getColor() {
        return color;
    }

    public void setColor(String color) {
        this.color = color;
    }

    public void setScheduleId(String scheduleId) {
        this.scheduleId = scheduleId;
    }

    public String getDoctorId() {
        return doctorId;
    }

    public void setDoctorId(String doctorId) {
        this.doctorId = doctorId;
    }

    public void setDoctorName(String doctorName) {
        this.doctorName = doctorName;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
