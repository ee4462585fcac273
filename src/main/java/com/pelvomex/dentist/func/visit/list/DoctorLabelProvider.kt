/*
 * Supplies the label text for each Doctor chip in a LabelsView by returning the doctor's name, or
 * null for a null item.
 */
package com.pelvomex.dentist.func.visit.list

import android.widget.TextView
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.modulecommon.views.LabelsView

internal object DoctorLabelProvider : LabelsView.LabelTextProvider<Doctor> {

    override fun getLabelText(label: TextView?, position: Int, data: Doctor?): CharSequence? {
        return data?.name
    }
}
