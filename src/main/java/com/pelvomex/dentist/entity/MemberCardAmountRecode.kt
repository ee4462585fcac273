/*
 * A mutable holder of flat values: every property except saleId is nullable and defaults to null,
 * all money amounts are strings, and saleId defaults to 0L.
 */
package com.pelvomex.dentist.entity

/**
 * As a data class, equals, hashCode, toString and copy use every constructor property, so adding
 * or removing one changes how instances compare.
 */
data class MemberCardAmountRecode(
    var giftMoneyChange: String? = null,
    var giftMoneySurplus: String? = null,
    var hospitalId: Long? = null,
    var hospitalName: String? = null,
    var id: Long? = null,
    var mark: String? = null,
    var objectId: Long? = null,
    var operatorId: Long? = null,
    var operatorName: String? = null,
    var operateType: String? = null,
    var operateTypeString: String? = null,
    var operationTimeStr: String? = null,
    var patientId: Long? = null,
    var payType: String? = null,
    var payTypeId: Long? = null,
    var saleId: Long = 0L,
    var saleName: String? = null,
    var storeMoneyChange: String? = null,
    var storeMoneySurplus: String? = null,
    var totalMoney: String? = null,
    var totalMoneySurplus: String? = null,
    var usePatientId: Long? = null,
    var usePatientName: String? = null,
)
