package com.pelvomex.dentist.entity

/**
 * The MEDICAL and SYSTEM counts each default to 0 when not passed.
 */
data class UnReadMsgCount(
    var MEDICAL: Int = 0,
    var SYSTEM: Int = 0
)
