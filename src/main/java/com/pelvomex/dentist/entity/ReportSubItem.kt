/*
 * One sub-item of a report, holding its images, several remark strings and an optional tag.
 */
package com.pelvomex.dentist.entity

data class ReportSubItem(
    /**
     * 图像信息
     */
    var imageInfo: List<ImageInfo> = emptyList(),
    /**
     * 备注（多个）
     */
    var remarkList: List<String> = emptyList(),
    /**
     * 标签
     */
    var tag: DrTagInfoDtl? = null
)
