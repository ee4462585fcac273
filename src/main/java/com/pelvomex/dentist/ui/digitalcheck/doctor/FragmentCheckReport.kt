/*
 * Shows a dental check's images and report to a doctor, keyed by a check id and a report type read
 * from the fragment arguments. After the view is created it stores the id, sets up a single action
 * button and observes the view model's check detail. Each detail that arrives builds or reuses an
 * image edit view and, when images exist, a report read view inside one layout. The isMark flag
 * switches the button between generating and marking; detail refreshes, image deletion and the
 * report type keep it in step. Callbacks from the edit view either open the marking screen or
 * fetch the detail again.
 */
package com.pelvomex.dentist.ui.digitalcheck.doctor

import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.LinearLayout

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.CheckReportParam
import com.pelvomex.dentist.ui.digitalcheck.DigitalReportsMarkActivity
import com.pelvomex.dentist.ui.digitalcheck.EditHeadSideActivity
import com.pelvomex.dentist.ui.mouthselfcheck.view.report.CheckReportEditView
import com.pelvomex.dentist.ui.mouthselfcheck.view.report.CheckReportReadView
import com.pelvomex.dentist.ui.mouthselfcheck.view.report.CheckReportViewModel
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

/**
 * A simple [Fragment] subclass.
 * Use the [FragmentCheckReport.newInstance] factory method to
 * create an instance of this fragment.
 */
class FragmentCheckReport : BaseFragment(), CheckReportEditView.Callback,
    CheckReportReadView.Callback {
    /**
     * Stays 0 when no argument is given, and getCheckInfoDetail only fetches for ids above 0.
     */
    private var checkId: Long = 0
    /**
     * Compared against the fixed strings BONE_AGE, PANORAMIC, CEPHALOGRAM, ALL_ROUND, CT and
     * INTRAORAL; when it is empty, button clicks and the read view are skipped.
     */
    private var checkReportType = ""
    private var baseActivity: BaseActivity? = null
    private var testView: CheckReportEditView? = null
    private var reportsView: CheckReportReadView? = null
    private val layoutReport: LinearLayout by bindView(R.id.layout_report)
    private val btnMarkReport: Button by bindView(R.id.btn_mark_report)
    /**
     * When true the button reads 标记报告 and a click dispatches by report type; when false a click
     * asks the edit view to confirm the reading.
     */
    private var isMark = false
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            checkId = it.getLong(ARG_PARAM1)
            // The default of "" means a missing argument gives an empty type, not null.
            checkReportType = it.getString(ARG_PARAM2, "")
        }
    }

    fun getImgType() = checkReportType

    private var viewModel: CheckReportViewModel? = null
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity = activity as BaseActivity
        // Cleared so a recreated view builds new child views; addEditImageView and addReportView
        // create them again when these are null.
        testView = null
        reportsView = null
        // The empty-string concatenation adds nothing; the id is stored as text under checkInfoId.
        SpUtil.saveKeyValue("checkInfoId", checkId.toString() + "")
        initUI()
        initData()
        // Only a Boolean true on this bus key finishes analysis on the edit view; other values are
        // ignored, and the observer follows the fragment's lifecycle.
        LiveEventBus.get<Any>("ai_analysis_ok").observe(this, object : Observer<Any?> {
            override fun onChanged(value: Any?) {
                if (value is Boolean && value == true) {
                    testView?.analysisFinish()
                }
            }
        })
        // Marking mode holds until the first detail refresh sets the mode for the report type.
        btnMarkReport(true)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ai_images
    }

    override fun initView(view: View?) {}
    override fun lazyLoad() {}
    private fun initUI() {
        if ("BONE_AGE" == checkReportType) {
            btnMarkReport.setVisibility(View.GONE)
        } else {
            btnMarkReport.setVisibility(View.VISIBLE)
        }
        btnMarkReport.setClickListener {
            // In marking mode, PANORAMIC opens the marking activity, CEPHALOGRAM opens the
            // head-side editor, and ALL_ROUND, CT and INTRAORAL ask the edit view to tag; BONE_AGE
            // and unknown types do nothing.
            if (isMark) {
                if (checkReportType.isEmpty()) {
                    return@setClickListener
                }
                when (checkReportType) {
                    // bone age reports are not marked
                    "BONE_AGE" -> {
                    }
                    "PANORAMIC" -> DigitalReportsMarkActivity.start(
                        mContext, checkId, checkReportType
                    )
                    "CEPHALOGRAM" -> {
                        EditHeadSideActivity.start(mContext, checkId)
                        return@setClickListener
                    }
                    "ALL_ROUND" -> tagReport()
                    "CT" -> tagReport()
                    "INTRAORAL" -> tagReport()
                }
            } else {
                addCheckInfo()
            }
        }
    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get(CheckReportViewModel::class.java)
        if (viewModel != null) {
            // Both observers are tied to viewLifecycleOwner, so they are dropped with the view and
            // added again when it is recreated; every detail hides progress and rebuilds the UI.
            if (viewModel!!.checkInfoDetailLiveData() != null) viewModel!!.checkInfoDetailLiveData()
                .observe(viewLifecycleOwner, object : Observer<CheckInfoDetail?> {
                    override fun onChanged(checkInfoDetail: CheckInfoDetail?) {
                        hideProgress()
                        refreshUI(checkInfoDetail)
                    }
                })
        }
        // Errors only hide progress and leave the current views unchanged.
        if (viewModel?.getExceptionLiveData() != null) {
            viewModel!!.getExceptionLiveData().observe(
                viewLifecycleOwner,
                object : androidx.lifecycle.Observer<ApiException?> {
                    override fun onChanged(apiException: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    /**
     * Results are forwarded only once the edit view exists; otherwise they are dropped.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        testView?.onActivityResult(requestCode, resultCode, data)
    }

    /**
     * 首次进入有数据直接显示阅片，无数据显示空页面
     */
    private fun refreshUI(checkInfoDetail: CheckInfoDetail?) {
        // The read path needs a detail with a non-empty atts list; a null detail, null atts or an
        // empty list all fall through to edit mode.
        if (checkInfoDetail != null && checkInfoDetail.atts != null) {
            val imglist = checkInfoDetail.atts
            if (imglist != null && !imglist.isEmpty()) {
                testView?.analysisFinish()
                //阅片
                addReportView(checkInfoDetail)
                // A panoramic check with an AI error message shows a non-cancelable dialog whose
                // confirm action deletes the image and reselects through the edit view.
                if ("PANORAMIC" == checkInfoDetail.selfCheckType && !TextUtils.isEmpty(
                        checkInfoDetail.aiReportErrorMessage
                    )
                ) {
                    MDDialog.get(activity).message("全景片异常，是否重新上传?")
                        .positiveAction("重新上传",
                            object : DialogInterface.OnClickListener {
                                override fun onClick(dialog: DialogInterface, which: Int) {
                                    testView?.deleteAndSelectImgClick()
                                }
                            }).negativeAction("取消", null).cancelEnable(false).build()
                }
                // Returning here keeps the edit-mode button state below from overriding the state
                // set by addReportView.
                return
            }
        }
        addEditReportView(checkInfoDetail)
    }

    fun getCheckInfoDetail() {
        if (checkId > 0) {
            viewModel?.getCheckInfoDetail(checkId, checkReportType, true)
        }
    }

    /**
     * 新增或编辑检查结果
     */
    private fun addEditReportView(checkInfoDetail: CheckInfoDetail?) {
        // ALL_ROUND, INTRAORAL and CT switch to marking; BONE_AGE, CEPHALOGRAM and PANORAMIC
        // switch to generating; any other type keeps the previous mode.
        when (checkReportType) {
            "BONE_AGE" -> btnMarkReport(false)
            "ALL_ROUND" -> btnMarkReport(true)
            "INTRAORAL" -> btnMarkReport(true)
            "CT" -> btnMarkReport(true)
            "CEPHALOGRAM" -> btnMarkReport(false)
            "PANORAMIC" -> btnMarkReport(false)
        }
        addEditImageView(checkInfoDetail)
    }


    /**
     * 阅片
     */
    private fun addReportView(checkInfoDetail: CheckInfoDetail?) {
        // With an empty type no views are created at all.
        if (TextUtils.isEmpty(checkReportType)) return
        // The edit view is added first, so on first creation it sits before the read view in the
        // layout and images stay shown with the report.
        addEditImageView(checkInfoDetail)
        if (reportsView == null) {
            reportsView = CheckReportReadView(mContext)
            reportsView!!.initViewModel(viewModel, viewLifecycleOwner)
            layoutReport.addView(reportsView)
        }
        reportsView?.let {
            val checkReportParam = CheckReportParam()
            checkReportParam.checkId = checkId
            checkReportParam.checkReportType = checkReportType
            checkReportParam.isReport = checkInfoDetail?.reported
            it.setCheckReportParam(checkReportParam)
            it.visibility = View.VISIBLE
        }
        // After reading, only BONE_AGE returns to generate mode; every other type stays in marking
        // mode.
        if ("BONE_AGE" == checkReportType) {
            btnMarkReport(false)
        } else {
            btnMarkReport(true)
        }
    }

    private fun addEditImageView(checkInfoDetail: CheckInfoDetail?) {
        if (testView == null) {
            testView = CheckReportEditView(mContext)
            // The edit view shares this fragment's view model, so its requests feed the same
            // observed detail.
            testView?.initViewModel(viewModel,viewLifecycleOwner,activity as BaseActivity?)
            layoutReport.addView(testView!!)
        }
        testView?.let {
            val baseActivity = activity as BaseActivity?
            val checkReportParam = CheckReportParam()
            checkReportParam.checkReportType = checkReportType
            checkReportParam.checkId = checkId
            checkReportParam.patientId = checkInfoDetail?.patient?.objectId
            checkReportParam.sex = checkInfoDetail?.patient?.sex
            checkReportParam.defaultImages = checkInfoDetail?.atts
            // Tooth category is always empty and isDoctor is always true for this screen.
            checkReportParam.toothCategory = ""
            checkReportParam.owner = viewLifecycleOwner
            checkReportParam.isDoctor = true
            checkReportParam.isReport = checkInfoDetail?.reported
            it.setCheckReportParam(baseActivity, checkReportParam)
            // The callback is set again on every refresh, so addCheckInfoOk and deleteImg reach
            // this fragment.
            it.setCallback(this)
        }
    }

    /**
     * 标记报告
     */
    private fun btnMarkReport(isMark: Boolean) {
        // Stores the flag that the button click reads, then updates the label to match.
        this.isMark = isMark
        if (isMark) {
            btnMarkReport.text = "标记报告"
        } else {
            btnMarkReport.text = "生成报告"
        }
    }

    private fun addCheckInfo() {
        //确认阅片
        testView?.clickCheckReport()
    }

    private fun tagReport() {
        testView?.clickTagReport()
    }

    /**
     * A clickType of 1 opens marking with the type the edit view reports, skipping null; any other
     * value fetches the detail again, which runs refreshUI once more.
     */
    override fun addCheckInfoOk(checkReportType: String?, clickType: Int) {
        //结果通知
        if (clickType == 1) {
            if (checkReportType != null) {
                DigitalReportsMarkActivity.start(
                    mContext, checkId, checkReportType
                )
            }
        } else {
            getCheckInfoDetail()
        }
    }

    override fun deleteImg(deleteImgId: String?) {
        if (checkReportType.length <= 0) return
        // A deletion hides the read view; BONE_AGE, CEPHALOGRAM and PANORAMIC return to generate
        // mode, ALL_ROUND and CT to marking, and INTRAORAL or other types change nothing.
        when (checkReportType) {
            "BONE_AGE", "CEPHALOGRAM", "PANORAMIC" -> {
                btnMarkReport(false)
                if (reportsView != null) {
                    reportsView?.visibility = View.GONE
                }
            }
            "ALL_ROUND", "CT" -> {
                btnMarkReport(true)
                if (reportsView != null) {
                    reportsView?.visibility = View.GONE
                }
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Creates a new instance of this fragment for the given check.
         *
         * @param checkId id of the check.
         * @param imgType check report type.
         * @return A new instance of fragment FragmentCheckReport.
         */
        @JvmStatic
        fun newInstance(checkId: Long, imgType: String): FragmentCheckReport {
            // The values travel in the arguments bundle, which the platform restores when the
            // fragment is recreated, and onCreate reads them back with the same keys.
            val fragment = FragmentCheckReport()
            val args = Bundle()
            args.putLong(ARG_PARAM1, checkId)
            args.putString(ARG_PARAM2, imgType)
            fragment.arguments = args
            return fragment
        }
    }
}
