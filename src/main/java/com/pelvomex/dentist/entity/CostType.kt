package com.pelvomex.dentist.entity

//费用配置 -- 收费项目
data class CostType(
    var id: String? = null,// depositProj01
    var name: String? = null,// 定金费01
    var objectId: String? = null,// 3
    var remark: String? = null// 定金费01

)
