/*
 * Mutable record that groups DisposalItem lines in detailList under a shared time, staff, status,
 * type and total amount.
 */
package com.pelvomex.dentist.entity

/**
 * Every field defaults to null, so an empty instance can be built without arguments.
 */
data class DispositionRecord(
    var objectId: Long? = null,
    var createTime: String? = null,
    var recordTime: Long? = null,
    var doctorName: String? = null,
    var nurseName: String? = null,
    var status: String? = null,
    var remark: String? = null,
    var type: String? = null,
    var totalAmount: String? = null,
    var operatorName: String? = null,
    var detailList: ArrayList<DisposalItem>? = null,
    var fdiToothCodeArray: ArrayList<ToothCode>? = null
)
