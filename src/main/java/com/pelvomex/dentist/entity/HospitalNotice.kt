/*
 * Immutable record of a notice: an id with its title and content text.
 */
package com.pelvomex.dentist.entity

data class HospitalNotice(
    val id: Long,
    val title: String,
    val content: String
)
