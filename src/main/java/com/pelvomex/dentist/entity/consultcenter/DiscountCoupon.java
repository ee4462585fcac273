package com.pelvomex.dentist.entity.consultcenter;

/**
 * 优惠券列表项
 */
public class DiscountCoupon {

    /**
     * objectId : 0
     * remark : string
     * amount : 0
     * type : string
     * name : string
     * buy : true
     * coupon : {}
     */

    public long objectId;
    public String remark;
    /**
     * amount is a float, matching the float amount in CaseCoupon.
     */
    public float amount;
    public String type;
    public String name;
}
