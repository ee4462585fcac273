/*
 * Holds the inputs for adding a product to a cart. Every field is null by default, so any subset
 * may be set.
 */
package com.pelvomex.moduleshop.entity

data class AddCartParams(
    var id: String? = null,
    var distributionTypes: String? = null,
    var productAttr: String? = null,
    var productId: String? = null,
    var productSkuId: String? = null,
    var quantity: Int? = null,
    var group: Boolean? = null,
    var groupId: String? = null
)
