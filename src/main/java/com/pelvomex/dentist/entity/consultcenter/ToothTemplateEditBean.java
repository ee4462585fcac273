package com.pelvomex.dentist.entity.consultcenter;

/**
 * 牙医技工所 的所有实体列表
 */
public class ToothTemplateEditBean {

    /**
     * objectId : 1
     * type : 1
     * amount : 0
     * couponId : 0
     * ordinary : {"objectId":1,"caseId":1,"hospitalCode":"string","name":"string",
     * "diagnosticInstructions":"string","deadLine":"string","offerMax":0,"offer":0,
     * "discountMax":0}
     * orthodontic : {"objectId":1,"caseId":1,"hospitalCode":"string","defects":"string",
     * "numberToFix":0,"createTime":"string","projectUrl":"string","projectKey":"string",
     * "brand":"string","orthodonticsType":"string","appliance":true,"offerMax":0,
     * "discountMax":0}
     * implant : {"objectId":1,"caseId":1,"hospitalCode":"string","name":"string",
     * "diagnosticInstructions":"string","brand":"string","implant":"string","sinusLifting":
     * "string","periosteum":"string","boneMeal":"string","abutment":"string","dentalCrown":
     * "string","immediatePlanting":true,"offerMax":0,"discountMax":0}
     */

    public long objectId;   // 点击列表 获取订单走的
    public String type;     // 根据 次类别 进行 上下页面区分
    public int amount;      // 位置改变 与已缴纳费用 进行比较判读
    public int amountMax;
    public String remark;

    public String name;    // 作者个人修补

    /**
     * Initialised to an empty string rather than null, unlike the other String fields.
     */
    public String deadLine = ""; // 作者个人 修改
    /**
     * An int array here, while ToothOrdinaryBean.couponIds is a long array.
     */
    public int[] couponIds; //作者个人修改
    /**
     * 具体模板项目
     */
    public ToothOrdinaryBean ordinary;
    /**
     * Each kind uses its own subclass of ToothOrdinaryBean, so the shared fields live in the base
     * type.
     */
    public ToothCorrectBean orthodontic;
    public ToothPlantBean implant;
}
