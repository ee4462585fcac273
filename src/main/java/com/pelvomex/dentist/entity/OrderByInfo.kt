/*
 * Holds two ordering flags, time and family, both off by default.
 */
package com.pelvomex.dentist.entity

data class OrderByInfo(
    var time: Boolean = false,
    var family: Boolean = false
)
