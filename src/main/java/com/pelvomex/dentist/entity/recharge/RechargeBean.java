package com.pelvomex.dentist.entity.recharge;

public class RechargeBean {

    /**
     * checked : true
     * deleteByname :
     * createTime : 2019-06-12 15:56:24
     * updateTime : 2019-06-12 15:56:24
     * objectId : 6820577313432006656
     * createdById : 1
     * updatedById : 1
     * times : 12
     * totalMoney : 6
     * id : 1
     * deletedById : 50
     * deleted : false
     * averagePrice : 0.5
     * updatedByName :
     * createdByName :
     * deleteTime :
     */

    public boolean checked;
    public String deleteByname;
    public String createTime;
    public String updateTime;
    /**
     * long because server ids like the sample value exceed int range.
     */
    public long objectId;
    public int createdById;
    public int updatedById;
    public int times;
    public float totalMoney;
    public int id;
    public int deletedById;
    public boolean deleted;
    /**
     * In the sample, averagePrice equals totalMoney / times (6 / 12 = 0.5); nothing here computes
     * or checks it.
     */
    public float averagePrice;
    public String updatedByName;
    public String createdByName;
    public String deleteTime;
}
