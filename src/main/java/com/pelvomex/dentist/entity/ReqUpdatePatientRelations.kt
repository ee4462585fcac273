package com.pelvomex.dentist.entity

/**
 * 修改亲属的关系 实体
 */
data class ReqUpdatePatientRelations(
    var id: Long? = null,
    var kinsfolkId: Long? = null,
    var kinship: String? = null,
    var patientId: Long? = null
)
