/*
 * Shows a doctor's view of one check's report: it loads the check's doctor reports from one of two
 * endpoints chosen by reportType, sorts the images into titled BlockImageLayout sections and lists
 * every tag entry in a RecyclerView. With editable set, each row is an editable
 * MarkCheckProblemView and the generate button submits the marks; otherwise rows are read-only
 * ReportDetailView4Doctor views. checkReports is the shared state: each load replaces it, while
 * event-bus observers change its doctorReports in place and call refreshSummaryImages again.
 * Uploaded CT slices take a chain of fetch detail, OSS upload, save check info, then refreshData.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesReport
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.DoctorReport
import com.pelvomex.dentist.entity.DrTagInfo
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.ReqAddCariesReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.CariesApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.curecase.RelatedProductsActivity
import com.pelvomex.dentist.ui.mouthselfcheck.view.MarkCheckProblemView
import com.pelvomex.dentist.ui.mouthselfcheck.view.ReportDetailView4Doctor
import com.pelvomex.dentist.utils.AiChatUtil
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.dentist.views.BlockImageLayout
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

import kotterknife.bindView

/**
 * 报告查看界面
编辑界面，浏览界面
 */
class PreviewReportsActivity : BaseActivity() {

    /**
     * Each successful load replaces this object, and the tag observers below change its
     * doctorReports in place. Until a load succeeds it is a default-constructed instance.
     */
    var checkReports = CheckReportsForDoctor()
    /**
     * init overwrites this with the extra, which defaults to 0. A value of 1 selects the
     * consultation endpoint and the diagnose-report submit; any other value uses the caries
     * endpoints.
     */
    private var reportType: Int = -1
    /**
     * Kept as fields so the evaluation-button setup at the end of refreshSummaryImages can reach
     * the bone-age and cephalogram sections after they are built.
     */
    private var boneAgeImageLayout: BlockImageLayout? = null
    private var headBlockImageLayout: BlockImageLayout? = null
    /**
     * 0 means no check: refreshData and getCheckInfoDetail make no request while this is <= 0.
     */
    private var checkId: Long = 0
    /**
     * Chooses the row view type and the mark mode of most image sections. It also decides whether
     * the submit listener, the invalid-report button and the CT-slice observer take effect.
     */
    private var editable = false
    /**
     * Assigned in initReportsList, which init calls before refreshData, so the network callbacks
     * that call refreshSummaryImages always find it set.
     */
    private lateinit var reportAdapter: BaseRVAdapter<DrTagInfo>

    /**
     * Order matters here. initUI hides the optional views first, so the editable block can show
     * tvNotice and relatedProduct again afterwards. The adapter must exist before refreshData
     * starts a load, and observers are registered last.
     */
    override fun init(savedInstanceState: Bundle?) {
        checkId = intent.getLongExtra("checkId", 0)
        editable = intent.getBooleanExtra("editable", false)
        reportType = intent.getIntExtra("reportType", 0)
        initUI()
        if (editable) {
            updateReport.setOnClickListener {
                postAddCariesReport()
            }
            tvNotice.visibility = View.VISIBLE
            relatedProduct.visibility = View.VISIBLE
            relatedProduct.setClickListener {
                RelatedProductsActivity.start(mContext, checkId, true)
            }
        }
        initReportsList()
        refreshData()
        observeData()
    }

    /**
     * kotterknife bindView resolves each view lazily on first access, so these are only read after
     * the content view is set.
     */
    private val patientInfoView: View by bindView(R.id.layout_patient_info)
    private val tvName: TextView by bindView(R.id.tv_name)
    private val tvSex: TextView by bindView(R.id.tv_sex)
    private val tvLabel: TextView by bindView(R.id.tv_label)
    private val imgStatus: ImageView by bindView(R.id.img_status)
    private val tvTime: TextView by bindView(R.id.tv_time)
    private val btnChat: TextView by bindView(R.id.btn_report)
    private val btnCall: TextView by bindView(R.id.btn_reportL)
    private val totalImgLayout: LinearLayout by bindView(R.id.layout_total_image)
    private val tvReportTitle: TextView by bindView(R.id.tv_report_title)
    private val rvReports: RecyclerView by bindView(R.id.recycler_reports)
    private val lineRootDetail: LinearLayout by bindView(R.id.line_report_root_detail)
    private val updateReport: TextView by bindView(R.id.btn_generate)
    private val tv1: TextView by bindView(R.id.tv1)
    private val tv2: TextView by bindView(R.id.tv2)
    private val layout3D: LinearLayout by bindView(R.id.layout_3D)
    private val layoutCt: LinearLayout by bindView(R.id.layout_ct)
    private val relatedProduct: ImageView by bindView(R.id.img_related_product)
    private val lineCtRoot: LinearLayout by bindView(R.id.line_ct_root)
    private val tvNotice: TextView by bindView(R.id.tv_notice)
    /**
     * Hides every optional view. Later code turns each one on only when the loaded data or the
     * editable flag calls for it.
     */
    private fun initUI() {
        tvNotice.visibility = View.GONE
        lineCtRoot.visibility = View.GONE
        layout3D.visibility = View.GONE
        layoutCt.visibility = View.GONE
        updateReport.visibility = View.GONE
        relatedProduct.visibility = View.GONE

    }

    /**
     * Called only from the getCheckReports path, so consultation reports never get this title
     * button. Confirming calls deleteCheckInfo for this check; success toasts and leaves the
     * screen, failure only toasts. Cancel does nothing.
     */
    private fun showStopReportBtn() {
        if (editable && !checkReports.doctorReported) {
            titleRight1.text = "无效报告"
            titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
            titleRight1.setOnClickListener {
                CommonDialog(mContext).setTitle("无效报告").setMessage("标记为无效报告，用户将不会获得e牙金")
                    .setButtonText("确认无效", "取消").setButtonAction(object : CommonDialog.ViewClickListener {
                        override fun onPositiveClick(view: View, data: String) {
                            KotlinNetApi.deleteCheckInfo(checkId)
                                .subscribe(object : BaseSubscriber<Any>() {
                                    override fun onError(ex: ApiException) {
                                        showToast("失败")
                                    }

                                    override fun onNext(t: Any) {
                                        showToast("成功")
                                        onBackPressed()
                                    }
                                })
                        }

                        override fun onNegativeClick(view: View) {
                        }
                    }).create()
            }
        }
    }

    private fun initReportsList() {
        // Each row is a plain container filled at bind time. postAddCariesReport later reads child
        // 0 of this container as a MarkCheckProblemView.
        reportAdapter = object : BaseRVAdapter<DrTagInfo>(mContext, R.layout.item_simple_container) {
            override fun bindData(viewHolder: BaseViewHolder, data: DrTagInfo, type: Int, position: Int) {
                val container = viewHolder.getView<FrameLayout>(R.id.simple_container)
                // Holders are recycled, so the container is cleared and gets a fresh view on every
                // bind. Without this, old views would stack up under the new one.
                container.removeAllViews()
                if (editable) {
                    val markCheckProblemView = MarkCheckProblemView(mContext)
                    markCheckProblemView.setData(data)
                    container.addView(markCheckProblemView)
                } else {
                    val reportDetailView = ReportDetailView4Doctor(mContext)
                    reportDetailView.setData(data)
                    container.addView(reportDetailView)
                }
            }
        }
        rvReports.adapter = reportAdapter
        rvReports.layoutManager = LinearLayoutManager(mContext)
        rvReports.addItemDecoration(LinearItemDecoration(mContext, 0, 0))

    }



    override fun getContentViewID() = R.layout.activity_preview_reports

    override fun getTitleText(): String = "报告详情"

    /**
     * Does nothing when checkId <= 0. Consultation reports (type 1) hide the patient header; the
     * other path also fills that header and sets up the invalid-report button.
     */
    private fun refreshData() {
        if (checkId > 0) {
            if (reportType == 1) {
                getConsultAttrs(checkId)
                patientInfoView.visibility = View.GONE
            } else {
                getCheckReports(checkId)
            }
        }
    }

    private fun getConsultAttrs(checkId: Long) {
        // On success this stores the result, recomputes isAdult and renders the images and the
        // 3D/CT area. An error only hides the progress, so any content already shown stays.
        showProgress(null)
        KotlinNetApi.getConsultationAtts(checkId).subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
                override fun onNext(t: CheckReportsForDoctor) {
                    hideProgress()
                    checkReports = t
                    // The age threshold is inclusive: age 16 gives true and age 15 gives false.
                    // The value is passed to ImageTagEditActivity when a tag is added.
                    isAdult = t.patient.age >= 16
                    refreshSummaryImages(t.doctorReports)
                    update3DCT(t)
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })
    }

    /**
     * Defaults to adult until a report is loaded.
     */
    private var isAdult: Boolean = true
    /**
     * Same flow as getConsultAttrs, plus the invalid-report button and the patient header, which
     * only this path fills.
     */
    private fun getCheckReports(checkId: Long) {
        showProgress(null)
        KotlinNetApi.getCariesReportDetailForDoctor(checkId).subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
            override fun onNext(t: CheckReportsForDoctor) {
                hideProgress()
                checkReports = t
                isAdult = t.patient.age >= 16
                refreshSummaryImages(t.doctorReports)
                update3DCT(t)
                showStopReportBtn()
                updatePatientInfo(t)

            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }

        })
    }

    /**
     * The chat and call buttons are only made visible when the patient has an id or a mobile
     * number. This method never hides them again.
     */
    private fun updatePatientInfo(t: CheckReportsForDoctor) {
        tvName.text = t.patient.name
        tvSex.text = "${SexUtil.getSex(t.patient.sex)}/${t.patient.age}岁"
        tvLabel.text = t.resourceString
        imgStatus.setImageResource(
            if (t.doctorReported)
                R.drawable.ic_status_reports_finish
            else R.drawable.ic_status_reports_un_finish
        )
        tvTime.text = TimeUtil.getYMDHMS(t.checkTime)
        if (!t.patient.easemobId.isNullOrEmpty()) {
            btnChat.visibility = View.VISIBLE
            btnChat.text = "在线沟通"
            btnChat.setOnClickListener {
                AiChatUtil.chat2Patient(mContext, t.patient.easemobId)
            }
        }
        if (!t.patient.mobile.isNullOrEmpty()) {
            btnCall.visibility = View.VISIBLE
            btnCall.text = "电话沟通"
            btnCall.setOnClickListener {
                CallDialog(t.patient.mobile, mContext)
            }
        }
    }

    /**
     * Changes each DrTagInfo in place, so the returned list holds the same objects that the
     * report's tagInfo holds. For example, a report with imageId 7 and two tags gives two entries
     * that both carry imageId 7, the report url and their own tag objectId as tagId.
     */
    private fun mergeId(tagInfo: List<DrTagInfo>, url: String, imageId: Long): List<DrTagInfo> {
        val result = arrayListOf<DrTagInfo>()
        tagInfo.forEach {
            it.imageId = imageId
            it.url = url
            it.tagId = it.tag.objectId
            result.add(it)
        }
        return result
    }

    /**
     * Groups the reports by imageType, rebuilds every image section and feeds all tag entries to
     * the list. A null list returns at once and leaves the previous views in place.
     */
    fun refreshSummaryImages(doctorReports: List<DoctorReport>?) {
        if (doctorReports == null) return
        val panoramic = mutableListOf<KtImage>()
        val cephalogram = mutableListOf<KtImage>()
        val boneAge = mutableListOf<KtImage>()
        val smallTooth = mutableListOf<KtImage>()
        val other = mutableListOf<KtImage>()
        val full = mutableListOf<KtImage>()
        val ct = mutableListOf<KtImage>()

        val doctorReportId = mutableListOf<DrTagInfo>()
        // 0..11 is inclusive, so there are 12 placeholder slots. The fixed-position types fill UP
        // 1, LEFTSIDED 3, FRONTALSIDED 4, RIGHTSIDED 5, DOWN 7, FRONTAL 9, SMILE 10 and SIDE 11.
        // Slots with no report keep a default KtImage, and a second report of the same type
        // overwrites the first.
        for (i in 0..11) {
            full.add(KtImage())
        }
        // Every image that gets a section also adds its tags to the list. VTI, VIDEO and CT are
        // skipped here; update3DCT handles VTI and CT. Any unknown type falls into the other
        // section.
        doctorReports.forEach {
            when (it.imageType) {
                "PANORAMIC" -> {
                    panoramic.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "CEPHALOGRAM" -> {
                    cephalogram.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "FRONTALSIDED" -> {
                    full[4] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }

                "FRONTAL" -> {
                    full[9] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }

                "LEFTSIDED" -> {
                    full[3] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }

                "RIGHTSIDED" -> {
                    full[5] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "UP" -> {
                    full[1] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "DOWN" -> {
                    full[7] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "SIDE" -> {
                    full[11] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "SMILE" -> {
                    full[10] = buildImg(it)
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }

                "SMALLTOOTH" -> {
                    smallTooth.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "CTSHOT" -> {
                    ct.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "BONE_AGE" -> {
                    boneAge.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
                "OTHER" -> {
                    other.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }

                "VTI" -> {
                }
                "VIDEO" -> {
                }
                "CT" -> {
                }
                else -> {
                    other.add(buildImg(it))
                    doctorReportId.addAll(mergeId(it.tagInfo, it.url, it.imageId))
                }
            }
        }
        // This method runs again after every tag change, so without clearing the old sections the
        // new ones would be appended below them.
        totalImgLayout.removeAllViews()
        if (panoramic.isNotEmpty()) {
            val cellImageLayout = BlockImageLayout(mContext)
            cellImageLayout.setTitle(R.string.image_tips_full_view)
            cellImageLayout.setMarkMode(editable)
            cellImageLayout.setData(panoramic)
            totalImgLayout.addView(cellImageLayout)
        }
        if (cephalogram.isNotEmpty()) {
            // Cephalogram and bone-age sections are always shown read-only and square, whatever
            // editable says. The field is only reassigned when this list is non-empty.
            headBlockImageLayout = BlockImageLayout(mContext)
            headBlockImageLayout?.setTitle(R.string.image_tips_head_side)
            headBlockImageLayout?.setMarkMode(false)
            headBlockImageLayout?.setData(cephalogram)
            headBlockImageLayout?.setSquareForWidth(true)
            totalImgLayout.addView(headBlockImageLayout)
        }
        if (boneAge.isNotEmpty()) {
            boneAgeImageLayout = BlockImageLayout(mContext)
            boneAgeImageLayout?.setSquareForWidth(true)
            boneAgeImageLayout?.setTitle(R.string.image_tips_bone_age)
            boneAgeImageLayout?.setMarkMode(false)
            boneAgeImageLayout?.setData(boneAge)
            totalImgLayout.addView(boneAgeImageLayout)
        }
        if (smallTooth.isNotEmpty()) {
            val cellImageLayout = BlockImageLayout(mContext)
            cellImageLayout.setTitle(R.string.image_tips_small_tooth)
            cellImageLayout.setMarkMode(editable)
            cellImageLayout.setData(smallTooth)
            totalImgLayout.addView(cellImageLayout)
        }
        if (other.isNotEmpty()) {
            val cellImageLayout = BlockImageLayout(mContext)
            cellImageLayout.setTitle(R.string.image_tips_others)
            cellImageLayout.setMarkMode(editable)
            cellImageLayout.setData(other)
            totalImgLayout.addView(cellImageLayout)
        }
        if (ct.isNotEmpty()) {
            val cellImageLayout = BlockImageLayout(mContext)
            cellImageLayout.setTitle(R.string.image_tips_ct_shout)
            cellImageLayout.setMarkMode(editable)
            cellImageLayout.setData(ct)
            totalImgLayout.addView(cellImageLayout)
        }
        // The grid is shown if at least one of the 12 slots received a url. TextUtils.isEmpty also
        // counts a null url as empty.
        if (full.any { !TextUtils.isEmpty(it.url) }) {
            val cellImageLayout = BlockImageLayout(mContext)
            cellImageLayout.setTitle(R.string.image_tips_mouth_full)
            cellImageLayout.setMarkMode(editable)
            cellImageLayout.setData(full)
            totalImgLayout.addView(cellImageLayout)
        }
        reportAdapter.setData(doctorReportId)
        showReportDetail(doctorReportId.isNotEmpty())
        // The generate button is hidden only when there are no sections and no tag entries. In the
        // load callbacks update3DCT runs after this and can turn it back on for VTI or CT reports.
        if (totalImgLayout.childCount <= 0 && doctorReportId.isEmpty()) {
            updateReport.visibility = View.GONE
        } else {
            updateReport.visibility = View.VISIBLE
        }

        //头颅评测
        if (cephalogram.isNotEmpty()) {
            headBlockImageLayout?.apply {
                setShowRightView(true)
                setOnclickRightLister("头颅侧位评测报告", object : BlockImageLayout.RightLister {
                    override fun onRightLister() {
                        // The checkId is formatted into the H5Urls template, and the page opens in
                        // ConsultWebActivity under the same title.
                        val format = String.format(H5Urls.head_side_report, checkId)
                        ConsultWebActivity.start(mContext, "头颅侧位评测报告", format, true)
                    }
                })
            }
        }
        //骨龄评测
        if (boneAge.isNotEmpty()) {
            boneAgeImageLayout?.apply {
                setShowRightView(true)
                setOnclickRightLister("颈椎骨龄评测报告", object : BlockImageLayout.RightLister {
                    override fun onRightLister() {
                        val format = String.format(H5Urls.bone_age_report, checkId)
                        ConsultWebActivity.start(mContext, "颈椎骨龄评测报告", format, true)
                    }

                })
            }
        }
    }

    /**
     * Only each tag's name is copied into a TagBean. The numeric imageId becomes a string for
     * KtImage.
     */
    private fun buildImg(it: DoctorReport): KtImage {
        val tagList = mutableListOf<TagBean>()
        it.tagInfo.forEach { tagInfo ->
            tagList.add(TagBean(name = tagInfo.tag.name))
        }
        return KtImage(url = it.url, ossUrl = it.ossUrl, imageType = it.imageType, imageId = it.imageId.toString(), tagInfo = tagList)

    }

    /**
     * When several CT or VTI reports exist, the last one in list order is used. Either kind
     * reveals the CT root area and the generate button.
     */
    private fun update3DCT(checkReport: CheckReportsForDoctor?) {
        var is3D = false
        var isCT = false
        var vtiReport = DoctorReport()
        var ctReport = DoctorReport()
        checkReport?.doctorReports?.forEach {
            when (it.imageType) {
                "CT" -> {
                    isCT = true
                    ctReport = it
                }

                "VTI" -> {
                    is3D = true
                    vtiReport = it
                }
            }
        }
        if (is3D) {
            updateReport.visibility = View.VISIBLE
            lineCtRoot.visibility = View.VISIBLE
            VtiViewUtil.view3D(mContext, vtiReport.url, vtiReport.ossUrl, tv1, tv2, layout3D, editable)
        }
        if (isCT) {
            lineCtRoot.visibility = View.VISIBLE
            updateReport.visibility = View.VISIBLE
            VtiViewUtil.copyCtUrl(mContext, ctReport.ossUrl, layoutCt)
        }
    }

    /**
     * The submit listener is only attached when editable, which is the only mode whose rows hold a
     * MarkCheckProblemView. Each row is read by using its data index as the RecyclerView child
     * index, and its url is paired with the view's postData.
     */
    private fun postAddCariesReport() {
        val reportsList = mutableListOf<CariesReport>()
        reportAdapter.dataList.forEachIndexed { index, doctorReport ->
            val caries = CariesReport()
            caries.url = doctorReport.url
            val view = rvReports.getChildAt(index).findViewById<FrameLayout>(R.id.simple_container)
                .getChildAt(0) as MarkCheckProblemView
            caries.tagInfo = view.postData
            reportsList.add(caries)
        }
        // At least one report must carry a mark. For example, rows with tag lists [], [a] and []
        // pass, while three empty lists stop with a toast and send nothing.
        var mark = false
        reportsList.forEach {
            if (it.tagInfo.isNotEmpty()) {
                mark = true
            }
        }
        if (!mark) {
            showToast("请至少标记一张图片")
            return
        }
        val reqAddCariesReport = ReqAddCariesReport()
        reqAddCariesReport.checkId = checkId
        reqAddCariesReport.cariesReport = reportsList
        showProgress(null)
        // Type 1 posts a diagnose report, logs the returned id list and posts it on "pass_obj" 200
        // ms later before finishing. Other types post a caries report and finish. Errors only hide
        // the progress, so the doctor stays on the screen.
        if (reportType == 1) {
            KotlinNetApi.addDiagnoseReport(reqAddCariesReport)
                .subscribe(object : BaseSubscriber<ArrayList<String>>() {
                    override fun onNext(t: ArrayList<String>?) {
                        hideProgress()
                        val strIds = t.toString()
                        LogUtil.i("ids = $strIds")
                        LiveEventBus.get<ArrayList<String>>("pass_obj").postDelay(t, 200)
                        finish()
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        } else {
            KotlinNetApi.addCariesReport(reqAddCariesReport)
                .subscribe(object : BaseSubscriber<String>() {
                    override fun onNext(t: String?) {
                        hideProgress()
                        finish()
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    private fun observeData() {
        // The edited report is matched by url and its tagInfo is replaced. The screen is rendered
        // again for each matching report.
        LiveEventBus.get<Any>("mark_report_result").observe(this, Observer {
            //标签修改
            val report = it as DoctorReport
            checkReports.doctorReports.forEach {
                if (report.url == it.url) {
                    it.tagInfo = report.tagInfo
                    refreshSummaryImages(checkReports.doctorReports)
                }
            }
        })
        // The first report whose url matches opens the tag editor and is posted on
        // "tag_group_added" 200 ms later. return@Observer stops the loop after that first match.
        LiveEventBus.get<Any>("mark_report").observe(this, Observer {
            //添加标签
            val url = it as String
            checkReports.doctorReports.forEach {
                if (it.url == url) {
                    ImageTagEditActivity.start(mContext, isAdult)
                    LiveEventBus.get<Any>("tag_group_added").postDelay(it, 200)
                    return@Observer
                }
            }
        })
        LiveEventBus.get<Any>("del_report_tag").observe(this, Observer {
            //删除标签
            val list = it as List<Long>
            // The payload must be exactly three Longs, in the order imageId, tagId and tag line
            // id. Null, empty or other-sized lists are ignored.
            if (!list.isNullOrEmpty() && list.size == 3) {
                val imgId = list[0]
                val tagId = list[1]
                val tagLineId = list[2]
                checkReports.doctorReports.forEach {
                    // imgId picks the report by imageId. tagLineId goes to the server, and once that
                    // succeeds every tag whose objectId equals tagId is removed from that report
                    // locally.
                    if (imgId == it.imageId) {
                        // Nothing changes until the doctor confirms. If the server call fails,
                        // only the progress is hidden and the tag stays.
                        AlertDialog.Builder(this@PreviewReportsActivity).setTitle("删除提醒").setMessage("确认删除此标签？")
                            .setPositiveButton("删除"){_, _->
                                showProgress(null)
                                CariesApi.deleteReportTagImage(tagLineId).subscribe(object : BaseSubscriber<String>() {
                                    override fun onError(ex: ApiException?) {
                                        hideProgress()
                                    }
                                    override fun onNext(t: String?) {
                                        hideProgress()
                                        // filter builds a new list, and assigning it to tagInfo
                                        // replaces the report's old list.
                                        it.tagInfo = it.tagInfo.filter {
                                            it.tag.objectId != tagId
                                        }
                                        refreshSummaryImages(checkReports.doctorReports)
                                    }

                                })
                            }.setNegativeButton("取消", null).create().show()
                    }
                }
            }
        })
        //CT切片图片上传后更新检查信息
        LiveEventBus.get<Any>("ctShoutCut").observeSticky(this, object : Observer<Any?> {
            override fun onChanged(o: Any?) {
                if (!editable) return
                (o as ArrayList<String>)?.let {
                    if(it.isNotEmpty()) {
                        // Posting an empty list back to the same key replaces the sticky value, so
                        // the same slices are not processed again later. This observer then
                        // receives that empty list and skips it through the isNotEmpty check.
                        LiveEventBus.get<Any>("ctShoutCut").post(ArrayList<String>())
                        getCheckInfoDetail(it)
                    }
                }
            }
        })

    }

    /**
     * Fetches the current check record first, so the save in updateCheckInfo sends the full record
     * and not only the new slices.
     */
    private fun getCheckInfoDetail(images: ArrayList<String>) {
        if (checkId <= 0) return
        showProgress("数据处理中...")
        KotlinNetApi.getCheckInfoDetailForDoctor(checkId).subscribe(object :BaseSubscriber<CheckInfoDetail>(){
            override fun onError(ex: ApiException?) {
                hideProgress()
            }

            override fun onNext(t: CheckInfoDetail) {
                hideProgress()
                uploadCTShoutImages(images,t)
            }
        })

    }

    /**
     * On success every returned key becomes a CTSHOT KtImage. The patient fields are copied onto
     * the record's top level, all existing CTSHOT attachments are listed for deletion, and atts is
     * replaced with only the new slices. A failure toasts the uploader's message, or a default
     * text when it has none.
     */
    private fun uploadCTShoutImages(images: ArrayList<String>,checkInfo: CheckInfoDetail) {
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(images, object : OSSUploadCallback {
            override fun onSuccess(keyList: MutableList<String>?, ossImgKeyList: MutableList<OssImgKey>?) {
                hideProgress()
                val atts = mutableListOf<KtImage>()
                keyList?.forEach {
                    atts.add(KtImage(url = it, imageType = "CTSHOT"))
                }

                checkInfo.apply {
                    patientId = checkInfo.patient.objectId
                    name = checkInfo.patient.name
                    sex = checkInfo.patient.sex
                    mobile = checkInfo.patient.mobile
                    allergy = checkInfo.patient.allergy
                    boyStatus = checkInfo.patient.boyStatus
                    gestation = checkInfo.patient.gestation
                    historyOfDisease = checkInfo.patient.historyOfDisease
                    historyOfOralDiseases = checkInfo.patient.historyOfOralDiseases
                    pregnancy = checkInfo.patient.pregnancy
                    // This must run before the assignment below: at this point checkInfo.atts is
                    // still the fetched list. For example, fetched CTSHOT ids 11 and 12 give
                    // deleteImageIds [11, 12].
                    deleteImageIds = checkInfo.atts.filter {
                        it.imageType == "CTSHOT"
                    }.map {
                        it.objectId
                    }.toMutableList()
                    this.atts = atts
                }
                updateCheckInfo(checkInfo)
            }

            // Each progress report shows the progress again with the uploader's message.
            override fun onProgress(msg: String?, progress: Int) {
                showProgress(msg)
            }

            override fun onFail(msg: String?) {
                hideProgress()
                showToast(if (msg.isNullOrEmpty()) "上传失败" else msg)
            }

        })
    }

    /**
     * On success the whole report reloads through refreshData, so the CT section is built from the
     * server's new data.
     */
    private fun updateCheckInfo(checkInfo: CheckInfoDetail) {
        KotlinNetApi.addCheckInfos(checkInfo).subscribe(object :BaseSubscriber<CheckInfoDetail>(){
            override fun onError(ex: ApiException?) {
                hideProgress()
            }

            override fun onNext(t: CheckInfoDetail?) {
                hideProgress()
                refreshData()
            }
        })
    }


    private fun showReportDetail(visible: Boolean) {
        lineRootDetail.visibility = if (visible) View.VISIBLE else View.GONE
    }

    companion object {
        /**
         * The extra keys match those read in init. The defaults open a read-only, non-consultation
         * report.
         */
        fun start(context: Context, checkId: Long, editable: Boolean = false, reportType: Int = 0) {
            val intent = Intent(context, PreviewReportsActivity::class.java)
            intent.putExtra("checkId", checkId)
            intent.putExtra("editable", editable)
            intent.putExtra("reportType", reportType)
            context.startActivity(intent)
        }

    }
}
