/*
 * Top-level Int constants name order status codes, numbered 0 through 8, and two order kind codes.
 */
package com.pelvomex.moduleshop.entity

//0：待付款；1：待接单,2:服务中 3：待评价；4：已关闭；5：已失效
const val ORDER_TO_PAY = 0
const val ORDER_TO_DELIVER = 1
const val ORDER_POSTED = 2
const val ORDER_TO_COMMENT = 3
const val ORDER_CLOSED = 4
const val ORDER_INVALID = 5
const val ORDER_COMMENTED = 6
const val ORDER_REFUND = 7
const val ORDER_REFUND_ALL = 8


const val SERVICE_ORDER = 0
const val NORMAL_ORDER = 1
