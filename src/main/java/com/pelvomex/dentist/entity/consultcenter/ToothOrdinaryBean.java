package com.pelvomex.dentist.entity.consultcenter;

/**
 * 预约模板 的  普通牙齿 对象
 */

public class ToothOrdinaryBean {

    /**
     * objectId : 1
     * caseId : 1
     * hospitalCode : string
     * name : string
     * diagnosticInstructions : string
     * deadline : string
     * "deadlineLong":1938233844434
     * offerMax : 0
     * offer : 0
     * discountMax : 0
     * checkId : 0   作者个人修改
     */

    public String hospitalCode;
    public String name;           //治疗手段
    public String diagnosticInstructions; // 诊断说明
    public String deadline;
    /**
     * deadline is text and deadlineLong its millisecond form, as in the sample 1938233844434.
     */
    public long deadlineLong;
    public int offer;             //服务价格
    public int offerMax;         //建议报价
    public long caseId; // 病例的 id  后来更改为 天然牙和种植牙的 实体ID
    public long checkId;

    public String delImageIds;          //医生反馈接口
    public String imageKeys;            //患者反馈 接口
    /**
     * couponIds is a long array here, while ToothTemplateEditBean holds couponIds as int[].
     */
    public long[] couponIds;  // 服务项目的id

    public boolean purchased;

}
