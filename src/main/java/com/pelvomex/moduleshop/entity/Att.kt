/*
 * Holds an order number and two URLs, all null by default.
 */
package com.pelvomex.moduleshop.entity

data class Att(
    var orderNo: Int? = null,
    var ossUrl: String? = null,
    var url: String? = null
)
