/*
 * Shows one diagnosis report by placing a MouthReportView in the container and handing it the
 * report id taken from the launching intent. The view is given the id, this activity as its
 * Callback and as its base activity, and only then told to load the report detail. While loading,
 * its callbacks drive this screen's progress indicator.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import kotterknife.bindView

/**
 * 诊疗报告预览
 */
class PreviewDiagnoseReportsActivity : BaseActivity(), MouthReportView.Callback {

    private val diagnoseContainer: FrameLayout by bindView(R.id.diagnose_container)
    private var diagnoseId: Int = 0

    override fun getTitleText() = "报告详情"

    override fun getContentViewID(): Int {
        return R.layout.activity_preview_diagnose_reports
    }

    override fun init(savedInstanceState: Bundle?) {

        // Falls back to 0 when the extra is absent.
        diagnoseId = intent.getIntExtra("diagnoseId",0)

        diagnoseContainer.removeAllViews()

        val mouthView = MouthReportView(mContext)

        mouthView.setReportId(diagnoseId)

        mouthView.setCallback(this)

        mouthView.setBaseActivity(this)

        diagnoseContainer.addView(mouthView)

        // Called last, so the id, callback and host activity are already set when the load starts.
        mouthView.getDiagnoseReportDetail()
    }

    /**
     * finish is false when loading begins, which shows progress, and true when it ends, which
     * hides it.
     */
    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        if (!finish) {
            showProgress(null)
        } else {
            hideProgress()
        }
    }

    companion object {

        fun start(context: Context, diagnoseId: Long = 0) {
            val intent = Intent(context, PreviewDiagnoseReportsActivity::class.java)
            // stored as Int because init() reads it with getIntExtra
            intent.putExtra("diagnoseId", diagnoseId.toInt())
            context.startActivity(intent)
        }
    }
}
