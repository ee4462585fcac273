/*
 * Same shape as DailyTrainingProject, but its daily list holds DailyRecordItem entries instead of
 * projects.
 */
package com.pelvomex.dentist.ui.kmj.model

data class DailyTrainingRecord(
    var commented: Boolean = false,
    var day: String = "",
    var objectId: Long = 0L,
    var omtTreatmentStage: OmtTreatmentStage = OmtTreatmentStage(),
    var omtTreatmentStageDailyProjects: List<DailyRecordItem> = listOf(),
)
