/*
 * Collects and saves a treatment record for one patient, who arrives as a parcelable intent extra,
 * and can also reopen an existing record for editing. `init` wires the project, doctor and
 * start-time pickers and embeds `CureStageFragment`. It fills the header and the shared `request`
 * from the intent, loads the stored detail when the record id is positive, and applies a default
 * doctor. Saving starts when the fragment calls `submitClick`. The activity validates the form,
 * then uploads four image groups one after another, each step starting from the previous success
 * callback. Each upload writes the returned keys back into the stage images, and `finalCommit`
 * posts `request` with all stages attached.
 */
package com.pelvomex.dentist.ui.curerecord

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import android.widget.EditText
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.Observer

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.entity.AddTreatmentRequest
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Stage
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.SelectLabelsActivity
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey

import java.util.Date

import kotterknife.bindView

/**
 * Implements `CureStageFragment.OnSubmitClick`, so the embedded fragment's submit action drives
 * `saveCureRecord` through `submitClick`.
 */
class AddCureRecordActivity : BaseActivity(), CureStageFragment.OnSubmitClick {
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)
    private val header: RoundImageView by bindView(R.id.header)
    private val name: TextView by bindView(R.id.name)
    private val sex: TextView by bindView(R.id.sex)
    private val itemProject: MultiInputItem by bindView(R.id.item_project)
    private val itemDoctor: MultiInputItem by bindView(R.id.item_doctor)
    private val itemClinic: MultiInputItem by bindView(R.id.item_clinic)
    val itemStarts: MultiInputItem by bindView(R.id.item_starts)
    private val etPatientRemark: EditText by bindView(R.id.et_patient_remark)
    private val radioGroupStage: RadioGroup by bindView(R.id.radio_group_stage)
    private lateinit var cureStageFragment: CureStageFragment
    /**
     * Stage index from 1 to 4 chosen by the radio group. It is passed to the fragment's
     * `setActivityResult`, while `changeStageUI` receives the same choice minus one.
     */
    private var stagePos = 1
    /**
     * Saving is refused while this is null. It is set by the logged-in staff default, by the
     * loaded detail, or by the doctor-list result.
     */
    private var mainDoctor: Doctor? = null
    /**
     * True when the project name contains "正畸" or "矫正"; recomputed in `updateStageTemplate` and
     * handed to the fragment's `addTemplate`.
     */
    private var isMalformed = false

    /**
     * Built up across `init`, the pickers, `onActivityResult` and the upload callbacks, and sent
     * only in `finalCommit`.
     */
    var request = AddTreatmentRequest()
    /**
     * Replaced in `showPatientInfo` by the patient taken from the intent; the empty instance only
     * bridges the first `setPatientInfo` call.
     */
    private var mPatient = CariesPatient()

    private fun observeData() {
        // The observer is bound to this activity's lifecycle. Each `TagBean` on the "tag_info"
        // channel sets the project text and ids, then rebuilds the stage template.
        LiveEventBus.get("tag_info", TagBean::class.java).observe(this, object : Observer<TagBean> {
            override fun onChanged(bean: TagBean) {
                itemProject.text = bean.name
                request.treatmentProjectName = bean.name
                request.treatmentProjectId = bean.objectId
                // Must follow the `itemProject.text` assignment, because `updateStageTemplate`
                // reads the project name back from that view.
                updateStageTemplate()
            }
        })
    }

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)

        observeData()

        setClickListener(itemProject) {
            SelectLabelsActivity.start(mContext, 1, "选择治疗项目")
        }
        itemProject.setRightIcon(R.drawable.ic_arrow_right)

        setClickListener(itemDoctor) {
            // The request code 1111 is the one `onActivityResult` checks before reading
            // "selectDoctors".
            NewDoctorListActivity.start(this, "主治医师", "2,9", false, 1111)
        }
        itemDoctor.setRightIcon(R.drawable.ic_arrow_right)

        val hospital = OwnApplication.getInstance().user_2.hospital
        itemClinic.text = hospital.showName

        itemStarts.setRightIcon(R.drawable.ic_arrow_right)
        // The view shows one time format while `request.createTime` stores another; the picker and
        // `updateData` keep both in step.
        itemStarts.text = TimeUtil.getYMDHMS3(Date().time)
        request.createTime = TimeUtil.getYMDHMS(Date().time)
        setClickListener(itemStarts) {
            SoftKeyboardUtil.hideKeyboard(this)
            TimePickUtil.pickTime(mContext, object : TimePickUtil.PickerCallback {
                override fun pickerResult(date: Date?) {
                    itemStarts.text = date?.time?.let { TimeUtil.getYMDHMS3(it) }
                    request.createTime = TimeUtil.getYMDHMS(date!!.time)
                }
            })
        }


        // Reuses a fragment the FragmentManager already restored into the container, creating a
        // new one only when none exists. This avoids stacking duplicates after recreation.
        cureStageFragment = supportFragmentManager.findFragmentById(R.id.layout_cure_stage) as? CureStageFragment
            ?: CureStageFragment.newInstance(true, false)
        cureStageFragment.setCallback(this)
        cureStageFragment.setPatientInfo(mPatient)
        cureStageFragment.setBaseActivity(this)
        // Adds the fragment only when it is not attached yet; a restored instance is already
        // added.
        if (!cureStageFragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.layout_cure_stage, cureStageFragment).commit()

        // Each radio id maps to a 1-based `stagePos` and a 0-based fragment index. For example,
        // radio3 gives `stagePos` 3 and `changeStageUI(2)`.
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

        // Must run before the id check below, because `showPatientInfo` is what copies the record
        // id from the intent into `request.id`.
        showPatientInfo()
        // A positive id means edit mode: the stored record is fetched and shown before any changes
        // are made.
        if (request.id > 0) {
            showProgress("正在获取详情···")
            KotlinNetApi.getTreatmentDetail(request.id)
                .subscribe(object : BaseSubscriber<CureRecordDetail>() {
                    override fun onError(ex: ApiException?) {
                        hideProgress()
                        showToast("获取详情失败")
                        // The screen closes on failure, so a record that cannot load is never
                        // edited blank.
                        finish()
                    }

                    override fun onNext(detail: CureRecordDetail) {
                        hideProgress()
                        // Set before `updateData`, which reads `mainDoctor` for the doctor label
                        // and `request.doctorId`.
                        mainDoctor = Doctor().apply {
                            name = detail.doctorName
                            objectId = detail.doctorId
                        }
                        updateData(detail)
                    }

                })
        }
        // Runs synchronously, before the detail request answers. In edit mode the doctor from the
        // detail therefore replaces this default once `onNext` fires.
        initDefaultData()
    }

    /**
     * 默认数据 - 主治医生
     */
    private fun initDefaultData() {
        val user = OwnApplication.getInstance().user_2;
        // Only users whose identity reports `isDoctor` and who have a hospitalStaff entry get
        // themselves preset as treating doctor.
        if (user?.userIdentity != null && user.userIdentity.isDoctor) {
            val hospitalStaff = OwnApplication.getInstance().user_2.hospitalStaff;
            if (hospitalStaff != null) {
                mainDoctor = Doctor().apply {
                    name = hospitalStaff.name
                    objectId = hospitalStaff.objectId.toLong()
                }
                itemDoctor.text = mainDoctor?.name
                request.doctorId = mainDoctor?.objectId!!
            }
        }
    }

    private fun updateData(detail: CureRecordDetail?) {
        detail?.apply {
            etPatientRemark.setText(mainAppeal)
            itemProject.text = treatmentProjectName
            // In edit mode the project is locked: the item is disabled and `setRightIcon(0)` drops
            // the arrow.
            itemProject.isEnabled = false
            itemProject.setRightIcon(0)
            itemDoctor.text = mainDoctor?.name.toString()
            updateStageTemplate()
            itemStarts.text = TimeUtil.getYMDHMS3(detail.createTime)
            request.createTime = TimeUtil.getYMDHMS(detail.createTime)
            cureStageFragment.setData(this)
            // Age under 15 selects group 1, otherwise group 2. For example, age 14 gives 1 and age
            // 15 gives 2.
            cureStageFragment.setAgeGroup(if (detail.patient.age < 15) 1 else 2)

            request.treatmentProjectName = treatmentProjectName
            request.treatmentProjectId = treatmentProjectId
            request.doctorId = mainDoctor?.objectId
        }
    }

    /**
     * 跳转回调
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result goes to the fragment first with the current `stagePos`, so stage-related
        // picks land in the selected stage. Only the 1111 doctor result is handled here.
        cureStageFragment.setActivityResult(requestCode, resultCode, data, stagePos)

        if (requestCode == 1111 && resultCode == Activity.RESULT_OK && data != null) {
            val selectDoctors = data.getParcelableArrayListExtra<Doctor>("selectDoctors")
            if (!selectDoctors.isNullOrEmpty()) {
                // Only the first selected doctor is used as the treating doctor.
                mainDoctor = selectDoctors[0]
                itemDoctor.text = mainDoctor?.name
                request.doctorId = mainDoctor?.objectId!!
            }
        }

    }


    private fun showPatientInfo() {
        // Missing "businessCenterId" or "objectId" extras fall back to 0. An id of 0 marks a new
        // record.
        val businessCenterId = intent.getLongExtra("businessCenterId", 0L)
        val recordId = intent.getLongExtra("objectId", 0L)
        // The "object" extra is required and must be a `CariesPatient`.
        val parcelableExtra: Parcelable = intent.getParcelableExtra("object")!!
        mPatient = parcelableExtra as CariesPatient
        cureStageFragment.setAgeGroup(if (mPatient.age < 15) 1 else 2)
        cureStageFragment.setPatientInfo(mPatient)

        request.businessCenterId = businessCenterId
        request.id = recordId

        GlideUtil.loadCircleUrl(mContext, mPatient.headerImage, header, R.drawable.ic_header_default_boy)
        name.text = mPatient.name
        sex.text = "${SexUtil.getSex(mPatient.sex)}/${mPatient.age}岁"

        request.patientId = mPatient.objectId
        request.age = mPatient.age
        request.sex = mPatient.sex
        request.patientName = mPatient.name

        // Replaces the fixed title from `getTitleText` with the edit or create wording, based on
        // the id.
        titleView.text = if (request.id > 0) "编辑电子病历" else "新建电子病历"
    }

    /**
     * 更新模板
     */
    private fun updateStageTemplate() {
        // For example, a project named "牙齿矫正" contains "矫正", so `isMalformed` becomes true and the
        // fragment gets that template.
        val projectName = itemProject.text
        val project1 = projectName.contains("正畸")
        val project2 = projectName.contains("矫正")
        isMalformed = project1 || project2
        cureStageFragment.addTemplate(isMalformed, true)
    }

    /**
     * 保存修改病历
     */
    private fun saveCureRecord() {

        // Checks run in order: project, doctor, complaint. The first failure shows a toast and
        // returns before any progress dialog or upload starts.
        if (request.treatmentProjectName.isEmpty()) {
            showToast("请选择治疗项目")
            return
        }

        if (mainDoctor == null) {
            showToast("请选择治疗医师")
            return
        }

        val patientAppeal = etPatientRemark.text.toString().trim()
        if (patientAppeal.isEmpty()) {
            showToast("请填写病患主诉内容")
            return
        }
        showProgress(null)

        request.mainAppeal = patientAppeal
        request.report = cureStageFragment.getSumReport()
        request.doctorAdvice = cureStageFragment.getDoctorAdviceIds()

        // Stages 1 and 3 come back as single `Stage` objects, while 2 and 4 come back as lists of
        // stages.
        val stageBefore = cureStageFragment.getStageData(1)
        val stageMiddle = cureStageFragment.getStages(2)
        val stageAfter = cureStageFragment.getStageData(3)
        val stageCompare = cureStageFragment.getStages(4)

        // Each list flattens image URLs stage by stage, image by image. The upload callbacks rely
        // on this order to map returned keys back to the same images.
        val beforeList = ArrayList<String>()
        val middleList = ArrayList<String>()
        val afterList = ArrayList<String>()
        val compareList = ArrayList<String>()

        for (image in stageBefore.images) {
            beforeList.add(image.url)
        }

        for (stage in stageMiddle) {
            for (image in stage.images) {
                middleList.add(image.url)
            }
        }

        for (image in stageAfter.images) {
            afterList.add(image.url)
        }

        for (stage in stageCompare) {
            for (image in stage.images) {
                compareList.add(image.url)
            }
        }

        // The chain runs before, then middle, then after, then compare, then `finalCommit`. Each
        // step starts only from the previous `onSuccess`, so any `onFail` hides progress and stops
        // the whole save without sending `request`.
        OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(beforeList, object : OSSUploadCallback {
            override fun onSuccess(keyList: List<String>?, ossImgKeys: List<OssImgKey>?) {
                // Keys are written back only when their count equals the image count; otherwise
                // the URLs stay as they were and the chain still continues.
                if (keyList != null && keyList.size == stageBefore.images.size) {
                    var p = 0
                    for (key in keyList) {
                        stageBefore.images[p++].url = key
                    }
                }
                // The helper functions below are members of this anonymous callback object, which
                // lets each `onSuccess` call the next step directly.
                uploadMiddleImages()
            }

            override fun onFail(error: String?) {
                hideProgress()
            }

            override fun onProgress(percentMessage: String?, percent: Int) {
                // Each stage prefixes the uploader's progress message, so the dialog shows which
                // group is uploading.
                showProgress("治疗前${percentMessage}")
            }

            fun uploadAfterImages() {
                OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(afterList, object : OSSUploadCallback {
                    override fun onSuccess(keyList: List<String>?, ossImgKeys: List<OssImgKey>?) {
                        if (keyList != null && keyList.size == stageAfter.images.size) {
                            var p = 0
                            for (key in keyList) {
                                stageAfter.images[p++].url = key
                            }
                        }
                        uploadCompareImages()
                    }

                    override fun onFail(error: String?) {
                        hideProgress()
                    }

                    override fun onProgress(percentMessage: String?, percent: Int) {
                        showProgress("治疗后${percentMessage}")
                    }
                })
            }

            private fun uploadMiddleImages() {
                OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(middleList, object : OSSUploadCallback {
                    override fun onSuccess(keyList: List<String>?, ossImgKeys: List<OssImgKey>?) {
                        // Matches by index instead of list position. A running `position` walks
                        // the images in flattened order and takes the key whose `index` equals it.
                        // For example, stages holding 2 and 1 images with keys indexed 0, 1 and 2
                        // receive them in that order.
                        if (ossImgKeys != null) {
                            var position = 0
                            for (stage in stageMiddle) {
                                for (image in stage.images) {
                                    for (ossImgKey in ossImgKeys) {
                                        if (position == ossImgKey.index) {
                                            image.url = ossImgKey.imgKey
                                            position++
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        // The after-stage upload starts only after the middle-stage keys are
                        // applied.
                        uploadAfterImages()
                    }

                    override fun onFail(error: String?) {
                        hideProgress()
                    }

                    override fun onProgress(percentMessage: String?, percent: Int) {
                        showProgress("治疗中${percentMessage}")
                    }
                })
            }

            fun uploadCompareImages() {
                OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(compareList, object : OSSUploadCallback {
                    override fun onSuccess(keyList: List<String>?, ossImgKeys: List<OssImgKey>?) {
                        // Uses the same index matching as the middle stages, walking all compare
                        // stages in flattened order.
                        if (ossImgKeys != null) {
                            var position = 0
                            for (stage in stageCompare) {
                                for (image in stage.images) {
                                    for (ossImgKey in ossImgKeys) {
                                        if (position == ossImgKey.index) {
                                            image.url = ossImgKey.imgKey
                                            position++
                                            break
                                        }
                                    }
                                }
                            }
                        }
                        finalCommit()
                    }

                    override fun onFail(error: String?) {
                        hideProgress()
                    }

                    override fun onProgress(percentMessage: String?, percent: Int) {
                        showProgress("治疗对比${percentMessage}")
                    }
                })
            }

            // Stages are sent in the order before, middle list, after, compare list, each already
            // carrying its uploaded keys.
            fun finalCommit() {
                showProgress("提交数据")
                val list = ArrayList<Stage>()
                list.add(stageBefore)
                list.addAll(stageMiddle)
                list.add(stageAfter)
                list.addAll(stageCompare)
                request.stage = list
                KotlinNetApi.addTreatmentRecord(request)
                    .subscribe(object : BaseSubscriber<String?>() {
                        // An error only hides progress and leaves the screen open, so the form can
                        // be submitted again.
                        override fun onError(ex: ApiException?) {
                            hideProgress()
                        }

                        override fun onNext(file: String?) {
                            hideProgress()
                            showToast("成功")
                            // Closes the screen only after the server accepts the record.
                            finish()
                        }
                    })
            }
        })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_add_cure_record
    }

    override fun getTitleText(): String {
        return "编辑电子病历"
    }


    override fun submitClick(newAdd: Boolean) {
        // A call with `newAdd` false does nothing here; only true starts the validation and upload
        // chain.
        if (newAdd) saveCureRecord()
    }

}
