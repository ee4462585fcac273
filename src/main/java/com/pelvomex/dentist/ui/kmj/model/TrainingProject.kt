package com.pelvomex.dentist.ui.kmj.model

import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.TagBean

// KMJ 模型
data class TrainingProject(
    var objectId: Long = 0,
    var accuracyRate: Float = 0f,
    var completionRate: Float = 0f,
    var endDate: String = "",
    var beginDate: String = "",
    var status: String = "",
    var afterImages: List<KtImage> = listOf(),
    var beforeImages: List<KtImage> = listOf(),
    var omtPatientId: Long = 0,
    var omtPatient: KMJPatient = KMJPatient(),
    var projects: List<KMJTrainingItem> = listOf(),
    var remark: String = "",
    var tagList: List<TagBean> = listOf(),
    var unSubsequentVisit: String = "",
)
