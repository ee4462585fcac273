package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.dentist.entity.CariesPatient;

import java.util.List;

/**
 * 根据订单中的 种植businessId 获取到订单简要信息
 */

public class PlantDentalDetail {

    /**
     * objectId : 1
     * treatment : string
     * tooth : ["string"]
     * bookDate : [{"objectId":1,"bookDate":1486436196000,"confirmed":true}]
     * patient : {"objectId":1,"name":"string","sex":"string","birthday":"string"}
     * dentalTreatment : {"objectId":1,"treatment":"string","tooth":["string"],"bookDate":[{"objectId":1,"bookDate":1486436196000,"confirmed":true}],"patient":{"objectId":1,"name":"string","sex":"string","birthday":"string"},"caseId":1,"dentalCaseId":1,"negotiatePrice":0}
     * dentalCase : {"objectId":1,"treatmentDate":1486436196000,"treatmentSecond":1,"doctorId":0,"status":0,"statusString":"string","negotiateMax":0,"hospitalId":0,"brand":"string","implant":"string","sinusLifting":"string","periosteum":"string","boneMeal":"string","abutment":"string","dentalCrown":"string","immediatePlanting":true}
     * commLogs : [{"objectId":1,"content":"string","comImgUrl":"string","comImgKey":"string","createTime":1486436196000}]
     * treatmentInfos : [{"objectId":1,"content":"string","createTime":1486436196000}]
     * endoscopeDayScores : [{"objectId":1,"score":0,"time":1486436196000}]        cariesNum
     *"brushDayScores": [{"objectId":1,"score":0,"time":1486436196000}] fullNum
     *  "standard": 1 规定上交时间
     */

    public DentalBaseCaseBean dentalBaseCase;
    /**
     * The nested base case and check-cure business objects sit beside the flat fields below.
     */
    public DentalCheckCureBusiness dentalCheckCureBusiness;
    public String treatment;  //牙齿涂抹凝胶的 时间段

    /**
     * Both score lists share SimpleRecord, so each entry carries only an id, a score and a time.
     */
    public List<SimpleRecord> endoscopeDayScores;//天然牙页面
    public List<SimpleRecord> brushDayScores;//天然牙页面
    public int standard;//适配正畸页面

    public CariesPatient patient;//从网络请求 中 已经被拆解出来了

    /**
     * One scored entry. time is a millisecond epoch timestamp, e.g. 1486436196000.
     */
    public static class SimpleRecord {
        /**
         * objectId : 1
         * score : 0  rhuyaTime  fullTime
         * time : 1486436196000
         */
        public long objectId;
        public int score;
        public long time;
    }
}
