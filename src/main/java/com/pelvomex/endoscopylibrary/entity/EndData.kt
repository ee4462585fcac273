/*
 * Mutable record whose six integer readings and battery default to zero, while its four text
 * fields stay null until assigned.
 */
package com.pelvomex.endoscopylibrary.entity

data class EndData(
    var ax: Int = 0,
    var ay: Int = 0,
    var az: Int = 0,
    var gx: Int = 0,
    var gy: Int = 0,
    var gz: Int = 0,
    var battery: Int = 0,
    var ver: String? = null,
    var mac: String? = null,
    var secretKey: String? = null,
    var MEMS: String? = null,
)
