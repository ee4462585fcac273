/*
 * Builds a new treatment case from a form and submits it. init wires up three child fragments
 * (stage photos, related products, related education), the stage radio group, the date picker, the
 * main-image picker and the project picker. The chosen project arrives as a LiveEventBus
 * "tag_info" event, and the main image arrives through onActivityResult; both are written into the
 * shared request. Draft and publish both run saveDoctorCase, which checks the fields in a fixed
 * order, uploads the four stages' images one after another, and then posts request with
 * KotlinNetApi.addOrUpdateDoctorCase.
 */
package com.pelvomex.dentist.ui.curecase

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.RadioGroup

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.luck.picture.lib.PictureSelector
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.EditImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.DoctorCaseDetail
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.PictureSelectorUtil
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

import java.util.Date

import kotterknife.bindView

open class AddCureCaseActivity : BaseActivity() {

    /**
     * Views are bound lazily through kotterknife, so they can only be read after the layout from
     * getContentViewID has been set as the content view.
     */
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    protected val addMainImage: EditImageView by bindView(R.id.add_main_image)
    protected val itemCaseTitle: MultiInputItem by bindView(R.id.item_title)
    protected val itemNumber: MultiInputItem by bindView(R.id.item_number)
    protected val etCaseDesc: EditText by bindView(R.id.et_case_desc)
    protected val etPatientRemark: EditText by bindView(R.id.et_patient_remark)
    protected val itemCaseName: MultiInputItem by bindView(R.id.item_case_name)
    protected val itemSex: GenderItem by bindView(R.id.item_sex)
    protected val itemAge: MultiInputItem by bindView(R.id.item_age)
    protected val itemProject: MultiInputItem by bindView(R.id.item_project)
    protected val itemStarts: MultiInputItem by bindView(R.id.item_starts)
    private val radioGroupStage: RadioGroup by bindView(R.id.radio_group_stage)
    protected val layoutCureStage: FrameLayout by bindView(R.id.layout_cure_stage)
    private val btnDraft : Button by bindView(R.id.btn_draft)
    private val btnPublish : Button by bindView(R.id.btn_publish)

    /**
     * Assigned in init, either from the fragment manager or as new instances. They must not be
     * read before init runs.
     */
    protected lateinit var cureStageFragment: CureStageFragment4Case
    protected lateinit var relateProductsFragment: RelatedProductsFragment
    protected lateinit var relateEducationFragment: RelatedEducationFragment

    /**
     * Holds a 1-based stage number from 1 to 4 that matches the radio buttons. It is passed to the
     * stage fragment with every activity result and starts at the first stage.
     */
    private var stagePos = 1
    /**
     * Recomputed only in updateStageTemplate, from the current project text.
     */
    private var isMalformed = false

    /**
     * Collects values from the pickers, the upload callbacks and the checks in saveDoctorCase. It
     * is never reset, so a save that stops early keeps whatever was already written into it.
     */
    protected var request = DoctorCaseDetail()

    companion object {
        // Passes the patient's name and id as extras that init reads back. It always launches
        // AddCureCaseActivity itself, never a subclass.
        fun start(context: Context, patientName: String, patientId: Long) {
            context.startActivity(Intent(context, AddCureCaseActivity::class.java).apply {
                putExtra("patientName", patientName)
                putExtra("patientId", patientId)
            })
        }
    }

    override fun getTitleText(): String {
        return "新建案例"
    }


    override fun getContentViewID(): Int {
        return R.layout.activity_add_cure_case
    }

    /**
     * The project-event observer is registered first. Then the fragments are built or reused, and
     * only after that are the listeners attached.
     */
    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)
        observeData()

        val patientName = intent.getStringExtra("patientName")
        // start() puts the id as a Long extra
        val patientId = intent.getLongExtra("patientId", 0L)

        // The patient's name and id are read from the extras written by start(). A missing id
        // defaults to 0.
        cureStageFragment = supportFragmentManager.findFragmentById(R.id.layout_cure_stage) as? CureStageFragment4Case
            ?: CureStageFragment4Case.newInstance(true, false)
        // After recreation, findFragmentById returns the instance the manager restored. The base
        // activity and patient are set again on every init, whichever instance is used.
        cureStageFragment.setBaseActivity(this)
        cureStageFragment.setPatient(CariesPatient().apply {
            name = patientName
            objectId = patientId
        })

        // newInstance(true, "") is used only when no restored fragment sits in the container.
        relateProductsFragment = supportFragmentManager.findFragmentById(R.id.layout_fragment_products) as? RelatedProductsFragment
            ?: RelatedProductsFragment.newInstance(true, "")
        relateEducationFragment = supportFragmentManager.findFragmentById(R.id.layout_fragment_education) as? RelatedEducationFragment
            ?: RelatedEducationFragment.newInstance(true, "")

        // All three fragments are added in one commit. If the stage fragment is already attached,
        // the other two are taken to be attached as well, and nothing is added twice.
        if (!cureStageFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_cure_stage, cureStageFragment)
                .add(R.id.layout_fragment_products, relateProductsFragment)
                .add(R.id.layout_fragment_education, relateEducationFragment)
                .commit()
        }

        // Radio ids map to stagePos 1 to 4, while changeStageUI takes a 0-based index. For
        // example, radio3 gives stagePos 3 and changeStageUI(2). Any other id leaves both
        // unchanged.
        radioGroupStage.setOnCheckedChangeListener { _, id ->
            when (id) {
                R.id.radio1 -> {
                    stagePos = 1
                    cureStageFragment.changeStageUI(0)
                }
                R.id.radio2 -> {
                    stagePos = 2
                    cureStageFragment.changeStageUI(1)
                }
                R.id.radio3 -> {
                    stagePos = 3
                    cureStageFragment.changeStageUI(2)
                }
                R.id.radio4 -> {
                    stagePos = 4
                    cureStageFragment.changeStageUI(3)
                }
            }
        }

        // Draft and publish differ only in the status written here. The status stays set even if a
        // check then stops the save, and the other button overwrites it.
        btnDraft.setClickListener {
            request.status = "DRAFT"
            saveDoctorCase()
        }

        btnPublish.setClickListener {
            request.status = "INAUDIT"
            saveDoctorCase()
        }


        itemStarts.setClickListener {
            TimePickUtil.pickDateYMD(mContext) { date: Date ->
                itemStarts.text = TimeUtil.getYMD3(date.time)
                // treatmentDate holds the text produced by TimeUtil.getYMD3. saveDoctorCase checks
                // only whether that text is empty.
                request.treatmentDate = itemStarts.text
            }
        }

        //主图
        addMainImage.setClickListener {
            // Request code 123 is the one onActivityResult treats as the main-image result.
            PictureSelectorUtil.showImages(this, 123, 1)
        }
        itemProject.setClickListener {
            // The chosen label does not come back as an activity result. It arrives through the
            // "tag_info" event observed in observeData.
            SelectLabelsActivity.start(mContext, 1, "选择治疗项目")
        }
    }


    /**
     * The observer is bound to this activity's lifecycle. Each TagBean sets the displayed text and
     * the project name and id, then rebuilds the stage template.
     */
    private fun observeData() {
        LiveEventBus
            .get("tag_info", TagBean::class.java)
            .observe(this, Observer { it: TagBean ->
                itemProject.text = it.name
                request.treatmentProjectName = it.name
                request.treatmentProjectId = it.objectId
                // updateStageTemplate reads itemProject.text, so the text has to be set before
                // this call, as it is above.
                updateStageTemplate()
            })
    }


    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only the main-image request is handled in this block. Cancelled results and results with
        // no data skip it.
        if (requestCode == 123 && resultCode == Activity.RESULT_OK && data != null) {
            val selectPictures = PictureSelector.obtainMultipleResult(data)
            if (selectPictures.isNullOrEmpty()) {
                return
            }
            // Only the first selection's compressPath is used. The preview appears at once, before
            // the upload has finished.
            val imagePath = selectPictures[0].compressPath
            addMainImage.setImage(imagePath, false)
            showProgress("图片上传中...")
            // mainImageUrl is set only when the upload succeeds and returns at least one key. On
            // failure or empty keys it keeps its earlier value, so with no earlier value
            // saveDoctorCase stops at the main-image check.
            OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFile(imagePath, object : OSSUploadCallback {
                override fun onSuccess(keys: MutableList<String>?, imgKeys: MutableList<OssImgKey>?) {
                    hideProgress()
                    if (keys.isNullOrEmpty())
                        return
                    request.mainImageUrl = keys[0]
                }

                override fun onFail(message: String?) {
                    hideProgress()
                }

                override fun onProgress(msg: String, percent: Int) {}
            })
        }
        // Every result reaches the stage fragment together with the current stagePos, including
        // request 123 and cancelled results, so the fragment can attach its own picks to the
        // selected stage.
        cureStageFragment.setActivityResult(requestCode, resultCode, data, stagePos)
    }

    /**
     * 选择治疗项目后，按是否为正畸/矫正项目设置对应的阶段模板
     */
    protected fun updateStageTemplate() {
        // True when the project text contains either keyword. A project name containing "正畸" gives
        // true, and a name with neither keyword gives false.
        isMalformed = (itemProject.text.contains("正畸") || itemProject.text.contains("矫正"))

        // The template the stage fragment applies depends on isMalformed. The second argument is
        // always true here.
        cureStageFragment.addTemplate(isMalformed, true)
    }

    /**
     * The checks run in a fixed order: main image, title, main appeal, patient name, project,
     * date, age. The first check that fails shows its toast and returns before anything is
     * uploaded. Title, appeal and name are copied into request as they pass.
     */
    private fun saveDoctorCase() {
        // 案例图片
        if (request.mainImageUrl.isEmpty()) {
            showToast("请上传案例主图")
            return
        }

        // 案例标题
        val title = itemCaseTitle.text
        if (title.isNullOrEmpty()) {
            showToast("请填写案例标题")
            return
        }
        // The title is stored as typed. Unlike the main appeal, it is not trimmed.
        request.title = title

        //患者主诉
        val mainAppeal = etPatientRemark.text.toString().trim()
        if (mainAppeal.isEmpty()) {
            showToast("请填写患者主诉")
            return
        }
        request.mainAppeal = mainAppeal

        //患者姓名
        val patientName = itemCaseName.text
        if (patientName.isNullOrEmpty()) {
            showToast("请填写案例姓名")
            return
        }
        request.patientName = patientName

        //治疗项目
        if (request.treatmentProjectName.isEmpty()) {
            showToast("请选择治疗项目")
            return
        }
        //开始治疗时间
        if (request.treatmentDate.isEmpty()) {
            showToast("请选择开始治疗时间")
            return
        }

        // Gender is copied without any check, because the form requires no particular value.
        request.patientSex = itemSex.gender
        //患者年龄
        val age = itemAge.text
        if (age.isNullOrEmpty()) {
            showToast("请填写年龄")
            return
        }
        // The progress dialog appears only once every required field has passed. Every later exit
        // must hide it: a bad order number, an upload failure, or the end of the request.
        showProgress(null)
        request.patientAge = age
        request.description = etCaseDesc.text.toString()
        // orderNo is optional. An empty field leaves the previous value, and text that is no Int
        // (e.g. too many digits) ends the save with a message.
        if (!itemNumber.text.isNullOrEmpty()) {
            request.orderNo = itemNumber.text.toString().toIntOrNull() ?: run {
                hideProgress()
                showToast("请填写正确的排序号")
                return
            }
        }
        // getStageData uses the same 1-based numbering as stagePos: 1 before, 2 during, 3 after
        // and 4 the optional comparison stage.
        val stageBefore = cureStageFragment.getStageData(1)
        val stageDoing = cureStageFragment.getStageData(2)
        val stageAfter = cureStageFragment.getStageData(3)
        val stageOption = cureStageFragment.getStageData(4)
        // The list names do not match their contents: afterImages holds stageDoing's URLs and
        // doingImages holds stageAfter's. The uploads below use the same pairing, so each batch of
        // keys is written back to the stage its paths came from.
        val beforeImages = ArrayList<String>()
        val afterImages = ArrayList<String>()
        val doingImages = ArrayList<String>()
        val optionImages = ArrayList<String>()
        stageBefore.images.forEach {
            beforeImages.add(it.url)
        }
        stageDoing.images.forEach {
            afterImages.add(it.url)
        }
        stageAfter.images.forEach {
            doingImages.add(it.url)
        }
        stageOption.images.forEach {
            optionImages.add(it.url)
        }

        // The four uploads are chained, with each onSuccess starting the next, so they run
        // strictly in sequence: before, during, after, option. Any onFail hides the progress
        // dialog, shows a toast and ends the chain without sending the request.
        OSSUploader.get(OSSUploader.TYPE.COMMON)
            .uploadFiles(
                beforeImages,
                object : OSSUploadCallback {
                    override fun onSuccess(keys: MutableList<String>?, imgKeys: MutableList<OssImgKey>?) {
                        // Keys are written back by index only when their count equals the stage's
                        // image count. For example, 3 images and 3 keys set url[i] = key[i]. With
                        // any other count the URLs stay as they were, and the chain still goes on
                        // to the next stage.
                        if (keys != null && keys.size == stageBefore.images.size) {
                            keys.forEachIndexed { index, s ->
                                stageBefore.images[index].url = s
                            }
                        }
                        // This second upload carries stageDoing's images, and its keys go back to
                        // stageDoing.
                        OSSUploader.get(OSSUploader.TYPE.COMMON)
                            .uploadFiles(
                                afterImages,
                                object : OSSUploadCallback {
                                    override fun onSuccess(
                                        keys: MutableList<String>?,
                                        imgKeys: MutableList<OssImgKey>?
                                    ) {
                                        if (keys != null && keys.size == stageDoing.images.size) {
                                            keys.forEachIndexed { index, s ->
                                                stageDoing.images[index].url = s
                                            }
                                        }
                                        // This third upload carries stageAfter's images, and its
                                        // keys go back to stageAfter.
                                        OSSUploader.get(OSSUploader.TYPE.COMMON)
                                            .uploadFiles(
                                                doingImages,
                                                object : OSSUploadCallback {
                                                    override fun onSuccess(
                                                        keys: MutableList<String>?,
                                                        imgKeys: MutableList<OssImgKey>?
                                                    ) {
                                                        if (keys != null && keys.size == stageAfter.images.size) {
                                                            keys.forEachIndexed { index, s ->
                                                                stageAfter.images[index].url = s
                                                            }
                                                        }
                                                        OSSUploader.get(OSSUploader.TYPE.COMMON)
                                                            .uploadFiles(
                                                                optionImages,
                                                                object : OSSUploadCallback {
                                                                    override fun onSuccess(
                                                                        keys: MutableList<String>?,
                                                                        imgKeys: MutableList<OssImgKey>?
                                                                    ) {
                                                                        if (keys != null && keys.size == stageOption.images.size) {
                                                                            keys.forEachIndexed { index, s ->
                                                                                stageOption.images[index].url = s
                                                                            }
                                                                        }

                                                                        // The stage list keeps the getStageData order of 1
                                                                        // to 4, holding the same objects whose URLs were
                                                                        // just replaced by upload keys.
                                                                        request.stage = listOf(
                                                                            stageBefore,
                                                                            stageDoing,
                                                                            stageAfter,
                                                                            stageOption
                                                                        )
                                                                        // The video and product ids are read from the
                                                                        // fragments only now, after all uploads, so
                                                                        // selections made while the uploads ran are
                                                                        // included.
                                                                        request.videoIds = relateEducationFragment.getVideoIds()
                                                                        request.goodsIds = relateProductsFragment.getProductsIds()


                                                                        // On success the progress dialog is hidden, a toast
                                                                        // is shown and the activity closes. On error the
                                                                        // base handling runs and the progress dialog is
                                                                        // hidden. The activity then stays open, and request
                                                                        // keeps the uploaded keys in its stage images.
                                                                        KotlinNetApi.addOrUpdateDoctorCase(request).subscribe(object :
                                                                            BaseSubscriber<String>() {
                                                                            override fun onNext(t: String) {
                                                                                hideProgress()
                                                                                showToast("成功")
                                                                                finish()
                                                                            }

                                                                            // The error is passed to the base subscriber's
                                                                            // Throwable handler before the progress dialog is
                                                                            // hidden.
                                                                            override fun onError(ex: ApiException) {
                                                                                super.onError(ex as Throwable)
                                                                                hideProgress()
                                                                            }
                                                                        })
                                                                    }

                                                                    override fun onProgress(
                                                                        msg: String,
                                                                        percent: Int
                                                                    ) {
                                                                        // Each stage's onProgress shows the progress dialog
                                                                        // again with a stage prefix before the uploader's
                                                                        // message, so the user can see which of the four
                                                                        // uploads is running.
                                                                        showProgress("治疗对比$msg")
                                                                    }

                                                                    // The failure ends the whole save. Keys from the
                                                                    // stages uploaded earlier stay in their stage
                                                                    // images, so a retry uploads those values again.
                                                                    override fun onFail(message: String?) {
                                                                        hideProgress()
                                                                        showToast(message ?: "图片上传失败")
                                                                    }

                                                                })
                                                    }

                                                    // The prefix here belongs to the third upload, which
                                                    // carries stageAfter's images.
                                                    override fun onProgress(msg: String, percent: Int) {
                                                        showProgress("治疗后$msg")
                                                    }

                                                    override fun onFail(message: String?) {
                                                        hideProgress()
                                                        showToast(message ?: "图片上传失败")
                                                    }
                                                })
                                    }

                                    // The prefix here belongs to the second upload, which carries
                                    // stageDoing's images.
                                    override fun onProgress(msg: String, percent: Int) {
                                        showProgress("治疗中$msg")
                                    }

                                    override fun onFail(message: String?) {
                                        hideProgress()
                                        showToast(message ?: "图片上传失败")
                                    }
                                })
                    }

                    override fun onProgress(msg: String, percent: Int) {
                        showProgress("治疗前$msg")
                    }

                    // When the first upload fails, none of the stages has been changed yet.
                    override fun onFail(message: String?) {
                        hideProgress()
                        showToast(message ?: "图片上传失败")
                    }

                })
    }

}
