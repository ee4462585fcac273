/*
 * Holds one image's id, order number and address.
 */
package com.pelvomex.dentist.entity

/**
 * All-default fields give a no-argument constructor.
 */
data class ADImg(
    //图片id
    var objectId: Long = 0,
    //序号
    var orderNo: Int = 0,
    //图片地址
    var url: String = ""
)
