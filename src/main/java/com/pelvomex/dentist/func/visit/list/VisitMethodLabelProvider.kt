/*
 * Supplies the label text for each VisitMethod chip by returning its wayC value, or null when the
 * item is null.
 */
package com.pelvomex.dentist.func.visit.list

import android.widget.TextView
import com.pelvomex.dentist.entity.visit.VisitMethod
import com.pelvomex.modulecommon.views.LabelsView

internal object VisitMethodLabelProvider : LabelsView.LabelTextProvider<VisitMethod> {

    override fun getLabelText(label: TextView?, position: Int, data: VisitMethod?): CharSequence? {
        return data?.wayC
    }
}
