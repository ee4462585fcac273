/*
 * Supplies the label text for each VisitType chip by returning its typeC value, or null when the
 * item is null.
 */
package com.pelvomex.dentist.func.visit.list

import android.widget.TextView
import com.pelvomex.dentist.entity.visit.VisitType
import com.pelvomex.modulecommon.views.LabelsView

internal object VisitTypeLabelProvider : LabelsView.LabelTextProvider<VisitType> {

    override fun getLabelText(label: TextView?, position: Int, data: VisitType?): CharSequence? {
        return data?.typeC
    }
}
