/*
 * Immutable values where uuid and isDoctor are required, while both ids and refreshToken may be
 * null.
 */
package com.pelvomex.dentist.entity

data class QRScanLoginParam(
    val uuid: String,
    val isDoctor: Boolean,
    val checkInfoId: Long?,
    val consultationId: Long?,
    val refreshToken: String?
)
