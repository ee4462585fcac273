package com.pelvomex.dentist.entity

/**
 * 上传患者核查信息请求入参
 */
data class CheckInfoReq(
    /**
     * 上传图片集。
     */
    var atts: List<KtImage> = emptyList(),
    /**
     * 出生日期
     */
    var birthDate: String = "",
    /**
     * 业务中心id（机构的id）
     */
    var businessCenterId: Long = 0L,
    /**
     * 修改时删除原有图片的id
     */
    var deleteImageIds: List<Int> = emptyList(),
    /**
     * 院区id，多个用逗号拼接
     */
    var hospitalIds: String = "",
    /**
     * 患者证件号
     */
    var identityCode: List<String> = emptyList(),
    /**
     * 电话
     */
    var mobile: String = "",
    /**
     * 患者姓名
     */
    var name: String = "",
    /**
     * 是否同时需要打印报告
     */
    var needReport: Boolean = false,
    /**
     * 自助检测id
     */
    var objectId: Long = 0L,
    /**
     * 机构名称
     */
    var organization: String? = null,
    /**
     * 患者id
     */
    var patientId: Long = 0L,
    /**
     * 来源
     */
    var resource: String? = null,
    /**
     * 自助检测类型
     */
    var selfCheckType: String? = null,
    /**
     * 性别
     */
    var sex: String = "",
    /**
     * 是否已经ct口腔科医生检查过
     */
    var ctDoctorCheck: Boolean = false
)
