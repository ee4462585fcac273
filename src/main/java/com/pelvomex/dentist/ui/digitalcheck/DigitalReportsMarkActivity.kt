/*
 * Lets a doctor tag the report images of one check and submit the tags. It loads the check's
 * reports for the given checkId and imageType. It rebuilds image sections grouped by image type
 * and lists every tag as a MarkCheckProblemView row. Links for the 3D (VTI) and CT reports appear
 * in a separate block. On submit, the tags are read back from the row views and sent in one
 * request. Event-bus messages keep the shared checkReports object in sync: each one edits its
 * doctorReports in place and calls refreshSummaryImages again. The problemViews cache ties each
 * tag row to its view until the next refresh.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AlertDialog
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CariesReport
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.DoctorReport
import com.pelvomex.dentist.entity.DrTagInfo
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.ReqAddCariesReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.CariesApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.ImageTagEditActivity
import com.pelvomex.dentist.ui.mouthselfcheck.view.MarkCheckProblemView
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.dentist.views.BlockImageLayout
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import de.hdodenhof.circleimageview.CircleImageView

import kotterknife.bindView

import java.util.IdentityHashMap

class DigitalReportsMarkActivity : BaseActivity() {
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val headView: CircleImageView by bindView(R.id.head_view)
    private val tvName: TextView by bindView(R.id.tv_name)
    private val scanReports: TextView by bindView(R.id.scan_reports)
    private val tvDetails: TextView by bindView(R.id.tv_details)
    private val totalImgLayout: LinearLayout by bindView(R.id.layout_total_image)
    private val recyclerReports: RecyclerView by bindView(R.id.recycler_reports)
    private val tv1: TextView by bindView(R.id.tv1)
    private val tv2: TextView by bindView(R.id.tv2)
    private val layout3D: LinearLayout by bindView(R.id.layout_3D)
    private val layoutCt: LinearLayout by bindView(R.id.layout_ct)
    private val line_ct_root: LinearLayout by bindView(R.id.line_ct_root)
    private val createReport: TextView by bindView(R.id.create_report)
    private val lineReportRoot:LinearLayout by bindView(R.id.line_report_root_detail)
    /**
     * Stays 0 when the extra is missing; getReportsDetail then fetches nothing, so the screen
     * stays empty.
     */
    private var checkId: Long = 0
    private lateinit var reportAdapter: BaseRVAdapter<DrTagInfo>
    /**
     * Replaced by each successful fetch; the event handlers in observeData mutate its
     * doctorReports in place and re-render from it.
     */
    private var checkReports: CheckReportsForDoctor = CheckReportsForDoctor()
    private var imageType = ""
    /**
     * Defaults to true until a fetch supplies patientAge; it is only passed to
     * ImageTagEditActivity.
     */
    private var isAdult: Boolean = true
    /**
     * Stays an empty CariesPatient until the fetch succeeds, so opening the reports screen before
     * that passes the empty object.
     */
    private var userDetail: CariesPatient = CariesPatient()
    /**
     * Keyed by object identity rather than equals, so two DrTagInfo with equal fields still get
     * separate views. The cached views keep a row's edits while RecyclerView recycles holders, and
     * postAddCariesReport reads the tags from them.
     */
    private val problemViews = IdentityHashMap<DrTagInfo, MarkCheckProblemView>()


    companion object {
        // Both extras are required in practice: init reads imageType with a non-null assertion.
        fun start(context: Context, checkId: Long,imageType: String) {
            context.startActivity(
                Intent(context, DigitalReportsMarkActivity::class.java).apply {
                    putExtra("checkId", checkId)
                    putExtra("imageType", imageType)
                })
        }
    }


    override fun getContentViewID() = R.layout.activity_digital_reports_mark

    override fun getTitleText(): String = "标记报告"

    /**
     * The adapter must be built before observeData and getReportsDetail, because
     * refreshSummaryImages calls reportAdapter.setData and the lateinit field would throw if it
     * were unset. The CT/3D block starts hidden and only update3DCT can show it.
     */
    override fun init(savedInstanceState: Bundle?) {

        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)

        checkId = intent.getLongExtra("checkId", 0)
        // Throws a NullPointerException if the activity was started without the imageType extra.
        imageType= intent.getStringExtra("imageType")!!
        initReportsList()

        createReport.setClickListener {
            postAddCariesReport()
        }

        scanReports.setClickListener {
            DigitalReportsActivity.start(mContext, checkId, userDetail)
        }
        line_ct_root.visibility=View.GONE

        observeData()
        getReportsDetail(checkId,imageType)
    }



    private fun initReportsList() {

        // Each row is a plain container that hosts the cached MarkCheckProblemView for its
        // DrTagInfo; getOrPut creates and fills the view only the first time an item is bound.
        reportAdapter = object : BaseRVAdapter<DrTagInfo>(mContext, R.layout.item_simple_container) {
            override fun bindData(viewHolder: BaseViewHolder?, data: DrTagInfo?, type: Int, position: Int) {
                val container: FrameLayout = viewHolder!!.getView(R.id.simple_container)
                // Clears whatever view this holder showed for its previous position.
                container.removeAllViews()
                val checkProblemView =
                    problemViews.getOrPut(data!!) { MarkCheckProblemView(mContext).apply { setData(data) } }
                (checkProblemView.parent as? ViewGroup)?.removeView(checkProblemView)
                container.addView(checkProblemView)
            }
        }

        recyclerReports.adapter = reportAdapter
        recyclerReports.layoutManager = LinearLayoutManager(mContext)
        recyclerReports.addItemDecoration(LinearItemDecoration(mContext, 0, 12))


    }

    /**
     * Runs only for a positive checkId. On success it stores the result, then updates the header,
     * the image sections and tag list, and the 3D/CT block in that order. On error it only hides
     * the progress, so the previous content stays.
     */
    private fun getReportsDetail(checkId: Long,imageType:String) {
        if (checkId > 0) {
            showProgress(null)
            KotlinNetApi.getCariesReportDetailByTypeForDoctor(checkId,imageType)
                .subscribe(object : BaseSubscriber<CheckReportsForDoctor>() {
                    override fun onNext(t: CheckReportsForDoctor) {
                        hideProgress()
                        checkReports = t
                        updatePatientInfo(t)
                        refreshSummaryImages(t.doctorReports)
                        update3DCT(t)
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    /**
     * patientAge is converted with toInt() and compared with 16: age 16 makes isAdult true, 15
     * makes it false. When patientAge is null, isAdult keeps its previous value.
     */
    private fun updatePatientInfo(checkReports: CheckReportsForDoctor) {
        checkReports.apply {
            patientAge?.let {
                isAdult = it.toInt() >= 16
            }
            val pat = patient
            GlideUtil.loadUrl(mContext, pat.headerImage, headView, R.drawable.ic_header_default_boy)
            tvName.text = pat.name
            tvDetails.text = SexUtil.getSex(pat.sex) + "/" + patientAge + "岁"
            // userDetail and pat are the same object, so the age assigned on the next line is also
            // visible through userDetail.
            userDetail=pat
            patientAge?.let { pat.age = it.toInt() }
        }
    }

    /**
     * Mutates each tag in place, stamping the image id, the image url and tagId taken from
     * tag.objectId, and returns them in a new list. The list elements are the same objects held in
     * the DoctorReport's tagInfo.
     */
    private fun mergeId(tags: List<DrTagInfo>, oriUrl: String,imageId:Long): List<DrTagInfo> {
        val results = mutableListOf<DrTagInfo>()
        tags.forEach {
            it.apply {
                this.imageId = imageId
                this.url = oriUrl
                tagId = it.tag.objectId
            }
            results.add(it)
        }
        return results
    }


    /**
     * 按图片类型分组展示报告图片，并汇总所有标签到报告列表
     */
    fun refreshSummaryImages(doctorReports: List<DoctorReport>?) {

        // A null list returns early and leaves the previously rendered sections and rows
        // untouched.
        doctorReports ?: return
        val panoramic: MutableList<KtImage> = mutableListOf()
        val cephalogram: MutableList<KtImage> = mutableListOf()
        val smallTooth: MutableList<KtImage> = mutableListOf()
        val other: MutableList<KtImage> = mutableListOf()
        val mouth: MutableList<KtImage> = mutableListOf()
        val ctShout: MutableList<KtImage> = mutableListOf()

        val tagInfos: MutableList<DrTagInfo> = mutableListOf()

        // The mouth group uses 12 fixed slots filled with empty KtImage placeholders. Known types
        // go to fixed slots: UP 1, LEFTSIDED 3, FRONTALSIDED 4, RIGHTSIDED 5, DOWN 7, FRONTAL 9,
        // SMILE 10, SIDE 11. Slots 0, 2, 6 and 8 are never filled here, and a second report of the
        // same type overwrites the slot.
        for (i in 0..11) {
            mouth.add(KtImage())
        }

        doctorReports.forEach {
            // CT, VTI and VIDEO reports add neither images nor tags here; CT and VTI are shown by
            // update3DCT instead. Any unlisted type falls into the other group.
            when (it.imageType) {

                "PANORAMIC" -> {
                    panoramic.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "CEPHALOGRAM" -> {
                    cephalogram.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "SMALLTOOTH" -> {
                    smallTooth.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "OTHER" -> {
                    other.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "CTSHOT" -> {
                    ctShout.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "UP" -> {
                    mouth[1] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "LEFTSIDED" -> {
                    mouth[3] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "RIGHTSIDED" -> {
                    mouth[5] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "DOWN" -> {
                    mouth[7] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "SMILE" -> {
                    mouth[10] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }

                "SIDE" -> {
                    mouth[11] = buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }

                "FRONTAL"->{
                    mouth[9]=buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }

                "FRONTALSIDED"->{
                    mouth[4]=buildImg(it)
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
                "CT" -> {
                }
                "VTI" -> {
                }
                "VIDEO"->{
                }
                else -> {
                    other.add(buildImg(it))
                    tagInfos.addAll(mergeId(it.tagInfo,it.url,it.imageId))
                }
            }
        }
        // All sections are rebuilt from scratch on every call, in the order panoramic,
        // cephalogram, small tooth, other, CT shot, mouth; only non-empty groups get a section.
        totalImgLayout.removeAllViews()
        if (panoramic.isNotEmpty()) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_full_view)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(panoramic)
            totalImgLayout.addView(blockImageLayout)
        }

        if (cephalogram.isNotEmpty()) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_head_side)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(cephalogram)
            totalImgLayout.addView(blockImageLayout)
        }

        if (smallTooth.isNotEmpty()) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_small_tooth)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(smallTooth)
            totalImgLayout.addView(blockImageLayout)
        }

        if (other.isNotEmpty()) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_others)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(other)
            totalImgLayout.addView(blockImageLayout)
        }
        if (ctShout.isNotEmpty()) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_ct_shout)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(ctShout)
            totalImgLayout.addView(blockImageLayout)
        }

        // The mouth list always holds 12 entries, so emptiness is judged by urls: the section
        // appears only if at least one slot has a non-empty url.
        if (mouth.any { !TextUtils.isEmpty(it.url) }) {
            val blockImageLayout = BlockImageLayout(mContext)
            blockImageLayout.setTitle(R.string.image_tips_mouth_full)
            blockImageLayout.setMarkMode(true)
            blockImageLayout.setData(mouth)
            totalImgLayout.addView(blockImageLayout)
        }

        // Dropping the cached views forces every row to be rebuilt from the refreshed tag data on
        // its next bind.
        problemViews.clear()
        if(tagInfos.isNotEmpty()){
            lineReportRoot.visibility=View.VISIBLE
            reportAdapter.setData(tagInfos)
        }else{
            lineReportRoot.visibility=View.GONE
        }

    }

    /**
     * Only tag names are copied into the TagBean list, and the numeric imageId is turned into a
     * string for KtImage.
     */
    private fun buildImg(it: DoctorReport): KtImage {

        val tags = mutableListOf<TagBean>()
        it.tagInfo.forEach { tagInfo ->
            tags.add(TagBean(name = tagInfo.tag.name))
        }
        return KtImage(imageType = it.imageType, url = it.url, tagInfo = tags, imageId = it.imageId.toString(), ossUrl = it.ossUrl)

    }


    /**
     * 更新3D和3DCT
     */
    private fun update3DCT(it: CheckReportsForDoctor?) {
        // When several reports share a type, the later one wins. For example, with two CT reports,
        // the second one's ossUrl is the one copied.
        it ?: return
        val detailsList = it!!.doctorReports
        var vti = DoctorReport()
        var ct = DoctorReport()

        var hasVti = false
        var hasCt = false
        detailsList.forEach { it ->
            if (it.imageType == "CT") {
                ct = it
                hasCt = true
            }
            if (it.imageType == "VTI") {
                vti = it
                hasVti = true
            }
        }

        if (hasVti) {
            VtiViewUtil.view3D(mContext, vti.url, vti.ossUrl, tv1, tv2, layout3D, true)
        }
        if (hasCt) {
            VtiViewUtil.copyCtUrl(mContext, ct.ossUrl, layoutCt)
        }

        // The block is shown only if at least one VTI or CT report exists, so a refresh without
        // them hides it again.
        if (hasVti || hasCt) {
            line_ct_root.visibility = View.VISIBLE
        } else {
            line_ct_root.visibility = View.GONE
        }

    }

    /**
     * Builds one CariesReport per adapter row, pairing the row's image url with the tags returned
     * by that row's view as postData. A successful request closes the screen; an error only hides
     * the progress, so the user can submit again.
     */
    private fun postAddCariesReport() {
        val reportList: MutableList<CariesReport> = mutableListOf()
        var index: Int = 0
        reportAdapter.dataList.forEach {
            val cariesReport = CariesReport()
            cariesReport.url = it.url
            // Tags are read back from each row's MarkCheckProblemView rather than from the
            // DrTagInfo list, using the view kept for this item, or a fresh one for an item never shown.
            val checkProblemView = problemViews.getOrPut(it) { MarkCheckProblemView(mContext).apply { setData(it) } }
            val tagInfo=checkProblemView.postData
            cariesReport.tagInfo = tagInfo
            reportList.add(cariesReport)
            index++
        }

        // all() is true for an empty list too, so submitting with no rows shows the same toast and
        // sends nothing.
        if (reportList.all { it.tagInfo.isEmpty() }) {
            showToast("请至少标记一张图片")
            return
        }

        val reqArd = ReqAddCariesReport()
        reqArd.checkId = checkId
        reqArd.cariesReport = reportList
        // The request carries the same imageType the screen was opened with.
        reqArd.selfCheckType=imageType
        showProgress(null)
        KotlinNetApi.addCariesReport(reqArd).subscribe(object : BaseSubscriber<String>() {
            override fun onNext(t: String) {
                hideProgress()
                finish()
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    private fun observeData() {
        // The payload is cast to DoctorReport and matched to stored reports by url. Each matching
        // report takes its tags and triggers a full re-render. A payload of any other type throws
        // ClassCastException.
        LiveEventBus.get<Any>("mark_report_result").observe(this, Observer {
            val oriReport = it as DoctorReport
            checkReports.doctorReports.forEach { del ->
                if (oriReport.url == del.url) {
                    del.tagInfo =  oriReport.tagInfo
                    refreshSummaryImages(checkReports.doctorReports)
                }
            }
        })

        // Opens the tag editor for the first report whose url equals the payload. That report is
        // then posted on tag_group_added with a 200 ms delay. return@Observer stops the search
        // after the first match.
        LiveEventBus.get<Any>("mark_report").observe(this, Observer {
            val oriUrl = it as String
            checkReports.doctorReports.forEach { value ->
                if (value.url == oriUrl) {
                    ImageTagEditActivity.start(mContext,isAdult)
                    LiveEventBus.get<DoctorReport>("tag_group_added").postDelay(value, 200)
                    return@Observer
                }
            }
        })

        // 事件数据依次为：图片id、标签id、待删除的标签记录id
        LiveEventBus.get<Any>("del_report_tag").observe(this, Observer {
            // The cast to List<Long> is unchecked, and any list whose size is not exactly 3 is
            // ignored.
            val ids = it as List<Long>
            if (ids.isNotEmpty() && ids.size == 3) {
                val imgId = ids[0]
                val tagId = ids[1]
                val tagLineId = ids[2]
                checkReports.doctorReports.forEach { value ->
                    if (imgId == value.imageId) {
                        // One confirmation dialog is shown for each report whose imageId matches
                        // the first id.
                        AlertDialog.Builder(this)
                            .setTitle("删除提醒")
                            .setMessage("确认删除此标签？")
                            .setPositiveButton("删除") { _, _ ->

                                showProgress(null)
                                // The server delete uses the tag record id. The local removal
                                // below uses the tag id, dropping every tag of that report whose
                                // tag.objectId matches. The list is then re-rendered.
                                CariesApi.deleteReportTagImage(tagLineId)
                                    .subscribe(object : BaseSubscriber<String>() {

                                        override fun onError(ex: ApiException?) {
                                            hideProgress()
                                        }

                                        override fun onNext(t: String?) {
                                            hideProgress()
                                            value.apply {
                                                this.tagInfo = this.tagInfo.filterNot { it.tag.objectId == tagId }
                                            }
                                            refreshSummaryImages(checkReports.doctorReports)
                                        }

                                    })

                            }.setNegativeButton("取消", null)
                            .create()
                            .show()


                    }
                }
            }
        })
    }

        override fun onDestroy() {
        // Posts the value 111 on action_refresh with a 30 ms delay before the activity is torn
        // down.
        LiveEventBus.get<Int>("action_refresh").postDelay(111, 30)
        super.onDestroy()
    }


}
