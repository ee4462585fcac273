/*
 * Holds login request fields, each a nullable string that defaults to empty.
 */
package com.pelvomex.dentist.entity

data class ReqLogin(
    var username: String? = "",
    var password: String? = "",
    var smsCode: String? = "",
    var hospitalCode: String? = ""
)
