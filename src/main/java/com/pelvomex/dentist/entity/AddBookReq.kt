package com.pelvomex.dentist.entity

import java.util.ArrayList

/**
 * 添加预约信息
 *      @param startTime 开始时间；endTime 结束时间；remark 预约说明；status 状态;departmentName 预约科室名称; departmentId 预约科室ID；
 *      @param checkInType 签到方式
 *      @param slot 预约时段：AM / PM（不选则不发送）
 *      @param tagList 预约标签内容
 *
 **/
data class AddBookReq(
    var patientId: Long = 0,
    var checkInType: String? = "",
    var type: String? = "",
    var slot: String? = null,
    var startTime: String? = "",
    var endTime: String? = "",
    var tagList: ArrayList<TagBean>? = null,
    var adviserId: Long = 0, //顾问
    var adviserName: String? = "",
    var departmentId: Long = 0, //预约科室ID
    var departmentName: String? = "",//预约科室名称
    var doctorId: Long = 0,//接诊医生ID
    var doctorName: String? = "",//接诊医生名字
    var remark: String? = "",
    var status: String? = "",
    var businessCenterId: Long = 0,
    var objectId: Long = 0,
    var tagId: Long = 0,
    var tagName: String? = "",
    var bookDate: Long =0
)
