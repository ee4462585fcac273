/*
 * Shows the bone-age image for one check record and runs an AI bone-age analysis on a new image.
 * The user picks and crops an image (request code 11), or opens the scan screen. The host must
 * forward the picker result to activityResult, because the fragment does not override
 * onActivityResult. Generating a report compresses the image, uploads it to OSS, creates an
 * analysis task with the patient's sex, and polls the result every 3 s through a main-looper
 * handler. On success it saves the report against checkId and reloads the detail. imagePath and
 * imageKey carry state between these steps; handler message 10 means "poll" and 20 means "stop and
 * hide the dialog".
 */
package com.pelvomex.dentist.ui.digitalcheck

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

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Observer

import com.google.gson.Gson
import com.jeremyliao.liveeventbus.LiveEventBus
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
import com.pelvomex.dentist.entity.AddBoneAgeRequest
import com.pelvomex.dentist.entity.BoneAgeReport
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.views.AiAnalysisDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.PictureSelectorUtil
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.qrscanlibrary.app.CaptureActivity

import kotterknife.bindView

class FragmentAiBoneAge : BaseFragment() {


    /**
     * Key for every request made here. While it is 0 or negative, getCheckInfoDetail does nothing.
     */
    var checkId: Long = 0 //检查记录ID
    /**
     * Passed as the type filter when loading the check detail. It can only be set from the
     * fragment arguments.
     */
    var imgType: String = "" //图片类型
        private set
    /**
     * Sent as sickSex when the analysis task is created: 1 for male, 2 for anything else.
     */
    private var sex: Int = 1

    //上传图片
    private var imagePath: String? = null
    /**
     * OSS key of the last upload. It is set by uploadImage, required non-null by addCheckInfo, and
     * cleared once the report is saved.
     */
    private var imageKey: String? = null

    private val btnRefresh: TextView by bindView(R.id.btn_refresh)

    private val item1: LinearLayout by bindView(R.id.item1)
    private val item2: LinearLayout by bindView(R.id.item2)
    private val layoutAdd: LinearLayout by bindView(R.id.layout_add)
    private val imageAdd: EditImageView by bindView(R.id.image_add)
    private val btnMarkReport: Button by bindView(R.id.btn_mark_report)

    //有报告
    private val layoutNoData: LinearLayout by bindView(R.id.layout_no_data)
    private val layoutData: LinearLayout by bindView(R.id.layout_data)
    private val ivHeadSide: ImageView by bindView(R.id.iv_head_side)
    private val btnJumpReport: TextView by bindView(R.id.btn_jump_head_side_report)
    private val btnEditReport: TextView by bindView(R.id.btn_edit_head_side_report)

    private lateinit var baseActivity: BaseActivity

    private lateinit var aiAnalysisDialog: AiAnalysisDialog

    /**
     * Latest detail from the server; its nested patient fields are copied onto its top-level
     * fields after loading.
     */
    private var checkInfoDetail: CheckInfoDetail = CheckInfoDetail()
    /**
     * Attachments of the loaded detail. The first one's URL becomes imagePath.
     */
    private var oriImages: List<KtImage> = listOf()

    //牙位类型
    private var toothCategory: String = "0"

    override fun getLayoutResId(): Int = R.layout.fragment_ai_head_side

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // These argument keys must match the ones written in newInstance.
            checkId = it.getLong("param1")
            imgType = it.getString("param2","")
            // A missing sex argument defaults to "M", which gives sex = 1.
            setSex(it.getString("param3","M"))
        }
        // Created here, before onViewCreated, because the view setup attaches a listener to this
        // dialog.
        aiAnalysisDialog = AiAnalysisDialog(mContext,"停止分析")
    }

    override fun initView(view: View) {

    }

    override fun lazyLoad() {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Requires the host activity to be a BaseActivity; any other host makes this cast throw.
        baseActivity = activity as BaseActivity

        //点击上传口扫
        item1.setClickListener {
            // Stores the current record id in preferences before the scan screen opens.
            SpUtil.saveKeyValue("checkInfoId", checkId.toString())
            CaptureActivity.start(mContext)
        }

        //点击上传图片
        item2.setClickListener {
            // Request code 11 must match the check in activityResult.
            PictureSelectorUtil.showImagesWithCrop(baseActivity as FragmentActivity, 11, 1)
        }

        //点击刷新
        btnRefresh.setClickListener {
            getCheckInfoDetail()
        }

        //点击生成报告
        btnMarkReport.setClickListener {
            uploadImage()
        }

        //点击删除图片
        imageAdd.setDeleteListener {
            imagePath = null
            refreshUI(null, false)
        }

        //跳转有报告状态小的AI可视化报告
        btnJumpReport.setClickListener {
            // The checkId is filled into the report URL template.
            ConsultWebActivity.start(mContext, "骨龄评测报告", String.format(H5Urls.bone_age_report, checkId.toString()), true)
        }

        btnEditReport.setClickListener {
            EditHeadSideActivity.start(mContext, checkId)
        }
        // The edit button is hidden as soon as the view is set up.
        btnEditReport.visibility = View.GONE

        aiAnalysisDialog.setMarkListener( object : View.OnClickListener{
            override fun onClick(p0: View?) {
                // The dialog's stop action marks the record as having no AI report. On success it
                // cancels polling and returns the screen to the add-image state; on failure
                // nothing changes.
                KotlinNetApi.modifyNoAiReport(checkId)
                    .subscribe(object : BaseSubscriber<String>() {
                        override fun onNext(t: String) {
                            handler.sendEmptyMessage(20)
                            refreshUI(null, false)
                        }

                        override fun onError(ex: ApiException) {
                        }
                    })
            }
        })

        //关闭AI分析对话框
        LiveEventBus.get<Any>("ai_analysis_ok").observe(this, Observer {
            // Only a Boolean true closes the dialog and cancels polling; any other event value is
            // ignored.
            if (it is Boolean && it){
                handler.sendEmptyMessage(20)
            }
        })
    }

    fun setSex(sex: String) {
        // Any value other than "M", including an empty string, maps to 2.
        this.sex = if (sex == "M") 1 else 2
    }

    /**
     * 轮询分析结果，加载结束
     */
    val handler : Handler = object : Handler(Looper.getMainLooper()){
        // Message 10 polls the report whose task id is in arg1. Message 20 hides the dialog and
        // removes every pending message, which cancels a scheduled poll.
        override fun handleMessage(msg: Message?) {
            super.handleMessage(msg)
            if(msg?.what == 10){
                // Once the fragment is detached no poll runs and no new message is posted, so the
                // polling chain ends.
                if (!isAdded) return
                getBoneAgeReport(msg.arg1)
            }else if(msg?.what == 20){
                showAiAnalysis(false)
                removeCallbacksAndMessages(null)
            }
        }
    }

    override fun onDestroy() {
        // Drops pending polls so no network callback is started after the fragment is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
    }

    internal fun showAiAnalysis(show: Boolean) {
        if(show) {
            aiAnalysisDialog.showLoading()
        }else{
            aiAnalysisDialog.hideLoading()
        }
    }

    /**
     * 从选择或者拍摄页面回来
     */
    fun activityResult(reqCode: Int, resCode: Int, data: Intent?) {
        // Other request codes and cancelled results are ignored, so the screen stays as it was.
        if (reqCode == 11 && resCode == Activity.RESULT_OK) {
            //上传图片
            val result = PictureSelector.obtainMultipleResult(data)
            if (result == null || result.isEmpty()) {
                refreshUI(null, false)
            } else {
                val localMedia = result[0]
                // Uses the cropped file path, so this relies on the picker having cropped the
                // image.
                imagePath = localMedia.cutPath
                imageAdd.setImage(imagePath, true)
                // Passing true hides the add tile and shows the picked image in its place.
                refreshUI(null, true)
            }
        }
    }

    /**
     * 刷新界面
     */
    internal fun refreshUI(checkInfoDetail: CheckInfoDetail?, newAddImage: Boolean) {
        // A detail with at least one attachment switches to the report layout showing the first
        // image. Otherwise the no-data layout shows either the add tile or the picked image,
        // depending on newAddImage.
        if (checkInfoDetail != null) {
            val list = checkInfoDetail.atts
            if (list != null && list.isNotEmpty()) {
                layoutNoData.visibility = View.GONE
                layoutData.visibility = View.VISIBLE
                GlideUtil.loadUrl(mContext, checkInfoDetail.atts[0].ossUrl, ivHeadSide)
                return
            }
        }

        layoutNoData.visibility = View.VISIBLE
        layoutData.visibility = View.GONE

        layoutAdd.visibility = if (newAddImage) View.GONE else View.VISIBLE
        imageAdd.visibility = if (newAddImage) View.VISIBLE else View.GONE
    }

    /*================================== 接口 ============================================*/

    /**
     * 获取患者信息与图片信息
     */
    fun getCheckInfoDetail() {
        // The progress indicator is shown only when a request is actually sent.
        if (checkId > 0) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailByTypeForDoctor(checkId, imgType)
                .subscribe(object : BaseSubscriber<CheckInfoDetail?>() {
                    override fun onNext(t: CheckInfoDetail?) {
                        hideProgress()
                        t?.let {
                            checkInfoDetail = it
                            // Copies the patient's fields onto the detail's own fields.
                            checkInfoDetail.patientId = checkInfoDetail.patient.objectId
                            checkInfoDetail.name = checkInfoDetail.patient.name
                            checkInfoDetail.sex = checkInfoDetail.patient.sex
                            checkInfoDetail.mobile = checkInfoDetail.patient.mobile
                            checkInfoDetail.allergy = checkInfoDetail.patient.allergy
                            checkInfoDetail.boyStatus = checkInfoDetail.patient.boyStatus
                            checkInfoDetail.gestation = checkInfoDetail.patient.gestation
                            checkInfoDetail.historyOfDisease = checkInfoDetail.patient.historyOfDisease
                            checkInfoDetail.historyOfOralDiseases = checkInfoDetail.patient.historyOfOralDiseases
                            checkInfoDetail.pregnancy = checkInfoDetail.patient.pregnancy

                            oriImages = it.atts
                            if (oriImages.isNotEmpty()) {
                                // The remote URL becomes imagePath, so "generate report" passes
                                // the empty check without a new pick.
                                imagePath = oriImages[0].ossUrl
                            }
                            refreshUI(t, false)
                        }
                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }
                })

        }
    }

    /**
     * 上传图片OSS
     */
    private fun uploadImage() {
        if (imagePath.isNullOrEmpty()) {
            showToast("请先上传图片")
            return
        }
        showProgress(null)
        // imagePath is replaced with the resized result before the upload.
        imagePath = CompressUtil.reSize(imagePath)

        val oss = OSSUploader.get(OSSUploader.TYPE.COMMON)
        oss.uploadFile(imagePath, object : OSSUploadCallback {
            override fun onSuccess(keyList: MutableList<String>, ossImgKeys: MutableList<out OssImgKey>) {
                hideProgress()
                // Only the first key is used, since a single file is uploaded.
                imageKey= keyList[0]
                addBoneAge(imageKey!!)
            }

            override fun onProgress(percentMessage: String, percent: Int) {
            }

            override fun onFail(error: String) {
                // A failed upload only hides the progress indicator; the user is not told.
                hideProgress()
            }
        })
    }


    //创建骨龄分析任务
    private fun addBoneAge(imageKey: String) {
        showProgress(null)
        val params = AddBoneAgeParams()
        // The uploaded key and the patient sex are the only inputs to the analysis task.
        params.uri = imageKey
        params.sickSex = sex
        KotlinNetApi.addBoneAge(params)
            .subscribe(object : BaseSubscriber<Long?>() {
                override fun onNext(t: Long?) {
                    hideProgress()
                    showAiAnalysis(true)
                    val message = Message.obtain()
                    message.what = 10
                    // The task id returned by the server travels in arg1 and is turned back into a
                    // Long when the report is fetched.
                    message.arg1 = t!!.toInt()
                    // The first poll runs 3000 ms after the task is created.
                    handler.sendMessageDelayed(message, 3000)
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    //获取骨龄评测结果-循环获取
    internal fun getBoneAgeReport(id: Int) {
        KotlinNetApi.getBoneAgeReports(id.toLong())
            .subscribe(object : BaseSubscriber<BoneAgeReport?>() {
                override fun onNext(p0: BoneAgeReport?) {
                    // A null report posts no message, so no further poll is scheduled and the
                    // dialog is not hidden by this path.
                    p0?.let {
                        // errorCode 0 means the analysis is done: polling stops and the result is
                        // saved. A positive code stops polling without saving. A negative code,
                        // for example -1, schedules the same id again 3 s later.
                        if (it.errorCode == 0) {
                            handler.sendEmptyMessage(20)
                            //保存分析结果
                            addCheckInfo(it)
                        } else if (it.errorCode > 0) {
                            handler.sendEmptyMessage(20)
                        } else {
                            handler.sendMessageDelayed(Message.obtain().apply {
                                what = 10
                                arg1 = id
                            }, 3000)
                        }
                    }
                }

                override fun onError(ex: ApiException) {
                    // A failed request stops polling and resets the screen to the add-image state.
                    handler.sendEmptyMessage(20)
                    refreshUI(null, false)
                }
            })
    }

    //保存分析结果
    private fun addCheckInfo(boneAgeReport: BoneAgeReport) {
        showProgress(null)
        val request = AddBoneAgeRequest()
        request.checkId = checkId
        // Relies on imageKey still holding the key from the upload that started this analysis.
        request.url = imageKey!!
        // The report is stored as JSON only when errorCode is 0, which is the only case that calls
        // this method.
        if (boneAgeReport.errorCode == 0) {
            request.boneAgeReportContent = Gson().toJson(boneAgeReport)
        }

        KotlinNetApi.addBoneAgeReport4Doctor(request).subscribe(object : BaseSubscriber<Any>() {
            override fun onNext(t: Any) {
                hideProgress()
                // The key is cleared and the detail reloaded, so the saved image appears in the
                // report layout.
                imageKey = null
                getCheckInfoDetail()
            }

            override fun onError(ex: ApiException) {
                hideProgress()
            }
        })
    }


    companion object {
        /**
         * Lets Java callers use FragmentAiBoneAge.newInstance directly; the arguments are read
         * back in onCreate.
         */
        @JvmStatic
        fun newInstance(checkId: Long, imgType: String, sex:String) =
            FragmentAiBoneAge().apply {
                arguments = Bundle().apply {
                    putLong("param1", checkId)
                    putString("param2", imgType)
                    putString("param3",sex)
                }
            }
    }
}
