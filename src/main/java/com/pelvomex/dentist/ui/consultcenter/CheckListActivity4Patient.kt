/*
 * Shows a patient's check reports: a horizontal list of reports across the top, and below it one
 * detailed report view for the selected report, a share view and a fragment for recommended
 * products. init reads the intent extras and takes one of three paths: load the patient's report
 * list, show a single report by its id, or show a patient picker that loads the list once a
 * patient is chosen. Selecting a list item runs notifyItemChecked, which updates curCheckDetail,
 * the share view, the report view and the fragment's arguments, in that order. The report view
 * then calls onGetReportDetail, which toggles the progress indicator and passes the share view its
 * cover image and links.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.SmoothScrollView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.views.ReportSharePubView
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.dentist.views.dialog.SimpleUserCodeDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

/**
 * 检查报告
 */
class CheckListActivity4Patient : BaseActivity(), MouthReportView.Callback {

    /**
     * These views are looked up by id on first access, so they are only read after the content
     * view is set.
     */
    private val ivNoData by bindView<View>(R.id.layout_no_data)
    private val scrollView by bindView<SmoothScrollView>(R.id.scroll_view)
    private val simplePatientView by bindView<SwitchPatientView>(R.id.simplePatientView)
    private val rvReports by bindView<RecyclerView>(R.id.rv_reports)
    private val layoutReports by bindView<FrameLayout>(R.id.layout_reports)
    private val sharePubView by bindView<ReportSharePubView>(R.id.sharePubView)

    /**
     * Zero means no patient. It is set from the intent or the picker and is later passed to the
     * share view.
     */
    private var patientId = 0L
    private var reportDealForUser: ReportDetailForUser? = null
    internal lateinit var reportsAdapter: BaseRVAdapter<SelfCheckReport>
    /**
     * Starts as an empty report and is replaced only when a list item is selected. In the
     * checkId-only path it keeps this default, and onGetReportDetail passes that default to the
     * share view.
     */
    internal var curCheckDetail = SelfCheckReport()

    override fun getContentViewID() = R.layout.activity_check_list_4_patient

    override fun init(savedInstanceState: Bundle?) {
        // The title's right button opens a user code dialog.
        titleRight1.setClickListener {
            SimpleUserCodeDialog(mContext).show()
        }
        // 检查报告列表
        reportsAdapter = object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_cure_record_two) {
            override fun bindData(viewHolder: BaseViewHolder, data: SelfCheckReport, type: Int, position: Int) {
                val itemRoot = viewHolder.getView<ConstraintLayout>(R.id.item_root)
                val tvName = viewHolder.getView<TextView>(R.id.tv1)
                val tvType = viewHolder.getView<TextView>(R.id.tv2)
                val tvDate = viewHolder.getView<TextView>(R.id.tv3)
                val viewUnread = viewHolder.getView<View>(R.id.view_unread)
                // The unread dot is shown only for reports whose isRead is false.
                viewUnread.isVisible = !data.isRead
                tvName.text = data.patient.name
                tvType.text = "${data.selfCheckTypeString}"
                tvDate.text = "${TimeUtil.getYMDHMS3(data.checkTime)}"
                viewHolder.itemView.setClickListener {
                    // Tapping the item that is already selected leaves checkedIndex as it is.
                    if (checkedIndex != position) {
                        checkedIndex = position
                    }
                }
                // Both branches set the background and all three text colours. A recycled holder
                // therefore never keeps the colours of its previous item: blue fill with white
                // text when selected, white fill with black3 text otherwise.
                if (checkedIndex == position) {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_blue_fill_8dp)
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvType.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    tvName.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tvType.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tvDate.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                }
            }

            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                super.notifyItemChecked(checkedIndex, checked)
                // A negative index means nothing is selected, so nothing is refreshed.
                // curCheckDetail is assigned first because the share view, the new report view and
                // onGetReportDetail all read it.
                if (checkedIndex >= 0) {
                    curCheckDetail = reportsAdapter.get(checkedIndex)
                    sharePubView.updateReport(curCheckDetail)
                    addReportView(curCheckDetail)
                    changeRecommendProduct(curCheckDetail.objectId)
                }
            }
        }
        rvReports.adapter = reportsAdapter
        rvReports.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 16, 0))

        // Both extras default to 0. A positive patientId wins over checkId, and if both are 0 the
        // patient picker is shown.
        patientId = intent.getLongExtra("patientId", 0)
        val checkId = intent.getLongExtra("checkId", 0)
        if (patientId > 0) {
            getCheckInfoList(patientId)
        } else if (checkId > 0) {
            // Only the id is known here. The new report view loads the full details itself through
            // getReportDetail.
            addReportView(SelfCheckReport(checkId = checkId))
        } else {
            // 切换用户
            simplePatientView.isVisible = true
            simplePatientView.setPatientCheckedListener(this, object : SwitchPatientView.PatientCheckedListener {
                override fun onUserChecked(patient: Patient) {
                    // The !! throws if the chosen patient has no objectId.
                    patientId = patient.objectId!!
                    getCheckInfoList(patientId)
                }
            }, 0, true, simplePatientView.patientForAll)
        }
    }

    /**
     * Replaces the arguments of the fragment at ad_fragment with a bundle that holds only checkId.
     * If no such fragment exists, nothing happens.
     */
    internal fun changeRecommendProduct(checkId: Long) {
        val fragment = supportFragmentManager.findFragmentById(R.id.ad_fragment)
        if (fragment != null) {
            val bundle = Bundle()
            LogUtil.d("checkId:$checkId")
            bundle.putLong("checkId", checkId)
            fragment.arguments = bundle
        }
    }

    private fun getCheckInfoList(patientId: Long) {
        // Requests page 0 with up to 150 reports. A patientId of 0 or less is sent as null.
        KotlinNetApi.checkInfoList(0, 150, if (patientId > 0) patientId else null, null, null, null, true)
                .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                    override fun onNext(t: BasePageEntity<SelfCheckReport>) {
                        reportsAdapter.setData(t.content)
                        // A non-empty result selects the first report and shows the list, scroll
                        // view and share view. An empty result hides them and shows the no-data
                        // layout.
                        if (t.content.isNotEmpty()) {
                            reportsAdapter.checkedIndex = 0
                            ivNoData.isVisible = false
                            scrollView.isVisible = true
                            rvReports.isVisible = true
                            sharePubView.isVisible = true
                        } else {
                            ivNoData.isVisible = true
                            scrollView.isVisible = false
                            rvReports.isVisible = false
                            sharePubView.isVisible = false
                        }
                    }

                    // Errors are ignored, so a failed request leaves the views as they were.
                    override fun onError(ex: ApiException) {
                    }
                })
    }

    internal fun addReportView(report: SelfCheckReport?) {
        // Clearing the container first keeps exactly one report view in it.
        layoutReports.removeAllViews()
        val reportView = MouthReportView(mContext)
        reportView.setReport(report)
        reportView.setCallback(this)
        reportView.setBaseActivity(this)
        reportView.setIsDoctor(false)
        reportView.setSelfCheckType(report?.selfCheckType)
        layoutReports.addView(reportView)
        // Loading starts only after the callback is set, so this activity receives
        // onGetReportDetail for it.
        reportView.getReportDetail()
    }

    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        // finish false shows the progress indicator and true hides it. The report data, when
        // present, is handled either way.
        if (finish) {
            hideProgress()
        } else {
            showProgress(null)
        }
        if (reportDetail != null) {
            this.reportDealForUser = reportDetail
            var coverUrl = ""
            if (!reportDetail.reportBriefing.isNullOrEmpty()) {
                if (reportDetail.reportBriefing != null) {
                    // The cover is the first briefing image whose type is not CT, VTI or VIDEO.
                    // For example, [CT, photo A, photo B] gives photo A's ossUrl. If every image
                    // is filtered out, coverUrl stays empty.
                    val temp = reportDetail.reportBriefing?.filter { img ->
                        (img.imageType != "CT")
                                && (img.imageType != "VTI")
                                && (img.imageType != "VIDEO")
                    }
                    if (!temp.isNullOrEmpty()) {
                        coverUrl = temp[0].ossUrl
                    }
                }
            }
            val h5PageUrl = reportDetail.h5Url
            val miniProgramUrl = reportDetail.miniProgramPath
            // The share view gets curCheckDetail rather than the report in reportDetail, so it
            // relies on curCheckDetail having been set before the details arrive.
            sharePubView.setData(this, curCheckDetail, patientId, coverUrl, h5PageUrl, miniProgramUrl)
        }
    }

    override fun getTitleText() = "检查报告"

    companion object {
        /**
         * Callers pass 0 for either id to leave it out. See init for which one wins.
         */
        fun start(context: Context, patientId: Long, checkId: Long) {
            val intent = Intent(context, CheckListActivity4Patient::class.java)
            intent.putExtra("patientId", patientId)
            intent.putExtra("checkId", checkId)
            context.startActivity(intent)
        }
    }
}
