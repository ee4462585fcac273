/*
 * Holds one node of the course category tree, where children holds the subcategories shown as
 * labels under a parent tab.
 */
package com.pelvomex.dentist.ui.school

data class Category(
        var description: String? = null,
        var id: String? = null,
        var name: String? = null,
        var objectId: String? = null,
        var parentId: String? = null,
        var showIndex: Int? = null,
        var status: Int? = null,
        var children: List<Category>? = null
)
