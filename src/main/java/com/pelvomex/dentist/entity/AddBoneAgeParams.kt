/*
 * Groups an image path, a sex code and a growth stage.
 */
package com.pelvomex.dentist.entity

/**
 * Every field defaults to null when not set.
 */
data class AddBoneAgeParams(
    var uri: String? = null,//图片路径
    var sickSex: Int? = null,//用户性别
    var growthStage: String? = null//生长发育阶段
)
