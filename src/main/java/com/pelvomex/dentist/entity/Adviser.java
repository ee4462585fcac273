package com.pelvomex.dentist.entity;

import com.pelvomex.baselibrary.entities.ComImgEntity;

import java.util.List;

/**
 * Plain public fields with no checks. deposit and stock are ints, so they hold only whole numbers.
 */
public class Adviser {
    public long objectId;  //主键
    public String name;  //姓名
    public String idCardNumber;  //身份证
    public int deposit;  //保证金
    public int stock;  //股份
    public long createTime;  //创建时间
    public List<ComImgEntity> images;  //图片列表
}
