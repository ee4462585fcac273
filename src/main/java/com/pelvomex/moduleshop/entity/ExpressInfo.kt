package com.pelvomex.moduleshop.entity

/**
 * 订单物流预览
 */
data class ExpressInfo (
        var createTime: Long = 0,
        var note: String? = null,
        var objectId: String? = null,
        var orderId: String? = null,
        var orderStatus: Int? = null
)
