package com.pelvomex.dentist.entity

/**
 * Every field is nullable and defaults to null, so absent data stays null rather than empty.
 */
data class PatientRelation(
    /** 出生日期 */
    var birthDay: String? = null,
    /** 主键id */
    var id: Long? = null,
    /** 家属id */
    var kinsfolkId: Long? = null,
    /** 关系 */
    var kinship: String? = null,
    /** 姓名 */
    var name: String? = null,
    /** 性别 */
    var sex: String? = null,
    /** 年龄 */
    var age: Int? = null,
    /** 用户头像 */
    var headerImage: String? = null,
)
