/*
 * Holds one image's identifiers, URLs, display text, order, creation time and tags; every property
 * has a default, so it can be built without arguments.
 */
package com.pelvomex.dentist.entity

data class KtImage(
        var objectId: String = "0",
        var imageType: String = "",
        var url: String = "",
        var ossUrl: String = "",
        var showName: String = "",
        var note: String = "",
        var orderNo: Int = 0,
        var createTime: Long = 0,
        var tagInfo: List<TagBean> = emptyList(),
        var imageId: String = "",//图片的ID
        var dicCode: String = ""
)
