/*
 * Plain holder of one enterprise booking's code, name, address, consumption state, time range and
 * counts, all public with no behaviour.
 */
package com.pelvomex.dentist.entity;

public class EnterpriseBookBean {
    public String code;
    public String enterpriseName;
    public String consumedTime;
    public String checkAddress;
    public long startDate;
    public long endDate;
    public boolean consumed;
    public int id;
    public int count;
    public int activeCount;
    public int number;

    public EnterpriseBookBean() {
    }
}
