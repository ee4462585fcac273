/*
 * Holds one region's attributes, all non-null.
 */
package com.pelvomex.dentist.entity

/**
 * Every field defaults to an empty string, false or 0.
 */
data class Region(
    var acronyms: String = "",
    var hot: Boolean = false,
    var name: String = "",
    var objectId: Long = 0,
    var orderNum: Int = 0,
    var path: String = "",
    var regionStatus: Boolean = false,
    var type: String = ""
)
