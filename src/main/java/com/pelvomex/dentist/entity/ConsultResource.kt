/*
 * Defines three consultation-kind string constants, each holding exactly its own constant name as
 * its text value.
 */
package com.pelvomex.dentist.entity

object ConsultResource {
    /**
     * 普通门诊 GENERAL_CONSULTATION
     * 夜间门诊 NIGHT_CONSULTATION
     * 急诊 EMERGENCY_CONSULTATION
     */

    const val GENERAL_CONSULTATION = "GENERAL_CONSULTATION"

    const val NIGHT_CONSULTATION = "NIGHT_CONSULTATION"

    const val EMERGENCY_CONSULTATION = "EMERGENCY_CONSULTATION"

}
