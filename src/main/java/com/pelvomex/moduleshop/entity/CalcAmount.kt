/*
 * Holds order amount figures as nullable floats; product count defaults to zero.
 */
package com.pelvomex.moduleshop.entity

data class CalcAmount(
    var freightAmount: Float? = null,
    var payAmount: Float? =null,
    var promotionAmount: Float? = null,
    var totalAmount: Float? = null,
    var productCount: Int = 0
)
