/*
 * Loads one day's wear-training record for the id passed in, shows the project's cover, label and
 * rich-text steps, and lets the patient photograph the wear and report the hours worn. After init
 * reads the id, getTrainingList fetches the record and then calls addRecordView, updateCommonUI
 * and updateRecordUI in that order. addRecordView must run first because it assigns the nullable
 * panel views that updateRecordUI writes into. A photo goes from openFrontCamera to
 * onActivityResult, which saves it and sets imagePath. checkUploadImage then sends that file to
 * OSS and posts a StageDailyProjectRecord carrying the returned key and the chosen duration in
 * seconds.
 */
package com.pelvomex.dentist.ui.kmj.patient

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.os.Environment
import android.provider.MediaStore
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.baselibrary.views.RichTextWebView
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.VideoPlayActivity
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.ui.kmj.model.OneDayOmtRecord
import com.pelvomex.dentist.ui.kmj.model.StageDailyProjectRecord
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.modulecommon.utils.oss.OssImgManager
import java.io.File
import java.io.FileOutputStream
import kotterknife.bindView

open class KMJPatientWearActivity : BaseActivity() {
    companion object{
        /**
         * Puts the id under the "objectId" extra, the same key init reads back.
         */
        fun start(context: Context,trainingId:Long){
            var intent = Intent(context,KMJPatientWearActivity::class.java)
            intent.putExtra("objectId",trainingId)
            context.startActivity(intent)
        }
    }

    private val ivCover by bindView<ImageView>(R.id.iv_cover)
    private val tvLabel by bindView<TextView>(R.id.tv_label)
    private val tvName by bindView<TextView>(R.id.tv_name)
    private val tvSteps by bindView<RichTextWebView>(R.id.tv_steps)
    val layoutDailyTraining by bindView<LinearLayout>(R.id.layout_daily_training)
    /**
     * Request code that onActivityResult matches so that only the camera result is handled.
     */
    private val REQUEST_TAKE_PHOTO:Int=201
    private val videoClickPlaySelector by bindView<ImageView>(R.id.img_video_play)
    var trainingId:Long=0
    /**
     * These panel views stay null until addRecordView inflates them, which is why every use goes
     * through ?.
     */
    private var wearImage:RoundImageView?=null
    private var itemOfficialDuration:MultiInputItem?=null
    private var itemRealDuration:MultiInputItem?=null
    private var btnReCapture:TextView?=null
    private var btnUpload:TextView?=null
    /**
     * Set once a captured photo is written to disk, cleared when the upload succeeds, and restored
     * if submitting the record fails, so the user can retry.
     */
    private var imagePath:String?=null
    private var imageKey:String?=null

    /**
     * Starts as an empty record and is replaced by the fetched one before any view reads its
     * project or records.
     */
    var oneDayOmtRecord: OneDayOmtRecord = OneDayOmtRecord()

    override fun init(savedInstanceState: Bundle?) {
        // Falls back to 0 when the extra is absent.
        trainingId=intent.getLongExtra("objectId",0)
        getTrainingList()
    }

    fun isShowClickPlay(isPlay: Boolean) {
        videoClickPlaySelector.visibility = if (isPlay) View.VISIBLE else View.GONE
    }

    private fun getTrainingList() {
        showProgress(null)
        KMJService.getPatientTodoTraining(trainingId)
            .subscribe(object : BaseSubscriber<OneDayOmtRecord>() {
                override fun onNext(t: OneDayOmtRecord?) {
                    oneDayOmtRecord = t!!
                    hideProgress()
                    // The order matters here, since updateRecordUI fills views that addRecordView
                    // has just created.
                    addRecordView()
                    updateCommonUI()
                    updateRecordUI()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                    showToast(ex?.message ?: "加载失败")
                }

            })
    }

    open fun addRecordView(){
        // Clearing the container first keeps repeated calls from stacking several record panels.
        layoutDailyTraining.removeAllViews()
        val view = LayoutInflater.from(mContext)
            .inflate(R.layout.layout_kmj_wear_training_data,null)
        wearImage=view.findViewById(R.id.image_wear)
        itemOfficialDuration = view.findViewById(R.id.item_official_duration)
        itemRealDuration = view.findViewById(R.id.item_real_duration)
        btnReCapture = view.findViewById(R.id.action_re_capture)
        btnUpload= view.findViewById(R.id.action_upload)
        layoutDailyTraining.addView(view)
        btnReCapture?.setOnClickListener{
            openFrontCamera()
        }
        btnUpload?.setOnClickListener{
            checkUploadImage()
        }
        // The hour picker is attached only while the record is unfinished, so a finished record
        // keeps the duration shown by updateRecordUI.
        if (oneDayOmtRecord.finishStatus!="FINISHED"){
            itemRealDuration?.setOnClickListener{
                val list = mutableListOf<String>()
                // Builds the entries "1小时" through "24小时", so list index n holds n+1 hours.
                for (i in 1..24){
                    val durationTimes = String.format("%d小时",i)
                    list.add(durationTimes)
                }
                // options1 indexes the list built above, and setSelectOptions(7) preselects index
                // 7, which is "8小时".
                val pvOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, option2, options3, v ->
                    itemRealDuration?.setText(list[options1])
                    //返回的分别是三个级别的选中位置
                }).setSelectOptions(7).build<String>()
                pvOptions.setPicker(list, null, null)
                pvOptions.show()
            }
        }
    }

    private fun updateCommonUI(){
        val project = oneDayOmtRecord.project
        titleView.text = project.name
        if (project.videoList.isNotEmpty()) {
            GlideUtil.loadUrl(mContext, project.videoList[0].ossMainImage, ivCover)
        }
        // For example, times 3 and duration 10 give "3组/天  10" followed by unitString and "/组".
        tvLabel.text = "${project.times}组/天  ${project.duration}${project.unitString}/组"
        tvName.visibility = View.GONE
        tvSteps.showRichText(project.essentials)
        ivCover.setOnClickListener {
            // Reads oneDayOmtRecord when the click happens, not when the listener was set.
            if (oneDayOmtRecord.project.videoList.isNotEmpty()) {
                VideoPlayActivity.start(mContext, oneDayOmtRecord.project.videoList[0].ossUrl)
            }
        }
    }

    open fun updateRecordUI(){
        val project = oneDayOmtRecord.project
        itemOfficialDuration?.setText(project.duration.toString() + project.unitString)
        // A finished record hides both buttons and shows the first attachment of the first daily
        // record. Its stored seconds are turned into whole hours by integer division, so 7200
        // shows "2小时" and 5400 shows "1小时".
        if (oneDayOmtRecord.finishStatus=="FINISHED"){
            btnReCapture?.visibility= View.GONE
            btnUpload?.visibility= View.GONE
            OssImgManager.get().loadImage(wearImage,null,oneDayOmtRecord.stageDailyProjectRecords[0].stageDailyProjectRecordAtts[0].attUrl,1)
            itemRealDuration?.setText("${oneDayOmtRecord.stageDailyProjectRecords[0].duration/3600}小时")
        }
    }

    private fun checkUploadImage(){
        // Both preconditions are checked before anything is uploaded: a saved photo path first,
        // then a selected duration.
        if (imagePath.isNullOrEmpty()){
            showToast("请先添加照片")
            return
        }
        val top = itemRealDuration?.text
        if (top.isNullOrEmpty()){
            showToast("请选择佩戴时长")
            return
        }
        imagePath?.let {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFile(it, object : OSSUploadCallback {
                override fun onSuccess(
                    imgKeyList: List<String>?,
                    imgUrlList: List<OssImgKey>?
                ) {
                    imagePath = null
                    // Only the first returned key is used, because a single file was uploaded.
                    imageKey = imgKeyList?.get(0)
                    var record = StageDailyProjectRecord()
                    record.attType = 1
                    // Ties the submission to the objectId of the first daily record in the fetched
                    // day.
                    record.stageDailyProjectRecordId = oneDayOmtRecord.stageDailyProjectRecords[0].objectId
                    record.unit = 1
                    record.attUrls.add(imageKey!!)
                    val  content = itemRealDuration?.text
                    if (!content.isNullOrEmpty()){
                        // "N小时" is stored as seconds
                        val index = content.indexOf("小")
                        // With "8小时", indexOf returns 1, the substring is "8", and the duration
                        // becomes 8*60*60 = 28800.
                        val substring = content.substring(0,index)
                        record.duration = substring.toInt()*60*60
                    }
                    // On success, a dialog that cannot be cancelled offers a single action, and
                    // that action closes the activity.
                    KMJService.addTrainingRecord(record).subscribe(object : BaseSubscriber<Any>(){
                        override fun onNext(t: Any) {
                            hideProgress()
                            MDDialog
                                .get(this@KMJPatientWearActivity)
                                .title("完成训练")
                                .message("恭喜你完成本次训练")
                                .positiveAction("我真棒") { _, _ -> finish() }
                                .cancelEnable(false)
                                .build()
                        }

                        override fun onError(ex: ApiException?) {
                            hideProgress()
                            // Puts the uploaded file's path back so that pressing upload again
                            // resends it.
                            imagePath = it
                            showToast(ex?.message ?: "提交失败")
                        }
                    })
                }

                override fun onFail(errMessage: String?) {
                    hideProgress()
                    showToast(errMessage ?: "上传失败")
                }

                override fun onProgress(message: String?, percent: Int) {
                    // The progress indicator for the upload is driven only by these callbacks, and
                    // onSuccess and onFail hide it.
                    showProgress(message)
                }
            })
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjpatient_training
    }

    private fun openFrontCamera(){
        // Launches the default image-capture intent with no output URI, so the result carries only
        // a small bitmap in the "data" extra. Nothing in the intent selects a particular camera.
        var intent=Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        startActivityForResult(intent,REQUEST_TAKE_PHOTO)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode==REQUEST_TAKE_PHOTO && resultCode == Activity.RESULT_OK) {
            // Returns without doing anything when the result has no extras.
            val extras: Bundle = data!!.getExtras() ?: return
            val bitmap = extras.get("data") as Bitmap?
            if (bitmap!=null){
                // The preview is shown even if the disk write below fails.
                wearImage?.setImageBitmap(bitmap)
                val file1 = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM)
                // The name is the prefix plus the current epoch milliseconds, for example
                // "RHMG1700000000000.jpg", saved under the public DCIM directory.
                val fileName = "RHMG" + System.currentTimeMillis() + ".jpg"
                val file = File(file1.path, fileName)
                // 输出流
                try {
                    val stream = FileOutputStream(file)
                    // Compresses the bitmap as JPEG at the maximum quality setting of 100.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 100, stream)
                    stream.flush()
                    stream.close()
                    // imagePath changes only after the write finishes, so an exception leaves any
                    // earlier path in place.
                    imagePath = file.absolutePath
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
        }
    }

    override fun getTitleText(): String {
        return "训练"
    }
}
