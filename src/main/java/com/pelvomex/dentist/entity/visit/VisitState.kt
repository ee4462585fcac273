/*
 * Lists visit states, each pairing a numeric index with a Chinese label.
 */
package com.pelvomex.dentist.entity.visit

enum class VisitState(val  stateIndex: Int, val stateStr: String) {
    WAITING(0, "待回访"),
    SUCCESS(1, "已完成"),
    FAIL(2, "未成功"),
    CANCEL(3, "已取消"),
    ;
}
