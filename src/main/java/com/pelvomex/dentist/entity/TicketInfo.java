package com.pelvomex.dentist.entity;

/**
 * 票据信息
 */

public class TicketInfo {

    /**
     * objectId : 1
     * name : string
     * desc : string
     * type : 1
     */

    public long objectId;
    public String name;
    public String desc;
    /**
     * type is a numeric code, so compare numbers rather than name or desc.
     */
    public int type;  // 0 代表 资产定义的对象  1 其他停车
}
