/*
 * Mutable data holder of an age group, a category name and an object id, defaulting to zero or
 * empty.
 */
package com.pelvomex.dentist.entity

data class CategoryBean(
    var ageGroup: Int = 0,
    var categoryName: String = "",
    var objectId: Long = 0,
)
