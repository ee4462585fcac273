/*
 * Holds after-sale request fields; each, proofPicList included, defaults to null.
 */
package com.pelvomex.moduleshop.entity

data class AfterSaleReq(
    var description: String? = null,
    var orderItemId: String? = null,
    var proofPicList: List<String>? = null,
    var reason: String? = null,
    var returnType: String? = null
)
