package com.pelvomex.dentist.entity

import com.pelvomex.baselibrary.entities.Hospital

/**
 * 龋病义诊列表返回
 */
data class BusinessCenterData(
        var books: List<BookInfo> = listOf(),
        var businessName: String = "",
        var lastLogText: String = "",
        var objectId: Long = 0L,
        var patient: CariesPatient = CariesPatient(),
        var resource: String = "",
        var resourceString: String = "",
        var status: String = "",
        var statusString: String = "",
        var type: Int = 0,
        var hospital: Hospital = Hospital(),
        var isRead: Boolean = true,
        var codeList: List<CostCode> = listOf(),
        var checkAddress: String = "", //龋病义诊地址
        var checkDate: String = "", // 龋病义诊日期
        var enterpriseName: String = "",
        var hospitalIds: String = ""
)
