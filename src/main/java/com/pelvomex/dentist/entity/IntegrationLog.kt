package com.pelvomex.dentist.entity

/**
 * 积分记录
 * */
data class IntegrationLog(
    var createTime: Long?,
    var id: String?,
    var integrationChange: Int?,
    var nikeName: String?,
    var note: String?,
    var objectId: String?,
    var relationNickName: String?,
    var relationUserId: Int?,
    var txHash: String?,
    var userId: Int?
)
