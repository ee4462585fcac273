/*
 * Collects a consultation request for the selected patient and publishes it, either as a draft or
 * for review. The request holds a region, needs tags, desired clinics, check archives, images, a
 * remark and video-call consent. Choices made on other screens come back through LiveEventBus keys
 * and are shown in LabelsViews. The region picker writes straight into reqParams. Publishing runs
 * checkParams, then preparePublish, then uploadImages (only files not already attached), then
 * publish. A draft save opens the QR scanner, and the next onResume reloads the consultation so
 * the image grids show the server's attachments. The shared imageType field tells activity results
 * and the sticky image event which grid they belong to.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.app.Activity
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.CheckBox
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectArchiveActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectLabelsActivity
import com.pelvomex.dentist.ui.mouthselfcheck.patient.InfoDetailActivity
import com.pelvomex.dentist.utils.AddressPickUtilForClinic
import com.pelvomex.dentist.utils.KtImgDiffUtil
import com.pelvomex.dentist.utils.VtiViewUtil
import com.pelvomex.dentist.views.AddMouthImageView
import com.pelvomex.dentist.views.AddMouthImageView8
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

/**
 * A simple [Fragment] subclass.
 * Use the [ConsultFillNeedsFragment.newInstance] factory method to
 * create an instance of this fragment.
 */
class ConsultFillNeedsFragment : BaseFragment() {

    /**
     * Read from the fragment arguments in onCreate. It picks which image section is visible, which
     * dictionary entry is shown as instructions and which image rule checkParams applies.
     */
    private var consultType = 0 // 0口内照 其他正颌照
    /**
     * onActivityCreated overwrites this with the stored selected patient when there is one, so a
     * value passed through setPatientId only survives if no patient is stored. It feeds the mouth
     * grid, the archive picker and the published request.
     */
    private var patientId = 0L
    fun setPatientId(patientId: Long) {
        this.patientId = patientId
    }

    private val infoName: TextView by bindView(R.id.info_name)
    private val infoMore: TextView by bindView(R.id.info_more)
    private val infoContent: TextView by bindView(R.id.info_content)

    private val etAddress: EditText by bindView(R.id.et_address)

    private val tvNeeds: LinearLayout by bindView(R.id.tv_needs)
    private val labelsNeeds: LabelsView by bindView(R.id.labels_needs)

    private val layoutDesiredClinic: LinearLayout by bindView(R.id.layout_desire_clinic)
    private val tvDesiredClinic: LinearLayout by bindView(R.id.tv_desired_clinic)
    private val labelsDesiredClinic: LabelsView by bindView(R.id.labels_desired_clinic)

    private val tvCheckArchives: LinearLayout by bindView(R.id.tv_check_archives)
    private val labelsCheckArchives: LabelsView by bindView(R.id.labels_check_archives)

    private val etRemark: EditText by bindView(R.id.et_remark)
    private val gridMouthImage: AddMouthImageView by bindView(R.id.grid_mouth_image)
    private val mouthImage8: AddMouthImageView8 by bindView(R.id.add_mouth_image8)
    private val layoutMouthImage: LinearLayout by bindView(R.id.layout_mouth_image)
    private val qrScan: ImageView by bindView(R.id.qr_scan)
    private val gridQuanJing: AddMouthImageView by bindView(R.id.grid_quan_jing)
    private val gridCtShort: AddMouthImageView by bindView(R.id.grid_ct_short)
    private val tv1: TextView by bindView(R.id.tv1)
    private val tv2: TextView by bindView(R.id.tv2)
    private val layout3D: LinearLayout by bindView(R.id.layout_3D)
    private val layoutCt: LinearLayout by bindView(R.id.layout_ct)
    private val lineCtRoot: LinearLayout by bindView(R.id.line_ct_root)
    private val ckBoxAgreeVideoCall: CheckBox by bindView(R.id.ck_box_agree_video_call)
    private val btnPublishConsult: TextView by bindView(R.id.btn_publish_consult)
    private val tvRegionTitle: TextView by bindView(R.id.tv_consult_title)
    private val tvRegionContent: TextView by bindView(R.id.tv_consult_content)

    /**
     * The request being built. The region picker fills its region fields and publish fills the
     * rest. It is then replaced by the server's returned object, so objectId and atts follow the
     * server state for later draft refreshes.
     */
    private var reqParams: ReqPublishConsult = ReqPublishConsult()
    /**
     * Created in onActivityCreated. It stays null until then, which is why its uses are null-safe
     * calls.
     */
    private var ap: AddressPickUtilForClinic? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The arguments come from newInstance. Without them consultType stays 0 and the
        // mouth-photo layout is used.
        arguments?.let {
            consultType = it.getInt(ARG_PARAM1)
        }
    }

    override fun initView(view: View?) {

    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_consult_fill_needs
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        val selectPatient = SpUtil.getSelectPatient(Patient::class.java)
        if (selectPatient != null) {
            // The non-null assertion throws if a stored patient has no objectId.
            patientId = selectPatient.objectId!!
        }
        initUI()
        observeData()
        tvNeeds.setClickListener {
            gotoActivity(MultiSelectLabelsActivity::class.java,null)
        }
        tvDesiredClinic.setClickListener{
            MultiSelectClinicActivity.start(mContext, 3)
        }
        tvCheckArchives.setClickListener{
            MultiSelectArchiveActivity.start(mContext, patientId)
        }
        // The mouth-photo grid takes up to nine images, can be edited and is tagged with the
        // patient's id.
        gridMouthImage.setBaseActivity(activity as BaseActivity)
            .setMaxCount(9)
            .setEditMode(true)
            .setPatientInfo(patientId.toString(), patientId)
            .create()
        mouthImage8.setBaseActivity(activity as BaseActivity)
        // The panoramic grid holds a single image. The CT-shot grid below holds up to nine, and
        // both hide the endoscopy option.
        gridQuanJing.setBaseActivity(activity as BaseActivity).setMaxCount(1).setEditMode(true).showEndoscopy(false).create()
        gridCtShort.setBaseActivity(activity as BaseActivity).setMaxCount(9).setEditMode(true).showEndoscopy(false).create()
        // Scanning is only offered after validation passes. Confirming saves as a draft
        // (preparePublish(true)), and once publish succeeds the scanner is opened.
        qrScan.setClickListener {
            if (checkParams()) {
                MDDialog.get(activity as Activity)
                    .message("是否保存并扫码上传CT照片、全景片、牙片等资料?")
                    .positiveAction("保存",DialogInterface.OnClickListener { dialog, which ->
                        preparePublish(true)
                    })
                    .negativeAction("取消",null)
                    .build()
            }
        }
        btnPublishConsult.setClickListener {
            if(checkParams()){
                preparePublish(false)
            }
        }
        // Each grid records itself in imageType when tapped, so the image pick that follows
        // returns to the grid that started it.
        gridMouthImage.setClickListener(object :AddMouthImageView.ClickListener{
            override fun click() {
                imageType = 1
            }
        })
        gridQuanJing.setClickListener(object :AddMouthImageView.ClickListener{
            override fun click() {
                imageType = 2
            }
        })
        gridCtShort.setClickListener(object :AddMouthImageView.ClickListener{
            override fun click() {
                imageType = 3
            }
        })
        if (consultType == 0) { // 口内照
            layoutMouthImage.visibility = View.VISIBLE
            mouthImage8.visibility = View.GONE
        } else { // 正颌
            layoutMouthImage.visibility = View.GONE
            mouthImage8.visibility = View.VISIBLE
        }
        ap = AddressPickUtilForClinic(mContext)
        // Each non-null level appends its name and overwrites regionId and regionPath, so the
        // deepest chosen level wins. For example, with a province and a city chosen and bean3
        // null, the text becomes "Province-City" and the city's id and path are kept. If bean1 is
        // null but bean2 is not, the text starts with "-".
        ap?.addOnPickerResult(object : AddressPickUtilForClinic.OnPickerResult{
            override fun onResult(bean1: ProvinceBean?, bean2: ProvinceBean?, bean3: ProvinceBean?) {
                var builder = StringBuilder()
                bean1?.let {
                    builder.append(it.name)
                    reqParams.regionId = it.objectId
                    reqParams.regionPath = it.path
                }
                bean2?.let {
                    builder.append("-")
                    builder.append(it.name)
                    reqParams.regionId = it.objectId
                    reqParams.regionPath = it.path
                }
                bean3?.let {
                    builder.append("-")
                    builder.append(it.name)
                    reqParams.regionId = it.objectId
                    reqParams.regionPath = it.path
                }
                // The address sent to the server and the text shown are the same joined string.
                reqParams.address = builder.toString()
                tvRegionContent.text = builder.toString()
            }
        })
        tvRegionContent.setClickListener {
            ap?.showPicker()
        }
    }

    private fun initUI(){
        tvRegionTitle.text = "所在地区"
        tvRegionContent.hint = "省市区县、乡镇等"
    }

    /**
     * Set to 1 (mouth grid), 2 (panoramic) or 3 (CT shots) by the grid click listeners. It is set
     * back to -1 in preparePublish.
     */
    private var imageType = -1
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // While imageType is -1, activity results reach no grid.
        when(imageType) {
            1 -> gridMouthImage.onActivityResult(requestCode, resultCode, data)
            2 -> gridQuanJing.onActivityResult(requestCode, resultCode, data)
            3 -> gridCtShort.onActivityResult(requestCode, resultCode, data)
        }
    }

    /**
     * Runs getInstructions when the fragment is first lazily loaded.
     */
    override fun lazyLoad() {
        getInstructions()
    }

    private fun observeData(){
        // A LocationBean payload is accepted but nothing is done with it.
        LiveEventBus.get<Any>("pass_obj").observe(this, Observer {
            if (it is LocationBean) {

            }
        })
        LiveEventBus.get<Any>("tag_info").observe(this, Observer {
            // Any payload that is not an ArrayList is skipped. This includes the single
            // DictionaryBean that updateInstruction posts to this same key.
            if (it !is ArrayList<*>) return@Observer
            val beans = it as ArrayList<TagBean>
            labelsNeeds.setLabels(beans, LabelsView.LabelTextProvider<TagBean> { label, position, data -> data.name })
        })
        // The payload is cast to a list of SelfCheckReport with no type check. Each label shows
        // the formatted check time, two spaces and resourceString.
        LiveEventBus.get<Any>("check_archive").observe(this, Observer {
            val beans = it as ArrayList<SelfCheckReport>
            labelsCheckArchives.setLabels(beans, LabelsView.LabelTextProvider<SelfCheckReport>{ label, position, data -> TimeUtil.getYMDHMS3(data.checkTime) + "  " + data.resourceString})
        })
        LiveEventBus.get<Any>("check_clinic").observe(this, Observer {
            // Each selected Hospital is copied into a new Hospital whose hospitalId comes from
            // objectId and hospitalName from name. An empty selection leaves the previous labels
            // as they are.
            val beans = it as ArrayList<Hospital>
            val list = ArrayList<Hospital>()
            beans.forEach { bean -> run {
                val hospital = Hospital()
                hospital.hospitalId = bean.objectId
                hospital.hospitalName = bean.name
                list.add(hospital)
            }}
            if (!list.isEmpty()) {
                labelsDesiredClinic.setLabels(list, LabelsView.LabelTextProvider<Hospital>{ label, position, data -> data.hospitalName})
            }

        })

        // Sticky observation also delivers the last value posted before this observer was added.
        // The URLs are applied only while the mouth grid is the active target.
        LiveEventBus.get<Any>("ipmtc_back_images")
            .observeSticky(
                this,
                Observer {
                    val list = it as ArrayList<String>
                    if (imageType == 1) {
                        gridMouthImage.picUtil.setImagesUrl(list)
                    }
                }
            )
    }

    /**
     * The instruction text is fetched from the dictionary kind evaluationitemsForConsultation.
     */
    private fun getInstructions() {
        DictionaryApi.getDicByKinds("evaluationitemsForConsultation")
            .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                override fun onNext(pageEntity: BasePageEntity<DictionaryBean>?) {
                    // The page is applied only when it has more than two entries. Entry 0 is used
                    // for consultType 0 and entry 1 for every other type, and errors are ignored.
                    if (pageEntity != null && pageEntity.content.size > 2) {
                        val content = pageEntity.content
                        if (consultType == 0) {
                            updateInstruction(content[0])
                        } else {
                            updateInstruction(content[1])
                        }
                    }
                }

                override fun onError(ex: ApiException?) {

                }
            })
    }

    /**
     * Set by preparePublish. When it is true, the next onResume (for example after the scanner
     * closes) refreshes the consultation once and clears the flag.
     */
    private var isDraft = false
    override fun onResume() {
        super.onResume()
        if(isDraft){
            getConsultDetail()
            isDraft = false
        }
    }

    /**
     * Needs an objectId above zero, which reqParams only gets from a publish response. Otherwise
     * it shows a toast and returns. On success it replaces reqParams with the fetched consultation
     * and refills every image view.
     */
    fun getConsultDetail(){
        if (reqParams.objectId <= 0) {
            ToastUtil.show("没有数据无需刷新")
            return
        }
        showProgress("正在获取会诊详情")
        KotlinNetApi.getConsultationDetailForAdmin(reqParams.objectId)
            .subscribe(object: BaseSubscriber<ReqPublishConsult>(){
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
     * Sorts the server attachments by imageType into the grids. VTI and CT keep only the last
     * match. The eight face types go to the eight-slot view, and any other type is dropped.
     */
    private fun updateImages() {
        val images = reqParams.atts
        var panoramicList: MutableList<KtImage> = mutableListOf()
        var otherList: MutableList<KtImage> = mutableListOf()
        var faceList: MutableList<KtImage> = mutableListOf()
        var ctShotList: MutableList<KtImage> = mutableListOf()
        var vtiImage: KtImage? = null
        var ctImage: KtImage? = null
        images.forEach {
            when(it.imageType) {
                "VTI" -> vtiImage = it
                "CT" -> ctImage =it
                "OTHER" -> otherList.add(it)
                "PANORAMIC" -> panoramicList.add(it)
                "CTSHOT" -> ctShotList.add(it)
                "RIGHTSIDED", "UP", "DOWN", "SIDE", "SMILE", "FRONTAL", "LEFTSIDED", "FRONTALSIDED" -> faceList.add(it)
            }
        }
        val mouthUrls = arrayListOf<String>()
        otherList.forEach {
            mouthUrls.add(it.ossUrl)
        }
        gridMouthImage.picUtil.setImagesUrl(mouthUrls)
        mouthImage8.setImages(faceList)
        val urls = arrayListOf<String>()
        panoramicList.forEach {
            urls.add(it.ossUrl)
        }
        gridQuanJing.picUtil.setImagesUrl(urls)
        val ctUrls = arrayListOf<String>()
        ctShotList.forEach {
            ctUrls.add(it.ossUrl)
        }
        gridCtShort.picUtil.setImagesUrl(ctUrls)
        // If there is a VTI attachment, VtiViewUtil sets up the 3D section. Otherwise that section
        // is hidden, and the CT section below follows the same rule.
        vtiImage?.let {
            VtiViewUtil.view3D(mContext, "" + it.url, it.ossUrl, tv1, tv2, layout3D)
        } ?: layout3D.setVisibility(View.GONE)
        ctImage?.let {
            VtiViewUtil.copyCtUrl(mContext, it.ossUrl, layoutCt)
        } ?: layoutCt.setVisibility(View.GONE)
        // The shared CT/3D row shows if either section is visible and hides when both are gone.
        if (layout3D.getVisibility() === View.VISIBLE || layoutCt.getVisibility() === View.VISIBLE) {
            lineCtRoot.setVisibility(View.VISIBLE)
        } else {
            lineCtRoot.setVisibility(View.GONE)
        }
    }

    /**
     * Splits the existing server attachments by category the same way updateImages does.
     * KtImgDiffUtil then compares each category with the paths now in its grid, and only the newly
     * added images are collected for upload.
     */
    fun preparePublish(draft: Boolean) {
        this.isDraft = draft
        // Clears the grid target so later activity results and sticky image events are not applied
        // to a grid.
        imageType = -1
        val images = reqParams.atts
        var panoramicList: MutableList<KtImage> = mutableListOf()
        var otherList: MutableList<KtImage> = mutableListOf()
        var faceList: MutableList<KtImage> = mutableListOf()
        var ctShotList: MutableList<KtImage> = mutableListOf()
        images.forEach {
            when(it.imageType) {
                "OTHER" -> otherList.add(it)
                "PANORAMIC" -> panoramicList.add(it)
                "CTSHOT" -> ctShotList.add(it)
                "RIGHTSIDED", "UP", "DOWN", "SIDE", "SMILE", "FRONTAL", "LEFTSIDED", "FRONTALSIDED" -> faceList.add(it)
            }
        }
        val uploadImageList = mutableListOf<KtImage>()
        val fillpaths = gridMouthImage.picUtil.imagesPath
        val list = KtImgDiffUtil.getNewAddKtImg(otherList, fillpaths, "OTHER")
        uploadImageList.addAll(list)
        val fillpaths2 = gridQuanJing.picUtil.imagesPath
        val list2 = KtImgDiffUtil.getNewAddKtImg(panoramicList, fillpaths2, "PANORAMIC")
        uploadImageList.addAll(list2)
        val fillpaths3 = gridCtShort.picUtil.imagesPath
        val list3 = KtImgDiffUtil.getNewAddKtImg(ctShotList, fillpaths3, "CTSHOT")
        uploadImageList.addAll(list3)
        // Continues only when the eight-slot view is empty or full. In any other state, nothing is
        // uploaded or published, and no message is shown here.
        if(mouthImage8.isEmptyOrFull){
            val images4 = mouthImage8.pendingImages
            // The face images are compared without a type argument, unlike the three grids above,
            // which pass their category name.
            val list4 = KtImgDiffUtil.getNewAddKtImg(faceList, images4)
            uploadImageList.addAll(list4)
            showProgress("处理中···")
            uploadImages(uploadImageList)
        }
    }

    /**
     * A region is required: regionId must be non-zero and regionPath non-empty. Beyond that, at
     * least one check archive is needed, or else images: the mouth grid for consultType 0 and the
     * eight-slot view for other types. Example: region set, no archives, consultType 0 and an
     * empty mouth grid gives a toast and false.
     */
    fun checkParams(): Boolean {
        if (reqParams.regionId != 0L && reqParams.regionPath.isNotEmpty()) {
            if (consultType == 0) {
                if (labelsCheckArchives.getLabels<SelfCheckReport>().isNullOrEmpty()) {
                    if(gridMouthImage.picUtil.imagesPath.isNullOrEmpty()){
                        ToastUtil.show("请选择检查档案或者上传口内照")
                        return false
                    }
                }
            }
            else {
                if (labelsCheckArchives.getLabels<SelfCheckReport>().isNullOrEmpty()) {
                    if (mouthImage8.isEmpty) {
                        ToastUtil.show("请选择检查档案或者上传正畸照")
                        return false
                    }
                }
            }
        } else {
            ToastUtil.show("请选择您的地址")
            return false
        }
        return true
    }

    /**
     * Each KtImage's url is treated as a local file path to upload. An empty list skips the upload
     * and publishes with no new images.
     */
    private fun uploadImages(uploadImages: MutableList<KtImage>) {
        val imagePaths = mutableListOf<String>()
        uploadImages.forEach {
            imagePaths.add(it.url)
            LogUtil.i("imageType = ${it.imageType},imagePath = ${it.url}")
        }
        if (imagePaths.size > 0) {
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(imagePaths, object : OSSUploadCallback {
                override fun onProgress(percentMessage: String?, percent: Int) {
                    showProgress(percentMessage)
                }

                override fun onSuccess(keyList: MutableList<String>, ossImgKeys: MutableList<OssImgKey>) {
                    hideProgress()
                    // The returned keys replace the urls by index, so the key order must match the
                    // upload order. If the counts differ, nothing is published and only the
                    // progress indicator is hidden.
                    if(keyList.size == uploadImages.size){
                        for (i in keyList.indices) {
                            uploadImages[i].url = keyList.get(i)
                        }
                        publish(uploadImages)
                    }
                }

                // On failure the progress indicator is hidden and nothing is published.
                override fun onFail(error: String?) {
                    hideProgress()
                }
            })
        }else{
            publish(mutableListOf<KtImage>())
        }
    }

    /**
     * Fills the rest of the request from the form: the new images, a DRAFT or INAUDIT status taken
     * from isDraft, the trimmed remark, the video-call choice, the labels and the ids of the
     * chosen check archives.
     */
    private fun publish(images: MutableList<KtImage>) {
        reqParams.images = images
        reqParams.status = if(isDraft) "DRAFT" else "INAUDIT"
        reqParams.remark = etRemark.text.toString().trim()
        reqParams.resource = "GENERAL_CONSULTATION"
        reqParams.videoChat = ckBoxAgreeVideoCall.isChecked
        reqParams.patientId = patientId
        reqParams.tagList = labelsNeeds.getLabels()
        reqParams.hospitalList = labelsDesiredClinic.getLabels()
        val ids = mutableListOf<Long>()
        labelsCheckArchives.getLabels<SelfCheckReport>().forEach {
            ids.add(it.objectId)
        }
        reqParams.checkIds = ids
        KotlinNetApi.publish(reqParams)
            .subscribe(object: BaseSubscriber<ReqPublishConsult>(){
                override fun onNext(t: ReqPublishConsult) {
                    hideProgress()
                    // The response replaces reqParams, so its objectId and attachments are what
                    // getConsultDetail and the next preparePublish work from.
                    reqParams = t
                    if(isDraft){
                        // On a draft, the consultation id is stored under "consultationId" before
                        // the scanner opens. Otherwise the success screen opens and this screen is
                        // closed with a back press.
                        SpUtil.saveKeyValue("consultationId", "${t.objectId}")
                        CaptureActivity.start(mContext)
                    }else{
                        gotoActivity(PublishConsultSuccessActivity::class.java, null)
                        requireActivity().onBackPressed()
                    }
                }
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
    }

    /**
     * Shows the dictionary entry's detail as the title and its mark as the body. The more button
     * posts the entry to "tag_info" after a 400 ms delay and then opens InfoDetailActivity.
     */
    private fun updateInstruction(bean: DictionaryBean){
        infoName.text = bean.detail
        infoContent.text = bean.mark
        infoMore.setClickListener{
            LiveEventBus.get<Any>("tag_info").postDelay(bean, 400)
            gotoActivity(InfoDetailActivity::class.java, null)
        }
    }

    companion object {
        /**
         * The key under which newInstance stores consultType and onCreate reads it back.
         */
        private const val ARG_PARAM1 = "param1"

        @JvmStatic
        fun newInstance(consultType: Int) =
            ConsultFillNeedsFragment().apply {
                arguments = Bundle().apply {
                    putInt(ARG_PARAM1, consultType)
                }
            }
    }
}
