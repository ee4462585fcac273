/*
 * Holds the inputs for adding a treatment, with a default for every property so an empty instance
 * can be built and filled in later.
 */
package com.pelvomex.dentist.entity

/**
 * Only doctorId and createTime may be null; createTime defaults to an empty string, not null.
 */
data class AddTreatmentRequest(
    var age: Int=0,
    var businessCenterId: Long=0,
    var codes: String="",
    var diagnosis: String="",
    var doctorAdvice: List<Long>  = listOf(),
    var id: Long=0,
    var mainAppeal: String="",
    var patientId: Long=0,
    var patientName: String="",
    var report: String="",
    var seed: Int=0,
    var sex: String="",
    var stage: List<Stage>  = listOf(),
    var treatmentProjectId: Long=0,
    var treatmentProjectName: String="",
    var doctorId: Long?=null,
    var createTime: String?=""
)
