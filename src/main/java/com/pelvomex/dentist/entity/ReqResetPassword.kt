package com.pelvomex.dentist.entity

/**
 *重置密码实体
 */
data class ReqResetPassword(
    var mobile: String? = "",
    var password: String? = "",
    var smsCode: String? = ""
)
