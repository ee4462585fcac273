/*
 * Mutable data holder for one daily project's completion status, comment flag, id, training item,
 * standard type and upload time; every property has a default value.
 */
package com.pelvomex.dentist.ui.kmj.model

data class OmtTreatmentStageDailyProject(
    var commented: Boolean = false,
    var finishStatus: String = "",
    var finishStatusString: String = "",
    var objectId: Long = 0,
    var project: KMJTrainingItem = KMJTrainingItem(),
    var standardType: Any = Any(),
    var standardTypeString: String = "",
    var uploadTime: Any = Any()
)
