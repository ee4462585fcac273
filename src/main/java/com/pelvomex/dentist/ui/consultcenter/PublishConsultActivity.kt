/*
 * Builds and submits a consultation request from a patient, a region, need tags, check archives,
 * desired clinics and several groups of images. Choices made on other screens arrive through
 * LiveEventBus channels observed in observeData and are held in labels views or fields, while
 * reqParams carries the region and the server's copy of the request. preparePublish validates the
 * form and gathers new images, uploadImages swaps their local paths for upload keys, and publish
 * fills the remaining fields and posts the request. A draft publish opens the QR scanner, and on
 * the next resume getConsultDetail reloads the saved request and updateImages spreads its
 * attachments over the image views.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.func.patient.AddOrEditPatientByUserActivity
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectArchiveActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectLabelsActivity
import com.pelvomex.dentist.utils.AddressPickUtilForClinic
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.dentist.views.AddMouthImageView8
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.location.LocationBean
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.modulecommon.views.LabelsView
import com.pelvomex.moduleshop.entity.ProvinceBean
import com.pelvomex.qrscanlibrary.app.CaptureActivity

import kotterknife.bindView

class PublishConsultActivity : BaseActivity() {

    /**
     * Views are bound lazily by kotterknife, so none of them may be touched before the content
     * view holding these ids is set.
     */
    internal val userListView: SwitchPatientView by bindView(R.id.user_list_view)
    private val gridMouthImage: AddMouthImageView by bindView(R.id.grid_mouth_image)
    private val mouthImage8: AddMouthImageView8 by bindView(R.id.add_mouth_image8)
    private val qrScan: ImageView by bindView(R.id.qr_scan)
    private val gridQuanJing: AddMouthImageView by bindView(R.id.grid_quan_jing)
    private val gridCtShort: AddMouthImageView by bindView(R.id.grid_ct_short)
    private val tv1: TextView by bindView(R.id.tv1)
    private val tv2: TextView by bindView(R.id.tv2)
    private val layout3D: LinearLayout by bindView(R.id.layout_3D)
    private val layoutCt: LinearLayout by bindView(R.id.layout_ct)
    private val lineCtRoot: LinearLayout by bindView(R.id.line_ct_root)
    private val btnPublish: Button by bindView(R.id.btn_publish)
    private val etAddress: EditText by bindView(R.id.et_address)
    private val tvNeeds: LinearLayout by bindView(R.id.tv_needs)
    private val labelsNeeds: LabelsView by bindView(R.id.labels_needs)
    private val tvCheckArchives: LinearLayout by bindView(R.id.tv_check_archives)
    private val labelsCheckArchives: LabelsView by bindView(R.id.labels_check_archives)
    private val tvDesiredClinic: LinearLayout by bindView(R.id.tv_desired_clinic)
    private val layoutDesiredClinic: LinearLayout by bindView(R.id.layout_desire_clinic)
    private val labelsDesiredClinic: LabelsView by bindView(R.id.labels_desired_clinic)
    private val etRemark: EditText by bindView(R.id.et_remark)
    private val ckBox: CheckBox by bindView(R.id.ck_box_agree_video_call)
    private val tvRegionTitle: TextView by bindView(R.id.tv_consult_title)
    private val tvRegionContent: TextView by bindView(R.id.tv_consult_content)


    /**
     * Region picker created in init; its callback writes the chosen region into reqParams and the
     * region text view.
     */
    private var ap: AddressPickUtilForClinic? = null
    /**
     * True once a publish was started from the QR scan button. publish uses it to choose the
     * status and next screen, and onResume uses it to reload the saved draft once before clearing
     * it.
     */
    private var isDraft: Boolean = false
    /**
     * Patient the request is filed for, with 0 meaning none is chosen yet; set by the patient
     * switcher or the "integer" event channel.
     */
    var patientId: Long = 0L


    /**
     * Request being edited; it is replaced wholesale by the server copy after a publish or
     * refresh, so its objectId decides whether getConsultDetail has anything to load.
     */
    private var reqParams: ReqPublishConsult = ReqPublishConsult()
    /**
     * Sent as the request's resource; the default stays unless a value arrives on the "string"
     * channel.
     */
    private var mConsultResource: String = "GENERAL_CONSULTATION"
    /**
     * Grid that started the last image pick: 1 mouth, 2 panoramic, 3 CT shot, -1 none.
     * onActivityResult and the sticky image channel route results by it.
     */
    private var imageType: Int = -1

    override fun init(savedInstanceState: Bundle?) {
        initUI()
        observeData()
        titleRight1.text = "刷新"
        titleRight1.setClickListener { getConsultDetail() }
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            layoutDesiredClinic.visibility = View.GONE
        }
        // Runs after 200 ms, so a patientId delivered on the "integer" channel within that window
        // hides the switcher; otherwise the switcher's choice sets patientId, and an empty patient
        // list offers to add a patient.
        titleRight1.postDelayed(object : Runnable {
            override fun run() {
                if (patientId > 0) {
                    userListView.visibility = View.GONE
                } else {
                    userListView.setPatientCheckedListener(this@PublishConsultActivity,
                            object : SwitchPatientView.PatientCheckedListener {
                                override fun onUserChecked(patient: Patient) {
                                    patientId = patient.objectId!!
                                }
                            }, 0, false, null).setPatientEmptyListener(object : SwitchPatientView.SimplePatientEmptyListener {
                        override fun onNoSimplePatient() {
                            showAddVirtualUserDialog(AddOrEditPatientByUserActivity::class.java, 0, true)
                        }
                    })
                }
            }
        }, 200)
        tvNeeds.setClickListener { gotoActivity(MultiSelectLabelsActivity::class.java, null) }
        tvDesiredClinic.setClickListener { MultiSelectClinicActivity.start(mContext, 3) }
        tvCheckArchives.setClickListener {
            MultiSelectArchiveActivity.start(mContext, patientId)
        }
        // setPatientInfo reads patientId now, before the delayed check or any event, so the grid
        // gets whatever value patientId holds at this moment.
        gridMouthImage.setBaseActivity(this)
                .setMaxCount(9)
                .setEditMode(true)//开启编辑模式
                .setPatientInfo(patientId.toString(), patientId)
                .create()
        mouthImage8.setBaseActivity(this)
        gridQuanJing.setBaseActivity(this)
                .setMaxCount(1)
                .showEndoscopy(false)
                .setEditMode(true)//开启编辑模式
                .create()
        gridCtShort.setBaseActivity(this)
                .setMaxCount(9)
                .showEndoscopy(false)
                .setEditMode(true)//开启编辑模式
                .create()
        qrScan.setClickListener { preparePublish(true) }
        btnPublish.setClickListener { preparePublish(false) }
        // Each click records which grid is active so onActivityResult can pass picker results to
        // that grid.
        gridMouthImage.setClickListener { imageType = 1 }
        gridQuanJing.setClickListener { imageType = 2 }
        gridCtShort.setClickListener { imageType = 3 }


        ap = AddressPickUtilForClinic(mContext)
        // Each non-null level overwrites regionId and regionPath, so the deepest picked level
        // wins; for example a province and city with no area give the city's id and text like
        // "Province-City".
        ap?.addOnPickerResult(object : AddressPickUtilForClinic.OnPickerResult {
                    override fun onResult(provinceBean: ProvinceBean?, cityBean: ProvinceBean?, areaBean: ProvinceBean?) {
                        val address: StringBuilder = StringBuilder()
                        provinceBean?.let {
                            address.append(it.name)
                            reqParams.regionId = it.objectId
                            reqParams.regionPath = it.path
                        }
                        cityBean?.let {
                            address.append("-")
                            address.append(it.name)
                            reqParams.regionId = it.objectId
                            reqParams.regionPath = it.path
                        }
                        areaBean?.let {
                            address.append("-")
                            address.append(it.name)
                            reqParams.regionId = it.objectId
                            reqParams.regionPath = it.path

                        }
                        reqParams.address = address.toString()
                        tvRegionContent.text = address.toString()
                    }
                })
        tvRegionContent.setClickListener {
            ap?.showPicker()
        }
    }


    private fun initUI() {
        tvRegionTitle.text = "所在地区"
        tvRegionContent.hint = "省市区县、乡镇等"
        lineCtRoot.visibility = View.GONE
    }


    /**
     * Forwards results only to the grid named by imageType; with -1, as after preparePublish, no
     * grid receives them.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        when (imageType) {
            1 -> {
                gridMouthImage.onActivityResult(requestCode, resultCode, data)
            }
            2 -> {
                gridQuanJing.onActivityResult(requestCode, resultCode, data)
            }
            3 -> {
                gridCtShort.onActivityResult(requestCode, resultCode, data)
            }
        }
    }

    /**
     * Subscribes for the activity's lifetime to the channels other screens post on; each handler
     * replaces the shown labels rather than adding to them.
     */
    private fun observeData() {
        LiveEventBus.get("integer", Long::class.java).observe(this, Observer<Long> {
            patientId = it

        })
        LiveEventBus.get("string", String::class.java).observe(this, Observer<String> {
            mConsultResource = it
        })
        // A single report posted here replaces the archive labels with a one-item list, and each
        // label shows the check time and resource text.
        LiveEventBus.get("check_info", SelfCheckReport::class.java).observe(this, Observer<SelfCheckReport> {
            labelsCheckArchives.setLabels(listOf(it)) { view, position, report ->
                TimeUtil.getYMDHMS3(report.checkTime) + "  " + report.resourceString
            }
        })
        LiveEventBus.get<Any>("pass_obj").observe(this, Observer<Any> {
            if (it is LocationBean) {
            }
        })
        LiveEventBus.get<Any>("tag_info").observe(this, Observer<Any> {
            val tagList = it as ArrayList<TagBean>
            labelsNeeds.setLabels(tagList) { view, position, bean ->
                bean.name
            }

        })
        LiveEventBus.get<Any>("check_archive").observe(this, Observer<Any> {
            val checkList = it as ArrayList<SelfCheckReport>
            labelsCheckArchives.setLabels(checkList) { view, position, report ->
                TimeUtil.getYMDHMS3(report.checkTime) + "  " + report.resourceString
            }
        })
        // Copies objectId and name into hospitalId and hospitalName, the fields the labels display
        // and publish later sends; an empty list keeps the previous labels.
        LiveEventBus.get<Any>("check_clinic").observe(this, Observer<Any> {
            val clinicList = it as ArrayList<Hospital>
            val temp = arrayListOf<Hospital>()
            clinicList.forEach { hospital ->
                val temp3 = Hospital()
                temp3.hospitalId = hospital.objectId
                temp3.hospitalName = hospital.name
                temp.add(temp3)
            }
            if (temp.isNotEmpty()) {
                labelsDesiredClinic.setLabels(temp) { view, position, hospital ->
                    hospital.hospitalName
                }
            }
        })
        // Sticky, so a list posted before this activity began observing is still delivered; it
        // fills the mouth grid only when that grid started the pick.
        LiveEventBus.get<Any>("ipmtc_back_images").observeSticky(this, Observer<Any> {
            val imageLists = it as ArrayList<String>
            if (imageType == 1) {
                gridMouthImage.picUtil.setImagesUrl(imageLists)
            }
        })
    }

    /**
     * Reloads once after returning from a draft publish; clearing the flag stops repeat reloads on
     * later resumes.
     */
    override fun onResume() {
        super.onResume()
        if (isDraft) {
            getConsultDetail()
            isDraft = false
        }
    }

    /**
     * Needs a saved request id, so before the first publish only a toast is shown. On success the
     * server copy replaces reqParams, which drops any region picked since the last save, and the
     * images are redrawn.
     */
    private fun getConsultDetail() {
        if (reqParams.objectId <= 0L) {
            ToastUtil.show("没有数据无需刷新")
            return
        }
        showProgress("正在获取会诊详情")
        KotlinNetApi.getConsultationDetailForAdmin(reqParams.objectId).subscribe(object : BaseSubscriber<ReqPublishConsult>() {
            override fun onNext(t: ReqPublishConsult) {
                hideProgress()
                reqParams = t
                updateImages()
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }

        })
    }

    /**
     * Sorts reqParams.atts by imageType into the image views. For VTI and CT only the last
     * attachment of each type is kept, and CEPHALOGRAM, SMALLTOOTH and unlisted types are not
     * shown.
     */
    private fun updateImages() {
        var ctImage: KtImage? = null
        var vtiImage: KtImage? = null

        val mouth = mutableListOf<KtImage>()
        val xw = mutableListOf<KtImage>()
        val ctShort = mutableListOf<KtImage>()
        val mouth8 = mutableListOf<KtImage>()

        reqParams.atts.forEach {
            when (it.imageType) {
                "PANORAMIC" -> xw.add(it)
                "OTHER" -> mouth.add(it)
                "FRONTALSIDED", "FRONTAL", "LEFTSIDED", "RIGHTSIDED", "SMILE", "UP", "DOWN",
                "SIDE" -> mouth8.add(it)
                "CEPHALOGRAM", "SMALLTOOTH" -> {
                }
                "CTSHOT" -> ctShort.add(it)
                "VTI" -> vtiImage = it
                "CT" -> ctImage = it
            }
        }
        val list0 = arrayListOf<String>()
        mouth.forEach {
            list0.add(it.ossUrl)
        }
        // The grids receive OSS URLs, while the eight-view control takes the KtImage objects
        // themselves.
        gridMouthImage.picUtil.setImagesUrl(list0)
        mouthImage8.setImages(mouth8)

        val list1 = arrayListOf<String>()

        xw.forEach {
            list1.add(it.ossUrl)
        }

        gridQuanJing.picUtil.setImagesUrl(list1)

        val list2 = arrayListOf<String>()

        ctShort.forEach {
            list2.add(it.ossUrl)
        }
        gridCtShort.picUtil.setImagesUrl(list2)

        if (vtiImage != null) {
            VtiViewUtil.view3D(mContext, vtiImage!!.url + "",
                    vtiImage!!.ossUrl, tv1, tv2, layout3D)
        } else {
            layout3D.visibility = View.GONE
        }
        if (ctImage != null) {
            VtiViewUtil.copyCtUrl(mContext, ctImage!!.ossUrl, layoutCt)
        } else {
            layoutCt.visibility = View.GONE
        }
        // The CT root row is shown only if the 3D layout or the CT layout is visible after the
        // calls above.
        if (layout3D.visibility == View.VISIBLE || layoutCt.visibility == View.VISIBLE) {
            lineCtRoot.visibility = View.VISIBLE
        } else {
            lineCtRoot.visibility = View.GONE
        }
    }

    /**
     *    1.选择地址信息
     */
    private fun preparePublish(draft: Boolean) {
        // A region is required first, then at least one check archive or one mouth photo; either
        // failed check returns before any state changes.
        if (reqParams.regionId == 0L || reqParams.regionPath.isEmpty()) {
            ToastUtil.show("请选择您的地址")
            return
        }
        val checkArchives = labelsCheckArchives.getLabels<SelfCheckReport>()
        val mouthImageList = gridMouthImage.picUtil.imagesPath
        if (checkArchives == null || checkArchives.isEmpty()) {
            if (mouthImageList == null || mouthImageList.isEmpty()) {
                ToastUtil.show("请选择检查档案或者上传口内照")
                return
            }
        }
        // isDraft is set here so publish and onResume see this attempt's mode, and imageType is
        // reset so later activity results reach no grid.
        isDraft = draft
        imageType = -1
        val atts = mutableListOf<KtImage>()

        val tempMouth = arrayListOf<KtImage>()
        val tempXw = arrayListOf<KtImage>()
        val tempCtShort = arrayListOf<KtImage>()
        val tempMouth8 = arrayListOf<KtImage>()
        // Existing attachments are grouped by category and passed with each grid's current paths
        // to KtImgDiffUtil; the returned images, tagged with the category's type, make up atts.
        reqParams.atts.forEach {
            when (it.imageType) {
                "OTHER" -> tempMouth.add(it)
                "PANORAMIC" -> tempXw.add(it)
                "CTSHOT" -> tempCtShort.add(it)
                "FRONTALSIDED", "FRONTAL", "LEFTSIDED", "RIGHTSIDED", "SMILE", "UP", "DOWN",
                "SIDE" -> tempMouth8.add(it)
                "CEPHALOGRAM", "SMALLTOOTH" -> {
                }
            }
        }
        atts.addAll(KtImgDiffUtil.getNewAddKtImg(tempMouth, gridMouthImage.picUtil.imagesPath, "OTHER"))
        atts.addAll(KtImgDiffUtil.getNewAddKtImg(tempXw, gridQuanJing.picUtil.imagesPath, "PANORAMIC"))
        atts.addAll(KtImgDiffUtil.getNewAddKtImg(tempCtShort, gridCtShort.picUtil.imagesPath, "CTSHOT"))
        // When the eight-view control is neither empty nor full, this method ends here with no
        // upload, no progress and no message.
        if (mouthImage8.isEmptyOrFull) {
            atts.addAll(KtImgDiffUtil.getNewAddKtImg(tempMouth8, mouthImage8.pendingImages))
            showProgress("处理中···")
            uploadImages(atts)
        }
    }

    /**
     * Uploads the images' url values in list order; onSuccess pairs each returned key with its
     * image by index, so key order must match that order.
     */
    private fun uploadImages(uploadImages: List<KtImage>) {
        val list = mutableListOf<String>()

        uploadImages.forEach {
            list.add(it.url)
            LogUtil.i("imageType = ${it.imageType},imagePath = ${it.url}")
        }
        if (list.size > 0) {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(list, object : OSSUploadCallback {

                override fun onProgress(percentMessage: String?, percent: Int) {
                    showProgress(percentMessage)
                }

                override fun onSuccess(keyList: MutableList<String>, ossImgKeys: MutableList<OssImgKey>) {
                    hideProgress()
                    // Keys replace urls only when the counts match; for example three images and
                    // three keys set the urls of images 0, 1 and 2 to keys 0, 1 and 2 before
                    // publishing.
                    if (keyList.size == uploadImages.size) {
                        keyList.forEachIndexed { index, s ->
                            uploadImages[index].url = s
                        }
                        publish(uploadImages)
                    }
                }

                override fun onFail(error: String?) {
                    hideProgress()
                    ToastUtil.show(error ?: "图片上传失败")
                }
            })
        } else {
            // With no new images publish runs directly, and the progress shown by preparePublish
            // is hidden in publish's callbacks.
            publish(listOf())
        }
    }

    /**
     * Fills reqParams from the form: status is DRAFT on the scan path and INAUDIT otherwise, and
     * images holds only this attempt's new uploads.
     */
    private fun publish(images: List<KtImage>) {
        reqParams.images = images
        reqParams.status = if (isDraft) "DRAFT" else "INAUDIT"
        reqParams.remark = etRemark.text.toString().trim()
        reqParams.resource = mConsultResource
        reqParams.videoChat = ckBox.isChecked
        reqParams.patientId = patientId
        reqParams.tagList = labelsNeeds.getLabels()
        reqParams.hospitalList = labelsDesiredClinic.getLabels()
        val temp = arrayListOf<Long>()
        labelsCheckArchives.getLabels<SelfCheckReport>().forEach {
            temp.add(it.objectId)
        }
        reqParams.checkIds = temp
        // On success the server copy becomes reqParams. A draft saves its id under consultationId
        // and opens the scanner; any other publish opens the success screen.
        KotlinNetApi.publish(reqParams).subscribe(object : BaseSubscriber<ReqPublishConsult>() {
            override fun onNext(t: ReqPublishConsult) {
                hideProgress()
                reqParams = t
                if (isDraft) {
                    SpUtil.saveKeyValue("consultationId", t.objectId.toString())
                    CaptureActivity.start(mContext)
                } else {
                    gotoActivity(PublishConsultSuccessActivity::class.java, null)
                }
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }

        })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_publish_consult
    }

    override fun getTitleText(): String {
        return "发布新会诊"
    }


}
