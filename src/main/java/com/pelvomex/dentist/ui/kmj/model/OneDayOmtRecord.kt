/*
 * Mutable record of one day's project, with the comment text and its stage daily project records;
 * every property has a default, so an instance can be built without arguments.
 */
package com.pelvomex.dentist.ui.kmj.model

data class OneDayOmtRecord(
    var commentContent: String = "",
    var commented: Boolean = false,
    var finishStatus: String = "",
    var finishStatusString: String = "",
    var objectId: Long = 0,
    var project: KMJTrainingItem = KMJTrainingItem(),
    var stageDailyProjectRecords: List<StageDailyProjectRecord> = emptyList(),
    var standardType: Any = Any(),
    var standardTypeString: String = "",
    var uploadTime: Any = Any()
)
