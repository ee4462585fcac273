/*
 * Holds three separate flags, so any combination of them may be true at once.
 */
package com.pelvomex.dentist.entity

data class BarStatus(
    val CLEAR: Boolean,
    val PROTECT: Boolean,
    val TEST: Boolean
)
