/*
 * Pairs a date string with the three status flags for that date.
 */
package com.pelvomex.dentist.entity

data class BarData(
    val date: String,
    val status: BarStatus
)
