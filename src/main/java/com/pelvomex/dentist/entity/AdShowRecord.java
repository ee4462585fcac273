/*
 * Per-date, per-hospital flag telling whether the popup has already been shown.
 */
package com.pelvomex.dentist.entity;

public class AdShowRecord  {
    public String date;  //日期
    public String hospitalCode;  //医院编码
    public boolean show;  //是否弹出过
}
