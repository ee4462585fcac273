/*
 * Holds one doctor case as a mutable record of patient details, review status, treatment project,
 * stages, linked products and promotional videos, and can be used wherever a ShareParam is
 * expected.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.modulecommon.beans.ShareParam
import com.pelvomex.moduleshop.entity.Product

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor on the JVM. The
 * generated equals, hashCode, copy and toString use only these constructor properties and ignore
 * any state inherited from ShareParam.
 */
data class DoctorCaseDetail(
        var goods                 : List<Product> = listOf(),
        var goodsIds              : String = "",
        var mainAppeal            : String = "",
        var mainImageUrl          : String = "",
        var noPassReason          : String = "",
        var orderNo               : Int = 0,
        var objectId              : Long = 0,
        var ossMainImageUrl       : String = "",
        var patientAge            : String = "",
        var patientName           : String = "",
        var patientSex            : String = "",
        var stage                 : List<Stage> = listOf(),
        var status                : String = "",
        var statusStr             : String = "",
        var title                 : String = "",
        var treatmentProjectId    : Long = 0,
        var treatmentProjectName  : String = "",
        var treatmentType         : Int = 0,
        var updateTime            : Long = 0,
        var treatmentDate            : String = "",
        var promotionalVideoSet   : List<EducationVideo> = listOf(),
        var videoIds              : String = "",
        var description           : String = ""
) : ShareParam()
