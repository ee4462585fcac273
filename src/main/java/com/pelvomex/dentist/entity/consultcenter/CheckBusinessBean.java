package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.dentist.entity.CariesPatient;

/**
 * 检查业务的对象
 */
public class CheckBusinessBean {


    /**
     * objectId : 0
     * businessId : string
     * orderNo : 0
     * cariesType : 0
     * cariesTypeString : string
     * patient : {"objectId":1,"name":"string","sex":"string","birthday":"string"}
     */

    public long objectId;
    public String businessId;
    /**
     * orderNo is a long here, while other entities hold orderNo as a String.
     */
    public long orderNo;
    public int cariesType;//龋齿类型
    public String cariesTypeString;//龋齿对应字符串
    public CariesPatient patient;//患者基本信息
}
