/*
 * Holds one step: tips, type with display text, optional course, URLs.
 */
package com.pelvomex.dentist.entity

data class StepsBean(
    val course: Course?,
    val tips: String,
    val type: String,
    val typeStr: String,
    val urls: List<String>
)
