package com.pelvomex.dentist.entity

/**
 * Every property has a default, so Kotlin also generates a no-argument constructor; coordinate
 * lists default to empty rather than null, though their entries may be null.
 */
data class BoneIndic(
        var code: String = "",//	代码
        var color: Int = 0,//颜色
        var cross: List<Double?> = emptyList(),//	标志
        var foot1: List<Double?> = emptyList(),//	角
        var foot2: List<Double?> = emptyList(),//	角
        var foot3: List<Double?> = emptyList(),//	角
        var foot4: List<Double?> = emptyList(),//	角
        var meaning: String = "",//	含义
        var name: String = "",//	名称
        var norm: String = "",//	标准值
        var point1: List<Double?> = emptyList(),//	坐标
        var point2: List<Double?> = emptyList(),//	坐标
        var pointsName: String = "",//	坐标点名称
        var rangeBegin: Int = 0,//	起始界限
        var rangeEnd: Int = 0,//	终止界限
        var stdDev: String = "",//	标准差
        var type: Int = 0,//类型
        var value: String = ""//	计算值
)
