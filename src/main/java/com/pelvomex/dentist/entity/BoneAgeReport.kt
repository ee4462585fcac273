/*
 * Mutable data holder whose properties all default, mostly to null, so a report can be created
 * empty and filled in later.
 */
package com.pelvomex.dentist.entity

/**
 * Only errorCode is non-nullable, so an empty BoneAgeReport() still carries errorCode -1.
 */
data class BoneAgeReport(
    var c2Conc:Cell? = null,
    var c3Bar:Cell?=null,
    var c3Conc:Cell? = null,
    var c4Bar:Cell?=null,
    var c4Conc:Cell?=null,
    var createdTime:String? = null,
    var cs:Int?=null,
    var cs2:Int?=null,
    var errorCode:Int=-1,
    var headSideUri:String?=null,
    var pointsPredict:String? = null,
    var rulerBegin:String? = null,
    var rulerEnd:String? = null,
    var sick_sex:Int?=null
)
