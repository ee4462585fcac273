/*
 * Maps each satisfaction level to a code string and Chinese label.
 */
package com.pelvomex.dentist.entity.visit

enum class SatisAction(var strE: String, val strC: String) {
    GOOD("GOOD", "满意"), GENERAL("GENERAL", "一般"), NO_GOOD("NO_GOOD", "不满意"),

}
