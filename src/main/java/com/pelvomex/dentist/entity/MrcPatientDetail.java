/*
 * Pairs a patient with the latest diagnosis, its time, an id and the plan history.
 */
package com.pelvomex.dentist.entity;

import java.util.List;

public class MrcPatientDetail {
    public long objectId;
    public MrcPatient patient;
    public String diagnosis;
    public long lastTime;
    public List<MrcTreatPlan> diagnosesHistory;
}
