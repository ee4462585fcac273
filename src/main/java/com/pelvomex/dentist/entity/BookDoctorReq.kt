package com.pelvomex.dentist.entity

/**
 * 预约  选择医生 请求参数类
 */
data class BookDoctorReq(
    var page: Int,
    var size: Int,
    var auditStatus: Int? = null,
    var belongPlatform: Boolean? = null,
    var consulting: Boolean? = null,
    var departmentId: String? = null,
    var doctorOrderBy: String? = null,
    var name: String? = null,
    var mobile: String? = null,
    var searchDate: String? = null,
    var tagId: String? = null,
    var patientId: Long? = null
)
