/*
 * Carries a patient's id, birthday, sex, points and ruler range as optional strings.
 */
package com.pelvomex.dentist.entity

data class ModifyHeadSideRequest(
        var birthday: String? = "",//生日
        var id: String? = "",//患者id
        var points: String? = "",
        var rulerBegin: String? = "",
        var rulerEnd: String? = "",
        var sex: String? = ""
)
