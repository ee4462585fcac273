/*
 * Mutable holder that pairs a times count with an SMS count, reached through plain getters and
 * setters.
 */
package com.pelvomex.dentist.entity.recharge;

public class RechargeInfo {
    private int times;
    private int smsNum;

    public int getTimes() {
        return times;
    }

    public void setTimes(int times) {
        this.times = times;
    }

    public int getSmsNum() {
        return smsNum;
    }

    public void setSmsNum(int smsNum) {
        this.smsNum = smsNum;
    }
}
