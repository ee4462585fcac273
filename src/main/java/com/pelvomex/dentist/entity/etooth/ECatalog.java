package com.pelvomex.dentist.entity.etooth;

/**
 * Plain data holder with public fields and no checks, so any age range or type value is accepted
 * as given.
 */
public class ECatalog {

    /**
     * objectId : 123
     * ageRangeBegin : 3
     * ageRangeEnd : 9
     * name : 刷牙问题
     * icon : apjfaewpjfpads
     * introduction : jfadpjfapdif
     * type : 1 学龄前，2 换牙期，3 少儿期，4青年期
     * categoryType 类型（1-健康宣教、2-吸烟面具健康教育）
     */

    public long objectId;
    public int ageRangeBegin;
    public int ageRangeEnd;
    public String name;
    public String icon;
    public String introduction;
    public int type;
    public int categoryType;
}
