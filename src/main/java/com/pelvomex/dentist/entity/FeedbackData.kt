/*
 * Holds one feedback entry with its attached images, reply flag and list of replies.
 */
package com.pelvomex.dentist.entity

data class FeedbackData(
    var content: String = "",
    var images: List<KtImage> = emptyList(),
    var createTime: Long = 0,
    var createdByName: String = "",
    var objectId: Long = 0,
    var replied: Boolean = false,
    var replies: List<FeedbackReply> = emptyList(),
)
