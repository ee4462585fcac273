/*
 * Shows a doctor one training stage for a patient and lets them edit its before and after photos,
 * confirm it as completed, or start a new stage. init reads the intent extras, wires the add
 * button and the photo-upload listener, then calls getData. getData loads either the stage given
 * by id or the patient's latest stage. Both loaders pass the result to updateUi, which stores it
 * in currentProject, picks the finished or in-progress state through changeStatus, builds the
 * project rows and then loads recent daily records. Button handlers and upload callbacks read
 * currentProject later, so they act on whatever stage was loaded last.
 */
package com.pelvomex.dentist.ui.kmj.doctor

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.H5Urls
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.ui.ConsultWebActivity
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.ui.kmj.KMJDailyRecordView
import com.pelvomex.dentist.ui.kmj.TrainingMainMsgView
import com.pelvomex.dentist.ui.kmj.model.DailyTrainingRecord
import com.pelvomex.dentist.ui.kmj.model.EditImageRequest
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.KMJTrainingItem
import com.pelvomex.dentist.ui.kmj.model.TrainingProject
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import kotterknife.bindView

class KMJTrainingActivity : BaseActivity() {
    companion object {
        /**
         * The extra keys here must match the ones init reads; leaving stageId at its default of 0
         * makes getData load the patient's latest stage instead of a fixed one.
         */
        fun start(context: Context, patientName: String, patientId: Long, stageId: Long = 0) {
            context.startActivity(Intent(context, KMJTrainingActivity::class.java).apply {
                putExtra("patientInfo", patientName)
                putExtra("patientId", patientId)
                putExtra("objectId", stageId)
            })
        }
    }

    private val btnAdd by bindView<TextView>(R.id.btn_add)
    private val layoutNoData by bindView<LinearLayout>(R.id.layout_no_data)
    private val layoutData by bindView<LinearLayout>(R.id.layout_data)
    private val baseMsgView by bindView<TrainingMainMsgView>(R.id.base_msg_view)
    private val dailyTrainingProject by bindView<LinearLayout>(R.id.daily_training_project)
    private val dailyRecordView by bindView<KMJDailyRecordView>(R.id.daily_record_view)
    private val btnOk by bindView<TextView>(R.id.btn_ok)

    /**
     * Set only by updateUi and null when the server returns no stage; in that case the upload,
     * confirm and record-loading code does nothing.
     */
    var currentProject: TrainingProject? = null

    var patientId = 0L
    /**
     * Stays 0 unless the caller passes a stage id; any value above 0 switches getData into
     * fixed-stage mode.
     */
    private var stageId = 0L
    var patientName = ""

    override fun init(savedInstanceState: Bundle?) {
        patientName = intent.getStringExtra("patientInfo")
        patientId = intent.getLongExtra("patientId", 0)
        stageId = intent.getLongExtra("objectId", 0)

        titleView.text = patientName

        // Asks the server whether a new stage may be added. On true it opens the add screen and
        // finishes this one, so going back never shows this stage again. On false it shows a toast
        // saying the patient already has a training project.
        btnAdd.setOnClickListener {
            showProgress(null)
            KMJService.canAddStage(patientId).subscribe(object : BaseSubscriber<Boolean>() {
                override fun onNext(t: Boolean) {
                    hideProgress()
                    if (t) {
                        KMJAddTrainingActivity.start(mContext, patientName, patientId)
                        finish()
                    } else {
                        showToast("该患者已有训练项目")
                    }
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                    showToast(ex?.message)
                }
            })
        }

        // Position 1 means the before photos; any other position is treated as the after photos.
        baseMsgView.setUploadClickListener(object : TrainingMainMsgView.UploadClickListener {
            override fun onClick(newImages: List<String>, position: Int) {
                currentProject?.let { project ->
                    val beforeImages = project.beforeImages
                    val afterImages = project.afterImages
                    // The diff helper's new-image results go into allImgs for uploading, and its
                    // id results go into the request's delete lists.
                    val allImgs = ArrayList<KtImage>()
                    val editImageRequest = EditImageRequest().apply {
                        // Inside apply this resolves to the request's stageId, not the activity's
                        // field, because the apply receiver is the innermost implicit receiver.
                        stageId = project.objectId
                        if (position == 1) {//操作前照片
                            allImgs.addAll(KtImgDiffUtil.getNewAddKtImg(beforeImages, newImages, "BEFORE"))
                            deleteBeforeImageIds.addAll(KtImgDiffUtil.getDelIdByStr(beforeImages, newImages))
                        } else {//操作后照片
                            allImgs.addAll(KtImgDiffUtil.getNewAddKtImg(afterImages, newImages, "AFTER"))
                            deleteAfterImageIds.addAll(KtImgDiffUtil.getDelIdByStr(afterImages, newImages))
                        }
                    }
                    // Only the urls of the images in allImgs are uploaded.
                    val listUrl = ArrayList<String>().apply {
                        for (img in allImgs) {
                            add(img.url)
                        }
                    }
                    showProgress(null)
                    OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(listUrl, object : OSSUploadCallback {
                        override fun onFail(error: String?) {
                            hideProgress()
                            showToast(error)
                        }

                        // Each progress report re-shows the progress indicator with the uploader's
                        // message.
                        override fun onProgress(message: String?, progress: Int) {
                            showProgress(message)
                        }

                        // Each returned string becomes a KtImage whose ossUrl is that string,
                        // added to the before or after list to match position. If reqList is null,
                        // nothing is added, but the update request is still sent with its delete
                        // ids.
                        override fun onSuccess(reqList: MutableList<String>?, keyList: MutableList<OssImgKey>?) {
                            if (position == 1) {
                                reqList?.let {
                                    for (str in it) {
                                        editImageRequest.beforeImages.add(KtImage().apply {
                                            ossUrl = str
                                        })
                                    }
                                }
                            } else {
                                reqList?.let {
                                    for (str in it) {
                                        editImageRequest.afterImages.add(KtImage().apply {
                                            ossUrl = str
                                        })
                                    }
                                }
                            }
                            showProgress("正在更新数据...")
                            // On success the screen reloads the patient's latest stage through
                            // getLastStage.
                            KMJService.updateImages(editImageRequest).subscribe(object : BaseSubscriber<Any>() {
                                override fun onNext(t: Any?) {
                                    hideProgress()
                                    getLastStage()
                                }

                                // Failure only hides the progress indicator; no message is shown.
                                override fun onError(ex: ApiException?) {
                                    hideProgress()
                                }
                            })
                        }
                    })
                }
            }
        })
        getData()
    }

    /**
     * In fixed-stage mode the title's right button is hidden. updateUi sets that button's text and
     * listener but never its visibility, so it stays hidden for as long as the screen is open.
     */
    fun getData() {
        if (stageId <= 0) {
            getLastStage()
        } else {
            titleRight1.visibility = View.GONE
            getStageById()
        }
    }

    /**
     * Errors only hide the progress indicator, so whatever was shown before stays on screen.
     */
    private fun getStageById() {
        showProgress(null)
        KMJService.getStageDetail(stageId).subscribe(object : BaseSubscriber<TrainingProject>() {
            override fun onNext(t: TrainingProject?) {
                hideProgress()
                updateUi(t, patientId)
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    /**
     * Uses patientId rather than stageId, so it is the loader used after photo updates and when no
     * stage id was passed.
     */
    fun getLastStage() {
        showProgress(null)
        KMJService.getLastStage(patientId).subscribe(object : BaseSubscriber<TrainingProject>() {
            override fun onNext(t: TrainingProject?) {
                hideProgress()
                updateUi(t, patientId)
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    /**
     * The patientId parameter shadows the field with the same value. It is baked into the
     * history-record url when the title button is clicked.
     */
    private fun updateUi(data: TrainingProject?, patientId: Long) {
        currentProject = data
        if (data == null) {
            layoutNoData.visibility = View.VISIBLE
            layoutData.visibility = View.GONE
        } else {
            layoutNoData.visibility = View.GONE
            layoutData.visibility = View.VISIBLE
            // The string comparison decides the state. "false" gives the finished state with no
            // label, "true" gives the in-progress state with the label, and any other value, null
            // included, gives the in-progress state without the label.
            if ("false" == data.unSubsequentVisit) {
                changeStatus(true, false)
            } else {
                changeStatus(false, "true" == data.unSubsequentVisit)
            }
            titleRight1.text = "训练记录"
            titleRight1.setOnClickListener {
                ConsultWebActivity.start(mContext, "", H5Urls.kmj_doctor_history_training_record + patientId, false)
            }
            baseMsgView.setProblemsLabel(data.tagList)
            baseMsgView.setStartEndTime(data.beginDate + "至" + data.endDate)
            baseMsgView.setFinishRate(data.completionRate.toString() + "%")
            baseMsgView.setCorrectRate(data.accuracyRate.toString() + "%")
            baseMsgView.setRemark(data.remark)
            baseMsgView.setBeforeImages(data.beforeImages)
            baseMsgView.setAfterImages(data.afterImages)
            // Old rows are cleared first, so each reload rebuilds the list instead of appending
            // duplicates.
            dailyTrainingProject.removeAllViews()
            if (data.projects.isNotEmpty()) {
                for (item in data.projects) {
                    dailyTrainingProject.addView(createTrainingItem(item))
                }
            }
            // Called last because it reads currentProject, which was set at the top of this
            // method.
            getTrainingRecord()
        }
    }

    /**
     * The second argument to baseMsgView.init is true only in the in-progress branch.
     */
    private fun changeStatus(finished: Boolean, showLabel: Boolean) {
        if (!finished) {
            baseMsgView.init(this, true, patientName, patientId)
            baseMsgView.changeStateDoing()
            baseMsgView.showLabel(showLabel)
            btnOk.text = "确认训练完成"
            btnOk.setOnClickListener {
                currentProject?.let {
                    // The dialog can't be dismissed by cancelling. Only the negative button, which
                    // has no action, closes it without confirming.
                    MDDialog.get(this)
                        .message("确认完成后将无法修改，确认完成吗?")
                        .positiveAction("确认完成") { _, _ ->
                            showProgress(null)
                            KMJService.confirmCompletion(currentProject!!.objectId)
                                .subscribe(object : BaseSubscriber<Any>() {
                                    override fun onNext(t: Any?) {
                                        hideProgress()
                                        // Reloads through getData so the same source, fixed stage
                                        // or latest, is fetched again and the screen shows the
                                        // finished state.
                                        getData()
                                    }

                                    override fun onError(ex: ApiException?) {
                                        hideProgress()
                                    }
                                })
                        }
                        .negativeAction("我再想想", null)
                        .cancelEnable(false).build()
                }
            }
        } else {
            baseMsgView.init(this, false, patientName, patientId)
            baseMsgView.changeStateDone(showLabel)
            btnOk.text = "增加新的训练"
            // Reuses the add button's click handler, so the same server check and screen switch
            // happen.
            btnOk.setOnClickListener { btnAdd.performClick() }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Forwarded after the super call, so baseMsgView receives every result this activity gets.
        baseMsgView.onActivityResult(requestCode, resultCode, data)
    }

    private fun createTrainingItem(data: KMJTrainingItem): View {
        // Inflated without a parent, so the layout's root layout params are not applied until
        // addView attaches the view.
        val view = LayoutInflater.from(mContext).inflate(R.layout.item_kmj_training_project, null)
        val ivCover = view.findViewById<ImageView>(R.id.iv_cover)
        val tvLabel = view.findViewById<TextView>(R.id.tv_label)
        val tvName = view.findViewById<TextView>(R.id.tv_name)
        // Only the first video is used, both for the cover here and for playback on click. An item
        // with no videos has no cover and ignores clicks.
        if (data.videoList.isNotEmpty()) {
            GlideUtil.loadUrl(mContext, data.videoList[0].ossMainImage, ivCover)
        }
        // Builds the label from the item name followed by its begin and end dates, each formatted
        // by TimeUtil.getYMD3.
        tvLabel.text = data.name + "    训练时间：" + TimeUtil.getYMD3(data.beginDate) + " - " + TimeUtil.getYMD3(data.endDate)
        tvName.visibility = View.GONE
        view.setOnClickListener {
            if (data.videoList.isNotEmpty()) {
                VideoPlayActivity.start(mContext, data.videoList[0].ossUrl)
            }
        }
        return view
    }

    private fun getTrainingRecord() {
        currentProject?.let {
            showProgress(null)
            // Passes the current stage's objectId along with the fixed arguments 0 and 3. The
            // returned page's content goes to dailyRecordView together with the same objectId.
            KMJService.getLatestTreatmentStage(currentProject!!.objectId, 0, 3)
                .subscribe(object : BaseSubscriber<BasePageEntity<DailyTrainingRecord>>() {
                    override fun onNext(t: BasePageEntity<DailyTrainingRecord>) {
                        hideProgress()
                        dailyRecordView.setData(
                            currentProject!!.objectId,
                            t.content, true
                        )
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjtraining
    }

    override fun getTitleText(): String {
        // init overwrites the title with the patient name from the intent, so this text shows only
        // until then.
        return "患者姓名"
    }
}
