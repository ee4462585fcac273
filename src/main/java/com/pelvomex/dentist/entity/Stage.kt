/*
 * Holds one stage's data: titles, explanation text, linked checks and images, and the check and
 * image ids marked for deletion.
 */
package com.pelvomex.dentist.entity

/**
 * Every property is a var with a default, so an empty stage can be built and filled in later; only
 * layoutType may be null.
 */
data class Stage(
    var attachmentInfoType: String = "",
    var checkIds: List<Long> = listOf(),
    var checks: List<SelfCheckReport> = listOf(),
    var comparisonTitle: String = "",
    var explainInfo: String = "",
    var images: List<KtImage> = listOf(),
    var deleteCheckIds: List<Long> = listOf(),
    var deleteImageIds: List<String> = listOf(),
    var id: Long = 0L,
    var layoutType: String? = null,
    var objectId: Long = 0L,
    var createTime: Long = 0L
)
