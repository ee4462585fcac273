/*
 * Shows a patient's self-check reports as a horizontal strip, with a container below that holds
 * either an editable MouthTestView or a read-only MouthReportView. On view creation it loads up to
 * 40 reports for patientId and itemCode. Selecting an entry through the adapter's checkedIndex
 * swaps the container: reported entries open the report view and the others reopen the test form.
 * editStatus records which view is live so that onActivityResult reaches it. Upload callbacks from
 * the test view drive the host activity's progress dialog, and a successful submit reloads the
 * list.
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
import com.pelvomex.dentist.ui.mouthselfcheck.inf.ReportStateCallBack
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthTestView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

/**
 * 患者口腔自检
 */
class SelfCheckMouthHealthFragment : BaseFragment(), MouthTestView.Callback,
    MouthReportView.Callback {

    /**
     * The current editable form, rebuilt by every addTestView call; it gets activity results only
     * while editStatus is STATUS_NEW_ADD.
     */
    private var testView: MouthTestView? = null

    /**
     * The current read-only report, rebuilt by every addReportView call; it gets activity results
     * only while editStatus is STATUS_PREVIEW.
     */
    private var reportsView: MouthReportView? = null

    // 编辑状态
    private var editStatus = STATUS_NEW_ADD

    // 儿童 成人
    private var children = false

    // 患者id
    private var patientId: Long = 0

    /**
     * An optional host hook that toggles the commit button and share view; while it is null those
     * calls are skipped.
     */
    private var reportStateCallBack: ReportStateCallBack? = null

    private val rvReports: RecyclerView by bindView(R.id.rv_reports)

    private val reAddReport: ImageView by bindView(R.id.re_add_report)

    private val dataContainer: FrameLayout by bindView(R.id.data_container)

    private val layoutReports: LinearLayout by bindView(R.id.layout_report)

    /**
     * Assigned in initReportsAdapter, which onViewCreated runs before getReports, so the network
     * callback always finds it set.
     */
    private lateinit var reportsAdapter: BaseRVAdapter<SelfCheckReport>

    // 台账代码
    private var itemCode = ""

    private var showReportsOnly: Boolean = false // 只显示检测报告,不能进行自检

    private var showPublishConsult: Boolean = true // 是否展示发表评论按钮

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initReportsAdapter()
        // Setting -1 clears the highlight, and notifyItemChecked ignores negative indexes, so the
        // blank form comes only from the explicit addTestView(null) below.
        reAddReport.setOnClickListener {
            editStatus = STATUS_NEW_ADD
            reportsAdapter.checkedIndex = -1
            addTestView(null)

        }
        getReports()
    }

    // 添加检测项目
    fun addTestView(report: SelfCheckReport?) {
        // The container is emptied first so that it holds one child at a time; a fresh
        // MouthTestView is built on each call, so input typed into the previous one is dropped.
        testView = null
        dataContainer.removeAllViews()
        testView = MouthTestView(mContext, patientId, itemCode)
        testView?.setChild(children)
        testView?.setUploadCallback(this)
        // The cast throws if the host activity is not a BaseActivity.
        testView?.setBaseActivity(activity as BaseActivity)
        testView?.setReport(report)
        dataContainer.addView(testView)
        // While the form is shown, the host shows its commit button and hides the share view.
        reportStateCallBack?.showCommitReportBtn(true)
        reportStateCallBack?.showSharePubView(false)
    }

    // 设置报告回调
    fun setReportStateCallBack(sta: ReportStateCallBack) {
        reportStateCallBack = sta
    }

    /**
     * The read-only counterpart of addTestView; it hides the commit button but leaves the share
     * view as it is.
     */
    fun addReportView(report: SelfCheckReport) {
        reportsView = null
        dataContainer.removeAllViews()
        reportsView = MouthReportView(mContext)
        reportsView?.setReport(report)
        reportsView?.setShowPublishConsult(showPublishConsult)
        reportsView?.setCallback(this)
        reportsView?.setBaseActivity(activity as BaseActivity)
        dataContainer.addView(reportsView)
        // The detail is requested only after the view is attached, and its progress comes back
        // through onGetReportDetail.
        reportsView?.getReportDetail()
        reportStateCallBack?.showCommitReportBtn(false)
    }


    /**
     * Requests page 0 with page size 40, filtered by "SELF", with the last two filters left null.
     */
    private fun getReports() {
        KotlinNetApi.checkInfoList(
            0,
            40,
            patientId,
            itemCode,
            "SELF",
            null,
            null
        )
            .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                override fun onNext(t: BasePageEntity<SelfCheckReport>?) {
                    // With reports, the strip is shown and the first entry is selected. With none,
                    // the strip is hidden and a blank form opens unless showReportsOnly is set, in
                    // which case the container stays empty.
                    if (t != null && t.content.isNotEmpty()) {
                        layoutReports.visibility = View.VISIBLE
                        reportsAdapter.setData(t.content)
                        reportsAdapter.checkedIndex = 0
                    } else {
                        layoutReports.visibility = View.GONE
                        if (!showReportsOnly) {
                            editStatus = STATUS_NEW_ADD
                            addTestView(null)

                        }
                    }
                }

                // Errors are ignored, so the strip and container keep their current state.
                override fun onError(ex: ApiException?) {
                }

            })
    }


    private fun initReportsAdapter() {
        reportsAdapter =
            object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_check_info_report) {
                override fun bindData(
                    viewHolder: BaseViewHolder,
                    data: SelfCheckReport,
                    type: Int,
                    position: Int
                ) {
                    val img = viewHolder.getView<ImageView>(R.id.img_status)
                    val text = viewHolder.getView<TextView>(R.id.tv_time)
                    // The label shows two lines, the date and then the time, both taken from
                    // checkTime.
                    text.text = TimeUtil.getYMD3(data.checkTime) + "\n" + TimeUtil.getHMS(
                        data.checkTime
                    )
                    // A tap only changes checkedIndex; notifyItemChecked then chooses the view.
                    viewHolder.itemView.setOnClickListener {
                        checkedIndex = position
                    }
                    if (checkedIndex == position) {
                        img.setImageResource(R.drawable.ic_report_checked)
                        text.setTextColor(
                            ContextCompat.getColor(
                                mContext,
                                R.color.orange
                            )
                        )
                    } else {
                        img.setImageResource(R.drawable.ic_report_normal)
                        text.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    }
                }

                // Runs the base behaviour first, then picks the view from the reported flag. For
                // example, tapping entry 2 with reported false sets STATUS_NEW_ADD and reopens the
                // form with that report.
                override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                    super.notifyItemChecked(checkedIndex, checked)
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
            }
        rvReports.adapter = reportsAdapter
        rvReports.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 30, 0))
    }


    /**
     * Results go only to the view that matches editStatus; the other view receives nothing.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (editStatus) {
            STATUS_NEW_ADD -> testView?.onActivityResult(requestCode, resultCode, data)
            STATUS_PREVIEW -> reportsView?.onActivityResult(requestCode, resultCode, data)
        }

    }

    override fun startUploadImg() {
        // Checking activity first avoids requireActivity throwing once the fragment is detached.
        if (activity != null) (requireActivity() as BaseActivity).showProgress("图片上传中...")
    }

    override fun uploadImgOk() {
        if (activity != null) (requireActivity() as BaseActivity).showProgress("数据提交中...")
    }

    /**
     * After a submit succeeds, the progress dialog is hidden and the list is reloaded, which
     * selects the first entry again.
     */
    override fun addCheckInfoOk() {
        if (activity != null) {
            (requireActivity() as BaseActivity).hideProgress()
            getReports()
        }
    }

    /**
     * finish true hides the progress dialog and false shows it.
     */
    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        if (activity != null)
            if (finish)
                (requireActivity() as BaseActivity).hideProgress()
            else (requireActivity() as BaseActivity).showProgress("正在获取详情...")
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_self_check_face_beauty
    }

    override fun initView(view: View) {

    }

    override fun lazyLoad() {

    }

    /**
     * Without arguments the defaults stay: adult, empty itemCode, patientId 0. If arguments exist
     * but lack ARG_PARAM2, the !! throws.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            children = it.getBoolean(ARG_PARAM1)
            itemCode = it.getString(ARG_PARAM2)!!
            patientId = it.getLong(ARG_PARAM3)
            showReportsOnly = it.getBoolean(ARG_PARAM4)
            showPublishConsult = it.getBoolean(ARG_PARAM5)
        }
    }

    /**
     * Lets the host submit the current form; it does nothing while testView is null.
     */
    fun addCheckInfo() {
        testView?.addCheckInfo()
    }

    /**
     * editStatus values, followed by the argument keys that newInstance writes and onCreate reads.
     */
    companion object {
        const val STATUS_NEW_ADD = 0
        const val STATUS_PREVIEW = 1

        private const val ARG_PARAM1 = "param1"

        private const val ARG_PARAM2 = "param2"

        private const val ARG_PARAM3 = "param3"

        private const val ARG_PARAM4 = "param4"

        private const val ARG_PARAM5 = "param5"

        /**
         * Preferred constructor; its keys must match those read in onCreate, and it defaults to
         * allowing self-checks and showing the publish button.
         */
        @JvmStatic
        fun newInstance(
            children: Boolean,
            patientId: Long,
            itemCode: String,
            showReportsOnly: Boolean = false,
            showPublishConsult: Boolean = true
        ): SelfCheckMouthHealthFragment {
            return SelfCheckMouthHealthFragment().apply {
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, children)
                    putString(ARG_PARAM2, itemCode)
                    putLong(ARG_PARAM3, patientId)
                    putBoolean(ARG_PARAM4, showReportsOnly)
                    putBoolean(ARG_PARAM5, showPublishConsult)
                }
            }
        }
    }

}
