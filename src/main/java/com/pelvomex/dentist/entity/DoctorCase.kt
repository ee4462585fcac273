/*
 * Holds one doctor case as a flat set of mutable properties, each defaulting to zero, false, an
 * empty string or an empty list, so an instance can be built with no arguments and filled field by
 * field.
 */
package com.pelvomex.dentist.entity

/**
 * As a data class, equals, hashCode and copy cover every listed property; copy is shallow, so
 * copies share the same goods list.
 */
data class DoctorCase(
    var auditDate: Long = 0,
    var auditUserId: Long = 0,
    var browseVolume: Int = 0,
    var deleted: Boolean = false,
    var doctorHeadImage: String = "",
    var distances: String = "",
    var doctorId: Long = 0,
    var doctorName: String = "",
    var externalNeeds: Int = 0,
    var goods: List<Any> = listOf(),
    var goodsIds: String = "",
    var h5Url: String = "",
    var headerImage: String = "",
    var hospitalId: Long = 0,
    var hospitalName: String = "",
    var internalNeeds: Int = 0,
    var mainAppeal: String = "",
    var mainImageUrl: String = "",
    var noPassReason: String = "",
    var objectId: Long = 0,
    var ossMainImageUrl: String = "",
    var ossDoctorHeadImage: String = "",
    var patientAge: Int = 0,
    var patientName: String = "",
    var patientSex: String = "",
    var status: String = "",
    var statusStr: String = "",
    var title: String = "",
    var treatmentDate: String = "",
    var treatmentId: Long = 0,
    var treatmentProjectId: Long = 0,
    var treatmentProjectName: String = "",
    var treatmentType: Int = 0,
    var updateTime: Long = 0
)
