/*
 * Forms a tree: each RedDot holds a count, a type and child RedDots.
 */
package com.pelvomex.dentist.entity

/**
 * With the defaults, a RedDot is a leaf with count 0.
 */
data class RedDot(
        var children:List<RedDot> = listOf(),
    var redDotNum:Int = 0,
    var type:Int = 0
) {
}
