/*
 * Groups a patient with a standard value, a treatment record, a dental check business and two
 * lists of dated scores; SimpleRecord carries one score with its id and time.
 */
package com.pelvomex.dentist.entity;

import com.pelvomex.dentist.entity.consultcenter.DentalCheckCureBusiness;

import java.util.List;

public class CariesPatientDetail {
    public CariesPatient patient;
    public int standard;
    public CariesToothCureRecord treatment;
    public DentalCheckCureBusiness dentalCheckCureBusiness;
    public List<SimpleRecord> brushDayScores;
    public List<SimpleRecord> endoscopeDayScores;

    public static class SimpleRecord {
        public long objectId;
        public int score;
        public long time;
    }

}
