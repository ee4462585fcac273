/*
 * Holds one order as a flat set of mutable properties: amounts, coupon and points figures,
 * delivery and receiver details, member and hospital identity, status and pay codes beside their
 * text forms, and a list of OrderItem lines, with no logic of its own.
 */
package com.pelvomex.moduleshop.entity

/**
 * Every property has a default, so Order() gives an empty record, all null except groupOrder false
 * and groupId 0; equals, hashCode and copy cover every property, and copy shares the same
 * orderItems list rather than duplicating it.
 */
data class Order(
    var confirmStatus: Int? = null,
    var couponAmount: Float? = null,
    var couponId: Int? = null,
    var createTime: Long? = null,
    var deliveryCompany: String? = null,
    var deliverySn: String? = null,
    var totalDiscount: Double? = null,
    var discountAmount: Double? = null,
    var freightAmount: Double? = null,
    var growth: Int? = null,
    var hospitalId: String? = null,
    var hospitalName: String? = null,
    var id: String? = null,
    var integration: Int? = null,
    var integrationAmount: Double? = null,
    var memberId: String? = null,
    var memberUsername: String? = null,
    var note: String? = null,
    var objectId: String? = null,
    var orderItems: MutableList<OrderItem>? = null,
    var orderSn: String? = null,
    var orderType: Int? = null,
    var payAmount: Double? = null,
    var payType: Int? = null,
    var payTypeString: String? = null,
    var promotionAmount: Double? = null,
    var promotionInfo: String? = null,
    var receiverDetailAddress: String? = null,
    var receiverName: String? = null,
    var receiverPhone: String? = null,
    var receiverRegion: String? = null,
    var sourceType: Int? = null,
    var status: Int? = null,
    var statusString: String? = null,
    var totalAmount: Double? = null,
    var useIntegration: Int? = null,
    var groupOrder: Boolean = false,
    var groupId: Long = 0L
)
