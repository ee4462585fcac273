/*
 * Carries the products, address id and points use for creating an order.
 */
package com.pelvomex.moduleshop.entity

data class CreateOrderParams(
    var hospitalProducts: List<HospitalProduct>? = null,
    var memberReceiveAddressId: String? = null,
    //积分
    var useIntegration:Int?=null,

)
