/*
 * Report detail for a user, holding briefing images, sub-item reports, the reporting doctor and
 * hospital, AI description and error text, and an optional patient.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.modulecommon.beans.ShareParam

/**
 * Extends ShareParam, and every field has a default, so construction needs no arguments and only
 * patient may be null.
 */
data class ReportDetailForUser(
    /**
     * ai报告异常信息
     */
    var aiReportErrorMessage: String = "",
    /**
     * 报告简要内容
     */
    var reportBriefing: List<KtImage> = emptyList(),
    /**
     * 子项报告
     */
    var reportSubItem: List<ReportSubItem> = emptyList(),
    /**
     * 报告医生ID
     */
    var reportDoctorId: Long = 0,
    /**
     * 报告医生名字
     */
    var reportDoctorName: String = "",
    /**
     * 报告医生的职级
     */
    var reportDoctorRank: String = "",
    /**
     * 机构ID
     */
    var reportHospitalId: Long = 0,
    /**
     * 机构名字
     */
    var reportHospitalName: String = "",

    /**
     * ai报告的描述
     */
    var aiReportDesc: String = "",
    /**
     * 患者
     */
    var patient: Patient? = null
): ShareParam()
