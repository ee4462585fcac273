package com.pelvomex.dentist.ui.kmj.model

/**
 * 阶段日常项目记录
 */
data class StageDailyProjectRecord(
    var attType: Int = 0, //附件类型
    var objectId: Long = 0L,
    var stageDailyProjectRecordId: Long = 0L,
    var unit: Int = 0,
    var duration: Int = 0, //时长
    var durationString: String = "", //时长字符串
    var stageDailyProjectRecordAtts: ArrayList<AttUrl> = arrayListOf(),
    var attUrls: ArrayList<String> = arrayListOf()
)
