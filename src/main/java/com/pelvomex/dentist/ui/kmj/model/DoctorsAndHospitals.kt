/*
 * Holds a Doctor list and a Hospital list together; both default to empty mutable lists.
 */
package com.pelvomex.dentist.ui.kmj.model

import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.dentist.entity.Doctor

data class DoctorsAndHospitals(
        var doctors: ArrayList<Doctor> = arrayListOf<Doctor>(),
        var hospitals: ArrayList<Hospital> = arrayListOf<Hospital>()) {}
