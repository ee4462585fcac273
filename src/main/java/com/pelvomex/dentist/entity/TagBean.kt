/*
 * Describes a tag in a tree, where each tag nests its child tags.
 */
package com.pelvomex.dentist.entity

import android.os.Parcelable
import kotlinx.android.parcel.Parcelize

@Parcelize
data class TagBean(
    val ageGroup: Int = 0,
    val children: List<TagBean> = listOf(),
    val mark: String = "",
    var name: String = "",
    var objectId: Long = 0,
    val orderNo: Int = 0,
    val path: String = "",
    val type: Int = 0,
    val categoryName: String = ""
) : Parcelable
