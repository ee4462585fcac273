package com.pelvomex.dentist.entity.consultcenter;

/**
 * 预约矫治  模板
 */

public class ToothCorrectBean extends ToothOrdinaryBean {

    /**
     * objectId : 1
     * caseId : 1
     * hospitalCode : string
     * defects : string
     * numberToFix : 0
     * createTime : string
     * projectUrl : string
     * projectKey : string
     * brand : string
     * orthodonticsType : string
     * appliance : true
     * offerMax : 0
     * discountMax : 0
     */

    public String orthodonticsType; // 正畸种类
    public boolean appliance; // 是否拆除矫正器
    /**
     * brand exists only in this subclass, not in the base ToothOrdinaryBean.
     */
    public String brand;

}
