/*
 * Immutable data class of three non-null strings, equal whenever all three match.
 */
package com.pelvomex.dentist.entity

data class Course(val text: String, val type: String, val video: String)
