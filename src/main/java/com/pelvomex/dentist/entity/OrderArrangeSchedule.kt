/*
 * Immutable id-and-name entry that a picker view can list.
 */
package com.pelvomex.dentist.entity

import com.contrarywind.interfaces.IPickerViewData

/**
 * 医生排班
 */
data class OrderArrangeSchedule(
        val id:Long,
        val name:String):IPickerViewData {
    /**
     * Picker text is just name; id is not part of it.
     */
    override fun getPickerViewText(): String {
        return name
    }
}
