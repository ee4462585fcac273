/*
 * Edits one training project in a doctor's plan, with a project name, a delete button and three
 * counters for cycle, times and duration. setProjectData keeps the given item and seeds the
 * counters from it. getProjectData writes the counters' current values back into that same item
 * object and returns it. The host supplies click handling for the name and the delete button
 * through the two listener setters.
 */
package com.pelvomex.dentist.ui.kmj

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem

/**
 *
 * @Description:     口腔肌管家项目条目信息，供医生修改训练计划使用
 */

class TrainingItemView @JvmOverloads constructor(
        context: Context, attributeSet: AttributeSet? = null,
        defStyleAttribute: Int = 0
) : FrameLayout(
        context, attributeSet, defStyleAttribute
) {

    private lateinit var viewProject: TextView
    private lateinit var viewDel: TextView
    private lateinit var item1: CountView
    private lateinit var item2: CountView
    private lateinit var item3: CountView
    /**
     * Empty item used until setProjectData runs; calling getProjectData before then fills and
     * returns this item.
     */
    private var data: KMJTrainingItem = KMJTrainingItem()


    init {
        var view = View.inflate(context, R.layout.view_training_item_4_doctor, this)
        this.viewProject = view.findViewById(R.id.tv_project)
        this.viewDel = view.findViewById(R.id.view_delete)
        this.item1 = view.findViewById(R.id.item_1)
        this.item2 = view.findViewById(R.id.item_2)
        this.item3 = view.findViewById(R.id.item_3)

        // Caps are 30 for cycle, 10 for times and 30 for duration.
        item1.setMaxCount(30)
        item2.setMaxCount(10)
        item3.setMaxCount(30)
    }


    fun setProjectListener(listener: OnClickListener) {
        viewProject.setOnClickListener(listener)
    }

    /**
     * A click on the whole view also fires the project name's listener before the normal click
     * handling.
     */
    override fun performClick(): Boolean {
        viewProject.performClick()
        return super.performClick()
    }

    fun setProjectData(data: KMJTrainingItem) {
        this.data = data
        viewProject.text = data.name
        item1.setDefaultValue(data.cycle)
        item2.setDefaultValue(data.times)
        item3.setDefaultValue(data.duration)
        // The duration unit is the item's unit string followed by "/组" (per group).
        item3.setUnit(data.unitString + "/组")
    }

    fun setDelListener(listener: OnClickListener) {
        viewDel.setOnClickListener(listener)
    }

    /**
     * Changes the object passed to setProjectData in place, so any caller holding that reference
     * sees the new values too.
     */
    fun getProjectData(): KMJTrainingItem {
        data.cycle = item1.getCount()
        data.times = item2.getCount()
        data.duration = item3.getCount()
        return data
    }

}
