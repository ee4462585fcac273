/*
 * Carries one product group's name, id and product list, which may be null.
 */
package com.pelvomex.moduleshop.entity

data class GroupProducts(
    // product group
    var groupName: String = "",
    var products: MutableList<Product>? = null,
    //商品分组Id
    var groupId : String = ""
)
