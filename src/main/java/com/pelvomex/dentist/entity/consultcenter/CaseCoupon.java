package com.pelvomex.dentist.entity.consultcenter;

/**
 * 优惠券列表项
 */

public class CaseCoupon {

    /**
     * name : string
     * objectId : 1
     * buy : true
     * amount : 0
     * coupon : {"objectId":1,"name":"string","amount":1,"type":"string","remark":"string"}
     * "caseCouponId": 0,
     */
    public String couponName;
    public long objectId;
    public boolean buy;
    public float amount;
    public DiscountCoupon coupon;
    /**
     * isChecked is not in the sample payload, so it starts as false.
     */
    public boolean isChecked;
}
