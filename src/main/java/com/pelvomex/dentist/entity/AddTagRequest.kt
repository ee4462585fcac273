/*
 * Carries a tag's text fields, target object ID, age group and categories.
 */
package com.pelvomex.dentist.entity

/**
 * The categories come both as IDs and as CategoryBean objects, each defaulting to empty; nothing
 * here keeps them matching.
 */
data class AddTagRequest(
        var objectId: Long = 0L,
        var ageGroup: Int = 0,
        var categoryIds: List<Long> = emptyList(),
        var categorys: List<CategoryBean> = emptyList(),
        var name :String = "",
        var reason:String = "",
        var result:String = "",
        var mark: String = "",
        var precaution: String = ""
)
