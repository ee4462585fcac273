/*
 * Patient model returned by getPatientList and sent to or returned from savePatient; every field
 * defaults to an empty or zero value.
 */
package com.pelvomex.dentist.ui.kmj.model

data class KMJPatient(
        var age: Int = 0,
        var mobile: String = "",
        var name: String = "",
        var objectId: Long = 0,
        var sex: String = "",
        var status: String = "",
        var unComment: Int = 0,
        var unSubsequentVisit: Boolean = false,
        var virtualUserId: Long = 0,
        var birthDate: String = "") {}
