package com.pelvomex.dentist.entity

/**
 * 注册实体
 */
data class ReqRegister(
    var deptId: Long? = null,
    var hospitalCode: String? = null,
    var inviterMobile: String? = null,
    var mobile: String? = "",
    var nickName: String? = "",
    var password: String? = "",
    var securityCode: String? = null,
    var sex: String? = null,
    var userId: Long? = null
)
