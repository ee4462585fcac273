/*
 * Holds one queue or consultation record, with nested Doctor, Organization and QuickDoctor values
 * and nullable fields for ids, names, status, remarks and audit info.
 */
package com.pelvomex.dentist.entity

/**
 * Every property has a default, so the empty constructor works; expectNum and freeClinicDate start
 * at 0 rather than null.
 */
data class QuickCheck (
    var doctorList: List<Doctor>? = null,
    var expectNum: Long = 0,//排队号
    var freeClinicDate: Long = 0,//问诊时间
    var hospitalId: Long? = null,//机构id
    var hospitalName: String? = null,//机构名称
    var id: Long? = null,
    var objectId: Long? = null,
    var organization: Organization? = null,
    var printSeq: Long? = null,
    var remark: String? = null,
    var showContent: String? = null,
    var status: String? = null,
    var updateTime: String? = null,
    var updatedByName: String? = null,
    var createdByName: String? = null,
    var createTime: Long? = null,
    var actualNum: Long? = null /*排队号:*/,
    var sales:QuickDoctor?=null

)
