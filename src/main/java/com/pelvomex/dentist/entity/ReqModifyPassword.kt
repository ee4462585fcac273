/*
 * Carries a password change request as two nullable strings that default to empty.
 */
package com.pelvomex.dentist.entity

data class ReqModifyPassword(
    /** 旧密码 */
    var oldPassword: String? = "",
    var password: String? = ""
)
