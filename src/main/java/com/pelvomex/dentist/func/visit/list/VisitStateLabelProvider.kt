/*
 * Supplies the label text for each VisitState chip by returning its stateStr value, or null when
 * the item is null.
 */
package com.pelvomex.dentist.func.visit.list

import android.widget.TextView
import com.pelvomex.dentist.entity.visit.VisitState
import com.pelvomex.modulecommon.views.LabelsView

internal object VisitStateLabelProvider : LabelsView.LabelTextProvider<VisitState> {

    override fun getLabelText(label: TextView?, position: Int, data: VisitState?): CharSequence? {
        return data?.stateStr
    }

}
