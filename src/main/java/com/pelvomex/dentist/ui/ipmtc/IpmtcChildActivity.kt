/*
 * Builds a children's dental-care home screen with a four-item shortcut grid, a network-loaded
 * strip of tag categories, a strip of test-result tags, and two charts that swap places. init sets
 * everything up in order: patient switcher, charts, adapters, shop fragment, then the tag request.
 * The adapters are lateinit and are filled from network callbacks, so they must exist before any
 * request returns. Picking a patient stores it in the shared patient field and calls refreshData,
 * which reloads the report tags and the risk series; each request returns early while no patient
 * is set.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Intent
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.github.mikephil.charting.charts.BarChart
import com.github.mikephil.charting.charts.LineChart
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityIpmtcChildBinding
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.IpmtcChildTop
import com.pelvomex.dentist.entity.NewLineListData
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.kmj.patient.KMJPatientHomeActivity
import com.pelvomex.dentist.ui.mouthselfcheck.patient.SelfCheckMouthActivity
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.LineChartManager

import org.greenrobot.eventbus.EventBus

/**
 * ipmtc儿童版主页
 */
public class IpmtcChildActivity : BaseBindingActivity<ActivityIpmtcChildBinding>() {
    /**
     * Set in init, either to the instance the fragment manager already holds or to a newly added
     * one.
     */
    private lateinit var shopFragment: IpmtcShopFragment
    private var tvTotalMedal: TextView? = null
    private var tvTodayMedal: TextView? = null
    /**
     * Assigned in initCharts and null before that; getRiskLineList passes it to LineChartManager
     * on every risk response.
     */
    private var riskLineChart: LineChart? = null
    private var brushBarChart: BarChart? = null
    /**
     * Built in initAdapters; its click handler picks a destination by row position, so the order
     * of the lists used to fill it matters.
     */
    private lateinit var adapter1: BaseRVAdapter<IpmtcChildTop>
    /**
     * Filled by getTagList; its own notifyItemChecked reads the checked item back through this
     * reference.
     */
    lateinit var adapter2: BaseRVAdapter<TagBean>
    /**
     * Null until the switcher reports a patient; getRiskLineList and refreshTestResult do nothing
     * while it is null.
     */
    private var patient: Patient? = null
    private lateinit var adapterTestResult: BaseRVAdapter<TagBean>
    /**
     * initAdapters must run before getTagList, because that request's onNext writes into adapter2,
     * and reading a lateinit before it is set throws.
     */
    override fun init() {
        StatusBarUtil.setTranslucentStatusImage(this, binding.appBarLayout, false)
        // Each patient selection replaces the stored patient and reloads the data that depends on
        // it.
        binding.virtualUserContainer.setPatientCheckedListener(
            this,
            object : SwitchPatientView.PatientCheckedListener {
                override fun onUserChecked(data: Patient?) {
                    patient = data
                    refreshData()
                }
            }, 0, false, null)
        binding.testEntry.setOnClickListener {
            gotoActivity(SelfCheckMouthActivity::class.java, null)
        }
        initCharts()
        initAdapters()
        // After the system recreates the activity, findFragmentById returns the restored fragment,
        // so a second copy is not added to the same container.
        shopFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? IpmtcShopFragment ?: IpmtcShopFragment.newInstance("", "").also {
            supportFragmentManager.beginTransaction().add(R.id.fragment_container, it).commit()
        }
        getTagList()
    }

    /**
     * Clearing the container first keeps the two chart views from piling up if this runs again.
     * Both layouts are inflated with a null parent, so the layout_ attributes on their root views
     * are ignored.
     */
    private fun initCharts() {
        binding.layoutChart.removeAllViews()
        //刷牙频率
        val brushChart = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_ipmtc_brush_data_chart, null)
        //风险
        val riskChart = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_ipmtc_risk_data_chart, null)
        binding.layoutChart.addView(brushChart)
        binding.layoutChart.addView(riskChart)
        brushBarChart = brushChart.findViewById(R.id.brush_bar_chart)
        val switchToRiskChart: TextView = brushChart.findViewById(R.id.switch_to_risk_chart)
        switchToRiskChart.setOnClickListener {
            brushChart.visibility = View.GONE
            riskChart.visibility = View.VISIBLE
        }
        riskLineChart = riskChart.findViewById(R.id.risk_line_chart)
        val switchToBrushChart: TextView = riskChart.findViewById(R.id.switch_to_brush_chart)
        switchToBrushChart.setOnClickListener {
            brushChart.visibility = View.VISIBLE
            riskChart.visibility = View.GONE
        }
        // Runs the switch listener once, so the screen opens with the risk chart visible and the
        // brush chart hidden.
        switchToRiskChart.performClick()
    }

    /**
     * Errors are ignored, and a null response leaves the category strip as it was.
     */
    private fun getTagList() {
        KotlinNetApi.homeTagCategoryList(0, 150, true, 1, 1)
            .subscribe(object : BaseSubscriber<BasePageEntity<TagBean>>() {
                override fun onNext(angleResponse: BasePageEntity<TagBean>?) {
                    angleResponse?.let {
                        adapter2.setData(it.content)
                    }
                }

                override fun onError(ex: ApiException?) {

                }
            })
    }

    private fun initAdapters() {
        // Positions 0 to 3 follow the order of the icons and texts lists near the end of
        // initAdapters. Position 3 does not open a screen; it posts the string "startAiChat" on
        // the default EventBus for whatever subscriber handles it.
        adapter1 = object : BaseRVAdapter<IpmtcChildTop>(mContext, R.layout.item_ipmtc_child_enrty) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: IpmtcChildTop,
                type: Int,
                position: Int
            ) {
                val img: ImageView = viewHolder.getView(R.id.icon)
                val text1: TextView = viewHolder.getView(R.id.text)
                img.setImageResource(data.icon)
                text1.text = getString(data.text)
                viewHolder.itemView.setOnClickListener {
                    when (position) {
                        0 -> gotoActivity(SelfCheckMouthActivity::class.java, null)
                        1 -> gotoActivity(IpmtcActivity::class.java, null)
                        2 -> startActivity(
                            Intent(
                                mContext,
                                KMJPatientHomeActivity::class.java
                            )
                        )
                        3 -> EventBus.getDefault().post("startAiChat")
                    }
                }
            }
        }
        // Four columns fit the four entries on one row.
        binding.recyclerList1.layoutManager = GridLayoutManager(mContext, 4)
        binding.recyclerList1.adapter = adapter1

        //oralhealth cases
        adapter2 = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_common_label) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: TagBean,
                type: Int,
                position: Int
            ) {
                val t = viewHolder.getView<TextView>(R.id.label)
                t.text = data.categoryName
                viewHolder.itemView.setOnClickListener {
                    checkedIndex = position
                }
                t.setTextColor(if (checkedIndex == position) Color.WHITE else Color.BLACK)
                t.setBackgroundResource(if (checkedIndex == position) R.drawable.shape_rect_round_child_fill_45dp else R.drawable.shape_rect_round_disable_45dp)
                viewHolder.itemView.setOnClickListener { checkedIndex = position }
            }

            // Builds the page address from the tag's objectId. For example, objectId "42" gives
            // home_page_tag_url + "42?isCategory=true", which is then opened in ConsultWebActivity
            // with an empty title.
            override fun notifyItemChecked(checkedPosition: Int, checked: Boolean) {
                val url =
                    H5Urls.home_page_tag_url + adapter2[checkedPosition].objectId + "?isCategory=true"
                ConsultWebActivity.start(mContext, "", url, false)
            }
        }
        binding.recyclerList2.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerList2.addItemDecoration(SimpleItemDecoration(mContext, 10)
            .also { it.setInterval(16, 0, 16, 0) })
        binding.recyclerList2.adapter = adapter2

        // Shows only the tag name, in black text at 10sp; these items set no click handling of
        // their own.
        adapterTestResult = object : BaseRVAdapter<TagBean>(mContext, R.layout.item_common_label) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: TagBean,
                type: Int,
                position: Int
            ) {
                val t = viewHolder.getView<TextView>(R.id.label)
                t.text = data.name
                t.setTextColor(Color.BLACK)
                t.textSize = 10f
            }
        }
        binding.recyclerList3.layoutManager =
            LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        binding.recyclerList3.adapter = adapterTestResult
        binding.recyclerList3.addItemDecoration(
            LinearItemDecoration(
                mContext,
                16,
                0
            )
        )

        // The icons and texts lists are paired by index. The loop uses icons.indices, so a texts
        // list shorter than icons would throw IndexOutOfBoundsException, and reordering either
        // list changes where the grid clicks go.
        val icons = listOf(
            R.drawable.ic_ipmtc_child_fun1,
            R.drawable.ic_ipmtc_child_fun3,
            R.drawable.ic_ipmtc_child_fun4,
            R.drawable.ic_chat_to
        )
        val texts = listOf(
            R.string.ipmtc_child_fun1,
            R.string.ipmtc_child_fun3,
            R.string.ipmtc_child_fun4,
            R.string.ipmtc_child_fun6
        )
        val entries = mutableListOf<IpmtcChildTop>()
        for (i in icons.indices) {
            entries.add(IpmtcChildTop(icons[i], texts[i]))
        }
        adapter1.setData(entries)
    }

    override fun getTitleText(): String {
        return "儿牙管理"
    }

    private fun refreshData() {
        refreshTestResult()
        getRiskLineList()
        getBrushList()
    }

    /**
     * objectId is force-unwrapped, so a selected patient with a null objectId throws here.
     */
    private fun getRiskLineList() {
        patient ?: return
        IpmtcApi.getNewLineList(patient!!.objectId!!, 0, 150)
            .subscribe(object : BaseSubscriber<NewLineListData?>() {
                override fun onNext(t: NewLineListData?) {
                    t?.let {
                        // Each response overwrites the day count, the risk label and the chart; on
                        // error the earlier values stay on screen.
                        binding.tvNextDayRemain.text = it.days.toString()
                        binding.tvRiskLevel.text = it.currentRisk.toString() + "%"
                        // Bands include their upper bounds: 30 is low and 50 uses
                        // shape_bg_risk_hight. For example, 40 gives shape_bg_risk_hight, 120
                        // gives shape_bg_risk_danger_er and 200 gives shape_bg_risk_danger_est.
                        binding.tvRiskLevel.setBackgroundResource(if (it.currentRisk <= 30) {
                            R.drawable.shape_bg_risk_low
                        } else if (it.currentRisk <= 50) {
                            R.drawable.shape_bg_risk_hight
                        } else if (it.currentRisk <= 150) {
                            R.drawable.shape_bg_risk_danger_er
                        } else {
                            R.drawable.shape_bg_risk_danger_est
                        })

                        // Labels and values are appended together, so index i of each comes from
                        // the same riskList entry, in the order the server returned them.
                        val labels = mutableListOf<String>()
                        val values = arrayListOf<Int>()
                        it.riskList.forEach {item->
                            labels.add(TimeUtil.getMD(item.createTime))
                            values.add(item.risk)
                        }
                        // A new LineChartManager is made for each response, but it always wraps
                        // the same riskLineChart view.
                        LineChartManager(riskLineChart).showLine(
                            labels, values, "标题"
                        )
                    }

                }

                override fun onError(ex: ApiException?) {

                }
            })
    }

    private fun getBrushList() {
    }

    /**
     * The progress indicator is shown before the request and hidden in both onNext and onError, so
     * it clears whether the call succeeds or fails.
     */
    private fun refreshTestResult() {
        patient ?: return
        showProgress(null)
        IpmtcApi.getChildReportTags(patient!!.objectId!!)
            .subscribe(object : BaseSubscriber<List<TagBean>>() {
                override fun onNext(tagList: List<TagBean>) {
                    hideProgress()
                    // A non-empty list shows the result strip and hides the test entry. An empty
                    // list does the opposite, so the user can tap the entry to open the self-check
                    // screen.
                    if (tagList.isNotEmpty()) {
                        binding.layoutTestResult.visibility = View.VISIBLE
                        binding.testEntry.visibility = View.GONE
                        adapterTestResult.setData(tagList)
                    } else {
                        binding.layoutTestResult.visibility = View.GONE
                        binding.testEntry.visibility = View.VISIBLE
                    }
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })
    }

}
