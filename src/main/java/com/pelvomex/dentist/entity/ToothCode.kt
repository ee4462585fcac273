package com.pelvomex.dentist.entity

/**
 * acre, index, isLeft and isRight have no defaults and must be passed; showValue and other may be
 * null.
 */
data class ToothCode(
    var acre: Int,
    var index: Int,
    var showValue: String? = null,
    var isLeft: Boolean,
    var isRight: Boolean,
    var other: String?=null
)
