/*
 * Carries the data of one published consultation as a Kotlin data class in which every field has a
 * default, so an instance can be built with no arguments and filled in afterwards; all fields but
 * atts are mutable vars.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.baselibrary.entities.Hospital

/**
 * Being a data class, equals, hashCode and copy use every constructor field, nested lists
 * included; a new instance starts with pass false and status "INAUDIT".
 */
data class ReqPublishConsult(
    var address: String = "",

    var businessId: String = "",

    val atts: List<KtImage> = listOf(),

    var caseList: List<Any> = listOf(),

    var checkIds: List<Long> = listOf(),

    var checkResource: List<Any> = listOf(),

    var checks: List<SelfCheckReport> = listOf(),

    var createTime: Long = 0,

    var lastLogContent: String = "",

    var noPassReason: String = "",

    var pass: Boolean = false,

    var hospitalList: List<Hospital> = listOf(),

    var images: List<KtImage> = listOf(),

    var latitude: Double = 0.0,

    var longitude: Double = 0.0,

    var objectId: Long = 0,

    var regionId: Long = 0,

    var regionPath: String = "",

    //咨询内容
    var remark: String = "",

    var resource: String = "",

    var tagList: List<TagBean> = listOf(),

    /*是否视频*/
    var videoChat: Boolean = false,

    var patientId: Long = 0,

    var patient: CariesPatient = CariesPatient(),

    var updateTime: Long = 0,

    var status: String = "INAUDIT"
)
