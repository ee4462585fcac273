package com.pelvomex.dentist.entity.visit

/**
 * 回访列表查询条件。VisitApi.getVisitList turns it into query parameters: page and size always,
 * the rest only when set (null or empty strings, 0 ids, state -1 and an empty items list are
 * left out).
 */
data class RequestForVisitList(
        var page: Int = 0,
        var size: Int = 20,
        var keywords: String? = null,
        var patientId: Long = 0,            //0：全部患者
        var method: String? = null,         //沟通方式 VisitMethod.wayE
        var state: Int = -1,                //回访状态，-1：全部
        var type: String? = null,           //回访类型 VisitType.typeE
        var items: ArrayList<Long?> = arrayListOf(), //回访项目 VisitProject.objectId
        var planVisitTimeBegin: String? = null,
        var planVisitTimeEnd: String? = null,
        var visitTimeBegin: String? = null,
        var visitTimeEnd: String? = null,
        var visitorId: Long = 0,            //回访人
        var planVisitorId: Long = 0         //计划回访人
)
