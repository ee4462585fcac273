/*
 * Holds one education video record: text, tag, media addresses and editor names.
 */
package com.pelvomex.dentist.entity

/**
 * Every property has a default, so an instance can be created without arguments.
 */
data class EducationVideo(
    var createdByName: String = "",
    var description: String = "",
    var imageOssUrl: String = "",
    var imageUrl: String = "",
    var objectId: Long = 0,
    var ossUrl: String = "",
    var tagId: Long = 0,
    var tagName: String = "",
    var title: String = "",
    var updateTime: Long = 0,
    var updatedByName: String = "",
    var url: String = "",
)
