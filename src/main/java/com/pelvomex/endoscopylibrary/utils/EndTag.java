package com.pelvomex.endoscopylibrary.utils;

/**
 * 内窥镜模块的LOG TAG常量类
 */
public class EndTag {
    /** 数据传送接收相关的 */
    public static final String CLIENT = "EndTagClient";
    /** 图像解码相关 */
    public static final String IMAGE = "EndTagImage";
    /** 事件按键相关 */
    public static final String KEY = "EndTagKey";
    /** 传感器信息接收相关 */
    public static final String SENSOR = "EndTagSensor";
    /** 升级数据接收相关 */
    public static final String UPDATE = "EndTagUpdate";
}
