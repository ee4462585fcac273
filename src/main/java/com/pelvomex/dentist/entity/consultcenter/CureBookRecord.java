package com.pelvomex.dentist.entity.consultcenter;

/**
 * 牙齿系居预约记录实体
 */

public class CureBookRecord {


    /**
     * bookDate : 1485741124000
     * hospitalName : string
     * hospitalAddress : string
     * confirmed : true
     * valid : true
     * objectId : 1
     */

    public long bookDate;         //预约日期
    /**
     * bookDate above is a millisecond epoch timestamp, e.g. 1485741124000.
     */
    public String hospitalName;   //诊所
    public String hospitalAddress;//诊所地址
    public boolean confirmed;
    public long objectId;
}
