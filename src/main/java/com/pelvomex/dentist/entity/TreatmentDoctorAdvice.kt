package com.pelvomex.dentist.entity

/**
 * All fields default to zero or empty, so it can be built with no arguments.
 */
data class TreatmentDoctorAdvice (
    var createTime: Long = 0,
    var content: String = "",
    var objectId: Long = 0,
    var doctorAdviceId: Long = 0//医生推荐关联id
)
