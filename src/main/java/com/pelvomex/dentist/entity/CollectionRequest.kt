/*
 * Holds a target id, name and type, each defaulting when omitted.
 */
package com.pelvomex.dentist.entity

data class CollectionRequest(
    var targetId: Long = 0L,
    var targetName: String = "",
    var type: String = "")
