/*
 * Holds image URLs and a list of float lists; every field defaults to empty.
 */
package com.pelvomex.dentist.entity

data class ImageInfo(
    var compositeOssUrl: String = "",
    var compositeUrl: String = "",
    var ossUrl: String = "",
    var points: List<List<Float>> = listOf()
)
