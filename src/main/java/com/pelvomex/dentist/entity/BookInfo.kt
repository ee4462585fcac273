package com.pelvomex.dentist.entity

/**
 * 预约信息（bookList、myBookList、getBookDetail 及业务中心的 books）。
 *      status: UNCONFIRMED / UNDETERMINED / CONFIRMED / CANCEL ...，statusName 是它的中文名
 *      checkInType: 就诊类型（初诊/复诊 的值）；type: 预约/到店 的值；slot: AM / PM
 */
data class BookInfo(
    var objectId: Long = 0,
    var patientId: Long = 0,
    var patient: CariesPatient? = null,
    var name: String? = "", //患者姓名
    var sex: String? = "",
    var age: Int = 0,
    var mobile: String? = "",
    var status: String? = "",
    var statusName: String? = "",
    var checkInType: String? = "",
    var type: String? = "",
    var slot: String? = null,
    var startTime: Long = 0,
    var endTime: Long = 0,
    var bookDate: Long = 0,
    var times: Int = 0, //复诊次数
    var tagList: List<TagBean>? = null, //预约项目
    var tagId: Long = 0,
    var tagName: String? = "",
    var adviserId: Long = 0, //口腔顾问
    var adviserName: String? = "",
    var departmentId: Long = 0, //科室
    var departmentName: String? = "",
    var doctorId: Long = 0, //医生
    var doctorName: String? = "",
    var hospitalId: Long = 0,
    var hospitalName: String? = "",
    var remark: String? = ""
)
