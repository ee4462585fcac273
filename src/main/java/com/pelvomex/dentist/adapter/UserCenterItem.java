package com.pelvomex.dentist.adapter;

/**
 * Menu row data: label text and icon resource id, plus an optional remark or count set by the
 * second or third constructor; any field not set stays null or zero.
 */
public class UserCenterItem {
    public int icoRes;
    public String text;
    public String remark;
    public int count;

    public UserCenterItem(String text, int icoRes) {
        this.text = text;
        this.icoRes = icoRes;
    }

    public UserCenterItem(String text, int icoRes, String remark) {
        this.text = text;
        this.icoRes = icoRes;
        this.remark = remark;
    }

    public UserCenterItem(String text, int icoRes, int count) {
        this.text = text;
        this.icoRes = icoRes;
        this.count = count;
    }
}
