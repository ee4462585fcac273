/*
 * Lists visit categories, each with an uppercase code equal to its constant name and a Chinese
 * label, so entries can be offered directly in a picker that takes IPickerViewData.
 */
package com.pelvomex.dentist.entity.visit

import com.contrarywind.interfaces.IPickerViewData

/**
 * Each constant returns its label as a literal in getPickerViewText rather than reading typeC, so
 * any label change must be made in both places.
 */
enum class VisitType(val  typeE: String, val typeC: String) :IPickerViewData{
    HAVE_TO("HAVE_TO", "有意向成交") {
        override fun getPickerViewText(): String {
            return "有意向成交"
        }
    },
    SLEEPING("SLEEPING", "沉睡客户") {
        override fun getPickerViewText(): String {
            return "沉睡客户"
        }
    },
    BOOK_NOT_PAY("BOOK_NOT_PAY", "预约未成交") {
        override fun getPickerViewText(): String {
            return "预约未成交"
        }
    },
    HOSPITAL_NOT_PAY("HOSPITAL_NOT_PAY", "到店未成交") {
        override fun getPickerViewText(): String {
            return "到店未成交"
        }
    },
    HOSPITAL_PAY("HOSPITAL_PAY", "到店已成交") {
        override fun getPickerViewText(): String {
            return "到店已成交"
        }
    },
    OTHER("OTHER", "其他") {
        override fun getPickerViewText(): String {
            return "其他"
        }
    },
}
