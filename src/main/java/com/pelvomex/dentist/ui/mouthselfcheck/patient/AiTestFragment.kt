/*
 * Shows one patient's self-check reports for a single item code and puts either an editable
 * AiTestView or a read-only MouthReportView into a shared container. onCreate reads the arguments
 * set by newInstance, and onViewCreated then builds the report list, wires the re-add button and
 * the "ai_analysis_ok" event, and fetches reports. Picking a report in the list chooses which view
 * is shown, based on the report's reported flag, and editStatus records that choice so activity
 * results reach the visible view. showAiAnalysis is shared by the analysis dialog, the event bus
 * observer and the detail-loading progress handling.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.inf.ReportStateCallBack
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.ui.mouthselfcheck.view.report.AiTestView
import com.pelvomex.dentist.views.AiAnalysisDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

/**
 * AI自拍测试
 */
class AiTestFragment : BaseFragment(), MouthReportView.Callback, AiTestView.Callback,
    MouthReportView.AiAnalysisCallback {

    /**
     * Values for editStatus: STATUS_NEW_ADD means the container holds an AiTestView, and
     * STATUS_PREVIEW means it holds a MouthReportView.
     */
    companion object {
        /**
         * 新增报告
         */
        const val STATUS_NEW_ADD = 0

        /**
         * 预览报告
         */
        const val STATUS_PREVIEW = 1

        /**
         * Argument keys param1 to param4 must match the reads in onCreate, which force-unwraps
         * itemCode and patient, so both must be supplied here.
         */
        @JvmStatic
        fun newInstance(
            children: Boolean, itemCode: String, patient: Patient, showPublishConsult: Boolean = true
        ): AiTestFragment {
            return AiTestFragment().apply {
                arguments = Bundle().apply {
                    putBoolean("param1", children)
                    putString("param2", itemCode)
                    putParcelable("param3", patient)
                    putBoolean("param4", showPublishConsult)
                }
            }
        }
    }

    override fun getLayoutResId() = R.layout.fragment_ai_test

    override fun initView(view: View) {
    }

    override fun lazyLoad() {

    }

    private val layoutReports by bindView<LinearLayout>(R.id.layout_report)
    private val rvReports by bindView<RecyclerView>(R.id.rv_reports)
    private val reAddReport by bindView<ImageView>(R.id.re_add_report)
    private val dataContainer by bindView<FrameLayout>(R.id.data_container)
    private lateinit var reportsAdapter: BaseRVAdapter<SelfCheckReport>

    /**
     * Routes onActivityResult and is rewritten every time the container content is swapped.
     */
    private var editStatus = STATUS_NEW_ADD

    private var children = false
    private var reportsView: MouthReportView? = null
    private var testView: AiTestView? = null
    private lateinit var patient: Patient
    private var itemCode = ""

    private var reportStateCallBack: ReportStateCallBack? = null
    private var showPublishConsult = true
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initReportsAdapter()
        // Setting checkedIndex to -1 clears the list selection, and notifyItemChecked ignores
        // negative indexes, so only the blank test view added here appears.
        reAddReport.setOnClickListener {
            editStatus = STATUS_NEW_ADD
            reportsAdapter.checkedIndex = -1
            showAiAnalysis = true
            addTestView(null)
        }
        // Observed with viewLifecycleOwner so the observer stops when the view is destroyed; the
        // dialog closes only when the event carries true.
        LiveEventBus.get<Any>("ai_analysis_ok").observe(viewLifecycleOwner) {
            if (it != null && it as Boolean) {
                stopAiAnalysis()
            }
        }
        // Runs after initReportsAdapter because the response handler writes into reportsAdapter.
        getReports()
    }

    fun setReportStateCallBack(sta: ReportStateCallBack) {
        reportStateCallBack = sta
    }

    /**
     * Clears the container first so it holds only one child. A null report starts a new test, and
     * a report that is not yet reported is reopened for editing.
     */
    private fun addTestView(report: SelfCheckReport?) {
        testView = null
        dataContainer.removeAllViews()
        testView = AiTestView(mContext)
        testView?.run {
            setChildren(this@AiTestFragment.children)
            setCallback(this@AiTestFragment)
            setCheckTypeAndUserId(this@AiTestFragment.itemCode, this@AiTestFragment.patient, report)
            setBaseActivity(requireActivity() as BaseActivity)
            dataContainer.addView(this)
        }
        reportStateCallBack?.showCommitReportBtn(true)
        reportStateCallBack?.showSharePubView(false)
    }

    /**
     * The report view gets callbacks for both detail loading and AI analysis, and the commit
     * button is hidden because a finished report cannot be submitted again.
     */
    private fun addReportView(report: SelfCheckReport) {
        reportsView = null
        dataContainer.removeAllViews()
        reportsView = MouthReportView(mContext)
        reportsView?.run {
            setReport(report)
            setShowReportsOnly(false)
            setSelfCheckType(this@AiTestFragment.itemCode)
            setCallback(this@AiTestFragment)
            setAiAnalysisCallback(this@AiTestFragment)
            setShowPublishConsult(this@AiTestFragment.showPublishConsult)
            setBaseActivity(activity as BaseActivity)
            dataContainer.addView(this)
            getReportDetail()
        }
        LogUtil.d("ai 评测 分享|会诊是否显示:$showPublishConsult")
        reportStateCallBack?.showCommitReportBtn(false)
    }


    /**
     * Requests page 0 with 40 items for this patient and item code with the "SELF" source. An
     * empty or null result hides the list and opens a blank test; otherwise the first report is
     * selected.
     */
    private fun getReports() {
        KotlinNetApi.checkInfoList(0, 40, patient.objectId, itemCode, "SELF", null, null)
            .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                override fun onNext(t: BasePageEntity<SelfCheckReport>?) {
                    if (t == null || t.content.isEmpty()) {
                        layoutReports.visibility = View.GONE
                        editStatus = STATUS_NEW_ADD
                        addTestView(null)
                    } else {
                        layoutReports.visibility = View.VISIBLE
                        reportsAdapter.setData(t.content)
                        reportsAdapter.checkedIndex = 0
                    }
                }

                // Errors are ignored, so the list and container keep whatever they showed before.
                override fun onError(ex: ApiException?) {
                }

            })
    }

    private fun initReportsAdapter() {
        reportsAdapter =
            object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_check_info_report) {
                // A reported report opens in preview, and an unreported one reopens in the test
                // view. For example, if the item at index 2 has reported false, editStatus becomes
                // STATUS_NEW_ADD and an AiTestView is built with that report.
                override fun notifyItemChecked(checkedIndex: Int, isChecked: Boolean) {
                    super.notifyItemChecked(checkedIndex, isChecked)
                    if (checkedIndex >= 0) {
                        if (reportsAdapter.get(checkedIndex).reported) {
                            editStatus = STATUS_PREVIEW
                            addReportView(reportsAdapter.get(checkedIndex))
                        } else {
                            editStatus = STATUS_NEW_ADD
                            addTestView(reportsAdapter.get(checkedIndex))
                        }
                    }
                }

                override fun bindData(
                    holder: BaseViewHolder,
                    data: SelfCheckReport,
                    type: Int,
                    position: Int
                ) {
                    // Each item shows the check date on one line and the time on the next. Tapping
                    // it sets checkedIndex to the bound position, and the checked item is drawn
                    // with the checked icon and orange text.
                    val imageView: ImageView = holder.getView(R.id.img_status)
                    val textView: TextView = holder.getView(R.id.tv_time)
                    textView.text = TimeUtil.getYMD3(data.checkTime) + "\n" + TimeUtil.getHMS(
                        data.checkTime
                    )
                    holder.itemView.setOnClickListener {
                        checkedIndex = position
                    }
                    if (checkedIndex == position) {
                        imageView.setImageResource(R.drawable.ic_report_checked)
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.orange))
                    } else {
                        imageView.setImageResource(R.drawable.ic_report_normal)
                        textView.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    }

                }

            }
        rvReports.adapter = reportsAdapter
        // The list scrolls horizontally, with 30 units of transparent spacing between items.
        rvReports.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 30, Color.TRANSPARENT))
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the view that matches editStatus receives the result, even when the other view
        // reference is still non-null.
        when (editStatus) {
            STATUS_NEW_ADD -> testView?.onActivityResult(requestCode, resultCode, data)
            STATUS_PREVIEW -> reportsView?.onActivityResult(requestCode, resultCode, data)
        }
    }


    override fun deleteImg(deleteImgId: String) {

    }


    /**
     * Returns early once the fragment is detached. Otherwise finish set to true hides the host
     * activity's progress, and false shows it with a loading message.
     */
    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        if (activity == null) {
            return
        }
        if (itemCode == "PANORAMIC" && showAiAnalysis) { //全景照正在AI分析时不处理加载框
            return
        }
        val activity = activity as BaseActivity?
        if (finish) {
            activity!!.hideProgress()
        } else {
            activity!!.showProgress("正在获取详情...")
        }

    }

    //AI分析
    private var aiAnalysisDialog: AiAnalysisDialog? = null
    /**
     * The dialog is created once. Its stop button clears showAiAnalysis and hides the loading. On
     * later calls the loading appears only if showAiAnalysis is already true, for example after
     * the re-add button set it; after a user stop it stays hidden.
     */
    override fun startAiAnalysis() {
        if (aiAnalysisDialog == null) {
            showAiAnalysis = true
            aiAnalysisDialog = AiAnalysisDialog(mContext, "停止分析")
            aiAnalysisDialog?.setMarkListener {
                showAiAnalysis = false
                stopAiAnalysis()
            }
        }
        if (showAiAnalysis) {
            aiAnalysisDialog?.showLoading()
        }
    }

    /**
     * Keeps the dialog instance so startAiAnalysis can reuse it.
     */
    override fun stopAiAnalysis() {
        showAiAnalysis = false
        aiAnalysisDialog?.hideLoading()
    }

    /**
     * Fetches the list again so the new report appears and the first item is selected.
     */
    override fun addCheckInfoOk() {
        getReports()
    }


    /**
     * Set true when an analysis starts or a new test is opened, and false on stop or on the
     * "ai_analysis_ok" event.
     */
    private var showAiAnalysis = false
    /**
     * The fragment has to be built through newInstance, because getReports reads patient, which is
     * only assigned here.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            children = it.getBoolean("param1")
            itemCode = it.getString("param2")!!
            patient = it.getParcelable("param3")!!
            showPublishConsult = it.getBoolean("param4")
        }

    }

    /**
     * 添加检查信息
     */
    fun addCheckInfo() {
        // addReportView never clears testView, so this still reaches the last test view created,
        // and it does nothing only if no test view has been created yet.
        testView?.clickCheckReport()
    }
}
