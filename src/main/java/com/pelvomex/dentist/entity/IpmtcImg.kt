/*
 * Groups a list of image URLs under a date and a type label.
 */
package com.pelvomex.dentist.entity

data class IpmtcImg(
    val date: String,
    val typeStr: String,
    val urls: List<String>
)
