package com.pelvomex.dentist.entity

/**
 * 风险体征
 */
data class Risk(
        var createTime: Long = 0,
        var id: Long = 0,
        var risk: Int = 0,
        var virtualUserId: Long = 0
)
