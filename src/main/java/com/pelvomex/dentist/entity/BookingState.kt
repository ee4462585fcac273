/*
 * Name/value pair offered as a picker option, displaying its name.
 */
package com.pelvomex.dentist.entity

import com.contrarywind.interfaces.IPickerViewData

data class BookingState(var name:String? = null,
                        var value:String? = null): IPickerViewData{
    override fun getPickerViewText(): String {
        // Throws NullPointerException if name is still null, its default.
        return name!!
    }
}
