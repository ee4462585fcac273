package com.pelvomex.moduleshop.ui.spellorder

import com.pelvomex.moduleshop.entity.OrderItem

/**
 * 拼团订单
 * orderId:订单ID
 * orderItemId:订单项ID
 * status:状态
 * beginTime:开团时间
 * grouponRecordId:拼团记录ID
 * have:已有数量
 * difference:多少人成团
 * endTime:过期时间
 * orderItemList: 拼团的商品列表
 * payAmount:实付金额
 * */
data class SpellOrder(
    var createTime: Long? = null,
    var beginTime: String? = null,
    var difference: Int? = null,
    var endTime: Long? = null,
    var grouponRecordId: Long? = null,
    var have: Long? = null,
    var headImage: String? = null,
    var hospitalId: Long? = null,
    var id: Long? = null,
    var miniProgramPath: String? = null,
    var objectId: Long? = null,
    var orderId: Long? = null,
    var orderItemId: Long? = null,
    var orderItemList: List<OrderItem>? = null,
    var hospitalName: String? = null,
    var status: String? = null,
    var statusStr: String? = null,
    var ossHeadImage: String? = null,
    var totalAmount: Double? = null,
    var payAmount: Double? = null,
    var totalDiscount: Double? = null
)
