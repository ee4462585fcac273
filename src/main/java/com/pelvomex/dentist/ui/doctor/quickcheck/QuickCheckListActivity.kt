/*
 * Shows a paged, searchable list of QuickCheck records and lets the user narrow it by status,
 * doctor, organization name and a date range. Filter values live in nullable fields, where null
 * means the filter is not applied. Every loadHttpData call sends the current page, all of these
 * fields and the base class's keyWords to QuickCheckViewModel. The pages that come back through
 * its quickCheckList LiveData are handed to setData. The date filter comes from two chained
 * pickers, and the other filters come back as the result of QuickCheckFilterActivity.
 */
package com.pelvomex.dentist.ui.doctor.quickcheck

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.TimePickerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.QuickCheck
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.viewmodels.QuickCheckViewModel

import java.util.Date

class QuickCheckListActivity : BaseListActivity<QuickCheck>() {

    private lateinit var mViewModel: QuickCheckViewModel
    /**
     * Set by the filter screen result (status, doctorId, organizationName) or by the date pickers
     * (startTime, endTime), and read on every load.
     */
    private var status: String? = null
    private var doctorId: String? = null
    private var organizationName: String? = null
    private var startTime: String? = null
    private var endTime: String? = null

    /**
     * Request code used to start QuickCheckFilterActivity; onActivityResult accepts a result only
     * when it carries this same code.
     */
    private val reqFilter = 1111
    private lateinit var tvTimeFilter: TextView
    private lateinit var itemTimeFilter: FrameLayout

    private lateinit var tvExactFilter: TextView
    private lateinit var itemExactFilter: FrameLayout

    override fun init(savedInstanceState: Bundle?) {
        tvTimeFilter = findView(R.id.tv_time_filter)
        itemTimeFilter = findView(R.id.item_time_filter)
        tvExactFilter = findView(R.id.tv_exact_filter)
        itemExactFilter = findView(R.id.item_exact_filter)

        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener { gotoActivity(AddQuickCheckActivity::class.java, null) }
        // Assigned before super.init because loadHttpData and initEvents read this lateinit field,
        // and reading it before assignment would throw.
        mViewModel = ViewModelProvider(this).get<QuickCheckViewModel>(QuickCheckViewModel::class.java)
        super.init(savedInstanceState)


    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled result or one without data keeps the previous filters unchanged.
        if (requestCode == reqFilter && resultCode == Activity.RESULT_OK && data != null) {
            // Each accepted result rewrites all three fields, so an extra missing from the result
            // clears that filter to null rather than keeping its old value.
            status = if (data.hasExtra("status")) data.getStringExtra("status") else null
            // The doctor id arrives as a Long and is stored as its decimal string, so an extra of
            // 42 becomes "42".
            doctorId = if (data.hasExtra("doctorId")) data.getLongExtra("doctorId", 0).toString() else null
            organizationName = if (data.hasExtra("oriName")) data.getStringExtra("oriName") else null
            refresh()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = SimpleItemDecoration(mContext, 12, true, true, true, true)
        decoration.setInterval(16, 12, 16, 12)
        return decoration
    }

    override fun getAdapter(): BaseRVAdapter<QuickCheck> {
        return object : BaseRVAdapter<QuickCheck>(mContext, R.layout.item_quick_check_list) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: QuickCheck,
                itemType: Int,
                position: Int
            ) {
                val organization = data.organization
                viewHolder.setText(R.id.tv_name, organization?.name)
                viewHolder.setText(R.id.tv_time, TimeUtil.getYMD(data.freeClinicDate))
                viewHolder.setText(R.id.tv_people, "人数：" + data.expectNum + "人")
                val tvLabel = viewHolder.getView<TextView>(R.id.tv_label)
                // Each of the three known statuses sets both the text and the colour style of the
                // label; any other status sets neither here.
                when (data.status) {
                    "FINISH" -> {
                        tvLabel.text = "已完成"
                        TextLabelUtil.applyBlueLabel(tvLabel)
                    }
                    "DOING" -> {
                        tvLabel.text = "进行中"
                        TextLabelUtil.applyOrangeLabel(tvLabel)
                    }
                    "CLOSE" -> {
                        tvLabel.text = "已关闭"
                        TextLabelUtil.applyGrayLightLabel(tvLabel)
                    }
                }
                viewHolder.itemView.setClickListener {
                    // Opens the detail screen for the tapped record, using its id asserted as
                    // non-null.
                    QuickCheckDetailActivity.startCheckDetail(mContext, data.id!!)
                }
            }
        }
    }

    override fun getNoDataText(): String {
        return "未搜索到结果\n请点击右上角“+”添加数据"
    }

    override fun initEvents() {
        setRefreshOnResume(false)
        // Choosing the end date is the last step of the date filter: it stores endTime, colours
        // the filter label with the primary colour to show the filter is active, and reloads the
        // list.
        val endTimePicker = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                endTime = TimeUtil.getYMD(date!!.time)
                tvTimeFilter.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                refresh()
            }
        }).setTitleText("结束时间").setCancelText("重置")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .addOnCancelClickListener(object : View.OnClickListener{
                // The cancel button is labelled as a reset, so it clears both dates, restores the
                // label colour and reloads.
                override fun onClick(v: View?) {
                    startTime = null
                    endTime = null
                    tvTimeFilter.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    refresh()
                }
            })
            .build()

        // Choosing a start date only stores it and then opens the end picker. No reload happens
        // here, so the new startTime reaches the server only on the next load.
        val startTimePicker: TimePickerView = TimePickerBuilder(mContext, object : OnTimeSelectListener {
            override fun onTimeSelect(date: Date?, v: View?) {
                startTime = TimeUtil.getYMD(date!!.time)
                endTimePicker.show()
            }
        }).setTitleText("开始时间").setCancelText("重置")
            .setType(booleanArrayOf(true, true, true, false, false, false))
            .addOnCancelClickListener(object : View.OnClickListener{
                // Same reset as the end picker, so either step of the date filter can clear the
                // range.
                override fun onClick(v: View?) {
                    startTime = null
                    endTime = null
                    tvTimeFilter.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    refresh()
                }
            })
            .build()
        itemTimeFilter.setClickListener {
            startTimePicker.show()
        }

        itemExactFilter.setClickListener {
            startActivityForResult(Intent(mContext, QuickCheckFilterActivity::class.java), reqFilter)
        }

        // Registered with this activity as the lifecycle owner; every page the ViewModel emits,
        // whether a first page or a later one, goes straight to setData.
        mViewModel.quickCheckList.observe(this, object : Observer<BasePageEntity<QuickCheck>>{
            override fun onChanged(page: BasePageEntity<QuickCheck>) {
                setData(page)
            }
        })
    }

    override fun loadHttpData() {
        // The filter fields stay set between pages, so later pages are requested with the same
        // filters as the first one until a filter changes and refresh is called.
        mViewModel.getQuickCheckList(mPage, DEFAULT_SIZE, status, startTime, endTime, doctorId, keyWords, organizationName)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_quick_check_list
    }

    override fun getSearchHint(): String {
        return "请输入义诊单位名称搜索"
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getTitleText(): String {
        return "义诊活动"
    }


}
