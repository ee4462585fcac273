/*
 * Dictionary entry that can be shown as a picker option, using detail as its text.
 */
package com.pelvomex.moduleshop.entity

import com.contrarywind.interfaces.IPickerViewData

data class DicBean(
    var code: String? = null,
    var detail: String?=null,
    var kind: String?=null,
    var mark: String? = null,
    var name: String?=null,
    var objectId: String? = null
):IPickerViewData{
    /**
     * Throws NullPointerException when detail is null.
     */
    override fun getPickerViewText(): String {
        return detail!!
    }

}
