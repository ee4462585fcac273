/*
 * Carries a cephalogram report's text, image URL, check ID and teeth cycle; every field has a
 * default.
 */
package com.pelvomex.dentist.entity

data class AddHeadSideRequest(
        var cephalogramReportContent: String = "",
        var checkId: Long = 0L,
        var teethCycle: String? = "",
        var url: String = "",
)
