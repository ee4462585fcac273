/*
 * Loads a consultation record by the "objectId" extra and shows its tags, check reports, images,
 * clinics, remark and rejection reason for review. The reviewer can change tags and clinics on
 * selection screens, whose results come back through the "tag_info" and "check_clinic"
 * LiveEventBus events. reqParams is the shared state: updateUI replaces it with the fetched
 * record. commitAudit then writes the reason, verdict and current label contents into it before
 * sending it to the audit call.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.os.Bundle
import android.text.TextUtils
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectLabelsActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity
import com.pelvomex.dentist.views.PreviewGridMouthView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView
import kotterknife.bindView

/**
 * 审核档案
 */
class AuditCheckDetailActivity : BaseActivity() {
    private val tvNeeds: LinearLayout  by bindView(R.id.tv_needs)
    private val labelsNeeds: LabelsView  by bindView(R.id.labels_needs)
    private val allImageLayout: PreviewGridMouthView by bindView(R.id.all_image_layout)

    private val tvDesiredClinic: LinearLayout by bindView(R.id.tv_desired_clinic)
    private val labelsCheckReports: LabelsView by bindView(R.id.labels_check_archives)
    private val labelsDesiredClinic: LabelsView by bindView(R.id.labels_desired_clinic)
    private val etRemark: EditText by bindView(R.id.et_remark)
    private val etReason: EditText by bindView(R.id.et_reason)
    private val btnNoPass: Button by bindView(R.id.btn_no_pass)
    private val btnPass: Button by bindView(R.id.btn_pass)

    /**
     * Starts empty, so without a positive objectId the audit sends a new ReqPublishConsult holding
     * only the fields commitAudit sets.
     */
    private var reqParams: ReqPublishConsult = ReqPublishConsult()

    override fun init(savedInstanceState: Bundle?) {

        // The check-report section is retitled, and its right-hand text and icons are cleared.
        findViewById<TextView>(R.id.tv_ck_report_title).text = "已选检查档案"
        findViewById<TextView>(R.id.tv_ck_report_title_right).text = ""
        findViewById<TextView>(R.id.tv_ck_report_title_right).setCompoundDrawablesWithIntrinsicBounds(
            0,
            0,
            0,
            0
        )
        // Defaults to 0 when absent, and then the detail fetch below is skipped.
        val objectId = intent.getLongExtra("objectId", 0L)

        observeData()

        tvNeeds.setClickListener { gotoActivity(MultiSelectLabelsActivity::class.java, null) }
        labelsCheckReports.setDeleteIcon(0)
        // A report's preview opens with its objectId, and the !! throws if that id is null.
        labelsCheckReports.setOnLabelClickListener { _, data, _ ->
            if (data is SelfCheckReport) {
                PreviewReportsActivity.start(mContext, data.objectId!!, false)
            }
        }
        tvDesiredClinic.setClickListener {
            MultiSelectClinicActivity.start(mContext, 3)
        }
        btnNoPass.isEnabled = true
        btnNoPass.setClickListener {
            commitAudit(false)
        }
        btnPass.setClickListener {
            commitAudit(true)
        }

        // Only positive ids are fetched, so with no id the screen keeps its blank fields.
        if (objectId > 0) {
            KotlinNetApi.getConsultationDetailForAdmin(objectId)
                .subscribe(object : BaseSubscriber<ReqPublishConsult>() {
                    override fun onNext(consult: ReqPublishConsult) {
                        updateUI(consult)
                    }

                    // A failed fetch is ignored, leaving the form blank and reqParams empty.
                    override fun onError(ex: ApiException) {

                    }
                })
        }
    }

    /**
     * The reason is trimmed first, so rejecting with only spaces, e.g. "  " becoming "", is
     * refused with a toast. Passing accepts an empty reason and still stores it.
     */
    private fun commitAudit(isPass: Boolean) {
        val reason = etReason.text.toString().trim()
        if (!isPass && TextUtils.isEmpty(reason)) {
            showToast("请填写不通过原因")
            return
        }
        reqParams!!.noPassReason = reason
        reqParams!!.pass = isPass
        // The label views' current contents replace the record's lists, so selections made after
        // loading are the ones sent.
        reqParams.hospitalList = labelsDesiredClinic.getLabels()
        reqParams.tagList = labelsNeeds.getLabels()
        showProgress(null)
        // The screen closes only on success. On error the progress is hidden and the form stays
        // for another attempt.
        KotlinNetApi.audit(reqParams!!)
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException) {
                    hideProgress()
                }

                override fun onNext(s: String) {
                    hideProgress()
                    showToast("操作成功")
                    finish()
                }
            })
    }

    /**
     * Both observers are bound to this activity's lifecycle, and each event replaces the matching
     * label list.
     */
    fun observeData() {
        LiveEventBus
            .get<Any>("tag_info")
            .observe(this, Observer { values ->
                val list = values as ArrayList<TagBean>
                labelsNeeds!!.setLabels(list,
                    LabelsView.LabelTextProvider { label, position, data -> data.name })
            })
        LiveEventBus.get<Any?>("check_clinic")
            .observe(this, Observer { values ->
                val clinics = values as ArrayList<Hospital>
                // Each selected clinic's objectId and name are copied into a new Hospital's
                // hospitalId and hospitalName, the fields the label text reads.
                val list: MutableList<Hospital> = ArrayList()
                for (clinic in clinics) {
                    val hospital = Hospital()
                    hospital.hospitalId = clinic.objectId
                    hospital.hospitalName = clinic.name
                    list.add(hospital)
                }
                // An empty selection leaves the clinics already shown unchanged.
                if (list.isNotEmpty()) {
                    labelsDesiredClinic!!.setLabels(list,
                        LabelsView.LabelTextProvider { label, position, data -> data.hospitalName })
                }
            })
    }

    private fun updateUI(consult: ReqPublishConsult) {

        reqParams = consult

        // Unlike the clinic observer, these setLabels calls run even when a list is empty.
        labelsNeeds!!.setLabels(consult.tagList, LabelsView.LabelTextProvider { label, position, data -> data.name })

        // Each report label reads as its resource string, two spaces, then its check time
        // formatted by TimeUtil.getYMDHMS3.
        labelsCheckReports!!.setLabels(consult.checks, LabelsView.LabelTextProvider { label, position, data -> data.resourceString + "  " + TimeUtil.getYMDHMS3(data.checkTime) })

        allImageLayout!!.setImages(consult.atts)

        labelsDesiredClinic!!.setLabels(consult.hospitalList, LabelsView.LabelTextProvider { label, position, data -> data.hospitalName })

        etRemark!!.setText(consult.remark)
        etReason!!.setText(consult.noPassReason)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_audit_check_detail
    }

    override fun getTitleText(): String {
        return "审核"
    }
}
