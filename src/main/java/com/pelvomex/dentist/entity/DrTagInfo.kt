/*
 * Records one image tag with its point lists, remark, composite image links, linking ids and a
 * DrTagInfoDtl that defaults to a new instance.
 */
package com.pelvomex.dentist.entity

data class DrTagInfo(
    var points: List<List<Float>> = emptyList(),
    var remark: String = "",
    var compositeUrl: String = "",
    var compositeOssUrl: String = "",
    var compositeImageUrl: String = "",
    var url: String = "",
    var imageId: Long = 0,
    var tagId: Long = 0,
    var reportId: Long = 0,
    var tag: DrTagInfoDtl = DrTagInfoDtl()
)
