package com.pelvomex.dentist.entity;

import java.io.Serializable;

/**
 * used marks whether this theme is the one currently in use; score holds a whole number.
 */
public class MrcTheme implements Serializable {

    /**
     * objectId : 1
     * name : string
     * sex : 男
     */

    public long objectId;
    public String name;
    public String sex;
    /**
     * previewImageUrl : string
     * backgroundImageUrl : string
     * score : 0
     */

    public String previewImageUrl; //预览图片
    public String backgroundImageUrl; //背景图片
    public int score;
    /**
     * 是否是正在使用中
     */
    public boolean used;
}
