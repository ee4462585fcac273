package com.pelvomex.dentist.entity.consultcenter;

/**
 * 针对 种植 牙齿的 报价对接
 */

public class DoctorQuoteBean {
    /**
     * objectId : 1
     * brand : string
     * implant : string
     * sinusLifting : string
     * periosteum : string
     * boneMeal : string
     * abutment : string
     * dentalCrown : string
     * immediatePlanting : true
     * "orthodonticsType": "string",
     * "appliance": true,
     * "dentalBaseCase": {
     * "title": "string",
     * "images": null,
     * "check": null,
     * "selfTradeNo": null,
     * "businessId": "string",
     * "hospitalName": "string",
     * "hospitalAddress": "string",
     * "doctorGoodAt": "string",
     * "doctorHeader": "string",
     * "doctorName": "string",
     * "objectId": 1
     * }
     */

    public long objectId;
    /**
     * The implant parts from brand to dentalCrown are free text rather than ids, matching the
     * fields of ToothPlantBean.
     */
    public String brand;
    public String implant;
    public String sinusLifting;
    public String periosteum;
    public String boneMeal;
    public String abutment;
    public String dentalCrown;
    /**
     * immediatePlanting, like appliance below, is a primitive boolean, so it starts as false until
     * set.
     */
    public boolean immediatePlanting;
    public String orthodonticsType; // 正畸种类
    public boolean appliance; // 是否拆除矫正器
    /**
     * dentalBaseCase : {"title":"string","images":null,"check":null,"selfTradeNo":null,
     * "businessId":"string","hospitalName":"string","hospitalAddress":"string","doctorGoodAt":
     * "string","doctorHeader":"string","doctorName":"string","objectId":1}
     */

    public DentalBaseCaseBean dentalBaseCase;
}
