package com.pelvomex.dentist.entity;

/**
 * 牙齿训练
 */

public class MrcScoreBean {
    /**
     * The date is split into year, month and day ints rather than one timestamp.
     */
    public int year;
    public int month;
    public int day;
    public int score; // 0 表示弱　1表示一般　２表示强
    public long objectId;
}
