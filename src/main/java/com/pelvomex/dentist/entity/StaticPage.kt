package com.pelvomex.dentist.entity

/**
 * 系统帮助页面（system/help/getSystemHelpModule）。
 */
data class StaticPage(
    var type: String? = null,
    var title: String? = null,
    var content: String? = null
)
