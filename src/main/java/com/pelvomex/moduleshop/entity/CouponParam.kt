/*
 * Pairs a coupon id with a product SKU id; both default to 0.
 */
package com.pelvomex.moduleshop.entity

data class CouponParam(var couponId: Long = 0, var productSkuId: Long = 0)
