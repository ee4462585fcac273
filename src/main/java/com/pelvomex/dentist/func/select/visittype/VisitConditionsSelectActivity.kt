/*
 * Lets the user pick visit conditions from a label list and hands the choice back to the activity
 * that launched it. The typeCode from the caller picks one of three modes. TYPE and METHOD show
 * the VisitType or VisitMethod enum values and keep the latest pick in a single field. PROJECT
 * loads VisitProject items through VisitViewModel and collects the picks in a list. Label select
 * listeners update the field for the current mode, and the OK button puts only that field into the
 * result intent before finishing.
 */
package com.pelvomex.dentist.func.select.visittype

import android.app.Activity
import android.content.Intent
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityVisitConditionsSelectBinding
import com.pelvomex.dentist.entity.visit.VisitMethod
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.dentist.entity.visit.VisitType
import com.pelvomex.dentist.func.visit.VisitViewModel
import com.pelvomex.modulecommon.views.LabelsView

/**
 * 挂号条件选择器
 */
class VisitConditionsSelectActivity : BaseBindingActivity<ActivityVisitConditionsSelectBinding>() {
    /**
     * These mode codes arrive as typeCode. Each one decides both which labels are shown and which
     * extra key the result uses.
     */
    companion object {
        const val TYPE = 1
        const val METHOD = 2

        const val PROJECT = 3

        @JvmStatic
        fun start(context: Activity, typeCode: Int, title: String, requestCode: Int) {
            val intent = Intent(context, VisitConditionsSelectActivity::class.java)
            intent.putExtra("title", title)
            intent.putExtra("typeCode", typeCode)
            context.startActivityForResult(intent, requestCode)
        }
    }

    private var title: String = ""
    private var typeCode: Int = 0
    /**
     * Used only in PROJECT mode. It holds the projects in the order they were selected.
     */
    private var selectProject = arrayListOf<VisitProject>()
    private var visitType: VisitType? = null
    private var visitMethod: VisitMethod? = null
    private var viewModel: VisitViewModel? = null
    override fun getTitleText(): String {
        return title
    }

    override fun init() {
        viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)
        // Both extras come from start. If the title is missing, the !! throws. If typeCode is
        // missing, it falls back to 0, which matches no mode, so no labels appear and OK returns
        // an empty result.
        title = intent.getStringExtra("title")!!
        typeCode = intent.getIntExtra("typeCode", 0)
        initUI()
        initData()
    }

    private fun initUI() {
        titleView.text = title
        binding.btnReset.setClickListener {
            binding.labsViewType.clearAllSelect()
        }

        binding.btnOk.setClickListener {
            val intent = Intent()
            // Only the field for the current mode is sent. It is null when nothing is picked, or
            // an empty list in PROJECT mode, and RESULT_OK is set in every case.
            when (typeCode) {
                TYPE -> intent.putExtra("visitType", visitType)
                METHOD -> intent.putExtra("visitMethod", visitMethod)
                PROJECT -> intent.putExtra("selectProject", selectProject)
            }
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
    }

    private fun initData() {
        if (typeCode == TYPE) {
            binding.labsViewType.setLabels(VisitType.values().asList(), LabelsView.LabelTextProvider { _, _, data -> data.typeC })
            binding.labsViewType.setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (data is VisitType) {
                    visitType = if (isSelect) {
                        data
                    } else {
                        null
                    }
                }
            })
        } else if (typeCode == METHOD) {
            binding.labsViewType.setLabels(VisitMethod.values().asList(), LabelsView.LabelTextProvider { _, _, data -> data.wayC })
            binding.labsViewType.setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (data is VisitMethod) {
                    visitMethod = if (isSelect) {
                        data
                    } else {
                        null
                    }
                }
            })
        } else if (typeCode == PROJECT) {
            // This observer is attached before the request below, so the response is not missed.
            // Each list that arrives replaces the labels and switches the view to multi-select.
            viewModel?.visitProjectListLiveData()?.observe(this) { list ->
                binding.labsViewType.setLabels(list, LabelsView.LabelTextProvider { _, _, data -> data.name })
                binding.labsViewType.selectType = LabelsView.SelectType.MULTI
            }
            binding.labsViewType.setOnLabelSelectChangeListener(LabelsView.OnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (data is VisitProject) {
                    if (isSelect) {
                        selectProject.add(data)
                    } else {
                        // Removes the first entry equal to the deselected project.
                        selectProject.remove(data)
                    }
                }
            })
            viewModel?.getVisitProjectList()
        }
    }
}
