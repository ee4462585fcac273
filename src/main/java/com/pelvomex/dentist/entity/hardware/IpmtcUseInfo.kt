/*
 * Holds a security key, a use time and a version, defaulting to null or zero.
 */
package com.pelvomex.dentist.entity.hardware

import androidx.annotation.Keep

@Keep
data class IpmtcUseInfo(
    var securityKey : String? = null,
    var useTime : Int = 0,
    var version : String? = null
)
