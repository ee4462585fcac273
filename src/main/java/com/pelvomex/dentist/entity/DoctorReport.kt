/*
 * Describes one report image with its ordering number, tag annotations and an optional
 * HeadSideReport that defaults to null.
 */
package com.pelvomex.dentist.entity

data class DoctorReport(
    var imageId: Long = 0,
    var imageType: String = "",
    var ossUrl: String = "",
    var url: String = "",
    var teethCycle: String = "",
    var orderNo: Int = 0,
    var tagInfo: List<DrTagInfo> = emptyList(),
    var cephalogramReportContent: HeadSideReport? = null
)
