package com.pelvomex.dentist.entity.consultcenter;

import com.pelvomex.baselibrary.entities.ComImgEntity;
import com.pelvomex.dentist.entity.DictionaryBean;

import java.util.List;

/**
 * 检查的对象
 */
public class CheckBean {


    /**
     * objectId : 0
     * checkTime : 1487857752000
     * memo : string
     * format : string
     * lastLogTime : 0
     * createTime : 1487856957000
     * lastLogContent : string
     * read : true
     * realName : string
     * status : 0
     * statusString : 待支付
     * address : string
     * latitude : 0
     * longitude : 0
     * cariesType : 0
     * cariesTypeString : string
     * images : []
     * checkType : [{}]
     * "lockInDoctor": true
     */

    public long objectId;
    /**
     * Millisecond epoch timestamp, as in the sample 1487857752000.
     */
    public long checkTime;
    public String memo;
    public long lastLogTime;
    public String lastLogContent;

    public boolean read;   //判断 小红点   读过 2未读
    /**
     * status is the numeric state and statusString its display text.
     */
    public int status;
    public String statusString;  // 待支付 支付后 待预约
    public String address;       //检查地址
    /**
     * Coordinates are doubles. The sample sends 0 for both.
     */
    public double latitude;
    public double longitude;

    public int times; //第几次检查

    public String cariesTypeString; //"可能疾病"需要显示 字符串

    public CheckBusinessBean checkBusiness;//  关联另一张表
    public boolean lockInDoctor;//是否锁定在该医生

    public List<ComImgEntity> images;  //检查 图片列表
    public List<DictionaryBean> checkType; //chekType龋齿类型检查 过程中患者具体选取的 相关信息
    /**
     * endoscopyMemo : string
     */

    public String endoscopyMemo;
    /**
     * mainAppeal : string
     */

    public String mainAppeal;    //主要症状
}
