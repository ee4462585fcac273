package com.pelvomex.dentist.entity.consultcenter;

import java.util.List;

/**
 * 跳转 种植 天然牙 普通 正畸的公用实体类
 */
public class DentalCheckCureBusiness {

    /**
     * objectId : 0
     * businessId : string
     * orderNo : string
     * hospitalName : string
     * bookDate : [{"objectId":1,"bookDate":1489441026000,"confirmed":true}]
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
     * dentalBaseCase : {"objectId":1,"offer":0,"negotiatePrice":0,"doctorId":0,"doctorName":"string","doctorHeader":"string","hospitalId":0,"hospitalName":"string","hospitalDistance":0,"hospitalAddress":"string","hospitalScore":0,"businessId":"string","diagnosticInstructions":"string","selfTradeNo":"string","check":{},"images":[],"title":"string","doctorGoodAt":"string"}
     * commonCaseDTO : {}
     * activeCaseDTO : {}
     */

    public long objectId;
    public String businessId;
    /**
     * orderNo is a String here but a long in CheckBusinessBean.
     */
    public String orderNo;
    public String hospitalName;
    public int cariesType;
    public String cariesTypeString;
    public int productId;
    public int apply;
    public int changeHospital;
    public String changeHospitalIds;
    public int orderId;
    public int orderItemId;
    public boolean activate;
    public boolean activeConfirm;
    /**
     * objectId : 1
     * offer : 0
     * negotiatePrice : 0
     * doctorId : 0
     * doctorName : string
     * doctorGoodAt : string
     * doctorHeader : string
     * hospitalId : 0
     * hospitalName : string
     * hospitalDistance : 0
     * hospitalAddress : string
     * hospitalScore : 0
     * businessId : string
     * diagnosticInstructions : []
     * planImages : string
     * selfTradeNo : string
     * check : {}
     * images : []
     * title : string
     */

    public DentalCommCaseBean dentalCommonCase;//普通  矫治 天然牙和种植牙实体相同
    /**
     * dentalBaseCase and dentalCommonCase use separate bean types, although their field lists
     * largely match.
     */
    public DentalBaseCaseBean dentalBaseCase;
    /**
     * Holds several appointments, each with its own confirmed flag, as in the sample list.
     */
    public List<BookDate> bookDate;

    public static class BookDate {
        /**
         * objectId : 1
         * bookDate : 1489441026000
         * confirmed : true
         */

        public long objectId;
        /**
         * Millisecond epoch timestamp, e.g. 1489441026000.
         */
        public long bookDate;
        public boolean confirmed;
    }
}
