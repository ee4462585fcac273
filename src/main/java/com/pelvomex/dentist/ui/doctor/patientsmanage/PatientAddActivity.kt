/*
 * Shows a patient profile form that either creates a new patient or views and then edits an
 * existing one. A positive patient id in the launch intent starts read-only and loads details
 * through PatientManageViewModel; otherwise the form opens editable. Staff and organization come
 * back from picker screens through onActivityResult by request code. History and allergen labels
 * arrive through LiveEventBus events. Saving validates the fields and packs them into an ArrayMap
 * for the view model, and its updatePatient result either closes the screen or, for fromType 2,
 * opens KMJAddTrainingActivity for the saved patient.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.app.Activity
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityPatientAddBinding
import com.pelvomex.dentist.entity.DictionaryBean
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.DictionaryApi
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.dentist.ui.digitalcheck.SelectCompanyListActivity
import com.pelvomex.dentist.ui.doctor.DictionarySelectActivity
import com.pelvomex.dentist.ui.kmj.doctor.KMJAddTrainingActivity
import com.pelvomex.dentist.viewmodels.PatientManageViewModel
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import java.util.Date

class PatientAddActivity : BaseBindingActivity<ActivityPatientAddBinding>() {

    /**
     * Null or non-positive means a new patient. It is set from the "objectId" extra and replaced
     * by the id of a loaded patient, and only a positive value is sent as "id" on save.
     */
    private var patientId: Long? = null

    //患者来源
    var mPatientSource: DictionaryBean? = null

    /**
     * The value 2 makes a successful save open KMJAddTrainingActivity with the saved patient's
     * name and id; any other value shows a toast and finishes.
     */
    private var fromType = 1

    companion object {
        /**
         * "objectId" is put only for a non-null id, so a create launch carries no id extra;
         * "fromType" is always put, defaulting to 0 here.
         */
        @JvmStatic
        fun start(context: Context, patientId: Long? = null, fromType: Int = 0) {
            val intent = Intent(context, PatientAddActivity::class.java)
            if (patientId != null) {
                intent.putExtra("objectId", patientId)
            }
            intent.putExtra("fromType", fromType)
            context.startActivity(intent)
        }
    }

    private lateinit var mViewModel: PatientManageViewModel

    /**
     * Every picker click handler checks this flag, so in view mode taps on those rows do nothing;
     * setEditMode is the only place besides init that changes it.
     */
    private var editMode = true

    /**
     * A save is refused unless this doctor's objectId is positive; it is prefilled for doctor
     * users by setDefaultMainDoctor.
     */
    private var mainDoctor = Doctor()

    /**
     * The nurse and adviser ids are sent only when positive, so an untouched holder with objectId
     * 0 is simply left out of the request.
     */
    private var assistNurse = Doctor()

    private var adviser = Doctor()

    /**
     * Unlike the staff holders, its name and objectId are always put into the save map.
     */
    private var organization = Organization()


    /**
     * Order matters: listeners are wired first, then setEditMode applies the mode, observers are
     * registered before getPatientDetail requests data, and the default doctor is set last.
     */
    override fun init() {
        mViewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)
        if (intent.hasExtra("objectId")) {
            patientId = intent.getLongExtra("objectId", 0L)
        }
        // The fallback of 1 applies only when the activity is started without start(), since
        // start() always writes the extra.
        fromType = intent.getIntExtra("fromType", 1)
        // Example: objectId 42 gives view mode and a detail load, while an explicit 0 leaves
        // editMode true and skips loading, so the form behaves like creation.
        if (patientId != null && patientId!! > 0L) {
            editMode = false
        }
        binding.labelsMouthHistory.setTitle("口腔治疗史", 0, 0)
        binding.labelsMouthHistory.labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg_blue_dark)

        binding.labelsOtherHistory.setTitle("其他治疗史", 0, 0)
        binding.labelsOtherHistory.labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg_yellow)

        binding.labelsAllergen.setTitle("过敏源", 0, 0)
        binding.labelsAllergen.labelsView.setLabelBackgroundResource(R.drawable.shape_label_bg_red)
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        // The button text marks the mode: "修改" means view mode, so a tap switches to editing; any
        // other text means a save attempt.
        titleRight1.setClickListener {
            if (titleRight1.text == "修改") {
                setEditMode(true)
                titleRight1.text = "确认保存"
            } else {
                onSaveModifyClick()
            }
        }
        // The picked date is shown as year-month-day text, and that displayed text is what
        // onSaveModifyClick sends as birthDate.
        binding.itemBirthday.setClickListener {
            if (editMode) {
                SoftKeyboardUtil.hideKeyboard(this@PatientAddActivity)
                TimePickUtil.pickBirthDate(mContext, object : TimePickUtil.PickerCallback {
                    override fun pickerResult(date: Date?) {
                        date?.run {
                            binding.itemBirthday.setText(TimeUtil.getYMD(date.time))
                        }
                    }
                })
            }
        }
        // The request codes 1111, 1112 and 1119 must match the branches in onActivityResult that
        // read the returned "selectDoctors" list.
        binding.itemDoctor.setClickListener {
            if (editMode) {
                //医生列表
                NewDoctorListActivity.start(this, "主治医师", "2,9", false, 1111)
            }
        }
        binding.itemNurse.setClickListener {
            if (editMode) {
                NewDoctorListActivity.start(
                    this,
                    "辅助护士",
                    "请输入姓名查询",
                    "3",
                    false,
                    1112
                )
            }
        }
        binding.itemCounselor.setClickListener {
            if (editMode) {
                NewDoctorListActivity.start(this, "销售顾问", "7", false, 1119)
            }
        }
        // The source list is fetched again on every tap. The dialog index selects from content, so
        // tList must keep the same order as content for the label and mPatientSource to agree.
        binding.itemResource.setClickListener {
            if (editMode) {
                showProgress(null)
                DictionaryApi.getDicByKinds("patientSource")
                    .compose(RxScheduler.io_main())
                    .subscribe(object : BaseSubscriber<BasePageEntity<DictionaryBean>>() {
                        override fun onError(ex: ApiException) {
                            hideProgress()
                        }

                        override fun onNext(t: BasePageEntity<DictionaryBean>?) {
                            hideProgress()
                            t?.run {
                                var tList = ArrayList<String>()
                                for (bean in content) {
                                    tList.add(bean.detail)
                                }
                                MDDialog.get(this@PatientAddActivity)
                                    .items(tList, DialogInterface.OnClickListener { _, which ->
                                        binding.itemResource.setText(tList[which])
                                        mPatientSource = content[which]
                                    })
                                    .build()
                            }
                        }
                    })

            }
        }
        // Request code 1113 is handled in onActivityResult, which reads an Organization from the
        // "object" extra.
        binding.itemOrganization.setClickListener {
            if (editMode) {
                startActivityForResult(
                    Intent(
                        mContext,
                        SelectCompanyListActivity::class.java
                    ), 1113
                )
            }
        }
        // Only the first three picker columns are enabled, and the result is formatted with
        // getYMD, so only a date is kept; cancel does nothing.
        binding.itemFirstCureDate.setClickListener {
            if (editMode) {
                SoftKeyboardUtil.hideKeyboard(this@PatientAddActivity)
                TimePickerBuilder(
                    mContext,
                    object : OnTimeSelectListener {
                        override fun onTimeSelect(date: Date, v: View?) {
                            binding.itemFirstCureDate.setText(
                                TimeUtil.getYMD(date.time)
                            )
                        }
                    }
                )
                    .setTitleText("选择日期")
                    .setCancelText("取消")
                    .setType(booleanArrayOf(true, true, true, false, false, false))
                    .addOnCancelClickListener(View.OnClickListener { })
                    .build().show()
            }
        }

        // DictionarySelectActivity does not return through onActivityResult; its choices reach the
        // label views through the LiveEventBus observers set up in observeData.
        binding.labelsMouthHistory.setClickListener {
            if (editMode) {
                DictionarySelectActivity.start(mContext, "口腔治疗史")
            }
        }

        binding.labelsOtherHistory.setClickListener {
            if (editMode) {
                DictionarySelectActivity.start(mContext, "其他治疗史")
            }
        }

        binding.labelsAllergen.setClickListener {
            if (editMode) {
                DictionarySelectActivity.start(mContext, "过敏源")
            }
        }
        setEditMode(editMode)
        observeData()
        getPatientDetail()

        setDefaultMainDoctor()
    }

    /**
     * The main doctor is prefilled only when the signed-in user is a doctor with a hospitalStaff
     * record; the staff objectId is converted to Long to fit Doctor.objectId.
     */
    private fun setDefaultMainDoctor() {
        var userInfo = OwnApplication.getInstance().user_2

        var hospitalStaff = userInfo.hospitalStaff
        if (userInfo.userIdentity.isDoctor && hospitalStaff != null) {
            mainDoctor.name = hospitalStaff.name
            mainDoctor.objectId = hospitalStaff.objectId.toLong()
            binding.itemDoctor.setText(mainDoctor.name)
        }
    }

    /**
     * 获取患者详情
     */
    private fun getPatientDetail() {
        // Uses the same positive-id rule as init, so a detail request is made only in view mode.
        if (patientId != null && patientId!! > 0L) {
            mViewModel.getPatientDetail(patientId!!)
        }
    }

    /**
     * Only RESULT_OK results are handled. In each staff branch the first entry of "selectDoctors"
     * wins, an empty list keeps the previous choice, and the non-null assertion throws if data
     * arrives without that extra.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1112 -> {
                    //选中辅助护士
                    data?.run {
                        val selectList: ArrayList<Doctor> =
                            getParcelableArrayListExtra<Doctor>("selectDoctors")!!
                        if (selectList.isNotEmpty()) {
                            assistNurse = selectList[0]
                            binding.itemNurse.setText(assistNurse.name)
                        }
                    }
                }
                1111 -> {
                    //选中主治医师
                    data?.run {
                        val selectList: ArrayList<Doctor> =
                            getParcelableArrayListExtra<Doctor>("selectDoctors")!!
                        if (selectList.isNotEmpty()) {
                            mainDoctor = selectList[0]
                            binding.itemDoctor.setText(mainDoctor.name)
                        }
                    }
                }
                1119 -> {
                    //选中销售顾问
                    data?.run {
                        val selectList: ArrayList<Doctor> =
                            getParcelableArrayListExtra<Doctor>("selectDoctors")!!
                        if (selectList.isNotEmpty()) {
                            adviser = selectList[0]
                            binding.itemCounselor.setText(adviser.name)
                        }
                    }
                }
                1113 -> {
                    data?.run {
                        var org: Organization? =
                            getParcelableExtra<Organization>("object")
                        // A null organization leaves the earlier choice and label unchanged.
                        org?.run {
                            organization = org
                            binding.itemOrganization.setText(organization.name)
                        }

                    }
                }
            }
        }
    }


    /**
     * The event keys must match the ones used by the senders; each payload is cast to
     * ArrayList<String>, and the labels replace whatever was shown before.
     */
    private fun observeData() {
        LiveEventBus.get<Any>("historyOfMouthDiseases").observe(this, Observer {
            it?.run {
                binding.labelsMouthHistory.labelsView.setLabels(it as ArrayList<String>)
            }
        })

        LiveEventBus.get<Any>("historyOfOTHERDiseases").observe(this, Observer {
            it?.run {
                binding.labelsOtherHistory.labelsView.setLabels(it as ArrayList<String>)
            }
        })

        LiveEventBus.get<Any>("allergicSource").observe(this, Observer {
            it?.run {
                binding.labelsAllergen.labelsView.setLabels(it as ArrayList<String>)
            }
        })

        // For fromType 2 the returned patient must have a non-null name and objectId, or the
        // non-null assertions throw before finish runs.
        mViewModel.updatePatient.observe(this, Observer {
            if (fromType == 2) {
                KMJAddTrainingActivity.start(mContext, it.name!!, it.objectId!!)
                finish()
            } else {
                showToast("操作成功")
                finish()
            }
        })

        mViewModel.patientDetail.observe(this, Observer {
            updateUIData(it)
        })

        mViewModel.progressLiveData.observe(this, Observer {
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })

        mViewModel.exceptionLiveData.observe(this, Observer {
            showToast(it.message)
        })
    }

    /**
     * 更新界面展示
     */
    private fun updateUIData(patient: Patient?) {
        // The holder fields are filled before the views, so the rows show the merged state. A
        // loaded doctor replaces the default doctor from setDefaultMainDoctor, and the
        // organization is replaced only when both its name and id are present.
        patient?.run {
            objectId?.run {
                patientId = objectId
            }
            patient.doctor?.run {
                mainDoctor = patient.doctor!!
            }
            assistNurse.name = patient.nurseName
            assistNurse.objectId = patient.nurseId
            adviser.objectId = patient.salesId
            adviser.name = patient.salesName

            mPatientSource = patient.patientSourceDic
            var orgName = patient.organizationName
            var orgId = patient.organizationId
            if (orgName != null && orgId != null) {
                organization = Organization(orgName, orgId)
            }

            binding.itemName.text = patient.name
            binding.itemMobile.text = patient.mobile
            binding.itemBirthday.text = patient.birthDayStr
            binding.itemGender.setGender(patient.sex)
            binding.itemDoctor.text = mainDoctor.name
            binding.itemNurse.text = assistNurse.name
            binding.itemCounselor.text = adviser.name
            binding.itemResource.text = patient.patientSourceDic?.detail
            binding.itemOrganization.text = organization.name
            binding.itemAddress.text = patient.address

            // First clinical time is formatted with getYMD only when present; otherwise the row
            // keeps its previous text.
            patient.firstClinicalTime?.run {
                binding.itemFirstCureDate.text = TimeUtil.getYMD(patient.firstClinicalTime!!)
            }

            binding.itemReferer.text = patient.referrer
            if (patient.pregnancy) {
                binding.itemPregnancy.checkChild1()
            } else {
                binding.itemPregnancy.checkChild2()
            }
            if (patient.gestation) {
                binding.itemGestation.checkChild1()
            } else {
                binding.itemGestation.checkChild2()
            }
            // Stored histories are comma-joined strings, the reverse of joinToString in
            // onSaveModifyClick. Example: "a,,b," splits into a, empty, b, empty and filters to
            // [a, b], while a string of only commas leaves the current labels untouched.
            if (!patient.historyOfOralDiseases.isNullOrEmpty()) {
                var list = patient.historyOfOralDiseases
                    ?.split(",")?.filter {
                        it.isNotEmpty()
                    }
                if (!list.isNullOrEmpty()) {
                    binding.labelsMouthHistory.labelsView.setLabels(list)
                }
            }
            if (!patient.historyOfDisease.isNullOrEmpty()) {
                var list = patient.historyOfDisease
                    ?.split(",")?.filter {
                        it.isNotEmpty()
                    }
                if (!list.isNullOrEmpty()) {
                    binding.labelsOtherHistory.labelsView.setLabels(list)
                }
            }
            if (!patient.allergicSource.isNullOrEmpty()) {
                var list = patient.allergicSource
                    ?.split(",")?.filter {
                        it.isNotEmpty()
                    }
                if (!list.isNullOrEmpty()) {
                    binding.labelsAllergen.labelsView.setLabels(list)
                }
            }
        }
    }

    /**
     * The checks run in order (name, mobile, birthday, main doctor), and the first failure shows a
     * toast and returns before the progress indicator appears. The mobile check rejects only an
     * empty field.
     */
    private fun onSaveModifyClick() {

        var name = binding.itemName.text
        if (name.isNullOrEmpty()) {
            showToast("请输入患者姓名")
            return
        }
        var mobile = binding.itemMobile.text
        if (mobile.isNullOrEmpty()) {
            showToast("请输入11位手机号码")
            return
        }
        var birthday = binding.itemBirthday.text
        if (birthday.isNullOrEmpty()) {
            showToast("请选择出生日期")
            return
        }

        var gender = binding.itemGender.gender

        //主治医师
        if (mainDoctor.objectId <= 0) {
            showToast("请选择主治医师")
            return
        }
        //辅助护士ID
        var nurseId = assistNurse.objectId
        showProgress(null)

        var patientSource = mPatientSource?.code
        val address = binding.itemAddress.text
        val firstCureTime = binding.itemFirstCureDate.text
        val referer = binding.itemReferer.text

        //口腔治疗史
        var oralHistory = binding.labelsMouthHistory.labelsView.getLabels<String>().joinToString(",")

        val otherHistory = binding.labelsOtherHistory.labelsView.getLabels<String>().joinToString(",")
        val allergic = binding.labelsAllergen.labelsView.getLabels<String>().joinToString(",")

        val pregnancy = binding.itemPregnancy.isChild1Checked
        val gestation = binding.itemGestation.isChild1Checked

        // "id" is present only for a positive patientId, so the request for a new patient has no
        // id. Address, first clinical time and referrer are always sent, even when empty.
        var map = ArrayMap<String, Any>()
        if (patientId != null && patientId!! > 0L) {
            map["id"] = patientId!!
        }
        map["name"] = name
        map["mobile"] = mobile
        map["birthDate"] = birthday
        map["sex"] = gender
        map["doctorId"] = mainDoctor.objectId
        if (nurseId > 0L) {
            map["nurseId"] = nurseId
        }
        if (adviser.objectId > 0L) {
            map["salesId"] = adviser.objectId
        }
        // The source is sent by its dictionary code, not the displayed detail, and is left out
        // when no source was chosen or loaded.
        if (!patientSource.isNullOrEmpty()) {
            map["patientSource"] = patientSource
        }
        map["organizationName"] = organization.name
        map["organizationId"] = organization.objectId
        map["address"] = address
        map["firstClinicalTime"] = firstCureTime
        map["referrer"] = referer
        if (oralHistory.isNotEmpty()) {
            map["historyOfOralDiseases"] = oralHistory
        }
        if (otherHistory.isNotEmpty()) {
            map["historyOfDisease"] = otherHistory
        }
        if (allergic.isNotEmpty()) {
            map["allergicSource"] = allergic
        }
        map["pregnancy"] = pregnancy
        map["gestation"] = gestation

        mViewModel.updatePatient(map)
    }

    /**
     * 设置输入模式
     */
    private fun setEditMode(edit: Boolean) {
        // The picker rows are always set to non-input, so they change only through their pickers.
        // Name, mobile, address and referrer become typeable, and the gender and two yes/no groups
        // change style, only when edit is true.
        editMode = edit
        if (editMode) {
            titleRight1.text = "确认保存"
        } else {
            titleRight1.text = "修改"
        }
        binding.itemName.setInputMode(edit)
        binding.itemMobile.setInputMode(edit)
        binding.itemBirthday.setInputMode(false)
        binding.itemGender.changeStyle(edit)
        binding.itemDoctor.setInputMode(false)
        binding.itemNurse.setInputMode(false)
        binding.itemResource.setInputMode(false)
        binding.itemOrganization.setInputMode(false)

        binding.itemAddress.setInputMode(edit)
        binding.itemFirstCureDate.setInputMode(false)
        binding.itemReferer.setInputMode(edit)

        binding.itemGestation.changeStyle(edit)
        binding.itemPregnancy.changeStyle(edit)
    }

    override fun getTitleText(): String {
        return "患者资料"
    }
}
