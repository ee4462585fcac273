/*
 * Shows a patient's daily training as one DailyTrainingContentView per stage daily project record
 * and runs the record-then-upload flow for each item. The shared field mIndex carries the chosen
 * item from a click through onActivityResult, uploadItemRecord and updateRecordItem. A train click
 * asks for permissions and opens VideoRecordActivity. Its returned paths are shown on the item as
 * local sources. An upload click, after an optional confirmation, sends those files to OSS, saves
 * the URLs through KMJService.addTrainingRecord and locks the item, while updateRecordUI locks
 * items that already have server attachments.
 */
package com.pelvomex.dentist.ui.kmj.patient

import android.Manifest
import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Toast
import com.pelvomex.baselibrary.utils.PermissionUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.entity.MrcVideoBean
import com.pelvomex.dentist.ui.kmj.DailyTrainingContentView
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.StageDailyProjectRecord
import com.pelvomex.dentist.ui.mrc.VideoRecordActivity
import com.pelvomex.dentist.views.dialog.AlertIpmtcDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

/**
 * Fills the addRecordView and updateRecordUI hooks of KMJPatientWearActivity, using its
 * oneDayOmtRecord and layoutDailyTraining.
 */
class KMJPatientTrainingActivity : KMJPatientWearActivity() {
    /**
     * Request code that onActivityResult checks before it reads the recorded paths.
     */
    private val RECORD_VIDEO = 111
    /**
     * Position of the item last clicked; each new train or upload click overwrites it, so results
     * and uploads always go to the most recently clicked item.
     */
    private var mIndex = 0

    companion object{
        /**
         * The training id travels under the "objectId" extra.
         */
        fun start(context: Context, trainingId: Long){
            val intent = Intent(context, KMJPatientTrainingActivity::class.java)
            intent.putExtra("objectId", trainingId)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        isShowClickPlay(true)
    }

    override fun addRecordView() {
        // Clearing first keeps repeat calls from stacking duplicates, and it makes each child's
        // position equal its record index, which getChildAt(mIndex) relies on.
        layoutDailyTraining.removeAllViews()
        for ((index, item) in oneDayOmtRecord.stageDailyProjectRecords.withIndex()) {
            val view = DailyTrainingContentView(mContext)
            // The tag holds the index so that the listeners, which share the one view, can read
            // back which record they belong to.
            view.tag = index
            view.setTitle(index)
            view.setClickListener(object :DailyTrainingContentView.ClickListener{
                override fun onUploadClick(images: ArrayList<String>) {
                    mIndex = view.tag as Int
                    // The flag defaults to true, so the confirmation dialog shows until the user
                    // picks an answer with the "不再提醒" box checked.
                    if(SpUtil.getBooleanValue("kmj_upload_video_alert", true)) {
                        AlertIpmtcDialog(this@KMJPatientTrainingActivity)
                            .setTitle("温馨提醒")
                            .setMessage("上传截图后不可更改，您是否确认上传？")
                            .setCheckboxText("不再提醒")
                            .setButtonText("确认上传", "取消上传")
                            .setButtonAction(object : AlertIpmtcDialog.ViewClickListener {
                                override fun onPositiveClick(view: View?, content: String?, checked: Boolean) {
                                    uploadItemRecord(images)
                                    // The checkbox state is saved on both buttons, so checking the
                                    // box and then cancelling also hides later prompts.
                                    SpUtil.saveKeyValue("kmj_upload_video_alert", checked)
                                }

                                override fun onNegativeClick(view: View?, checked: Boolean) {
                                    SpUtil.saveKeyValue("kmj_upload_video_alert", checked)
                                }
                            }).create()
                    } else {
                        uploadItemRecord(images)
                    }
                }

                // The parameter is named clickedView so it does not shadow the outer item view.
                override fun onTrainClick(clickedView: View) {
                    // the index comes from the item view's tag, not from the clicked child view
                    mIndex = view.tag as Int
                    PermissionUtil.request(
                        this@KMJPatientTrainingActivity,
                        object : PermissionUtil.PermissionCallback {
                            override fun result(granted: Boolean) {
                                val intent = Intent(
                                    this@KMJPatientTrainingActivity,
                                    VideoRecordActivity::class.java
                                )
                                // A unit with "分钟", "次" or "组" gives duration*60, for example 3 →
                                // 180, and a unit with "秒" uses the duration as is, for example 3
                                // → 3. Any other unit gives 0. Checks run in that order, so a unit
                                // with several of these markers takes the first match.
                                var videoDuration: Int
                                if (oneDayOmtRecord.project.unitString.contains("次")
                                    || oneDayOmtRecord.project.unitString.contains("组")
                                ) {
                                    videoDuration = oneDayOmtRecord.project.duration * 60
                                } else if (oneDayOmtRecord.project.unitString.contains("分钟")) {
                                    videoDuration = oneDayOmtRecord.project.duration * 60
                                } else if (oneDayOmtRecord.project.unitString.contains("秒")) {
                                    videoDuration = oneDayOmtRecord.project.duration
                                } else {
                                    videoDuration = 0
                                }
                                intent.putExtra("videoDuration", videoDuration)
                                // Only the first project video is passed as the demo, and the
                                // title is sent only when a demo exists.
                                if (oneDayOmtRecord.project.videoList.isNotEmpty()) {
                                    val bean = MrcVideoBean()
                                    bean.url = oneDayOmtRecord.project.videoList[0].ossUrl
                                    bean.mainImage = oneDayOmtRecord.project.videoList[0].ossMainImage
                                    intent.putExtra("demoVideo", bean)
                                    intent.putExtra("title", titleView.text.toString())
                                }
                                // The recorded paths come back through onActivityResult under
                                // RECORD_VIDEO.
                                startActivityForResult(intent, RECORD_VIDEO)
                            }
                        },
                        Manifest.permission.CAMERA,
                        Manifest.permission.READ_EXTERNAL_STORAGE,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    )
                }

                override fun onRetrainClick(view: View) {
                    // Retraining reuses the train flow, so a new recording replaces the item's
                    // local sources.
                    onTrainClick(view)
                }

            })

            layoutDailyTraining.addView(view)
        }
    }

    private fun uploadItemRecord(imagesPath: ArrayList<String>) {
        val record = StageDailyProjectRecord()
        record.attType = 0
        // The record id is read through mIndex when the upload starts, so it must still point at
        // the item whose upload was clicked.
        record.stageDailyProjectRecordId =
            oneDayOmtRecord.stageDailyProjectRecords[mIndex].objectId
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(imagesPath, object : OSSUploadCallback {
                // This switches to the UI thread before hiding progress and showing the toast.
                override fun onFail(error: String?) {
                    runOnUiThread {
                        hideProgress()
                        Toast.makeText(this@KMJPatientTrainingActivity, "上传失败", Toast.LENGTH_SHORT).show()
                    }
                }

                override fun onSuccess(list: List<String>?, imgKeys: List<OssImgKey>?) {
                    // The uploaded file URLs become the attachments the server stores for this
                    // record.
                    record.attUrls = list as ArrayList<String>
                    KMJService.addTrainingRecord(record)
                        .subscribe(object : BaseSubscriber<Any>() {
                            override fun onError(ex: ApiException?) {
                                runOnUiThread {
                                    hideProgress()
                                    Toast.makeText(this@KMJPatientTrainingActivity, "保存失败", Toast.LENGTH_SHORT).show()
                                }
                            }

                            // When the save succeeds, the item is locked and a completion dialog
                            // is shown that can only be closed with its button.
                            override fun onNext(t: Any?) {
                                hideProgress()
                               // This only turns editing off; the item keeps showing the local
                               // files it displayed before the upload.
                               updateRecordItem()
                                MDDialog.get(this@KMJPatientTrainingActivity)
                                    .title("完成训练")
                                    .message("恭喜你完成本次训练")
                                    .positiveAction("我真棒") { _, _ -> }
                                    .cancelEnable(false)
                                .build()
                            }
                        })

                }

                override fun onProgress(s: String?, i: Int) {
                    // Each progress callback shows its text in the progress indicator.
                    showProgress(s)
                }
            })
    }

    /**
     * For every record that already has attachments, the matching child shows the remote URLs and
     * editing is turned off. Records without attachments keep whatever state they had. The `!!`
     * throws if any attachment URL is null.
     */
    override fun updateRecordUI() {
        for ((index, item) in oneDayOmtRecord.stageDailyProjectRecords.withIndex()) {
            val child = layoutDailyTraining.getChildAt(index)
            if (child is DailyTrainingContentView) {
                if (item.stageDailyProjectRecordAtts.isNotEmpty()) {
                    val images = ArrayList<String>()
                    for (att in item.stageDailyProjectRecordAtts) {
                        images.add(att.attUrl!!)
                    }
                    child.setLocalImage(false)
                    child.setSources(images)
                    child.setEdit(false)
                }
            }
        }
    }

    private fun updateRecordItem(){
        // The child is looked up by mIndex, which works because children were added in record
        // order.
        val child = layoutDailyTraining.getChildAt(mIndex)
        if (child is DailyTrainingContentView) {
            child.setEdit(false)
        }
    }

    /**
     * Any other request code or result code is left to the base class call alone.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == RECORD_VIDEO && resultCode == Activity.RESULT_OK) {
            try {
                showProgress(null)
                // The thread only posts work back to the UI thread, where the progress is hidden
                // and the views are updated.
                Thread(Runnable {
                    try {
                        runOnUiThread {
                            hideProgress()
                            // "videoPath" is read as a list of local file paths. They are marked
                            // as local images so the item shows them before any upload.
                            val videos = data?.getSerializableExtra("videoPath") as ArrayList<String>
                            val child = layoutDailyTraining.getChildAt(mIndex)
                            if (child is DailyTrainingContentView) {
                                child.setLocalImage(true)
                                child.setSources(videos)
                            }
                        }
                    } catch (e: Exception) {
                        e.printStackTrace()
                    }
                }).start()
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }
    }
}
