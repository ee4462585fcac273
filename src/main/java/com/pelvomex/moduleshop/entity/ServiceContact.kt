/*
 * Holds contact display fields as nullable strings; only objectId is non-nullable, defaulting to
 * 0.
 */
package com.pelvomex.moduleshop.entity

data class ServiceContact(
        var easemobId: String? = null,
        var name: String? = null,
        var headImageOssUrl: String? = null,
        var hospitalName: String? = null,
        var objectId: Long = 0
)
