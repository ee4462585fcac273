package com.pelvomex.dentist.entity.consultcenter;

/**
 * 已订诊所的对象
 */
public class BookedCureHospital {

    /**
     * objectId : 1
     * businessId : string
     * orderNo : string
     * hospitalName : string
     * cariesType : 1
     * cariesTypeString : 龋齿
     * productId : 0
     * apply : 0
     * changeHospital : 0
     * changeHospitalIds : string
     * orderId : 0
     * orderItemId : 0
     * activate : true
     * activeConfirm : true
     */
    public long objectId;
    public String businessId;
    public String orderNo;
    public String hospitalName;
    /**
     * cariesType is the numeric code and cariesTypeString its display text, e.g. 1 in the sample.
     */
    public int cariesType;
    public String cariesTypeString;
    public int productId;
    public int apply;
    public int changeHospital;      //换诊所
    /**
     * The ids arrive as one string, not a list, so any splitting is left to the caller.
     */
    public String changeHospitalIds;
    public int orderId;
    public int orderItemId;
    public boolean activate;
    public boolean activeConfirm;
    /**
     * commonCaseDTO : {}
     * activeCaseDTO : {}
     */

    public DentalCommCaseBean dentalCommonCase;//普通  矫治 天然牙和种植牙实体相同
}
