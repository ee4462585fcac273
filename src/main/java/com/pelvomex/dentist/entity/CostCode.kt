package com.pelvomex.dentist.entity

//费用配置 -- 收费项目--不是维护那个收费项目
data class CostCode(
    /**
     * "code": "h3noMbZ6",
     * "codeName": "GF001",
     * "oneTimes": false,
     * "status": 0,
     * "objectId": 4
     */

    var code: String = "",
    var codeName: String = "",
    var objectId: Long = 0,
    var oneTimes: Boolean = false,
    var status: Int = 0

)
