/*
 * Mutable data holder for a user's booking request; every field has a default.
 */
package com.pelvomex.dentist.entity

data class BookReqByUser(
        var checkInType: String? = null, // 预约类型
        var doctorId: Long = 0,
        var doctorName: String? = "",
        var patientId: Long = 0,
        var remark: String? = "",
        var startTime: String? = null,
        var slot: String? = null
        )
