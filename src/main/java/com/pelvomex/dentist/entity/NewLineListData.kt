/*
 * Holds a current risk value, a day count and a list of Risk.
 */
package com.pelvomex.dentist.entity

data class NewLineListData(
    var currentRisk: Int = 0,
    var days: Int = 0,
    var riskList: List<Risk> = emptyList()
)
