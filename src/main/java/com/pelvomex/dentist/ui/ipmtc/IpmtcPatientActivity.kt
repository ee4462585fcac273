/*
 * Shows one IPMTC user's profile, a bar chart of brushing records and a list of related reports.
 * The user comes in as the parcelable "user" extra that start writes, and init reads it before
 * anything else. updateAllUI fills the text fields and requests brush records by device code, then
 * onNext turns each record into one bar. onNext draws on brushBarChart, which initCharts sets, so
 * the chart must already be inflated when a response is handled.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.github.mikephil.charting.charts.BarChart
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.IpmtcUser
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.views.IpmtcReportsView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.BarChartManager
import kotterknife.bindView
import java.util.ArrayList

class IpmtcPatientActivity : BaseActivity() {
    /**
     * Null when the extra is missing; then no field is filled and no records are requested.
     */
    private var user: IpmtcUser? = null

    private val tvName: TextView by bindView(R.id.tv_nickname)
    private val tvDeviceName: TextView by bindView(R.id.tv_device_name)
    private val tvAgeAndSex: TextView by bindView(R.id.tv_age_and_sex)
    private val tvMobile: TextView by bindView(R.id.tv_mobile)
    private val ivCall: ImageView by bindView(R.id.iv_call)
    private val tvDays: TextView by bindView(R.id.tv_days)


    private val layoutChart: FrameLayout by bindView(R.id.layout_chart)
    private val viewReportsList: IpmtcReportsView by bindView(R.id.view_reports_list)
    /**
     * Null until initCharts finds the chart in the inflated layout.
     */
    private var brushBarChart: BarChart? = null

    override fun init(savedInstanceState: Bundle?) {
        // The key must match the one that start writes.
        user = intent.getParcelableExtra("user")

        viewReportsList.setTitle("相关报告")
        viewReportsList.setInfoVisible(false)

        user?.let { updateAllUI(it) }

        initCharts()
        initRecordsView()
    }

    private fun initCharts() {
        // Clearing first keeps a repeated call from stacking a second chart layout in the
        // container.
        layoutChart.removeAllViews()
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_ipmtc_brush_data_chart, null)
        layoutChart.addView(view)
        brushBarChart = view.findViewById(R.id.brush_bar_chart)
    }

    private fun updateAllUI(it: IpmtcUser) {
        tvDeviceName.text = it.deviceName
        tvName.text = it.nickName
        tvMobile.text = it.mobile
        tvDays.text = it.days?.toString() + "天"
        tvAgeAndSex.text = SexUtil.getSex(it.sex) + "/" + it.age + "岁"
        // The colour depends on the day count: 29 gives green and 30 or more gives red; with no
        // day count the colour is left unchanged.
        it.days?.let {
            tvDays.setTextColor(
                ContextCompat.getColor(
                    mContext,
                    if (it >= 30) R.color.red else R.color.green
                )
            )
        }
        // The listener keeps this user, so a tap dials its number; with a null or empty mobile the
        // tap does nothing.
        ivCall.setOnClickListener { _ ->
            if (it.mobile.isNullOrEmpty().not()) {
                CallDialog(it.mobile, mContext)
            }
        }

        // Without a device code no request is made and the chart stays empty; otherwise page 0 is
        // asked for with up to 150 records.
        it.deviceCode?.let { code ->
            KotlinNetApi.getVisibleBrashRecordsByMac(code, 0, 150)
                .subscribe(object : BaseSubscriber<BasePageEntity<VisibleBrushRecord>>() {
                    override fun onNext(t: BasePageEntity<VisibleBrushRecord>) {
                        val records = t.content
                        val xValues: MutableList<String> = ArrayList()
                        val yValues: MutableList<Int> = ArrayList()
                        for (record in records) {
                            // Labels and values are added at the same index, so bar i pairs with
                            // label i.
                            xValues.add(TimeUtil.getMD3(record.createTime))
                            // Rounds the duration up to whole units of 60, shown as minutes: 61
                            // gives 2, 120 gives 2 and 0 gives 0.
                            yValues.add(Math.ceil(record.duration / 60.0).toInt())
                        }
                        val chartManager = BarChartManager(brushBarChart)
                        chartManager.setBarColor("#C7E190")
                        chartManager.showBar(xValues, yValues, "分钟")
                    }

                    // Errors are ignored, leaving the chart empty.
                    override fun onError(ex: ApiException) {
                    }
                })
        }

        viewReportsList.setIpmtcUser(it)
    }

    private fun initRecordsView() {
    }

    override fun getContentViewID(): Int = R.layout.activity_ipmtc_patient

    override fun getTitleText(): String = "iPMTC使用情况"

    companion object {

        /**
         * The user may be null; the activity then shows only its static views.
         */
        fun start(context: Context, user: IpmtcUser?) {
            val intent = Intent(context, IpmtcPatientActivity::class.java)
            intent.putExtra("user", user)
            context.startActivity(intent)
        }
    }


}
