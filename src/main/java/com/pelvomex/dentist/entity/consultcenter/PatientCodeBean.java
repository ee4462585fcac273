/*
 * Public-field holder linking a record id to a patient id, nickname, type and virtual user id.
 */
package com.pelvomex.dentist.entity.consultcenter;

/**
 * 病例编号对象
 */

public class PatientCodeBean {

    /**
     * patientId : 1
     * nickName : string
     * type : 0
     */

    public long objectId;
    public long patientId;
    public String nickName;
    public int type;
    public long virtualUserId;
}
