package com.pelvomex.dentist.entity

/**
 * @desc 线性图的数据实体
 */
data class LineData(val level: Int, val month: String)
