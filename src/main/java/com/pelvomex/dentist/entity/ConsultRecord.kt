/*
 * Holds one patient with its status and resource, each paired with a String-suffixed field; every
 * property has a default, with redDot false.
 */
package com.pelvomex.dentist.entity

data class ConsultRecord(
        var createTime: Long = 0,
        var objectId: Long = 0,
        var patient: CariesPatient = CariesPatient(),
        var remark: String = "",
        var resource: String = "",
        var resourceString: String = "",
        var status: String = "",
        var statusString: String = "",
        var redDot: Boolean = false)
