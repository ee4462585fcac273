/*
 * Shows a doctor one patient's check reports: the patient header comes from the Parcelable passed
 * in the intent, the report list is fetched over the network into a horizontal RecyclerView, and
 * the selected report is shown in a MouthReportView in the frame below. The adapter must be built
 * in initData before the fetch result arrives, because onNext writes straight into it. A report is
 * opened when the adapter's checkedIndex changes, which passes through notifyItemChecked to
 * addReportView. MouthReportView then loads the detail and reports its progress back through
 * onGetReportDetail.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

/**
 * 检查报告
 */

class CheckListActivity4Doctor : BaseActivity(), MouthReportView.Callback {

    companion object {

        /**
         * The extra keys "object" and "objectId" must match the keys that init reads back.
         */
        fun start(context: Context, patient: CariesPatient, businessCenterId: Long) {
            context.startActivity(Intent(context, CheckListActivity4Doctor::class.java).apply {
                putExtra("object", patient)
                putExtra("objectId", businessCenterId)
            })
        }
    }

    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val header: RoundImageView by bindView(R.id.header)
    private val name: TextView by bindView(R.id.name)
    private val sex: TextView by bindView(R.id.sex)
    private val btnAddRecord: TextView by bindView(R.id.btn_add_record)

    private val rvReports: RecyclerView by bindView(R.id.cure_record_list)
    private val layoutReports: FrameLayout by bindView(R.id.layout_reports)

    private var businessCenterId: Int = 0
    private lateinit var reportsAdapter: BaseRVAdapter<SelfCheckReport>
    private var patientInfo: CariesPatient = CariesPatient()


    override fun getTitleText(): String = "检查报告"

    override fun getContentViewID(): Int = R.layout.activity_check_list_4_doctor

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)

        businessCenterId = intent.getIntExtra("objectId", 0)
        // The `!!` throws if the activity is started without the patient extra, so launching
        // should go through start.
        patientInfo = intent.getParcelableExtra("object")!!

        // Opens the CT inspection screen with 0L and this patient's id.
        btnAddRecord.setClickListener {
            CTInspectionActivity.start(mContext, 0L, patientInfo.objectId)
        }

        // initData assigns the lateinit reportsAdapter, so it must run before getCheckInfoList,
        // whose onNext uses that adapter.
        initData()
        updatePatientInfo()
        getCheckInfoList(patientInfo.objectId)


    }

    private fun getCheckInfoList(patientId: Long) {
        // A non-positive id is sent as null, so a default CariesPatient with id 0 queries without
        // a patient filter; the four trailing filters are always null here.
        KotlinNetApi.checkInfoList(0, 40, if (patientId > 0) patientId else null, null,
                null, null, null)
                .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                    override fun onError(ex: ApiException?) {

                    }

                    override fun onNext(result: BasePageEntity<SelfCheckReport>) {
                        reportsAdapter.setData(result.content)
                        // On a non-empty page the first report is selected, so a report shows
                        // without a tap; an empty page leaves checkedIndex and the frame
                        // unchanged.
                        if (result.content.isNotEmpty()) {
                            reportsAdapter.checkedIndex = 0
                        }
                    }
                })
    }

    private fun initData() {
        reportsAdapter = object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_cure_record) {
            // Fills one report card with the patient name, resourceString and the formatted
            // checkTime, then restyles it from checkedIndex on every bind.
            override fun bindData(viewHolder: BaseViewHolder, data: SelfCheckReport, type: Int, position: Int) {
                val itemRoot = viewHolder.getView(R.id.item_root) as ConstraintLayout
                val tv1 = viewHolder.getView(R.id.tv1) as TextView
                val tv2 = viewHolder.getView(R.id.tv2) as TextView
                val tv3 = viewHolder.getView(R.id.tv3) as TextView
                viewHolder.getView<android.view.View>(R.id.view_unread)

                with(data) {
                    tv1.text = patient.name
                    tv2.text = "${resourceString}"
                    tv3.text = "${TimeUtil.getYMDHMS3(checkTime)}"
                }

                with(viewHolder.itemView) {
                    setClickListener {
                        // Tapping the card that is already selected does nothing, so its report
                        // view is not rebuilt.
                        if (checkedIndex != position) {
                            checkedIndex = position
                        }
                    }
                }

                // Both branches set the background and all three text colours, because recycled
                // holders would otherwise keep the highlight of an earlier position.
                val isItemChecked = checkedIndex == position
                if (isItemChecked) {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_primary_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                }
            }

            // The base class handles the change first; only a non-negative index then loads that
            // report, so a negative index leaves the current view in the frame.
            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                super.notifyItemChecked(checkedIndex, checked)
                if (checkedIndex >= 0) {
                    val report = reportsAdapter[checkedIndex]
                    addReportView(report)
                }
            }
        }


        rvReports.adapter = reportsAdapter
        // The list scrolls horizontally and is not reversed.
        rvReports.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 16, 0))

    }

    /**
     * Clearing the frame first keeps at most one report view in it.
     */
    internal fun addReportView(report: SelfCheckReport) {
        layoutReports.removeAllViews()
        val reportView = MouthReportView(mContext)
        reportView.setReport(report)
        // The callback is set before getReportDetail is called, so progress updates from the first
        // load reach this activity.
        reportView.setCallback(this)
        reportView.setBaseActivity(this)
        layoutReports.addView(reportView)
        reportView.getReportDetail()
    }

    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        // A false finish shows the progress dialog and a true one hides it, so MouthReportView is
        // expected to report each load as a pair of calls.
        if (finish) {
            hideProgress()
        } else {
            showProgress(null)
        }
    }


    private fun updatePatientInfo() {
        GlideUtil.loadCircleUrl(mContext, patientInfo.headerImage, header, R.drawable.ic_header_default_boy)
        name.text = patientInfo.name
        // "M" maps to 男 and any other value, null included, maps to 女; for example sex "M" and age
        // 30 give "男/30岁".
        sex.text = "${if (patientInfo.sex == "M") "男" else "女"}/${patientInfo.age}" + "岁"
    }

}
