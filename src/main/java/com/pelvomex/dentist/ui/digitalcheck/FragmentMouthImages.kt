/*
 * Collects the mouth photos for one check record in one of two modes chosen by imgType:
 * "INTRAORAL" uses a free multi-image picker and "ALL_ROUND" uses an AddMouthImageView8 that must
 * be full before submitting. getCheckInfoDetail loads the record, keeps its attachments in
 * oriImages as the baseline, shows them and rebuilds the report view. On submit, uploadImages
 * diffs the current images against oriImages through KtImgDiffUtil, uploads only the new files
 * with OSSUploader, swaps in the returned URLs and hands off to updateCheckInfo. The host must
 * forward activity results through activityResult, and the host activity must be a BaseActivity.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.Space
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.showToast
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.view.MouthReportView
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.dentist.views.AddMouthImageView8
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

import kotterknife.bindView

class FragmentMouthImages : BaseFragment() {

    /**
     * Read from the arguments; while it stays 0 or below, getCheckInfoDetail does nothing.
     */
    private var checkId: Long = 0L
    /**
     * Set only from the arguments; with a value other than the two checked modes, no mode branch
     * runs and uploadImages submits an empty image list.
     */
    var imgType: String = ""
        private set
    /**
     * Attachments from the last successful load, used as the baseline when KtImgDiffUtil works out
     * which images were added and which were removed.
     */
    private var oriImages: List<KtImage> = emptyList()

    // 拍照入口布局
    private val layoutMouthPart by bindView<LinearLayout>(R.id.layout_mouth_part)
    private val addMouthImage by bindView<AddMouthImageView>(R.id.add_mouth_image)
    private val addMouthImage8 by bindView<AddMouthImageView8>(R.id.add_mouth_image8)
    // 检查报告
    private val layoutReports by bindView<FrameLayout>(R.id.layout_reports)
    private val btnMarkReport by bindView<TextView>(R.id.btn_mark_report)
    private val btnSaveImage by bindView<TextView>(R.id.btn_save_picture)
    private val space  by bindView<Space>(R.id.space)

    /**
     * Request body sent by updateCheckInfo; replaced by the server copy on each successful load.
     */
    private var checkInfoDetail: CheckInfoDetail = CheckInfoDetail()

    private fun isJuBu() = imgType == "INTRAORAL"

    private fun isCuoHe() = imgType == "ALL_ROUND"

    // 获取 fragment 参数
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.let {
            checkId = it.getLong("param1")
            imgType = it.getString("param2", "")
        }
        observeData()
    }

    private fun observeData() {
        // Sticky observation also delivers the last value posted before registration; the payload
        // is cast unchecked to a list of paths.
        LiveEventBus.get<Any>("ipmtc_back_images").observeSticky(this, object : Observer<Any?> {
            override fun onChanged(lPaths: Any?) {
                val paths = lPaths as ArrayList<String>
                if (isJuBu()) {
                    // Keeps the existing paths first and appends the incoming ones, capped at 50;
                    // e.g. 45 existing plus 10 incoming gives 55, so only the first 5 incoming
                    // paths are kept.
                    val listCache = arrayListOf<String>()
                    listCache.addAll(addMouthImage.picUtil.imagesPath)
                    listCache.addAll(paths)
                    if (listCache.size > 50) {
                        addMouthImage.picUtil.setImagesUrl(ArrayList(listCache.subList(0, 50)))
                    } else {
                        addMouthImage.picUtil.setImagesUrl(listCache)
                    }
                }
            }
        })
    }

    /**
     * Only the intraoral picker receives the patient info.
     */
    fun setPatientInfo(patientName: String, patientId: Long) {
        addMouthImage.setPatientInfo(patientName, patientId)
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_mouth_images
    }

    override fun initView(view: View?) {

    }

    /**
     * The picker is allowed 50 images to match the cap in observeData, but uploadImages still
     * rejects more than 9.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // 初始化那些布局可见
        addMouthImage.setMaxCount(50)
            .setBaseActivity(activity as BaseActivity)
            .setEditMode(true)
            .create()

        addMouthImage8.setBaseActivity(activity as BaseActivity)

        // Intraoral mode shows the picker layout; all-round mode shows the 8-slot view and hides
        // the save button and its spacer.
        if (isJuBu()) {
            layoutMouthPart.visibility = View.VISIBLE
            addMouthImage8.visibility = View.GONE
        } else if (isCuoHe()) {
            layoutMouthPart.visibility = View.GONE
            addMouthImage8.visibility = View.VISIBLE
            btnSaveImage.visibility = View.GONE
            space.visibility = View.GONE
        }

        // Mark report uploads and then opens the marking screen; save uploads and then reloads the
        // record.
        setClickListener(btnMarkReport) {
            uploadImages()
        }

        setClickListener(btnSaveImage) {
            uploadImages(true)
        }
    }

    override fun lazyLoad() {
    }

    private fun uploadImages(onlySaveImage: Boolean = false) {

        val newImages = mutableListOf<KtImage>()

        if (isJuBu()) {
            val paths = addMouthImage.picUtil.imagesPath
            // Intraoral submission needs between 1 and 9 images; otherwise a toast is shown and
            // nothing is sent.
            if (paths.isNullOrEmpty()) {
                showToast("至少需传1张照片")
                return
            }

            if (paths.size > 9) {
                showToast("仅能上传9张照片，请进行删减")
                return
            }

            // New intraoral images are tagged with type "OTHER"; removed ones add their ids to
            // deleteImageIds.
            newImages.addAll(KtImgDiffUtil.getNewAddKtImg(oriImages, paths, "OTHER"))

            checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByStr(oriImages, paths))
        }

        if (isCuoHe()) {
            val paths = addMouthImage8.getPendingImages()
            // All-round submission returns silently until every slot is filled.
            if (!addMouthImage8.isFull()) {
                return
            }
            newImages.addAll(KtImgDiffUtil.getNewAddKtImg(oriImages, paths))
            checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByObj(oriImages, paths))
        }

        // Collects the url of each new image as the file list to upload; each url must be
        // non-null.
        val imgNames = mutableListOf<String>()
        newImages.forEach {
            imgNames.add(it.url!!)
        }

        // With no new images, the upload is skipped and the record is submitted directly, so
        // deletions are still sent.
        if (imgNames.size > 0) {

            with(OSSUploader.get(OSSUploader.TYPE.COMMON)) {
                uploadFiles(imgNames, object : OSSUploadCallback {
                    override fun onProgress(percentMessage: String?, percent: Int) {
                        showProgress(percentMessage)
                    }

                    override fun onSuccess(paths: List<String>?, ossImgKeys: MutableList<OssImgKey>?) {
                        hideProgress()
                        paths?.let {
                            // Returned URLs are mapped to newImages by position, so the upload
                            // must succeed for every file; e.g. 3 files and 3 URLs replace
                            // newImages[0..2].url, while any other count shows a failure toast.
                            if (it.size == imgNames.size) {
                                for ((index, ossUrl) in it.withIndex()) {
                                    newImages[index].url = ossUrl
                                }
                                updateCheckInfo(newImages, onlySaveImage)
                            } else {
                                showToast("图片上传失败")
                            }
                        } ?: run {
                            showToast("图片上传失败")
                        }
                    }

                    // On failure only the progress dialog is hidden; no message is shown here.
                    override fun onFail(error: String?) {
                        hideProgress()
                    }
                })
            }
        } else {
            updateCheckInfo(listOf(), onlySaveImage)
        }
    }


    /**
     * Sends only the newly uploaded images as atts, alongside any deleteImageIds, and always asks
     * for a report.
     */
    private fun updateCheckInfo(newImages: List<KtImage>, onlySaveImage: Boolean = false) {
        showProgress("正在提交检查信息...")
        checkInfoDetail.run {
            atts = newImages
            needReport = true
        }
        KotlinNetApi.addCheckInfos(checkInfoDetail)
            .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                override fun onNext(t : CheckInfoDetail) {
                    hideProgress()
                    // Saving reloads the record so that oriImages matches the server before the
                    // next diff; marking opens the marking screen instead.
                    if (onlySaveImage) {
                        showToast("保存成功")
                        getCheckInfoDetail()
                    } else {
                        DigitalReportsMarkActivity.start(mContext, checkId, imgType)
                    }
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })

    }

    /**
     * Only intraoral mode forwards results, since only its picker starts activities for images.
     */
    fun activityResult(reqCode: Int, resCode: Int, data: Intent?) {
        if (isJuBu()) {
            addMouthImage.onActivityResult(reqCode, resCode, data)
        }
    }

    // 查询检查越详情
    fun getCheckInfoDetail() {
        // A progress dialog is shown with no message while the record loads.
        if (checkId > 0) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailByTypeForDoctor(checkId, imgType)
                .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                    override fun onNext(t: CheckInfoDetail?) {
                        hideProgress()
                        t?.let {
                            checkInfoDetail = t
                            // 处理一下Patient这个结构
                            checkInfoDetail.run {
                                patientId = patient.objectId
                                name = patient.name
                                sex = patient.sex
                                mobile = patient.mobile
                                allergy = patient.allergy
                                boyStatus = patient.boyStatus
                                gestation = patient.gestation
                                historyOfDisease = patient.historyOfDisease
                                historyOfOralDiseases = patient.historyOfOralDiseases
                                pregnancy = patient.pregnancy
                            }

                            // The stored oss URLs are shown in the active view; each attachment
                            // must have a non-null ossUrl.
                            oriImages = t.atts
                            // 处理下 imageView 添加新图片 已经有了的需要展示出来
                            val ossUrls = arrayListOf<String>()
                            oriImages.forEach {
                                ossUrls.add(it.ossUrl!!)
                            }

                            if (isJuBu()) {
                                addMouthImage.picUtil.setImagesUrl(ossUrls)
                            }

                            if (isCuoHe()) {
                                addMouthImage8.setImages(oriImages)
                            }
                        }
                        // Runs even when the response body is null, so the reports are refreshed
                        // after every successful call.
                        getReportDetail()
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }

                })

        }
    }

    private fun getReportDetail() {
        // Clears the old report view first so that repeated loads don't stack views.
        layoutReports.removeAllViews()
        val mouthReportView = MouthReportView(mContext)
        mouthReportView.run {
            setSelfCheckType(imgType)
            setShowReportsOnly(true)
            setMarkMode(false)
        }
        layoutReports.addView(mouthReportView)
        mouthReportView.getReportDetailByImageType(imgType, checkId)
    }

    companion object {

        /**
         * Stores the values under the same keys that onCreate reads.
         */
        @JvmStatic
        fun newInstance(checkId: Long, imgType: String) =
            FragmentMouthImages().apply {
                arguments = Bundle().apply {
                    putLong("param1", checkId)
                    putString("param2", imgType)
                }
            }
    }


}
