package com.pelvomex.dentist.ui.kmj.model

/**
 * Description: 训练项目项
 */
data class KMJTrainingItem(
    val type: String = "",
    var cycle: Int = 0, // 次/天
    var duration: Int = 0, //分钟
    var essentials: String = "", //训练要点
    var name: String = "", //项目名称
    var objectId: Long = 0,
    var times: Int = 0, //训练数量(次数)
    var unit: Int = 0, //训练时长单位 0分钟 1天 2月 3周
    var unitString: String = "", //训练单位
    var beginDate: Long = 0, //开始训练时间
    var endDate: Long = 0, //结束训练时间
    var videoList: MutableList<TrainingVideo> = mutableListOf() // 训练视频列表
)
