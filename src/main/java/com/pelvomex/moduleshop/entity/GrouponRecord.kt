/*
 * Holds a GrouponRecord's begin, end and left times, the have, num and difference counts, and
 * nickname, head image and status.
 */
package com.pelvomex.moduleshop.entity

/**
 * Every property has a default, so a record can be built with no arguments.
 */
data class GrouponRecord(
        var beginTime: Long = 0,
        var endTime: Long = 0,
        var leftTime: Long = 0,
        var have: Int = 0,
        var nickname: String? = null,
        var num: Int = 0,
        var difference: Int = 0,
        var objectId: String? = null,
        var ossHeadImage: String? = null,
        var status: String? = null)
