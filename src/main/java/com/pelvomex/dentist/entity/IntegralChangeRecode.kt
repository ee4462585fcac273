/*
 * Holds one integral change entry: the three Int amounts are required, and every other field is
 * nullable and defaults to null.
 */
package com.pelvomex.dentist.entity

/**
 * Because the fields are var, equals and hashCode follow current values, so mutating a stored key
 * breaks hashed lookups.
 */
data class IntegralChangeRecode(
    var afterAmount: Int,
    var beforeAmount: Int,
    var changeIntegral: Int,
    var id: Long? = null,
    var objectId: Long? = null,
    var operationTime: String? = null,
    var operationTimeStr: String? = null,
    var operationType: String? = null,
    var operationTypeStr: String? = null,
    var operatorId: Long? = null,
    var operatorName: String? = null,
    var remark: String? = null,
    var usePatientId: Long? = null,
    var usePatientName: String? = null
)
