package com.pelvomex.dentist.entity

/**
 * Every field may be null, and price is text rather than a number.
 */
data class TreatmentProject(
    var categoryId: Long? = null,
    var categoryName: String? = null,
    var name: String? = null,
    var price: String? = null,
    var unit: String? = null,
    var remark: String? = null
)
