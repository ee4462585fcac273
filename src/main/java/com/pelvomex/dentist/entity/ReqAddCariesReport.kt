/*
 * Carries caries reports with a check id; selfCheckType may stay null.
 */
package com.pelvomex.dentist.entity

data class ReqAddCariesReport(
    var cariesReport: List<CariesReport> = emptyList(),
    /**
     * 智能分析id
     */
    var checkId: Long = 0L,
    var selfCheckType: String? = null,
)
