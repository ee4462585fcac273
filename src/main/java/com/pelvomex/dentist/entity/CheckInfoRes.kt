package com.pelvomex.dentist.entity

/**
 * 上传患者核查信息返回参数
 */
data class CheckInfoRes(
    /**
     * 自助检测id
     */
    var objectId: Long = 0L,
    /**
     * 患者信息
     */
    var patient: CariesPatient = CariesPatient()
)
