/*
 * Holds one record's values as mutable properties, including a nested patient and lists of stages
 * and doctor advices.
 */
package com.pelvomex.dentist.entity

/**
 * Every parameter has a default (empty string, zero, false, empty list or a new CariesPatient()),
 * so the class can be built with no arguments, and the generated equals, hashCode and copy cover
 * all these properties.
 */
data class CureRecordDetail(

    var adultCode: String = "",

    var beginTime: Long = 0L,

    var commentAble: Boolean = false,

    var diagnosis: String = "",

    var doctorHeaderImage: String = "",

    var doctorId: Long = 0L,

    var doctorName: String = "",

    var hospitalId: Long = 0,

    var hospitalName: String = "",

    var mainAppeal: String = "",

    var objectId: Long = 0L,

    var patient: CariesPatient = CariesPatient(),

    var report: String = "",

    var seed: Int = 0,

    var stage: List<Stage> = listOf(),

    var treatmentDoctorAdvices: List<TreatmentDoctorAdvice> = listOf(),

    var treatmentProjectId: Long = 0L,

    var treatmentProjectName: String = "",

    var treatmentStage: String = "",

    var treatmentType: Int = 0,

    var createTime: Long = 0L,
)
