/*
 * Models one node of a nested menu tree, where children holds sub-entries of this same type and
 * starts empty.
 */
package com.pelvomex.dentist.entity

data class DoctorMenu(
    var children: ArrayList<DoctorMenu> = arrayListOf(),
    var hidden: Int = 0,
    var iconOssUrl: String? = null,
    var title: String? = null,
    var name: String? = null,
    var unRead: Int = 0,
    var isTitle: Boolean = false,
    var url: String? = null
)
