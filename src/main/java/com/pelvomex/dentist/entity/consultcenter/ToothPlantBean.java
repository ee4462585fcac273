package com.pelvomex.dentist.entity.consultcenter;

/**
 * 预约模板 种植牙对象
 */

public class ToothPlantBean extends ToothOrdinaryBean {

    /**
     * objectId : 1
     * caseId : 1
     * hospitalCode : string
     * name : string
     * diagnosticInstructions : string
     * brand : string
     * implant : string
     * sinusLifting : string
     * periosteum : string
     * boneMeal : string
     * abutment : string
     * dentalCrown : string
     * immediatePlanting : true
     * offerMax : 0
     * discountMax : 0
     */

    /**
     * 以下的数据只对于种植牙拥有
     */
    public String implant;
    public String sinusLifting;
    public String periosteum;
    public String boneMeal;
    public String abutment;
    public String dentalCrown;
    /**
     * immediatePlanting is a primitive boolean. The other implant parts are free text and stay
     * null until set.
     */
    public boolean immediatePlanting;

}
