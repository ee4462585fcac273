/*
 * One recharge history entry, holding its creation time, times count and money amount.
 */
package com.pelvomex.dentist.entity.recharge;

public class RechargeHistoryBean {

    /**
     * createTime : 0
     * objectId : 123
     * times : 12
     * money : 15.5
     */

    public long createTime;
    public long objectId;
    public int times;
    public float money;
}
