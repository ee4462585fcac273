package com.pelvomex.dentist.entity

/**
 * 系统消息
 */
data class MessageEntity(
    var objectId: Long = 0,
    var title: String = "",
    var content: String = "",
    var sendDate: Long = 0 //发送时间
)
