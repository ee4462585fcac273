/*
 * Mutable holder for one cost item line, with amount and count as strings, staff names, remark and
 * tooth codes.
 */
package com.pelvomex.dentist.entity

data class DisposalItem(
    var amount: String? = null,
    var num: String? = null,
    var doctorName: String? = null,
    var nurseName: String? = null,
    var remark: String? = null,
    var operatorName: String? = null,
    var costItemName: String? = null,
    var fdiToothCodeArray: ArrayList<ToothCode>? = null
)
