/*
 * Shows one self-check report inside a MouthReportView placed in the layout's container. init
 * reads either a full SelfCheckReport or just a report id from the intent, which are written by
 * the two start overloads. When only the id is present, it wraps that id in a new SelfCheckReport.
 * Either way, the view is given the report, added to the container, and then asked to load the
 * detail.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout

import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView

/**
 * 查看检查报告详情
 */

class PatientCheckReportsDetailActivity : BaseActivity() {
    private var report: SelfCheckReport? = null
    /**
     * Stays 0 when the intent was built with the report overload, since that path puts no id
     * extra.
     */
    private var checkReportId: Long =0

    override fun init(savedInstanceState: Bundle?) {
        report = intent.getParcelableExtra("selfCheckReport")
        checkReportId = intent.getLongExtra("checkReportId",0)
        var viewContainer=findViewById<FrameLayout>(R.id.view_container)
        // A non-null parcelled report takes priority over any id extra.
        if (null!=report) {
            var view = MouthReportView(this@PatientCheckReportsDetailActivity)
            view.setReport(report)
            viewContainer.addView(view)
            view.getReportDetail()
        }else{
            var view = MouthReportView(this@PatientCheckReportsDetailActivity)
            // This report object holds only checkReportId; any other fields are whatever the
            // SelfCheckReport constructor defaults to.
            view.setReport(SelfCheckReport(checkReportId = checkReportId))
            viewContainer.addView(view)
            view.getReportDetail()
        }
    }

    override fun getContentViewID(): Int {
        return  R.layout.activity_patient_check_reports_detail
    }

    override fun getTitleText(): String {
        return "报告详情"
    }

    companion object{
        /**
         * Passes the whole report object, so init takes the first branch.
         */
        fun start(context: Context, selfCheckReport: SelfCheckReport){
            var intent =Intent(context,PatientCheckReportsDetailActivity::class.java)
            intent.putExtra("selfCheckReport",selfCheckReport)
            context.startActivity(intent)
        }

        /**
         * Passes only the id, so report stays null and init builds a report from the id alone.
         */
        fun start(context: Context, checkReportId:Long){
            var intent =Intent(context,PatientCheckReportsDetailActivity::class.java)
            intent.putExtra("checkReportId",checkReportId)
            context.startActivity(intent)
        }
    }
}
