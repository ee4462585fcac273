package com.pelvomex.dentist.entity

/**
 * belong, belongString, tagId and tagName have no defaults, so every construction must pass them.
 */
data class DoctorAdvice(
    var content: String = "",
    var createTime: Long = 0,
    var doctorName: String = "",
    var hospitalName: String = "",
    var isRead: Boolean = false,
    var objectId: Long = 0,
    var treatment: Treatment = Treatment(),
    val belong: String,
    val belongString: String,
    var tagId: Long,
    var tagName: String?,
    // Falls back to objectId when no id is given
    var id: Long = objectId
)
