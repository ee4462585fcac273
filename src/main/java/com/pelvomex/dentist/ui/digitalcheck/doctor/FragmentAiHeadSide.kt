/*
 * A Fragment lets a doctor pick a side head image, upload it, run a remote AI analysis on it, poll
 * until the report is ready, then submit that report against the current check. The host must
 * forward picker results to activityResult; a click on btnMarkReport then drives uploadImage, then
 * addBoneAge, then timed handler messages that call getHeadSideReports, then addCheckInfo, and
 * finally getCheckInfoDetail, which redraws the layouts through refreshUI. imagePath and imageKey
 * carry the image between these steps. The main-thread handler owns the 3-second polling loop and
 * the closing of the analysis dialog.
 */
package com.pelvomex.dentist.ui.digitalcheck.doctor

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.google.gson.Gson
import com.luck.picture.lib.PictureSelector
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.CompressUtil
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.baselibrary.views.EditImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.AddBoneAgeParams
import com.pelvomex.dentist.entity.AddHeadSideRequest
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.HeadSideReport
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.AiAnalysisDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import kotterknife.bindView

class FragmentAiHeadSide : BaseFragment() {

    private val btnRefresh: TextView by bindView(R.id.btn_refresh)
    private val item1: LinearLayout by bindView(R.id.item1)
    private val item2: LinearLayout by bindView(R.id.item2)
    private val layoutAdd: LinearLayout by bindView(R.id.layout_add)
    private val imageAdd: EditImageView by bindView(R.id.image_add)
    private val btnMarkReport: Button by bindView(R.id.btn_mark_report)
    private val layoutReport: LinearLayout by bindView(R.id.layout_report)
    private val layoutNoData: LinearLayout by bindView(R.id.layout_no_data)
    private val layoutData: LinearLayout by bindView(R.id.layout_data)
    private val ivHeadSide: ImageView by bindView(R.id.iv_head_side)
    private val btnJumpReport: TextView by bindView(R.id.btn_jump_head_side_report)
    private val btnEditReport: TextView by bindView(R.id.btn_edit_head_side_report)

    private var baseActivity: BaseActivity? = null
    /**
     * Holds either the cropped local path from the picker or, after getCheckInfoDetail, the first
     * attachment's OSS URL; uploadImage refuses to start while it is null or empty.
     */
    private var imagePath: String? = null
    /**
     * Filled from ARG_PARAM2, sent as the type filter of the detail request and exposed read-only
     * through imgType.
     */
    private var checkReportType = ""
    private var checkId = 0L
    /**
     * Encoded for the AI request as 1 for "M" and 2 for anything else; stays 1 until onCreate
     * reads the arguments.
     */
    private var sex = 1
    private var checkInfoDetail = CheckInfoDetail()
    private var oriImages = listOf<KtImage>()
    /**
     * Never changed in this class, so both growthStage in addBoneAge and teethCycle in
     * addCheckInfo are always "0".
     */
    private var toothCategory = "0"
    /**
     * Set from the first OSS key on upload success, read with !! in addCheckInfo, and set back to
     * null once the report is submitted.
     */
    private var imageKey: String? = null
    /**
     * Created in onCreate, so showAiAnalysis must not run before onCreate or the lateinit access
     * throws.
     */
    private lateinit var aiAnalysisDialog: AiAnalysisDialog
    val imgType: String
        get() = checkReportType

    // 设置性别："M" 为 1，其他为 2
    fun setSex(sex: String) {
        // Only the exact string "M" gives 1; "m", "F" or "" all give 2.
        this.sex = if (sex == "M") 1 else 2
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the defaults stay: checkId 0, which makes getCheckInfoDetail do
        // nothing, and an empty report type.
        arguments?.let {
            checkId = it.getLong(ARG_PARAM1)
            checkReportType = it.getString(ARG_PARAM2, "")
            // A missing sex argument falls back to "M", so sex becomes 1.
            val sexStr = it.getString(ARG_PARAM3, "M")
            setSex(sexStr)
        }
        aiAnalysisDialog = AiAnalysisDialog(mContext, "停止分析")
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        baseActivity = activity as BaseActivity
        // Persists the current check id as a string under "checkInfoId"; for example, 42 is stored
        // as "42".
        SpUtil.saveKeyValue(ARG_CHECK_INFO_ID, checkId.toString())
        initUI()
        btnMarkReport.setClickListener {
            uploadImage()
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_ai_head_side
    }

    override fun initView(view: View) {
    }

    override fun lazyLoad() {
    }

    override fun onDestroyView() {
        // Drops any queued poll or stop message, so getHeadSideReports is not called after the
        // view is gone.
        handler.removeCallbacksAndMessages(null)
        super.onDestroyView()
    }

    private fun initUI() {
        btnMarkReport.setClickListener {
            uploadImage()
        }
    }

    private fun showAiAnalysis(show: Boolean) {
        if (show) {
            aiAnalysisDialog.showLoading()
        } else {
            aiAnalysisDialog.hideLoading()
        }
    }

    /**
     * Only request code 11 with RESULT_OK is handled; a cancelled pick or any other code leaves
     * the UI unchanged.
     */
    fun activityResult(reqCode: Int, resCode: Int, data: Intent?) {
        when (reqCode) {
            11 -> {
                if (resCode == Activity.RESULT_OK) {
                    val selectList = PictureSelector.obtainMultipleResult(data)
                    // An empty selection puts back the add placeholder; otherwise only the first
                    // picked item's cropped path is used and shown in the preview.
                    if (selectList.isNullOrEmpty()) {
                        refreshUI(null, false)
                    } else {
                        val media = selectList[0]
                        imagePath = media.cutPath
                        imageAdd.setImage(imagePath, true)
                        refreshUI(null, true)
                    }
                }
            }
        }
    }

    /**
     * newAddImage only matters in the no-data branch, where it chooses between the add placeholder
     * and the freshly picked preview.
     */
    private fun refreshUI(checkInfoDetail: CheckInfoDetail?, newAddImage: Boolean) {
        // Both a null detail and a detail with no attachments fall into the no-data layout;
        // otherwise the first attachment's image is loaded.
        if (checkInfoDetail != null && !checkInfoDetail.atts.isNullOrEmpty()) {
            // 已有数据
            layoutNoData.visibility = View.GONE
            layoutData.visibility = View.VISIBLE
            GlideUtil.loadUrl(mContext, checkInfoDetail.atts[0].ossUrl, ivHeadSide)
        } else {
            // 无数据
            layoutNoData.visibility = View.VISIBLE
            layoutData.visibility = View.GONE
            layoutAdd.visibility = if (!newAddImage) View.VISIBLE else View.GONE
            imageAdd.visibility = if (newAddImage) View.VISIBLE else View.GONE
        }
    }

    // 以下是api请求

    // 获取检查单详情（取对应的oss图片）
    fun getCheckInfoDetail() {
        // Skipped entirely while checkId is 0 or negative, so no progress indicator appears.
        if (checkId > 0) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailByTypeForDoctor(
                checkId,
                checkReportType
            ).subscribe(object : BaseSubscriber<CheckInfoDetail?>() {
                override fun onNext(t: CheckInfoDetail?) {
                    hideProgress()
                    if (t != null) {
                        checkInfoDetail = t
                        // Copies the nested patient fields onto the top-level detail object, so
                        // later users read them without going through patient.
                        checkInfoDetail.patientId = checkInfoDetail.patient.objectId
                        checkInfoDetail.name = checkInfoDetail.patient.name
                        checkInfoDetail.sex = checkInfoDetail.patient.sex
                        checkInfoDetail.mobile = checkInfoDetail.patient.mobile
                        checkInfoDetail.allergy = checkInfoDetail.patient.allergy
                        checkInfoDetail.boyStatus = checkInfoDetail.patient.boyStatus
                        checkInfoDetail.gestation = checkInfoDetail.patient.gestation
                        checkInfoDetail.historyOfDisease =
                            checkInfoDetail.patient.historyOfDisease
                        checkInfoDetail.historyOfOralDiseases =
                            checkInfoDetail.patient.historyOfOralDiseases
                        checkInfoDetail.pregnancy = checkInfoDetail.patient.pregnancy
                        // Keeping the first attachment's URL in imagePath lets the mark button
                        // upload the image already on record without a new pick.
                        oriImages = t.atts
                        if (oriImages.isNotEmpty()) {
                            imagePath = oriImages[0].ossUrl
                        }
                        refreshUI(t, false)
                    }
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
        }
    }

    private fun uploadImage() {
        // Toast text asks the user to upload an image first.
        if (imagePath.isNullOrEmpty()) {
            showToast("请先上传图片")
        } else {
            showProgress(null)
            // The resized path replaces imagePath, so a second click works on the already-resized
            // result.
            imagePath = CompressUtil.reSize(imagePath)
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFile(
                imagePath,
                object : OSSUploadCallback {
                    override fun onSuccess(keyList: List<String>, ossImgKeys: List<OssImgKey>) {
                        hideProgress()
                        // Only one file is uploaded, so the first returned key is the one passed
                        // to the AI request and kept for addCheckInfo.
                        imageKey = keyList[0]
                        addBoneAge(imageKey!!)
                    }

                    override fun onFail(error: String) {
                        hideProgress()
                    }

                    override fun onProgress(percentMessage: String, percent: Int) {
                    }
                }
            )
        }
    }

    // 添加骨龄AI诊断、查看是否完成
    private fun addBoneAge(imageKey: String) {
        showProgress(null)
        val params = AddBoneAgeParams()
        params.uri = imageKey
        params.sickSex = sex
        params.growthStage = toothCategory
        KotlinNetApi.addBoneAge(params).subscribe(object : BaseSubscriber<Long?>() {
            override fun onNext(id: Long?) {
                hideProgress()
                showAiAnalysis(true)
                val message = Message.obtain()
                message.what = 10
                // Message.arg1 is an Int, so the Long id is narrowed here and widened back in
                // getHeadSideReports; an id comes back unchanged only when it is at most
                // Int.MAX_VALUE.
                message.arg1 = id!!.toInt()
                // The first status check is delayed 3 s, while the analysis dialog stays open
                // until message 20 arrives.
                handler.sendMessageDelayed(message, 3000) // 3s 后查看报告是否生成
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    // 查看报告是否生成
    private fun getHeadSideReports(id: Int) {
        // errorCode 0 means the report is ready, so the loop stops and the report is submitted; a
        // positive code stops without submitting; a negative code re-polls in 3 s. For example,
        // two negative replies and then 0 submit after about 9 s in total. A null report sends no
        // message at all.
        KotlinNetApi.getHeadSideReports(id.toLong()).subscribe(object : BaseSubscriber<HeadSideReport?>() {
            override fun onNext(report: HeadSideReport?) {
                if (report != null) {
                    if (report.errorCode == 0) {
                        handler.sendEmptyMessage(20)
                        addCheckInfo(report)
                    } else if (report.errorCode > 0) {
                        handler.sendEmptyMessage(20)
                    } else {
                        val message = Message.obtain()
                        message.what = 10
                        message.arg1 = id
                        handler.sendMessageDelayed(message, 3000) // 3s 后再调用一次
                    }
                }
            }

            override fun onError(ex: ApiException) {
                // A request error ends polling the same way as a finished report and also resets
                // the layout to the add placeholder.
                handler.sendEmptyMessage(20)
                refreshUI(null, false)
            }
        })
    }

    // 提交头影测量报告
    private fun addCheckInfo(headSideReport: HeadSideReport) {
        showProgress(null)
        val request = AddHeadSideRequest()
        request.checkId = checkId
        request.teethCycle = toothCategory
        request.url = imageKey!!
        // The report JSON is attached only for errorCode 0, which is the only case in which
        // getHeadSideReports calls this method.
        if (headSideReport.errorCode == 0) {
            val s = Gson().toJson(headSideReport)
            request.cephalogramReportContent = s
        }
        KotlinNetApi.addHeadSideReport(request)
            .subscribe(object : BaseSubscriber<Any>() {
                override fun onNext(t: Any) {
                    hideProgress()
                    // After a successful submit the detail is reloaded, so refreshUI switches to
                    // the data layout showing the stored image.
                    imageKey = null // 重置imageKey
                    getCheckInfoDetail()
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    // 10：查看报告是否生成；20：结束分析并清除所有消息
    private val handler: Handler = object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if (msg != null && msg.what == 10) {
                // 查看报告是否生成
                getHeadSideReports(msg.arg1)
            } else if (msg != null && msg.what == 20) {
                showAiAnalysis(false)
                // Clearing every message here also cancels any poll still queued, so a stop is
                // final even if a delayed what-10 message is pending.
                removeCallbacksAndMessages(null) // remove messages
            }
        }
    }

    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"
        private const val ARG_PARAM3 = "param3"
        private const val ARG_CHECK_INFO_ID = "checkInfoId"

        @JvmStatic
        fun newInstance(
            checkId: Long,
            imgType: String,
            sex: String,
        ): FragmentAiHeadSide {
            // Stores checkId, imgType and sex under ARG_PARAM1 to ARG_PARAM3, the keys onCreate
            // reads back.
            return FragmentAiHeadSide().apply {
                arguments =
                    Bundle().apply {
                        // 传递基本类型
                        putLong(ARG_PARAM1, checkId)
                        putString(ARG_PARAM2, imgType)
                        putString(ARG_PARAM3, sex)
                    }
            }
        }
    }
}
