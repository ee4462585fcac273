/*
 * Wraps ConfirmOrder entries with an overall CalcAmount, receive address and integration total,
 * all nullable.
 */
package com.pelvomex.moduleshop.entity

data class ConfirmOrderBean(
    var calcAmount: CalcAmount? = null,
    var confirmOrders: List<ConfirmOrder>? = null,
    var memberReceiveAddress: AddressModel? = null,
    var orderTotalIntegration: Int? = null
)
