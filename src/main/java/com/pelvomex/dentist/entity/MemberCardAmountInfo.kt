/*
 * Holds one member card amount record, with its money figures kept as nullable strings.
 */
package com.pelvomex.dentist.entity

/**
 * Callers must pass storeTimes, the only property without a default value.
 */
data class MemberCardAmountInfo(
    var giftMoney: String? = null,
    var id: Long? = null,
    var objectId: Long? = null,
    var hospitalId: Long? = null,
    var operatorId: Long? = null,
    var operatorName: String? = null,
    var saleId: Long? = null,
    var saleName: String? = null,
    var storeMoney: String? = null,
    var storeTimes: Int,
    var totalMoney: String? = null,
    var totalStoreMoney: String? = null
)
