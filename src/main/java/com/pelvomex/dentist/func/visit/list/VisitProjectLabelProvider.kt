/*
 * Supplies the label text for each VisitProject chip by returning the project's name, or null when
 * the item is null.
 */
package com.pelvomex.dentist.func.visit.list

import android.widget.TextView
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.modulecommon.views.LabelsView

internal object VisitProjectLabelProvider : LabelsView.LabelTextProvider<VisitProject> {

    override fun getLabelText(label: TextView?, position: Int, data: VisitProject?): CharSequence? {
        return data?.name
    }
}
