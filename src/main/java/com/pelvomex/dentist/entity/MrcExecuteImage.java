package com.pelvomex.dentist.entity;

/**
 * 方案执行图片
 */

public class MrcExecuteImage {
    /**
     * 方案执行图片
     */
    public long objectId;
    /**
     * day and imageType are Strings, so compare them as text.
     */
    public String url;
    public long createTime;
    public String day;// 对应方案天数
    public String imageType;// 检测　记录　1代表检测图片
}
