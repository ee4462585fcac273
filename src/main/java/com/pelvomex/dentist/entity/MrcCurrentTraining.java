/*
 * Groups one diagnosis record, the current treatment plans and yesterday's score, with no
 * behaviour.
 */
package com.pelvomex.dentist.entity;

import java.util.List;

/**
 * 牙齿训练-当前训练进度
 */

public class MrcCurrentTraining {
    public MrcTreatPlan diagnosisHistory;
    public List<MrcTreatPlan> treatmentPlan;
    public int yesterdayScore;
}
