package com.pelvomex.moduleshop.entity

/**
* 商品对象参数
*/
data class ItemParam(
        var  cartIds: String? = null,
        var  distributionTypes: String? = null,
        var  productCouponList: List<CouponParam>? = null
)
