/*
 * Carries a new patient's details; defaults allow no-argument construction, leaving virtualUserId
 * and type at zero.
 */
package com.pelvomex.dentist.entity

data class AddPatientReq(
    var birthDate: String = "",
    var mobile: String = "",
    var name: String = "",
    var remark: String = "",
    var sex: String = "",
    var virtualUserId: Long = 0L,
    var type: Int = 0
)
