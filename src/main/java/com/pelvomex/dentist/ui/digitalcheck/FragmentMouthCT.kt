/*
 * Fragment for managing the CT shot images of one check. It loads the check detail for checkId and
 * imageType. It shows the CTSHOT attachments in an AddMouthImageView and appends image paths that
 * arrive on the sticky "ctShoutCut" event. When marking, it uploads only the newly added images to
 * OSS, records the removed ones as delete ids, submits the check info and opens
 * DigitalReportsMarkActivity. checkInfoDetail and oriImages are filled by getCheckInfoDetail and
 * read by uploadImages, so the add/delete difference is always computed against the most recent
 * load.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.qrscanlibrary.app.CaptureActivity

import kotterknife.bindView

class FragmentMouthCT : BaseFragment() {

    private val layoutAddData: LinearLayout by bindView(R.id.layout_add_data)
    private val item1: LinearLayout by bindView(R.id.item1)
    private val btnRefresh: TextView by bindView(R.id.btn_refresh)
    private val item2: LinearLayout by bindView(R.id.item2)
    private val addImageView: AddMouthImageView by bindView(R.id.add_image_view)
    private val layoutReport: FrameLayout by bindView(R.id.layout_report)
    private val btnMarkReport: Button by bindView(R.id.btn_mark_report)

    /**
     * Stays 0 when no argument was supplied, and getCheckInfoDetail then sends no request.
     */
    private var checkId: Long = 0
    private var imageType: String = ""

    private lateinit var baseActivity: BaseActivity
    /**
     * Replaced on every successful load, and this same object is sent back as the request body in
     * updateCheckInfo.
     */
    private var checkInfoDetail = CheckInfoDetail()
    /**
     * The CTSHOT attachments from the last load, used as the baseline for deciding which images
     * are new and which were deleted.
     */
    private var oriImages = arrayListOf<KtImage>()

    companion object {
        @JvmStatic
        fun newInstance(checkId: Long, imageType: String) = FragmentMouthCT().apply {
            arguments = Bundle().apply {
                putLong("param1", checkId)
                putString("param2", imageType)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            checkId = it.getLong("param1")
            // A missing image type becomes an empty string rather than null.
            imageType = it.getString("param2") ?: ""
        }
    }

    override fun getLayoutResId() = R.layout.fragment_mouth_ct

    override fun initView(rootView: View) {

    }

    override fun lazyLoad() {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The cast throws ClassCastException if the host activity is not a BaseActivity.
        baseActivity = this.requireActivity() as BaseActivity
        createAddImageView()

        item1.setClickListener {
            // Stores the id as text, so a checkId of 42 is saved as "42", before the scanner
            // starts.
            SpUtil.saveKeyValue("checkInfoId", "$checkId")
            CaptureActivity.start(mContext)
        }
        btnRefresh.setClickListener {
            getCheckInfoDetail()
        }
        btnMarkReport.setClickListener {
            uploadImages()
        }
        observeData()
    }

    private fun createAddImageView() {
        // Allows at most 9 images in edit mode with endoscopy hidden.
        addImageView.setMaxCount(9)
            .setBaseActivity(baseActivity as AppCompatActivity)
            .setEditMode(true).showEndoscopy(false)
            .create()
    }

    private fun observeData() {
        // Because the observer is sticky, it also receives a value posted before this view
        // existed. Binding it to viewLifecycleOwner removes it when the view is destroyed.
        LiveEventBus.get<Any>("ctShoutCut").observeSticky(viewLifecycleOwner, Observer {
            (it as ArrayList<String>).apply paths@{
                // An empty list is ignored. Otherwise the new paths are appended after the current
                // ones, so [a, b] plus [c] gives [a, b, c].
                if (this.isNotEmpty()) {
                    val oldImage = addImageView.picUtil.imagesPath
                    val images = arrayListOf<String>().apply {
                        addAll(oldImage)
                        addAll(this@paths)
                    }
                    addImageView.picUtil.setImagesUrl(images)
                }
            }
        })
    }

    /**
     * Public so the host can forward activity results to the image picker.
     */
    fun activityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        addImageView.onActivityResult(requestCode, resultCode, data)
    }

    private fun uploadImages() {
        showProgress("处理中...")
        val newImg = arrayListOf<KtImage>()
        val images = addImageView.picUtil.imagesPath
        // Progress is already showing at this point, so this early return must hide it itself.
        if (images.isNullOrEmpty()) {
            showToast("至少需传1张照片")
            hideProgress()
            return
        }
        // New entries are tagged CTSHOT. Ids of baseline images no longer in the list are added to
        // the detail's delete list.
        newImg.addAll(KtImgDiffUtil.getNewAddKtImg(oriImages, images, "CTSHOT"))
        checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByStr(oriImages, images))
        val uploadImages = arrayListOf<String>()
        newImg.forEach {
            uploadImages.add(it.url)
        }

        //开始上传
        if (uploadImages.size > 0) {
            // Only images that are not yet in the baseline are uploaded.
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(uploadImages, object : OSSUploadCallback {
                override fun onProgress(percentMessage: String?, percent: Int) {
                    showProgress(percentMessage)
                }

                override fun onSuccess(keyList: List<String>, ossImgKeys: List<OssImgKey>) {
                    hideProgress()
                    // Each local url is replaced by the returned key with the same index. If the
                    // counts differ, nothing is submitted.
                    if (keyList.size == newImg.size) {
                        keyList.forEachIndexed { index, ossImg ->
                            newImg[index].url = ossImg
                        }
                        updateCheckInfo(newImg)
                    }
                }

                // A failed upload only hides progress, and nothing is submitted.
                override fun onFail(error: String?) {
                    hideProgress()
                }
            })
        } else {
            // With nothing new to upload, the info is still submitted, so that deletions alone are
            // saved.
            updateCheckInfo(listOf())
        }
    }

    private fun updateCheckInfo(images: List<KtImage>) {
        showProgress("正在提交检查信息...")
        // atts carries only the new images, while removals travel in deleteImageIds.
        checkInfoDetail.atts = images
        checkInfoDetail.needReport = true
        KotlinNetApi.addCheckInfos(checkInfoDetail).subscribe(object : BaseSubscriber<CheckInfoDetail>() {
            override fun onNext(t: CheckInfoDetail) {
                hideProgress()
                // The mark screen opens only after the server accepts the submission.
                DigitalReportsMarkActivity.start(mContext, checkId, imageType)
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    fun getCheckInfoDetail() {
        if (checkId > 0) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailByTypeForDoctor(checkId, imageType)
                .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                    override fun onNext(t: CheckInfoDetail?) {
                        hideProgress()
                        if (t != null) {
                            checkInfoDetail = t
                            checkInfoDetail.apply {
                                // Copies the patient fields onto the detail itself, so a later
                                // addCheckInfos call sends them with it.
                                patientId = checkInfoDetail.patient.objectId
                                name = checkInfoDetail.patient.name
                                sex = checkInfoDetail.patient.sex
                                mobile = checkInfoDetail.patient.mobile
                                allergy = checkInfoDetail.patient.allergy
                                boyStatus = checkInfoDetail.patient.boyStatus
                                gestation = checkInfoDetail.patient.gestation
                                historyOfDisease = checkInfoDetail.patient.historyOfDisease
                                historyOfOralDiseases = checkInfoDetail.patient.historyOfOralDiseases
                                pregnancy = checkInfoDetail.patient.pregnancy
                            }
                            val images = arrayListOf<String>()
                            // The baseline is rebuilt on every load. Only CTSHOT attachments are
                            // kept, and their ossUrl values are the ones shown.
                            oriImages.clear()
                            t.atts.forEach {
                                if (it.imageType == "CTSHOT") {
                                    images.add(it.ossUrl)
                                    oriImages.add(it)
                                }
                            }
                            addImageView.picUtil.setImagesUrl(images)
                            // The report view is built after the images are set, because it is
                            // handed the same addImageView.
                            getReportDetail()
                        }
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    private fun getReportDetail() {
        // Removes any earlier report view so repeated refreshes do not stack copies.
        layoutReport.removeAllViews()
        val mouthReportView = MouthReportView(mContext)
        mouthReportView.setSelfCheckType(imageType)
        mouthReportView.setShowReportsOnly(false)
        mouthReportView.setMarkMode(false)
        mouthReportView.setShowCtShortImage(false)
        // Gives the report view a reference to this fragment's image view.
        mouthReportView.setAddImageView(addImageView)
        layoutReport.addView(mouthReportView)
        // The report is fetched with the same image type and check id that were used to load the
        // images.
        mouthReportView.getReportDetailByImageType(imageType, checkId)
    }

    /**
     * Exposes the image type read from the arguments.
     */
    fun getImgType() = imageType
}
