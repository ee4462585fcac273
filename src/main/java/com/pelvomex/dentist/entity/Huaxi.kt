/*
 * Groups three BoneIndic lists, for bone, soft organ and tooth, each defaulting to empty.
 */
package com.pelvomex.dentist.entity

data class Huaxi(
    var boneIndic: List<BoneIndic> = listOf(),
    var softOrganIndic: List<BoneIndic> = listOf(),
    var toothIndic: List<BoneIndic> = listOf()
)
