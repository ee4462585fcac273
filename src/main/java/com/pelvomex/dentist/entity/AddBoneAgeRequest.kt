package com.pelvomex.dentist.entity

/**
 * Only url is nullable; the other fields default to empty or zero.
 */
data class AddBoneAgeRequest (
    var boneAgeReportContent: String = "", //骨龄报告内容
    var checkId: Long = 0,	//检查记录id
    var id: Long = 0,	//主键id
    var url: String? = null //图片路径
)
