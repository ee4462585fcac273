package com.pelvomex.dentist.entity

/**
 * Both fields have defaults, so it can be built with no arguments.
 */
data class Treatment(
    var objectId: Long = 0,
    var patient: CariesPatient = CariesPatient()
)
