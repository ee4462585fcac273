/*
 * String constants naming report image types.
 */
package com.pelvomex.dentist.entity

/**
 * Each constant's value equals its own name, and the trailing comments give Chinese labels.
 */
object TestReportType {
    const val ALL_ROUND = "ALL_ROUND"   //全景
    const val BONE_AGE = "BONE_AGE"    //骨龄
    const val CEPHALOGRAM = "CEPHALOGRAM"   //头颅、侧面
    const val CT = "CT"
    const val INTRAORAL = "INTRAORAL" //口内
    const val LEVEL_OF_APPEARANCE = "LEVEL_OF_APPEARANCE"  //外貌水平
    const val PANORAMIC = "PANORAMIC"  //颌面
}
