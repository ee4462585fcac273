/*
 * Shows a patient's self-check reports for one item code as a horizontal strip, with the chosen
 * report displayed below it. newInstance packs itemCode, patientId and showPublishConsult into the
 * arguments, and onCreate reads them back before onViewCreated builds the adapter and loads up to
 * 40 reports. Checking a strip item swaps a fresh MouthReportView into dataContainer. If there are
 * no reports, the strip is hidden and ChildMouthTestDialog opens; a successful commit reloads the
 * list. Activity results are passed on to the current report view, and its detail-loading callback
 * shows or hides the activity's progress indicator.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.view.ChildMouthTestDialog
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

class SelfCheckFaceBeautyFragment : BaseFragment(), MouthReportView.Callback,
    ChildMouthTestDialog.CommitSuccessInterface {
    private var patientId: Long = 0

    override fun getLayoutResId(): Int = R.layout.fragment_self_check_face_beauty

    private val rvReports:RecyclerView by bindView(R.id.rv_reports)
    private val reAddReport: ImageView by bindView(R.id.re_add_report)
    private val dataContainer: FrameLayout by bindView(R.id.data_container)
    private val layoutReports: LinearLayout by bindView(R.id.layout_report)

    override fun initView(view: View) {

    }

    override fun lazyLoad() {

    }
    /**
     * Holds the report view now in dataContainer; it stays null until a report is checked.
     */
    private var reportsView: MouthReportView? = null
    private var itemCode = ""

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initReportsAdapter()
        // The add button opens the same test dialog that an empty list opens on its own.
        reAddReport.setOnClickListener {   showTestDialog() }
        // getReports runs after initReportsAdapter because its onNext uses the lateinit
        // reportsAdapter.
        getReports()
    }

    private fun showTestDialog() {
        ChildMouthTestDialog(mContext, itemCode, patientId)
            .setCommitSuccessInterface(this).show()
    }

    override fun onCommitSuccess() {
        getReports()
    }

    private fun addReportView(report: SelfCheckReport) {
        // Only one report view is kept: the old one is dropped and the container cleared before a
        // new one is built for the checked report.
        reportsView = null
        dataContainer.removeAllViews()
        reportsView = MouthReportView(mContext)
        reportsView!!.setReport(report)
        reportsView!!.setCallback(this)
        reportsView!!.setBaseActivity(activity as BaseActivity)
        reportsView!!.setShowPublishConsult(showPublishConsult)
        dataContainer.addView(reportsView)

        // Detail loading starts only after the callback, activity and showPublishConsult flag are
        // set on the view.
        reportsView!!.getReportDetail()
    }


    private lateinit var reportsAdapter: BaseRVAdapter<SelfCheckReport>
    private fun getReports() {
        // Asks for page 0 with size 40, so at most the first 40 reports appear. It filters by
        // patientId, itemCode and the fixed "SELF" value.
        KotlinNetApi.checkInfoList(0, 40, patientId, itemCode, "SELF", null, null)
            .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                override fun onNext(t: BasePageEntity<SelfCheckReport>?) {
                    // Without any report yet, prompt for a new test right away
                    if (t == null || t.content.isEmpty()) {
                        layoutReports.visibility = View.GONE
                        showTestDialog()
                    } else {
                        layoutReports.visibility = View.VISIBLE
                        reportsAdapter.setData(t.content)
                        // Checks the first report by default. Report views are built in the
                        // notifyItemChecked override below.
                        reportsAdapter.setCheckedIndex(0)
                    }
                }

                // Errors are ignored, so the strip and container keep whatever they showed before.
                override fun onError(ex: ApiException?) {
                }
            })
    }

    private fun initReportsAdapter() {
        reportsAdapter = object :
            BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_check_info_report) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: SelfCheckReport,
                type: Int,
                position: Int
            ) {
                val imgStatus = viewHolder.getView<ImageView>(R.id.img_status)
                val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
                tvTime.text = TimeUtil.getYMD3(data.checkTime) + "\n" +
                        TimeUtil.getHMS(data.checkTime)
                // The click checks the position captured when this row was bound.
                viewHolder.itemView.setOnClickListener { setCheckedIndex(position) }
                // The checked row gets the checked icon and orange time text; every other row gets
                // the normal icon and black3 text.
                if (checkedIndex == position) {
                    imgStatus.setImageResource(R.drawable.ic_report_checked)
                    tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                } else {
                    imgStatus.setImageResource(R.drawable.ic_report_normal)
                    tvTime.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                }
            }

            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                super.notifyItemChecked(checkedIndex, checked)
                // A negative index means nothing is checked, so no report view is built.
                if (checkedIndex >= 0) {
                    addReportView(reportsAdapter.get(checkedIndex))
                }
            }
        }
        rvReports.adapter = reportsAdapter
        // A horizontal layout makes the reports scroll as a single row.
        rvReports.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 30, 0))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results reach the report view only if one is showing; otherwise they stop here.
        reportsView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * finish=false shows the progress message and finish=true hides it. The reportDetail argument
     * is not used here.
     */
    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        // If the fragment is no longer attached, the callback does nothing instead of casting a
        // null activity.
        if (activity != null) {
            val baseActivity = activity as BaseActivity
            if (finish) {
                baseActivity.hideProgress()
            } else {
                baseActivity.showProgress("正在获取详情...")
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // "param2" must be present; newInstance always puts it, but other callers that leave
            // it out make the !! throw.
            itemCode = it.getString("param2")!!
            patientId = it.getLong("param3")
            showPublishConsult = it.getBoolean("param4")
        }
    }

    /**
     * Defaults to true until onCreate overwrites it from the arguments.
     */
    private var showPublishConsult = true

    companion object {
        /**
         * The bundle keys "param2", "param3" and "param4" must match the ones read in onCreate.
         */
        @JvmStatic
        fun newInstance(itemCode: String, patientId: Long, showPublishConsult: Boolean = true) =
            SelfCheckFaceBeautyFragment().apply {
                arguments = Bundle().apply {
                    putString("param2", itemCode)
                    putLong("param3", patientId)
                    putBoolean("param4", showPublishConsult)
                }
            }
    }
}
