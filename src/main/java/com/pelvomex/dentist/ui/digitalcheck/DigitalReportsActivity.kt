/*
 * Displays a patient's check report screen. It fills a header with the patient's avatar, name, sex
 * and age, and embeds a MouthReportView that loads the report for the check id. It also wires the
 * actions around that report. The check id and patient come from the intent extras that start
 * writes, and init reads them before any handler runs. The share button depends on the embedded
 * view having loaded its detail, and the view's load callback drives this screen's progress
 * indicator. Leaving the screen posts a delayed refresh event.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Context
import android.content.Intent
import android.graphics.BitmapFactory
import android.os.Bundle
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import de.hdodenhof.circleimageview.CircleImageView
import kotterknife.bindView

class DigitalReportsActivity : BaseActivity(), MouthReportView.Callback {
    /**
     * Falls back to 0 when the extra is absent; modifyCheckInfoDeal treats any value of 0 or below
     * as nothing to mark.
     */
    private var checkId: Long = 0
    /**
     * Null only if the extra is missing. updateUserInfo then skips the header, but the scan and
     * publish handlers dereference it with !!, so they require it to be set.
     */
    private var patient: CariesPatient? = null
    private val appBarLayout by bindView<ConstraintLayout>(R.id.app_bar_layout)
    private val headView by bindView<CircleImageView>(R.id.head_view)
    private val tvName by bindView<TextView>(R.id.tv_name)
    private val tvDetails by bindView<TextView>(R.id.tv_details)
    private val scanReports by bindView<TextView>(R.id.scan_reports)
    private val layoutReports by bindView<FrameLayout>(R.id.layout_reports)
    private val offlineTransaction by bindView<TextView>(R.id.offline_transaction)
    private val addCure by bindView<TextView>(R.id.add_cure)
    private val layoutBottomOptions by bindView<LinearLayout>(R.id.layout_bottom_options)

    override fun getContentViewID(): Int {
        return R.layout.activity_digital_reports
    }

    override fun getTitleText(): String = "总报告"

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(
            this, appBarLayout, true
        )
        checkId = intent.getLongExtra("checkId", 0)
        patient = intent.getParcelableExtra("patientInfo")
        offlineTransaction.setClickListener {
            modifyCheckInfoDeal()
        }
        addCure.setClickListener {
            doctorPublish()
        }
        scanReports.setClickListener {
            // The list URL is the base link followed by "0&keyword=" and the raw patient name,
            // with no encoding applied.
            ConsultWebActivity.start(
                mContext, "", H5Urls.consult_center_list + "0&keyword=" + patient!!.name, false
            )
        }

        updateUserInfo()
        val mouthReportView = MouthReportView(mContext)
        // The view needs only the report id, so a fresh SelfCheckReport is given checkId as its
        // objectId.
        mouthReportView.setReport(SelfCheckReport().apply { objectId = checkId })
        // The callback and host activity are attached before getReportDetail runs, so the loading
        // callbacks reach onGetReportDetail here.
        mouthReportView.setCallback(this)
        mouthReportView.setBaseActivity(this)
        layoutReports.addView(mouthReportView)
        mouthReportView.getReportDetail()

        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_white, 0)
        titleRight1.setClickListener {
            // A null result is treated as incomplete data, and sharing is refused with a toast.
            val reportDetailForShare = mouthReportView.getReportDetailForShare()
            if (reportDetailForShare == null) {
                showToast("参数不完整，无法分享")
            } else {
                val shareInfo : ShareInfo = ShareInfo(mContext).apply {
                    title = patient?.name +"-检查报告"
                    desc = "点击查看"
                    // Cover is the first image that is not CT, video or VTI
                    coverUrl = reportDetailForShare.reportBriefing.filter { it.imageType != "CT" && it.imageType != "VIDEO" && it.imageType != "VTI" }.run {
                        if (this.isNotEmpty()) this.get(0).ossUrl else ""
                    }
                    defaultBitmap = BitmapFactory.decodeResource(
                        mContext.resources, R.mipmap.app_icon
                    )
                    url = reportDetailForShare.h5Url
                    miniProgramPath = reportDetailForShare.miniProgramPath
                }
                ShareDialog(this, shareInfo,false).show()
            }
        }
    }


    /**
     * On success, hides the progress and leaves the screen through onBackPressed. On error, it
     * only hides the progress, so the screen stays open.
     */
    private fun modifyCheckInfoDeal() {
        if (checkId <= 0) return
        showProgress(null)
        KotlinNetApi.modifyCheckDeal(checkId).subscribe(object : BaseSubscriber<String>() {
            override fun onNext(t: String) {
                hideProgress()
                onBackPressed()
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }

        })
    }

    /**
     * Publishes a consultation for this single check and patient. The server's reply carries an
     * objectId, which is appended to the consult scheme URL to open the web page. A null reply
     * only clears the progress.
     */
    private fun doctorPublish() {
        showProgress(null)
        var req = ReqPublishConsult()
        req.apply {
            checkIds = listOf(checkId)
            // The screen's patient (the "patientInfo" extra, which start always supplies), not the
            // request's own empty patient.
            patientId = this@DigitalReportsActivity.patient!!.objectId
        }
        KotlinNetApi.doctorPublishConsult(req)
            .subscribe(object : BaseSubscriber<ReqPublishConsult>() {
                override fun onNext(t: ReqPublishConsult?) {
                    hideProgress()
                    t?.run {
                        ConsultWebActivity.start(
                            mContext, null, H5Urls.doctor_consult_scheme_url + objectId, false
                        )
                    }
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })
    }

    /**
     * Does nothing without a patient. The details line reads sex text, slash, age and the year
     * suffix; for example, a male aged 32 gives the sex text followed by "/32岁".
     */
    private fun updateUserInfo() {
        if (patient != null) {
            GlideUtil.loadUrl(
                mContext,
                patient!!.headerImage,
                headView,
                R.drawable.ic_header_default_boy
            )
            TextUtil.setPatientName(tvName, patient!!.name)
            tvDetails.text = SexUtil.getSex(patient!!.sex) + "/" + patient!!.age + "岁"
        }
    }

    /**
     * finish false means loading has begun, so progress is shown; true means it has ended, so
     * progress is hidden. The report detail itself is not used here.
     */
    override fun onGetReportDetail(finish: Boolean, reportDetail: ReportDetailForUser?) {
        if (!finish) {
            showProgress(null)
        } else {
            hideProgress()
        }
    }

    override fun onDestroy() {
        // Posts the value 111 on the "action_refresh" channel after a 30 ms delay, before the
        // activity is torn down.
        LiveEventBus.get<Any>("action_refresh").postDelay(111, 30)
        super.onDestroy()
    }


    companion object {
        @JvmStatic
        fun start(context: Context, checkId: Long, patient: CariesPatient) {
            val starter = Intent(context, DigitalReportsActivity::class.java)
            starter.putExtra("checkId", checkId)
            starter.putExtra("patientInfo", patient)
            context.startActivity(starter)
        }
    }
}
