/*
 * Holds one head-side report result. Every field except errorMsg has a non-null default, so an
 * empty instance needs no arguments.
 */
package com.pelvomex.dentist.entity

data class HeadSideReport (
    var objectId: Long = 0L,
    var createdTime : String = "",
    var errorCode : Int = 0,
    var headSideUri : String = "",
    var huaxi: Huaxi = Huaxi(),
    var pointsPredict : String = "",
    var rulerBegin : String = "",
    var rulerEnd : String = "",
    var errorMsg : String? = null
)
