/*
 * SMS template that can nest further templates and appears in a picker under its name.
 */
package com.pelvomex.dentist.entity.sms

import com.contrarywind.interfaces.IPickerViewData

data class SmsTemplate(
    var content: String? = null,
    var hospitalId: Long? = null,
    var name: String? = null,
    var objectId: Long? = null,
    var sort: Int? = null,
    var status: Int? = null,
    var remark: String? = null,
    var templates: List<SmsTemplate>? = null,
) :IPickerViewData{

  /**
   * A null name yields an empty label.
   */
  override fun getPickerViewText(): String = name ?: ""

}
