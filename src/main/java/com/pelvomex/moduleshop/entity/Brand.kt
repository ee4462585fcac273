/*
 * Holds brand record fields, each null by default, so Brand() needs no arguments.
 */
package com.pelvomex.moduleshop.entity

/**
 * Equality covers all thirteen properties, so changing any of them changes hashCode.
 */
data class Brand(
    var bigPic: String? = null,
    var brandStory: String? = null,
    var factoryStatus: Int? = null,
    var firstLetter: String? = null,
    var hospitalId: Int? = null,
    var id: String? = null,
    var logo: String? = null,
    var name: String? = null,
    var objectId: String? = null,
    var productCommentCount: Int? = null,
    var productCount: Int? = null,
    var showStatus: Int? = null,
    var sort: Int? = null
)
