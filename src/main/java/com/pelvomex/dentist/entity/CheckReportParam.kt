/*
 * Bundles the settings for a check report, plus a lifecycle owner, in one mutable data class.
 */
package com.pelvomex.dentist.entity

import androidx.lifecycle.LifecycleOwner

/**
 * Fields default to empty, zero or false; only owner and isReport start as null.
 */
data class CheckReportParam(
    var checkReportType: String? = "",

    var checkId: Long? = 0,

    var patientId: Long? = 0,

    var sex: String? = "",

    var defaultImages: List<KtImage>? = mutableListOf(),

    var toothCategory: String? = "",

    var isDoctor: Boolean? = false,

    var owner: LifecycleOwner? = null,

    var isReport: Boolean? = null,

    var checkResourceType:String? = ""

)
