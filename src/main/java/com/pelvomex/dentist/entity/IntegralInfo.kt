/*
 * Holds integral totals as required Ints, plus optional deduction and membership details that
 * default to null.
 */
package com.pelvomex.dentist.entity

data class IntegralInfo(
    var deductAmount: String? = null,
    var discountType: String? = null,
    var integral: Int,
    var isDeduct: Boolean? = null,
    var isMembership: Boolean? = null,
    var membershipSetName: String? = null,
    var totalIntegral: Int,
    var totalUsedIntegral: Int
)
