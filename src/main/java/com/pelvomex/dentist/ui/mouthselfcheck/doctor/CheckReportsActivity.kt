/*
 * Shows the doctor's self-check records as a paged, searchable list that can be filtered by
 * whether a report has been produced for each record. The title-bar menu sets `reported` and calls
 * refresh(). loadHttpData sends the current page, DEFAULT_SIZE, the search keywords and `reported`
 * to doctorCheckInfoList, then passes the page result to setData or calls showError. The adapter
 * draws each CheckInfo, and tapping a row opens PreviewReportsActivity for that record.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.OptionsMenu
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class CheckReportsActivity : BaseListActivity<CheckInfo>() {

    // null: all, false: unfinished, true: finished
    private var reported: Boolean? = false

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return LinearItemDecoration(mContext, 16, 12)
    }

    override fun initEvents() {
        etSearch.setBackgroundResource(R.drawable.shape_rect_round_gray_fill_16dp)
        titleRight1.text = "未完成"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        val optionsMenu = OptionsMenu(mContext, titleRight1)
        val menus = arrayOf("全部", "未完成", "已完成")
        optionsMenu.setData(menus)
        optionsMenu.setItemClickListener(object : OptionsMenu.ItemSelectedListener {
            override fun onItemSelected(view: View, position: Int, item: String) {
                // The menu position maps to the filter in the same order as `menus`: 0 gives null,
                // 1 gives false and 2 gives true. Each branch relabels the title button, closes
                // the menu, stores the filter and calls refresh(), so the next loadHttpData uses
                // the new value.
                when (position) {
                    0 -> {
                        titleRight1.text = menus[0]
                        optionsMenu.dismiss()
                        reported = null
                        refresh()
                    }
                    1 -> {
                        titleRight1.text = menus[1]
                        optionsMenu.dismiss()
                        reported = false
                        refresh()
                    }
                    2 -> {
                        titleRight1.text = menus[2]
                        optionsMenu.dismiss()
                        reported = true
                        refresh()
                    }
                }
            }
        })
        // The menu is built once here and reused, so the selection listener above stays attached
        // for the activity's lifetime.
        titleRight1.setOnClickListener { optionsMenu.show() }
    }


    override fun getAdapter(): BaseRVAdapter<CheckInfo> {
        return object : BaseRVAdapter<CheckInfo>(mContext, R.layout.item_self_check_report) {
            override fun bindData(viewHolder: BaseViewHolder, data: CheckInfo, type: Int, position: Int) {
                val tvName = viewHolder.getView<TextView>(R.id.tv_name)
                val tvSex = viewHolder.getView<TextView>(R.id.tv_sex)
                val tvLabel = viewHolder.getView<TextView>(R.id.tv_label)
                val imgStatus = viewHolder.getView<ImageView>(R.id.img_status)
                val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
                val btnReport = viewHolder.getView<TextView>(R.id.btn_report)
                tvName.text = data.patient.name
                // Any sex value other than "M", including null or empty, gets the second label.
                // For example, sex "M" with age 30 becomes "男/30岁".
                tvSex.text = StringBuilder().apply {
                    append(when (data.patient.sex) {
                        "M" -> "男"
                        else -> "女"
                    })
                    append('/')
                    append(data.patient.age)
                    append('岁')
                }.toString()
                tvLabel.text = data.resourceString
                imgStatus.setImageResource(if (data.doctorReported) R.drawable.ic_status_reports_finish else R.drawable.ic_status_reports_un_finish)
                // When checkTime is null the text is set to null, which clears the TextView. A
                // recycled row therefore never shows another record's time.
                tvTime.text =
                        data.checkTime?.let { TimeUtil.getYMDHMS3(it) }
                // Visibility is set on every bind, so a reused holder always shows the button.
                btnReport.visibility = View.VISIBLE
                // The label, text colour and background all depend on doctorReported. Keep these
                // three lines in step so a finished row never mixes the two styles.
                btnReport.text = if (data.doctorReported) "查看报告" else "生成报告"
                btnReport.setTextColor(if (data.doctorReported) ContextCompat.getColor(mContext, R.color.colorPrimary) else ContextCompat.getColor(mContext, R.color.white))
                btnReport.setBackgroundResource(if (data.doctorReported) R.drawable.shape_rect_round_white_fill_primary_border_45dp else R.drawable.shape_rect_round_primary_fill_45dp)
                // The listener is on the whole row, not on btnReport. Finished and unfinished
                // records both open PreviewReportsActivity with the record's objectId and true.
                viewHolder.itemView.setOnClickListener {
                    PreviewReportsActivity.start(mContext, data.objectId, true)
                }
            }
        }
    }

    override fun loadHttpData() {
        // `reported` is passed unchanged, so choosing "全部" sends null as the filter.
        KotlinNetApi.doctorCheckInfoList(mPage, DEFAULT_SIZE, keyWords, reported)
                .subscribe(object : BaseSubscriber<BasePageEntity<CheckInfo>>() {
                    override fun onNext(obj: BasePageEntity<CheckInfo>) {
                        setData(obj)
                    }

                    override fun onError(ex: ApiException) {
                        showError()
                    }
                })
    }

    override fun getSearchHint(): String? {
        return "请输入患者姓名/手机号查询"
    }

    override fun getTitleText(): String? {
        return "生成报告列表"
    }

    override fun searchAble(): Boolean {
        return true
    }
}
