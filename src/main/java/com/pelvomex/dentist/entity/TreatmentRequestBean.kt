package com.pelvomex.dentist.entity

/**
 * Defaults ask for page 0 with size 20; categoryId is a String here, unlike TreatmentProject's
 * Long.
 */
data class TreatmentRequestBean(
    var categoryId: String? = null,
    var keywords: String? = null,
    var page: Int = 0,
    var size: Int = 20,
)
