/*
 * Holds a comment submission; bizType defaults to "GOODS" and type to "ORDER", while every other
 * field defaults to null.
 */
package com.pelvomex.moduleshop.entity

data class CommentRequest(
    var attachments: List<String>? = null,
    var bizId: String? = null,
    var bizIdExt: String? = null,
    var bizName: String? = null,
    var bizType: String? = "GOODS",
    var content: String? = null,
    var details: List<ScoreBean>? = null,
    var topicId: String? = null,
    var treatmentProjectId: String? = null,
    var treatmentProjectName: String? = null,
    var type: String? = "ORDER"
)
