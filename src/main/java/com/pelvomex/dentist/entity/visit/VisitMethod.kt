/*
 * Visit methods offered in a picker, each pairing a code string with a Chinese display label.
 * Every constant supplies its own picker text, so the label shown is always wayC and never the
 * code.
 */
package com.pelvomex.dentist.entity.visit

import com.contrarywind.interfaces.IPickerViewData

/**
 * 访问方式：电话、QQ、微信、短信、面对面、其他
 */
enum class VisitMethod(val wayE: String, val wayC: String) : IPickerViewData {

    /**
     * wayE repeats the constant's name, which gives a stable code value apart from the label
     * shown.
     */
    PHONE("PHONE", "电话") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },
    QQ("QQ", "QQ") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },
    WECHAT("WECHAT", "微信") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },
    MESSAGE("MESSAGE", "短信") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },
    FACE_TO_FACE("FACE_TO_FACE", "面对面") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },
    OTHER("OTHER", "其他") {
        override fun getPickerViewText(): String {
            return wayC
        }
    },


}
