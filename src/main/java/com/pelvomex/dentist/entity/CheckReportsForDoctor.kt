/*
 * Holds one check's report status, its patient, its doctor reports, and the reporting doctor's and
 * hospital's details.
 */
package com.pelvomex.dentist.entity

/**
 * Only patientAge is nullable; the other fields default to empty, zero, false or a new
 * CariesPatient.
 */
data class CheckReportsForDoctor(
    var aiReportDesc: String = "",
    var checkTime: Long = 0,
    var doctorReported: Boolean = false,
    var reported: Boolean = false,
    var resource: String = "",
    var resourceString: String = "",
    var patient: CariesPatient = CariesPatient(),
    var patientAge: String? = null,
    var doctorReports: List<DoctorReport> = listOf(),
    var reportDoctorId: Long = 0,
    var reportDoctorName: String = "",
    var reportDoctorRank: String = "",
    var reportHospitalId: Long = 0,
    var reportHospitalName: String = ""
)
