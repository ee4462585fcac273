/*
 * Mutable holder pairing one day's OmtTreatmentStage with its daily projects; every field defaults
 * to empty or zero.
 */
package com.pelvomex.dentist.ui.kmj.model

data class DailyTrainingProject(
    var commented: Boolean = false,
    var day: String = "",
    var objectId: Long = 0L,
    var omtTreatmentStage: OmtTreatmentStage = OmtTreatmentStage(),
    var omtTreatmentStageDailyProjects: List<OmtTreatmentStageDailyProject> = listOf(),
)
