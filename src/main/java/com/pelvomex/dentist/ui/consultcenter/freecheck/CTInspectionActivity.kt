/*
 * Lets a doctor view and edit the images attached to one check record, then submit them. It first
 * loads the patient header and the record's attachments, sorting each attachment by its imageType
 * string into two single-image views, three grids, an infrared/face view, and optional 3D and CT
 * rows. On submit, commitData compares what the views now hold with the loaded attachments to
 * build an upload list and a list of ids to delete. uploadImages then sends the local files
 * through OSSUploader, and addCheckInfo posts the record. State is shared through fields:
 * imageType routes picker results and gates reloads in onResume, checkInfoDetail holds the loaded
 * attachments and is reused as the request body, and scanning picks where to go after a successful
 * submit.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.luck.picture.lib.PictureSelector
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.EditImageView
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.CariesApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.dentist.views.AddMouthImageView8
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.PictureSelectorUtil
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.qrscanlibrary.app.CaptureActivity

import kotterknife.bindView

@Deprecated(
    message = "no longer used"
)
/**
 * The layout is inflated from getContentViewID, and the views are bound lazily by bindView, so
 * they must not be touched before init runs.
 */
class CTInspectionActivity : BaseActivity() {
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val header: RoundImageView by bindView(R.id.header)
    private val mName: TextView by bindView(R.id.name)
    private val mSex: TextView by bindView(R.id.sex)
    private val viewFullImg: EditImageView by bindView(R.id.view_full_img)
    private val viewHeadSide: EditImageView by bindView(R.id.view_head_side)
    private val gridSmallTooth: AddMouthImageView by bindView(R.id.grid_small_tooth)
    private val gridToothImg: AddMouthImageView by bindView(R.id.grid_tooth_img)
    private val addMouthImageView: AddMouthImageView8 by bindView(R.id.mouth_image8)
    private val btnNext: Button by bindView(R.id.btn_next)
    private val qrScan: ImageView by bindView(R.id.qr_scan)
    private val gridCtShort: AddMouthImageView by bindView(R.id.grid_ct_short)
    private val tv1: TextView by bindView(R.id.tv1)
    private val tv2: TextView by bindView(R.id.tv2)
    private val layout3D: LinearLayout by bindView(R.id.layout_3D)
    private val layoutCt: LinearLayout by bindView(R.id.layout_ct)
    private val lineCtRoot: LinearLayout by bindView(R.id.line_ct_root)

    /**
     * Set true by the QR button and false by the next button, and read only in addCheckInfo's
     * success callback. False opens the report preview and closes this screen; true stores the new
     * record id and opens the scanner.
     */
    private var scanning = false
    private var patient: CariesPatient = CariesPatient()

    /**
     * Value -1 means no picker result is pending. 1 and 2 are the panoramic and cephalogram views,
     * and 3 to 5 are the three grids. onResume reloads only while this is -1, so returning from
     * the picker does not overwrite a freshly picked image with server data.
     */
    private var imageType = -1//图片类型

    /**
     * A value of 0 or less means there is no record, so getCheckInfoDetail does nothing. After a
     * submit in scanning mode it takes the new record's id.
     */
    private var checkRecordId: Long = 0

    /**
     * Replaced by each successful load. commitData reads its atts as the baseline for comparison
     * and appends to its deleteImageIds, then addCheckInfo overwrites atts and sends the whole
     * object.
     */
    private var checkInfoDetail: CheckInfoDetail = CheckInfoDetail()//检查信息
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)
        // Refresh refetches the record and resets every image view to the server state, so local
        // picks that were not submitted are replaced.
        titleRight1.text = "刷新"
        titleRight1.setClickListener { getCheckInfoDetail() }

        // Each of the three grids is editable and capped at nine images.
        gridSmallTooth.setBaseActivity(this).setEditMode(true).setMaxCount(9).create()
        gridToothImg.setBaseActivity(this).setEditMode(true).setMaxCount(9).create()
        gridCtShort.setBaseActivity(this).setEditMode(true)
            .setMaxCount(9)
            .showEndoscopy(false)
            .create()

        addMouthImageView.setBaseActivity(this)


        // imageType is set before the picker opens, so onActivityResult knows which view gets the
        // single image picked under request code 123.
        viewFullImg.setClickListener {
            imageType = 1
            PictureSelectorUtil.showImages(this, 123, 1)
        }

        viewHeadSide.setClickListener {
            imageType = 2
            PictureSelectorUtil.showImages(this, 123, 1)
        }

        // These grids only record which one was touched, so onActivityResult can forward the
        // result to that grid.
        gridSmallTooth.setClickListener { imageType = 3 }
        gridToothImg.setClickListener { imageType = 4 }
        gridCtShort.setClickListener { imageType = 5 }


        // Both buttons run the same submit and differ only in the scanning flag that decides what
        // happens after success.
        btnNext.setClickListener {
            scanning = false
            commitData()
        }

        qrScan.setClickListener {
            scanning = true
            commitData()
        }

        getIntentData(intent)

    }

    private fun getIntentData(intent: Intent?) {
        intent?.apply {
            // A missing extra reads as 0. That leaves the record unloaded, and getPatientInfo
            // returns early for a zero patient id.
            checkRecordId = getLongExtra("checkRecordId", 0)
            getPatientInfo(getLongExtra("virtualUserId", 0))
        }
    }

    override fun onResume() {
        super.onResume()
        // imageType stays -1 until a view opens the picker, and commitData sets it back to -1, so
        // the next resume after a submit reloads.
        if (imageType == -1) {
            getCheckInfoDetail()
        }
    }

    /**
     * 查询虚拟用户信息
     */
    private fun getPatientInfo(patientId: Long) {
        // A non-positive id skips the request, and the header keeps the default empty patient.
        if (patientId <= 0) return
        showProgress(null)
        CariesApi.getPatientByPatientId(patientId).subscribe(object : BaseSubscriber<CariesPatient>() {
            override fun onNext(p: CariesPatient) {
                hideProgress()
                patient = p
                mName.text = p.name
                // The sex label from SexUtil and the age are joined with a slash.
                mSex.text = SexUtil.getSex(p.sex) + "/" + p.age
                GlideUtil.loadCircleUrl(mContext, p.headerImage, header, R.drawable.ic_header_default_boy)
                // Only these two grids receive the patient's name and id; the CT grid and the
                // infrared view do not.
                gridSmallTooth.setPatientInfo(p.name, p.objectId)
                gridToothImg.setPatientInfo(p.name, p.objectId)
            }

            override fun onError(ex: ApiException) {
                hideProgress()
            }
        })
    }

    /**
     * 获取检查信息并展示
     */
    private fun getCheckInfoDetail() {
        if (checkRecordId <= 0) return
        showProgress("正在获取检查信息...")
        KotlinNetApi.getCheckInfoDetailForDoctor(checkRecordId).subscribe(object : BaseSubscriber<CheckInfoDetail>() {
            override fun onError(ex: ApiException) {
                hideProgress()
            }

            override fun onNext(detail: CheckInfoDetail) {
                hideProgress()
                checkInfoDetail = detail
                // This patientId is later overwritten in addCheckInfo with the id from
                // getPatientInfo.
                checkInfoDetail.patientId = detail.patient.objectId

                var fullImage: KtImage? = null//曲面照
                var headImage: KtImage? = null//头侧照
                val smallToothImageList = ArrayList<KtImage>()
                val toothImageList = ArrayList<KtImage>()
                val ctShotImageList = ArrayList<KtImage>()
                val infraredImages = ArrayList<KtImage>()

                var vti: KtImage? = null
                var ct: KtImage? = null

                // For the single-image types (PANORAMIC, CEPHALOGRAM, VTI, CT) the last matching
                // attachment wins. Types not listed are ignored.
                detail.atts.forEach {
                    when (it.imageType) {
                        "PANORAMIC" -> {
                            fullImage = it
                        }
                        "CEPHALOGRAM" -> {
                            headImage = it
                        }
                        "SMALLTOOTH" -> {
                            smallToothImageList.add(it)
                        }
                        "OTHER" -> {
                            toothImageList.add(it)
                        }
                        "CTSHOT" -> {
                            ctShotImageList.add(it)
                        }
                        "FRONTAL", "SIDE", "SMILE", "UP", "DOWN", "LEFTSIDED", "RIGHTSIDED", "FRONTALSIDED" -> {
                            infraredImages.add(it)
                        }
                        "VTI" -> {
                            vti = it
                        }
                        "CT" -> {
                            ct = it
                        }
                    }
                }
                // A null URL is passed when the record has no such image.
                viewFullImg.setImage(fullImage?.ossUrl, false)
                viewHeadSide.setImage(headImage?.ossUrl, false)

                ArrayList<String>().apply {
                    smallToothImageList.forEach { add(it.ossUrl) }
                    gridSmallTooth.picUtil.setImagesUrl(this)
                }
                ArrayList<String>().apply {
                    toothImageList.forEach { add(it.ossUrl) }
                    gridToothImg.picUtil.setImagesUrl(this)
                }
                ArrayList<String>().apply {
                    ctShotImageList.forEach { add(it.ossUrl) }
                    gridCtShort.picUtil.setImagesUrl(this)
                }
                addMouthImageView.setImages(infraredImages)

                // The 3D row is hidden when there is no VTI attachment, and the CT row when there
                // is no CT attachment.
                vti?.let {
                    val url = "" + it.url
                    VtiViewUtil.view3D(this@CTInspectionActivity, url, it.ossUrl, tv1, tv2, layout3D)//3D
                } ?: kotlin.run { layout3D.visibility = android.view.View.GONE }
                ct?.let {
                    VtiViewUtil.copyCtUrl(mContext, it.ossUrl, layoutCt) //CT
                } ?: kotlin.run { layoutCt.visibility = android.view.View.GONE }


                // The CT section row is shown while either child row is visible and hidden when
                // both are gone.
                if (layout3D.visibility == android.view.View.VISIBLE || layoutCt.visibility == android.view.View.VISIBLE) {
                    lineCtRoot.visibility = android.view.View.VISIBLE //CT栏
                } else {
                    lineCtRoot.visibility = android.view.View.GONE //CT栏
                }
            }
        })
    }


    /**
     * 提交数据
     */
    private fun commitData() {
        //验证数据
        val toothImgPath = gridToothImg.picUtil.imagesPath
        // At least one image in the intraoral ("OTHER") grid is required. This check runs before
        // imageType is reset, so a failed check leaves the next onResume from reloading.
        if (toothImgPath.size < 1) {
            showToast("请至少添加1张口内照")
            return
        }
        // Resetting here lets the next onResume reload the record after a submit or a return from
        // the scanner.
        imageType = -1
        //组装数据
        val atts = checkInfoDetail.atts
        var fullImage: KtImage? = null//曲面照
        var headImage: KtImage? = null//头侧照
        val smallToothList = ArrayList<KtImage>()
        val toothList = ArrayList<KtImage>()
        val ctShotList = ArrayList<KtImage>()
        val infraredImages = ArrayList<KtImage>()
        // This repeats the sorting done in getCheckInfoDetail without VTI and CT, so those two
        // attachments are never uploaded or deleted from this screen.
        for (it in atts) {
            when (it.imageType) {
                "PANORAMIC" -> {
                    fullImage = it
                }
                "CEPHALOGRAM" -> {
                    headImage = it
                }
                "SMALLTOOTH" -> {
                    smallToothList.add(it)
                }
                "OTHER" -> {
                    toothList.add(it)
                }
                "CTSHOT" -> {
                    ctShotList.add(it)
                }
                "FRONTAL", "SIDE", "SMILE", "UP", "DOWN", "LEFTSIDED", "RIGHTSIDED", "FRONTALSIDED" -> {
                    infraredImages.add(it)
                }
            }
        }
        val uploadImages = ArrayList<KtImage>()
        // With no stored panoramic image, any non-empty value in the view is uploaded as new. For
        // example, a picked path such as "/storage/a.jpg" becomes a PANORAMIC upload.
        if (fullImage == null) {
            if (viewFullImg.imgUrl.isNotEmpty()) {
                uploadImages.add(KtImage(imageType = "PANORAMIC", url = viewFullImg.imgUrl))
            }
        } else {
            // A URL starting with "http:" or "https:" is taken as the image already stored. Any
            // other value is a newly picked local path, so it is uploaded and the stored image's id
            // is queued for deletion.
            if (!viewFullImg.imgUrl.startsWith("http:") && !viewFullImg.imgUrl.startsWith("https:")) {
                uploadImages.add(KtImage(imageType = "PANORAMIC", url = viewFullImg.imgUrl))
                //删除原有
                checkInfoDetail.deleteImageIds.add(fullImage!!.objectId)
            }
        }

        // The same rule as the panoramic view applies: an http(s) URL keeps the stored
        // cephalogram, and a local path replaces it and queues the old id for deletion.
        if (headImage == null) {
            if (viewHeadSide.imgUrl.isNotEmpty()) {
                uploadImages.add(KtImage(imageType = "CEPHALOGRAM", url = viewHeadSide.imgUrl))
            }
        } else {
            if (!viewHeadSide.imgUrl.startsWith("http:") && !viewHeadSide.imgUrl.startsWith("https:")) {
                uploadImages.add(KtImage(imageType = "CEPHALOGRAM", url = viewHeadSide.imgUrl))
                //删除原有
                checkInfoDetail.deleteImageIds.add(headImage!!.objectId)
            }
        }

        // For each grid, the current paths are compared with the loaded attachments of the same
        // type. KtImgDiffUtil's results are appended to uploadImages, tagged with the grid's type
        // string, and to deleteImageIds.
        gridSmallTooth.picUtil.imagesPath.apply {
            uploadImages.addAll(KtImgDiffUtil.getNewAddKtImg(smallToothList, this, "SMALLTOOTH"))
            checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByStr(smallToothList, this))
        }


        toothImgPath.apply {
            uploadImages.addAll(KtImgDiffUtil.getNewAddKtImg(toothList, this, "OTHER"))
            checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByStr(toothList, this))
        }

        gridCtShort.picUtil.imagesPath.apply {
            uploadImages.addAll(KtImgDiffUtil.getNewAddKtImg(ctShotList, this, "CTSHOT"))
            checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByStr(ctShotList, this))
        }

        //面部口内照为空或已全部添加时才提交
        if (addMouthImageView.isEmptyOrFull()) {
            addMouthImageView.pendingImages.apply {
                // The infrared images are compared as objects from pendingImages, and no type
                // string is passed here.
                uploadImages.addAll(KtImgDiffUtil.getNewAddKtImg(infraredImages, this))
                checkInfoDetail.deleteImageIds.addAll(KtImgDiffUtil.getDelIdByObj(infraredImages, this))
            }

            showProgress("处理中...")
            uploadImages(uploadImages)
        }
    }

    /**
     * 上传图片
     */
    private fun uploadImages(uploadImages: List<KtImage>) {
        // Paths are collected in the same order as uploadImages, so the returned keys can be
        // matched back by index.
        val imagePaths = ArrayList<String>()
        uploadImages.forEach {
            imagePaths.add(it.url)
            LogUtil.i("imageType = " + it.imageType + ",imagePath = " + it.url)
        }

        // When there is nothing to upload, the record is posted directly with an empty attachment
        // list.
        if (imagePaths.size > 0) {
            OSSUploader.get(OSSUploader.TYPE.COMMON)
                .uploadFiles(imagePaths, object : OSSUploadCallback {
                    override fun onProgress(percentMessage: String, percent: Int) {
                        showProgress(percentMessage)
                    }

                    override fun onSuccess(keyList: MutableList<String>, ossImgKeys: MutableList<OssImgKey>) {
                        hideProgress()
                        // Each uploaded image's url is replaced by the key at the same index. The
                        // record is posted only when the key count equals the image count.
                        if (keyList.size == uploadImages.size) {
                            keyList.forEachIndexed { index, s ->
                                uploadImages[index].url = s
                            }
                            addCheckInfo(uploadImages)
                        }
                    }

                    // On failure only the progress dialog is hidden. The views and checkInfoDetail
                    // keep their current state, so the user can submit again.
                    override fun onFail(error: String) {
                        hideProgress()
                    }
                })
        } else {
            addCheckInfo(emptyList())
        }
    }

    /**
     * 添加检查信息
     */
    private fun addCheckInfo(images: List<KtImage>) {
        showProgress("正在提交检查信息...")
        // The source string depends on whether the loaded record's patient objectId is 0L.
        val resource = if (checkInfoDetail.patient.objectId == 0L) "DOCETOR_CREARTE" else "FREE_CONSULTATION"
        // atts carries only the newly uploaded images. Stored images that were kept are not
        // resent, and removals travel in deleteImageIds.
        checkInfoDetail.atts = images
        checkInfoDetail.needReport = true
        checkInfoDetail.resource = resource
        checkInfoDetail.patientId = patient.objectId
        KotlinNetApi.addCheckInfos(checkInfoDetail)
            .subscribe(object : BaseSubscriber<CheckInfoDetail>() {
                override fun onNext(t: CheckInfoDetail) {
                    hideProgress()
                    if (!scanning) {
                        delPatientRecord()
                        PreviewReportsActivity.start(mContext, t.objectId, true)
                        finish()
                    } else {
                        // The new id and a doctor flag are saved through SpUtil for the scanner
                        // flow. The next onResume reloads this new record because commitData reset
                        // imageType.
                        checkRecordId = t.objectId
                        SpUtil.saveKeyValue("checkInfoId", checkRecordId.toString())
                        SpUtil.saveKeyValue("isWorkDoctor", true)
                        CaptureActivity.start(mContext)
                    }

                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled picks are ignored. Results are routed by imageType, not requestCode.
        if (resultCode == Activity.RESULT_OK) {
            when (imageType) {
                // Only the first selected item's compressed path is shown, since these views pick
                // one image each.
                1 -> if (data != null) {
                    val picSelList = PictureSelector.obtainMultipleResult(data)
                    val localMedia = picSelList[0]
                    viewFullImg.setImage(localMedia.compressPath, false)
                }
                2 -> if (data != null) {
                    val picSelList = PictureSelector.obtainMultipleResult(data)
                    val localMedia = picSelList[0]
                    viewHeadSide.setImage(localMedia.compressPath, false)
                }
                // The grids receive the raw result and handle it themselves.
                3 -> {
                    gridSmallTooth.onActivityResult(requestCode, resultCode, data)
                }
                4 -> {
                    gridToothImg.onActivityResult(requestCode, resultCode, data)
                }
                5 -> {
                    gridCtShort.onActivityResult(requestCode, resultCode, data)
                }
            }
        }
    }

    private fun delPatientRecord() {
        ServiceFactory.getInstance(mContext).endoscopyRecordService
    }


    override fun getTitleText() = "开始检查"

    override fun getContentViewID() = R.layout.activity_ctinspection



    companion object {
        /**
         * checkRecordId defaults to 0, which opens the screen without loading a record. The
         * patient id travels under the "virtualUserId" key read by getIntentData.
         */
        fun start(context: Context, checkRecordId: Long = 0, patientId: Long) {
            Intent(context, CTInspectionActivity::class.java).apply {
                putExtra("checkRecordId", checkRecordId)
                putExtra("virtualUserId", patientId)
                context.startActivity(this)
            }
        }
    }
}
