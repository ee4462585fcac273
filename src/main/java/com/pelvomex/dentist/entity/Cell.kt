/*
 * Mutable data holder of two nullable Int fields, sel1 and sel2, and a nullable Double value, all
 * null by default.
 */
package com.pelvomex.dentist.entity

data class Cell(
    var sel1: Int? = null,
    var sel2: Int? = null,
    var value: Double? = null,
)
