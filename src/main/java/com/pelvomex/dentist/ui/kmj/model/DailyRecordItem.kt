/*
 * Mutable record entry tying a KMJTrainingItem project to its day, finish status and display
 * strings.
 */
package com.pelvomex.dentist.ui.kmj.model

data class DailyRecordItem(
    var commented: Boolean = false,
    var day: Long = 0L,
    var finishStatus: String = "",
    var finishStatusString: String = "",
    var objectId: Long = 0L,
    var project: KMJTrainingItem = KMJTrainingItem(),
    var standardType: Any?=null,
    var standardTypeString: String = "",
    var viewText: String = "",
)
