/*
 * Mutable data holder pairing a URL string with a list of DrTagInfo entries, both empty by
 * default.
 */
package com.pelvomex.dentist.entity

data class CariesReport(
    var url: String = "",
    var tagInfo: List<DrTagInfo> = listOf(),
)
