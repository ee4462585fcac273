/*
 * Links a hospitalId and couponId to item parameters and a note; every field is nullable.
 */
package com.pelvomex.moduleshop.entity

data class HospitalProduct(
        var couponId: String? = null,
        var hospitalId: String? = null,
        var itemParams: List<ItemParam>? = null,
        var note: String? = null
)
