package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.baselibrary.entities.ComImgEntity;

import java.util.List;

/**
 * 种植易业务参与 医师 病历对象
 */
public class DentalCommCaseBean {

    /**
     * objectId : 1
     * offer : 0
     * negotiatePrice : 0
     * doctorId : 0
     * "doctorName": "string",
     * "hospitalId": 0,
     * "hospitalName": "string",
     * "hospitalDistance": 0,
     * "hospitalScore": 0,
     */

    public long objectId;
    /**
     * offer and negotiatePrice are ints, so they hold whole amounts only.
     */
    public int offer;
    public int negotiatePrice;
    public int doctorId;
    public String doctorName;
    public int hospitalId;
    public String hospitalName;
    /**
     * A double, because distances such as 6558.28 in the sample carry a fractional part.
     */
    public double hospitalDistance;
    public int hospitalScore;

    // 开始时间与医师实体相同
    /**
     * doctorInfo : {"goodAt":"string","header":"string","objectId":1}
     * hospitalInfo : {"objectId":1,"name":"string","distance":1000,"address":"string","score":80}
     */


    /**
     * planImages : [""]
     * diagnosticInstructions : string
     * id : 0
     */

    public String businessId;
    public String diagnosticInstructions;

    /**
     * doctorGoodAt : string
     * doctorHeader : string
     * hospitalAddress : string
     * hospitalDistance : 6558.28
     * hospitalName : string
     * hospitalScore : 100
     */
    public String doctorGoodAt;
    public String doctorHeader;
    public String hospitalAddress;

    public List<ComImgEntity> images;
    /**
     * title : 约2000元
     */

    public String title;


    /**
     * 检查对象 在这里没有用处
     */
    public CheckBean check;

    /**
     * selfTradeNo : 2017022810595920
     */
    /**
     * 为了标示病例的唯一性
     */
    public String selfTradeNo;

}
