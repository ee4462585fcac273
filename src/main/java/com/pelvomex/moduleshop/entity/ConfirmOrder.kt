/*
 * Groups confirm-order items with a CalcAmount, hospital fields, total and note; every field
 * defaults to null.
 */
package com.pelvomex.moduleshop.entity

data class ConfirmOrder(
    var calcAmount: CalcAmount? = null,
    var confirmOrderItems: List<ConfirmOrderItem>? = null,
    var hospitalId: String? = null,
    var hospitalName: String? = null,
    var totalAmount: Float? = null,
    var note: String? = null,
)
