package com.pelvomex.dentist.entity.sms

/**
 * 短信消息
 */
data class SmsMessage(
  var name: String? = null,
  var content: String? = null,
  var number: String? = null,
  var status: String? = null,
  var num: Int,
  var createdByName: String? = null,
  var createTime:String? = null
)
