/*
 * Has only getters, so both fields are filled by parsing and are never changed afterwards by the
 * code shown.
 */
package com.pelvomex.dentist.ui.doctor.arrange;

/**
 * One staff member of the schedule (a row of the panel), as workerList returns it. objectId is the
 * key of the member's cells in the scheduleRecord answer.
 */
public class TableColumnTitle {

    private String objectId;

    private String name;

    public String getObjectId() {
        return objectId;
    }

    public String getName() {
        return name;
    }
}
