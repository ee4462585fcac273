package com.pelvomex.dentist.entity.visit

/**
 * 执行回访（POST /dentist/visit/executePlan）的请求体。id is the objectId of the visit record
 * being carried out, or null for a new visit; Gson leaves null fields out of the body.
 */
data class RequestForVisitSave(
        var id: Long? = null,
        var patientId: Long? = null,
        var visitTime: String? = null,      //回访时间
        var type: String? = null,           //回访类型 VisitType.typeE
        var method: String? = null,         //沟通方式 VisitMethod.wayE
        var items: ArrayList<Long?> = arrayListOf(), //回访项目 VisitProject.objectId
        var content: String? = null,        //回访内容
        var state: Int = 0,                 //回访状态：1为成功，2为失败
        var result: String? = null,         //回访结果
        var remark: String? = null,         //医生备注
        var satisfaction: String? = null    //满意度 SatisAction.strE
)
