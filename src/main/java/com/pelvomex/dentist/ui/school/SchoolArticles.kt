/*
 * Plain data holder for one school article or course record; every field is nullable with a null
 * default, so any subset can be filled.
 */
package com.pelvomex.dentist.ui.school

data class SchoolArticles(
    var category: Category? = null,
    var courseType: Int? = null,
    var coursewareOssUrl: String? = null,
    var description: String? = null,
    var id: String? = null,
    var imageOssUrl: String? = null,
    var objectId: String? = null,
    var price: Double? = null,
    var showIndex: Int? = null,
    var status: Int? = null,
    var title: String? = null,
    var updateTime: Long? = null,
    var viewCount: Int? = null
)
