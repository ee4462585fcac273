package com.pelvomex.moduleshop.entity

// 购物车分组
data class OrderInfo(
        var mainOrderId: String? = null, // 分组id
        var contents: List<Order>? = null
)
