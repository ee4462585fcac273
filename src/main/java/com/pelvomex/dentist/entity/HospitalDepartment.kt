package com.pelvomex.dentist.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 医院科室（/dentist-portal/common/hospital/departmentList 的 content）。
 */
@Parcelize
data class HospitalDepartment(
    var objectId: Long = 0,
    var departmentName: String = "",
    var hospitalId: Long = 0,
    var disable: Boolean = false
) : Parcelable
