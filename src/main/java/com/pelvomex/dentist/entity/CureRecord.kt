package com.pelvomex.dentist.entity

//治疗记录
data class CureRecord(

    var age: Int,
    var createTime: Long,
    var objectId: Long,
    var isRead: Boolean = true,
    var patient: CariesPatient,
    var treatmentProjectId: Long,
    var doctorName: String,
    var treatmentProjectName: String

)
