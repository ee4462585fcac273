package com.pelvomex.dentist.entity

// 诊所动态
data class ClinicDynamic(
        var content: String = "",
        var createTime: Long = 0,
        var createdById: Long = 0,
        var createdByName: String = "",
        var deleteAble: Boolean = false,
        var hospitalId: Long = 0,
        var hospitalName: String = "",
        var images: List<KtImage> = listOf(),
        var objectId: Long = 0)
