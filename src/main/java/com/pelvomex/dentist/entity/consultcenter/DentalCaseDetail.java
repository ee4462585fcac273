package com.pelvomex.dentist.entity.consultcenter;

import java.util.List;

/**
 * 跳转 种植 天然牙 普通 的公用实体类
 */
public class DentalCaseDetail {

    public CheckBean check;     // 不会 为空的字段
    /**
     * There is one list per treatment kind, and each kind uses its own bean type.
     */
    public List<ToothPlantBean> implant;//种植
    public List<ToothOrdinaryBean> ordinary;//普通实体
    public List<ToothCorrectBean> orthodontics;//正畸
}
