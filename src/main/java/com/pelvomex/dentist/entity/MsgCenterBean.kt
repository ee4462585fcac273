/*
 * Mutable record of one message-center entry: content, read flag, sender, timing and related ids.
 */
package com.pelvomex.dentist.entity

/**
 * Only type, patientId and patientName accept null; patientId and patientName start as null.
 */
data class MsgCenterBean(
    var content: String = "", var isRead: Boolean = false, var mainImageUrl: String = "",
    var messageGroup: String = "", var objectId: Long = 0L, var sendDate: Long = 0L,
    var sendUserHeadImage: String = "", var sendUserNickName: String = "",
    var summary: String = "", var title: String = "", var type: String? = "",
    var url: String = "", var userId: Long = 0L, var businessId: Long = 0L,var patientId: Long? = null,
    var patientName:String? = null)
