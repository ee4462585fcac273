/*
 * Pairs a name with a mutable list of MyPoint values; both default to empty.
 */
package com.pelvomex.dentist.entity

import com.pelvomex.photoview.entity.MyPoint

data class HeadSideTag(var name: String = "", var points: ArrayList<MyPoint> = arrayListOf())
