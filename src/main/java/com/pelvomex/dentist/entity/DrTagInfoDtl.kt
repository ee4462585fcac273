/*
 * Holds one tag record whose children and precautionTags lists contain further instances of the
 * same class, so records nest into a tree, alongside text fields and four lists of ADImg.
 */
package com.pelvomex.dentist.entity

/**
 * Every property defaults to zero, an empty string or an empty list, so an instance can be built
 * with no arguments and no field starts null.
 */
data class DrTagInfoDtl(
    var ageGroup: Int = 0,
    var ageGroupString: String = "",
    var categoryCode: String = "",
    var children: List<DrTagInfoDtl> = emptyList(),
    var mark: String = "",
    var name: String = "",
    var objectId: Long = 0L,
    var orderNo: Int = 0,
    var path: String = "",
    var precaution: String = "",
    var precautionTags: List<DrTagInfoDtl> = emptyList(),
    var reason: String = "",
    var result: String = "",
    var type: Int = 0,
    var typeString: String = "",
    var cureMethodImage: List<ADImg> = emptyList(),
    var precautionImage: List<ADImg> = emptyList(),
    var reasonImage: List<ADImg> = emptyList(),
    var resultImage: List<ADImg> = emptyList(),
)
