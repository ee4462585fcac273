/*
 * SMS category node whose children list holds nested categories, so instances form a tree.
 */
package com.pelvomex.dentist.entity.sms

data class SmsCategory(

    var children: List<SmsCategory>? = null,

    var hospitalId: Long? = null,

    var id: Long? = null,

    var name: String? = null,

    var objectId: Long? = null,

    var parentId: Long? = null
)
