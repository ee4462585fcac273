/*
 * Holds one reply to feedback: its text, creation time and identifier.
 */
package com.pelvomex.dentist.entity

data class FeedbackReply(
    var content: String = "",
    var createTime: Long = 0,
    var objectId: Long = 0,
)
