package com.pelvomex.dentist.entity

/**
 * Tips
 */
data class TipsBean(
    val level: Int,
    val tips: String
)
