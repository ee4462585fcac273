/*
 * Shows a paged list of inspection reports for one patient, who arrives as a parcelable extra put
 * in by start. initEvents reads that patient, then initUI wires the add button and initData
 * subscribes to the view model's report list, whose pages are handed to setData. loadHttpData asks
 * the view model for page mPage of that patient's reports, and the answer comes back through the
 * same observer. Each row shows the report, doctor and time, and opens the detail screen when
 * tapped.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.ViewClickListener
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo
import com.pelvomex.dentist.viewmodels.InspectionReportViewModel

/**
 * 检查报告列表界面
 */
class InspectionReportListActivity : BaseListActivity<InspectionReportInfo>() {

    /**
     * Stays 0 when no patient extra is given, so the report query then uses 0.
     */
    var patientId: Long = 0
    var patientName: String? = null
    var patient: Patient? = null
    lateinit var viewModel: InspectionReportViewModel

    companion object {
        @JvmStatic
        fun start(context: Context, patient: Patient?) {
            val intent = Intent(context, InspectionReportListActivity::class.java)
            // The extra key here must match the one read back in initEvents.
            intent.putExtra("patient", patient)
            context.startActivity(intent)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_inspection_report
    }

    override fun initEvents() {
        // Assigned before initData runs, since the lateinit viewModel is read there.
        viewModel = ViewModelProvider(this).get(InspectionReportViewModel::class.java)
        patient = intent.getParcelableExtra("patient")
        patient?.run {
            // A patient that is passed in must carry a non-null id, or the !! throws.
            patientId = id!!
            patientName = name
        }
        titleView.text = "$patientName-检查报告"
        initUI()
        initData()
    }

    override fun loadHttpData() {
        // Requests 20 reports per page; mPage picks which page.
        viewModel.queryReportList(patientId, mPage, 20)
    }

    fun initUI() {
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AddInspectionReportActivity.start(this@InspectionReportListActivity, patient)
            }

        })
    }

    fun initData() {
        // The observer is tied to this activity's lifecycle, and every emitted page goes to
        // setData.
        viewModel.inspectionReportList().observe(this,
                Observer<BasePageEntity<InspectionReportInfo>> {
                    setData(it)
                })
    }

    override fun getAdapter(): BaseRVAdapter<InspectionReportInfo>? {
        return object : BaseRVAdapter<InspectionReportInfo>(mContext, R.layout.item_inspection_report_list) {
            override fun bindData(viewHolder: BaseViewHolder, data: InspectionReportInfo, itemType: Int, position: Int) {
                viewHolder.run {
                    setText(R.id.tv_name, data.resourceString)
                    // Rows without an accepting doctor show empty text rather than a bare label.
                    setText(R.id.tv_doctor, if (data.acceptDoctor != null) {
                        "接诊医生: " + data.acceptDoctor?.name
                    } else {
                        ""
                    })
                    setText(R.id.tv_time, if (data.createTime != null) {
                        // createTime is turned into a Long before TimeUtil formats it.
                        TimeUtil.getYMDHMS3(data.createTime!!.toLong()).toString()
                    } else {
                        ""
                    })
                    itemView.setOnClickListener(object : ViewClickListener() {
                        override fun viewClick(view: View?) {
                            // Any exception while opening the detail screen is ignored, so the tap
                            // then does nothing.
                            try {
                                InspectionReportDetailActivity.start(mContext,  data)
                            } catch (e: Exception) {
                            }
                        }
                    })
                }
            }

        }
    }

    override fun getTitleText(): String {
        return "检查报告"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply {
            // Turns on padding on all four sides.
            setShowPadding(true, true, true, true)
        }
    }
}
