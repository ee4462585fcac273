package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.baselibrary.entities.ComImgEntity;

import java.util.List;

/**
 * 机构信息
 */
public class DentalBaseCaseBean {

    /**
     * objectId : 0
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
     * commentsNum : 0
     * businessId : string
     * diagnosticInstructions : string
     * images : []
     * negotiateCheck : {}
     */

    public long objectId;
    /**
     * offer and negotiatePrice are ints, so they hold whole amounts only.
     */
    public int offer;  // 服务价格
    public int negotiatePrice;
    public int doctorId;
    public String doctorName;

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
    /**
     * A double, because distances such as 6558.28 in the sample carry a fraction that an int would
     * drop.
     */
    public double hospitalDistance;
    public String hospitalName;
    public int hospitalScore;
    /**
     * hospitalId is an int, unlike the long objectId of this record.
     */
    public int hospitalId;
    public List<ComImgEntity> images;
    /**
     * check : {}
     */

    public CheckBean check;
    /**
     * title : 约2000元
     */

    public String title;


    /**
     * 为了标示病例的唯一性
     */
    public String selfTradeNo;
}
