package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.baselibrary.entities.ComImgEntity;
import com.pelvomex.dentist.entity.DictionaryBean;

import java.util.List;

/**
 * 会诊的对象
 */
@Deprecated
public class ConsultBean {



    /**
     * objectId : 0
     * createTime : 1487505806000
     * status : 0
     * statusString : string
     * joined : true
     * offer : 0
     * distance : 0
     * qtfyst : string
     * bqzgxl : string
     * check : {"objectId":1,"checkTime":1485493737000,"memo":"string","format":"string","lastLogTime":1485658364000,"lastLogContent":"string","caseId":1,"status":0,"statusString":"string","address":"string","images":[{"objectId":1,"title":"string","comImgUrl":"string","comImgKey":"string"}],"checkType":[{"objectId":1,"name":"string","code":"string","remark":"string","value":"string"}]}
     * checkBusiness : {"objectId":0,"businessId":"string","orderNo":0,"cariesType":0,"cariesTypeString":"string","patient":{"name":"string","sex":"string","birthday":"string"}}
     */

    public long objectId;
    /**
     * Millisecond epoch timestamp, as in the sample 1487505806000.
     */
    public long createTime;
    public int status;
    public String statusString; // 状态文字
    public boolean joined;
    /**
     * offer is a float here, unlike the int offer in DentalBaseCaseBean.
     */
    public float offer;         //出价
    public long distance;       // 距离
     public String lastLogContent;
    public long lastLogTime;
    public String mainAppeal;  // 主要症状
    public int cariesType;     // 龋齿类型
    public String cariesTypeString; //龋齿对应字符串


    /**
     * Nested check data. memo, checkTime, address, images and checkType below carry the same names
     * separately at top level.
     */
    public CheckBean check;
    public CheckBusinessBean checkBusiness;


    // 普通-矫治 实体相同
    public String memo;      //病因描述
    public long checkTime;   //检查时间
    public String address;   //检查地址
    public List<ComImgEntity> images;//检查照片集合

    public List<DictionaryBean> checkType;

    public String endoscopyMemo;  //备注 用于医生内窥镜检查完毕后 释义摄像头插拔位置.

    /**
     * ct 文件相关
     */
    public String vtiFilePath; // vti 文件的路径
    public String ctFilePath; // ct 的路径
    public String ctFileName; // ct 的名字
    public long dentalBaseCaseId;//返回ct上传后 对应的病例id
}
