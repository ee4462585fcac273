/*
 * Supplies the malformed-case cure detail layout to BaseFragment through its overridden hooks. It
 * also offers setEditMode, which switches the three text fields and the three before, process and
 * after StageMalformedLayout groups between editable and read-only in one call.
 */
package com.pelvomex.dentist.ui.curerecord

import android.view.View
import android.widget.EditText
import android.widget.TextView
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.dentist.R
import com.pelvomex.dentist.views.StageMalformedLayout

/**
 * 诊疗记录详情畸形Fragment
 * 已废弃，不再使用
 */
@Deprecated("no longer used")
class CureDetailMalformedFragment : BaseFragment(){

    /**
     * Each lateinit view below must be assigned before setEditMode runs, because reading an
     * unassigned lateinit property throws.
     */
    private lateinit var patientRemarkView: EditText
    private lateinit var doctorRemarkView: EditText
    private lateinit var cureSummaryView: EditText
    private lateinit var cureImageBefore: StageMalformedLayout
    private lateinit var cureImageProcess: StageMalformedLayout
    private lateinit var cureImageAfter: StageMalformedLayout
    private lateinit var saveButton: TextView
    private lateinit var baseActivity: BaseActivity

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cure_detail_malformed
    }

    override fun lazyLoad() {
    }

    override fun initView(view: View) {
    }

    fun setUiData(any: Any) {
    }

    /**
     * Passing false locks all six inputs at once, and passing true unlocks them; saveButton is not
     * touched here.
     */
    fun setEditMode(edit: Boolean) {
        patientRemarkView.isEnabled = edit
        doctorRemarkView.isEnabled = edit
        cureSummaryView.isEnabled = edit
        cureImageBefore.setEditAble(edit)
        cureImageProcess.setEditAble(edit)
        cureImageAfter.setEditAble(edit)
    }
}
