/*
 * Mutable message summary with name, last time and unread count; all defaulted.
 */
package com.pelvomex.dentist.entity

data class MouthHealthMsg(
    var lastTime: Long = 0,
    var name:String="",
    var unReadNum:Int=0
)
