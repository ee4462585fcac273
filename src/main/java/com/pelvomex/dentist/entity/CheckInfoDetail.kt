/*
 * Holds one check's details as a mutable record: attached images, report results and status flags,
 * patient profile fields, and the linked organization, device, sales person and accepting doctor.
 * It holds only data, and nothing in it makes the report flags agree with each other.
 */
package com.pelvomex.dentist.entity

/**
 * Every parameter has a default, so CheckInfoDetail() builds an empty record. The generated
 * equals, hashCode and copy cover every property. copy reuses the same list and object references,
 * so editing deleteImageIds on a copy also changes the original.
 */
data class CheckInfoDetail(
    var aiReportErrorMessage: String? = null,
    var atts: List<KtImage> = emptyList(),
    var cariesReport: List<Any> = emptyList(),
    var checkTime: Long = 0,
    var objectId: Long = 0,
    var patient: CariesPatient = CariesPatient(),
    var reported: Boolean = false,
    var resource: String = "",
    var selfCheckType: String? = null,
    var needReport: Boolean = false,
    var aiReported: Boolean = false,
    var doctorReported: Boolean = false,
    var ctDoctorCheck: Boolean = false,
    var patientId: Long = 0,
    var deleteImageIds: MutableList<String> = arrayListOf(),
    var allergy: String = "",
    var birthDate: String = "",
    var boyStatus: String = "",
    var enterpriseName: String = "",
    var enterpriseId: Long = 0,
    var gestation: Boolean = false,
    var pregnancy: Boolean = false,
    var historyOfDisease: String = "",
    var historyOfOralDiseases: String = "",
    var mobile: String = "",
    var name: String = "",
    var sex: String? = null,
    var patientAge: String? = null,

    var organizations: Organization? = null,
    var deviceNo: String? = null,
    var salesId: Long = 0,
    var sales: Doctor? = null,
    var acceptDoctor: Doctor? = null
)
