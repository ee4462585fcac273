/*
 * Builds an emergency consultation request from a form and publishes it. The shared reqParams
 * object is filled in stages: the address picker sets the region, the image upload callback sets
 * the images, and commitData adds the remaining form fields before calling KotlinNetApi.publish.
 * The chosen patient, the consultation source, and the selected tag and clinic labels arrive as
 * LiveEventBus events from other screens. A successful publish opens PublishConsultSuccessActivity
 * and closes this screen.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.content.Intent
import android.view.View
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityPublishEmergencyConsultBinding
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.MultiSelectLabelsActivity
import com.pelvomex.dentist.utils.AddressPickUtilForClinic
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.moduleshop.entity.ProvinceBean

class PublishEmergencyConsultActivity : BaseBindingActivity<ActivityPublishEmergencyConsultBinding>() {

    /**
     * Patient id, where 0 means none is chosen; it is set by the "integer" bus event or by picking
     * a patient in userListView.
     */
    var virtualUserId: Long = 0
    val reqParams = ReqPublishConsult()
    /**
     * Starts as "GENERAL_CONSULTATION", can be replaced by the "string" bus event, and is copied
     * into reqParams.resource only when commitData runs.
     */
    private var mConsultResource = "GENERAL_CONSULTATION"

    override fun getTitleText() = "急诊发布信息档案"

    override fun init() {
        initUI()
        observeData()
        // The desired-clinic row is hidden in the CLINIC build.
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            binding.layoutDesireClinic.visibility = View.GONE
        }
        titleRight1.text = "咨询"
        titleRight1.setClickListener {
            onBackPressed()
        }
        // The check runs 200 ms after init, so an id delivered through the "integer" event by then
        // hides the patient list. Otherwise the list is shown, and a selection stores its
        // objectId.
        titleRight1.postDelayed({
            if (virtualUserId > 0) {
                binding.userListView.visibility = View.GONE
            } else {
                binding.userListView.setPatientCheckedListener(this, { patient ->
                    virtualUserId = patient.objectId!!
                }, 0, false, null)
            }

        }, 200L)

        // When there are images, they are uploaded before publishing: each returned OSS key
        // becomes a KtImage of type "OTHER", then commitData runs. A failed upload only shows a
        // toast, so nothing is published. With no images, commitData runs at once, leaving
        // reqParams.images as it was.
        binding.btnPublish.setClickListener {
            val files = binding.gridToothImg.picUtil.imagesPath
            if (files.isNotEmpty()) {
                OSSUploader.get(OSSUploader.TYPE.COMMON).uploadFiles(files,
                    object : OSSUploadCallback {
                        override fun onProgress(percentMessage: String?, percent: Int) {
                        }

                        override fun onSuccess(keyList: List<String>, ossImgKeys: List<OssImgKey>?) {
                            val pics = mutableListOf<KtImage>()
                            for (key in keyList) {
                                pics.add(KtImage(imageType = "OTHER", url = key))
                            }
                            reqParams.images = pics
                            commitData()
                        }

                        override fun onFail(error: String?) {
                            showToast(error ?: "图片上传失败")
                        }
                    })
            } else {
                commitData()
            }
        }
        binding.tvNeeds.setClickListener {
            gotoActivity(MultiSelectLabelsActivity::class.java, null)
        }

        binding.tvDesiredClinic.setClickListener {
            MultiSelectClinicActivity.start(mContext, 3)
        }

        // The grid takes the patient id as it stands when init runs.
        binding.gridToothImg
            .setBaseActivity(this)
            .setMaxCount(9)
            .setEditMode(true)
            .setPatientInfo(virtualUserId.toString(), virtualUserId)
            .create()

        ap = AddressPickUtilForClinic(mContext).apply {
            addOnPickerResult(object : AddressPickUtilForClinic.OnPickerResult {
                override fun onResult(
                    province: ProvinceBean?,
                    city: ProvinceBean?,
                    zone: ProvinceBean?
                ) {
                    // Each non-null level overwrites regionId and regionPath, so the deepest
                    // chosen level wins. For example, province "A", city "B" and zone null give
                    // the address "A-B" with the city's id and path.
                    val builder = StringBuilder()
                    province?.apply {
                        builder.append(name)
                        reqParams.regionId = objectId
                        reqParams.regionPath = path
                    }
                    city?.apply {
                        builder.append("-")
                        builder.append(name)
                        reqParams.regionId = objectId
                        reqParams.regionPath = path
                    }
                    zone?.apply {
                        builder.append("-")
                        builder.append(name)
                        reqParams.regionId = objectId
                        reqParams.regionPath = path
                    }
                    reqParams.address = builder.toString()
                    binding.include1.tvConsultContent.text = builder.toString()
                }

            })
        }

        binding.include1.tvConsultContent.setClickListener {
            ap?.showPicker()
        }
    }

    private fun initUI() {
        binding.include1.tvConsultTitle.text = "所在地区"
        binding.include1.tvConsultContent.hint = "省市区县、乡镇等"
    }

    /**
     * Shows progress, copies the current form values into reqParams, and publishes. On success it
     * opens the success screen and finishes this one; on error it only hides the progress.
     */
    fun commitData() {
        showProgress(null)
        reqParams.remark = binding.etRemark.text.toString().trim()
        reqParams.resource = mConsultResource
        reqParams.videoChat = binding.ckBoxAgreeVideoCall.isChecked
        reqParams.patientId = virtualUserId
        reqParams.tagList = binding.labelsNeeds.getLabels()
        reqParams.hospitalList = binding.labelsDesiredClinic.getLabels()
        KotlinNetApi.publish(reqParams).subscribe(object : BaseSubscriber<ReqPublishConsult>() {
            override fun onNext(t: ReqPublishConsult) {
                hideProgress()
                gotoActivity(PublishConsultSuccessActivity::class.java, null)
                finish()
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }


    /**
     * Created in init, so the picker click uses a safe call.
     */
    private var ap: AddressPickUtilForClinic? = null

    /**
     * Forwards results to the image grid so it receives images picked in other activities.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        binding.gridToothImg.onActivityResult(requestCode, resultCode, data)
    }

    fun observeData() {
        // Observers are tied to this activity's lifecycle.
        LiveEventBus.get("integer", Long::class.java).observe(this) {
            virtualUserId = it
        }

        LiveEventBus.get("string", String::class.java).observe(this) {
            mConsultResource = it
        }
        // The payload is cast to ArrayList<TagBean>, and each label shows the tag's name.
        LiveEventBus.get<Any>("tag_info").observe(this) { tags ->
            tags as ArrayList<TagBean>
            binding.labelsNeeds.setLabels(
                tags
            ) { _, _, data -> data.name }
        }
        // Each selected clinic is turned into a Hospital with hospitalId taken from objectId and
        // hospitalName from name. An empty selection leaves the existing labels unchanged.
        LiveEventBus.get<Any>("check_clinic").observe(this) { clinics ->
            clinics as ArrayList<Hospital>
            val list = mutableListOf<Hospital>()
            for (data in clinics) {
                val c = Hospital()
                c.hospitalId = data.objectId
                c.hospitalName = data.name
                list.add(c)
            }
            if (list.isNotEmpty()){
                binding.labelsDesiredClinic.setLabels(
                    list
                ) { _, _, data -> data.hospitalName }
            }
        }
    }

}
