/*
 * An Android screen for entering or editing a patient's profile for a digital check, opened
 * through start with a record id and a resource string. init reads those extras, attaches the
 * disease-history fragment and wires the buttons. It shows the modify controls when the id is
 * positive and the create button otherwise, then loads the existing record if there is one. The
 * company and adviser pickers report back through onActivityResult and fill organization and
 * checkInfo.sales. addCheckInfo validates the form, copies form and fragment values into the
 * shared checkInfo, submits it, then opens DigitalCheckActivity and closes this screen.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.dentist.ui.mrc.DiseaseInfoFragment
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

open class AddPatientDigitalActivity : BaseActivity() {
    /**
     * Zero means a new record and a positive value means editing an existing one; it is set only
     * in init, from the extra.
     */
    private var checkInfoId: Long = 0
    protected lateinit var diseaseInfoFragment: DiseaseInfoFragment
    protected val itemMobile by bindView<MultiInputItem>(R.id.item_mobile)
    protected val itemName by bindView<MultiInputItem>(R.id.item_name)
    protected val itemGender by bindView<GenderItem>(R.id.item_gender)
    protected val itemAge by bindView<MultiInputItem>(R.id.item_age)
    protected val itemCompany by bindView<MultiInputItem>(R.id.item_company)
    protected val itemCompanyRoot by bindView<LinearLayout>(R.id.item_company_root)
    protected val itemAdviser by bindView<MultiInputItem>(R.id.item_adviser)
    protected val createNew by bindView<TextView>(R.id.create_new)
    protected val btnModify by bindView<TextView>(R.id.btn_modify)
    protected val btnCreate by bindView<TextView>(R.id.btn_create)
    protected val layoutModify by bindView<LinearLayout>(R.id.layout_modify)

    /**
     * Starts empty and is replaced by the picker result or by the loaded record; its name and
     * objectId are copied into checkInfo on every submit.
     */
    protected var organization: Organization = Organization()



    companion object {

        // The extra keys must match the ones init reads, and resource is read with !!, so it has
        // to be present.
        fun start(context: Context, checkInfoId: Long, resource: String) {
            val intent = Intent(context, AddPatientDigitalActivity::class.java)
            intent.putExtra("checkInfoId", checkInfoId)
            intent.putExtra("resource", resource)
            context.startActivity(intent)
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_add_patient2
    }

    override fun getTitleText(): String {
        return "患者资料"
    }

    /**
     * Copied into checkInfo.resource on every submit.
     */
    protected var resource: String = ""

    override fun init(savedInstanceState: Bundle?) {
        // A missing extra defaults to 0, which selects create mode.
        checkInfoId = intent.getLongExtra("checkInfoId", 0)
        resource = intent.getStringExtra("resource")!!
        initFragment()
        itemCompany.setClickListener {
            startActivityForResult(Intent(mContext, SelectCompanyListActivity::class.java), 1111)
        }
        itemAdviser.setClickListener {
            NewDoctorListActivity.start(this, "销售顾问", "7", false, 1122)
        }
        createNew.setClickListener {
            addCheckInfo(true)
        }
        btnModify.setClickListener {
            addCheckInfo(false)
        }
        btnCreate.setClickListener {
            addCheckInfo(true)
        }
        // With checkInfoId 5 the modify layout is shown; with 0 only the createNew button appears.
        if (checkInfoId > 0) {
            layoutModify.visibility = View.VISIBLE
        } else {
            createNew.visibility = View.VISIBLE
        }
        // Called in both modes; getCheckInfoDetail itself does nothing when the id is not
        // positive.
        getCheckInfoDetail()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled results are ignored, so earlier selections stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {
                    data?.let {
                        // The company picker is expected to return an Organization under the
                        // "object" key.
                        val info: Organization = it.getParcelableExtra<Organization>("object")!!
                        organization = info
                        itemCompany.text = organization.name
                    }
                }
                1122 -> {
                    if (data == null) {
                        return
                    }
                    var selectDoctors =
                        data.getParcelableArrayListExtra<Doctor>("selectDoctors")!!
                    // Only the first selected doctor is used, and its objectId becomes the sales
                    // id; an empty list leaves the adviser unchanged.
                    if (!selectDoctors.isEmpty()) {
                        var sales = Doctor()
                        sales.id = selectDoctors[0].objectId
                        sales.name = selectDoctors[0].name
                        checkInfo.sales = sales
                        checkInfo.salesId = sales.id
                        itemAdviser.text = checkInfo.sales?.name//销售
                    }
                }
            }
        }
    }

    protected fun initFragment() {
        //当前为新增，要展示完整的界面
        diseaseInfoFragment = supportFragmentManager.findFragmentById(R.id.fragment_container_disease) as? DiseaseInfoFragment
            ?: DiseaseInfoFragment.newInstance(true, false, 0)
        if (!diseaseInfoFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.fragment_container_disease, diseaseInfoFragment).commit()
        }
    }

    /**
     * Shared by loading, adviser selection and submitting, so fields loaded from the server, such
     * as patient and objectId, are sent back unless addCheckInfo overwrites them.
     */
    protected var checkInfo: CheckInfoDetail = CheckInfoDetail()

    open fun getCheckInfoDetail() {
        if (checkInfoId > 0) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailForDoctor(checkInfoId)
                .subscribe(object : BaseSubscriber<CheckInfoDetail?>() {
                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }

                    override fun onNext(t: CheckInfoDetail?) {
                        hideProgress()
                        t?.let {
                            checkInfo = it
                            // Keeps salesId consistent with the nested sales object so the submit
                            // carries the loaded adviser.
                            if (checkInfo.sales != null) {
                                checkInfo.salesId = checkInfo.sales?.id!!
                            }
                            itemMobile.text = t.patient.mobile
                            itemName.text = t.patient.name
                            // The numeric age is turned into text for the input field.
                            itemAge.text = t.patientAge.toString() + ""
                            itemGender.gender = t.patient.sex
                            // The company is overwritten only when the response includes one.
                            if (t.organizations != null) {
                                organization = t.organizations!!
                                itemCompany.text = organization.name
                            }
                            itemAdviser.text = t.sales?.name//销售
                            // Gives the patient to the fragment so it can fill in the
                            // disease-history fields.
                            diseaseInfoFragment.setPatientInfo(t.patient)
                        }
                    }
                })
        }
    }


    /**
     * newCreate is true for both create buttons and false for the modify button; it decides
     * whether the record id and attachments are kept.
     */
    private fun addCheckInfo(newCreate: Boolean) {
        var strMobile: String? = itemMobile.text
        var strName: String? = itemName.text
        var strAge: String? = itemAge.text
        //判断表单信息是否填写完整
        if (strMobile.isNullOrEmpty()) {
            showToast("请输入手机号码")
            return
        }
        if (strName.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (strAge.isNullOrEmpty()) {
            showToast("请输入年龄")
            return
        }
        // For example, "201" is rejected and "200" is accepted.
        if (strAge.toInt() > 200) {
            showToast("年龄请不要超过200")
            return
        }
        //判断男童章节是否填写完整
        if (diseaseInfoFragment.checkBoyStatus()) {
            if (diseaseInfoFragment.patientInfo.boyStatus.isNullOrEmpty()) {
                showToast("请填写手术名称")
                return
            }
        }
        //判断过敏药物
        if (diseaseInfoFragment.checkMedicalSensitive()) {
            if (diseaseInfoFragment.patientInfo.allergy.isNullOrEmpty()) {
                showToast("请填写过敏药物")
                return
            }
        }


        // The progress indicator appears only after every check passes, and both callbacks hide
        // it.
        showProgress(null)
        checkInfo.mobile = strMobile!!
        checkInfo.name = strName
        checkInfo.sex = itemGender.gender
        checkInfo.patientAge = itemAge.text
        checkInfo.enterpriseName = organization.name
        checkInfo.enterpriseId = organization.objectId
        checkInfo.historyOfOralDiseases = diseaseInfoFragment.patientInfo.historyOfOralDiseases
        checkInfo.boyStatus = diseaseInfoFragment.patientInfo.boyStatus
        checkInfo.historyOfDisease = diseaseInfoFragment.patientInfo.historyOfDisease
        checkInfo.allergy = diseaseInfoFragment.patientInfo.allergy
        checkInfo.pregnancy = diseaseInfoFragment.patientInfo.pregnancy
        checkInfo.gestation = diseaseInfoFragment.patientInfo.gestation
        checkInfo.resource = resource
        // A create request resets objectId to 0 and clears the attachments, so it does not reuse
        // the loaded record's id or files; a modify request keeps both.
        if (newCreate) {
            checkInfo.objectId = 0
            checkInfo.atts = emptyList()
        }
        // The patient id comes from the patient object carried inside checkInfo.
        checkInfo.patientId = checkInfo.patient?.objectId!!
        KotlinNetApi.addCheckInfos4Doctor(checkInfo)
            .subscribe(object : BaseSubscriber<CheckInfoDetail?>() {
                override fun onNext(t: CheckInfoDetail?) {
                    hideProgress()
                    t?.let {
                        // Copies the returned age string into the patient as an integer before
                        // handing it on; for example, "35" becomes 35.
                        t.patient.age = t.patientAge!!.toInt()
                        DigitalCheckActivity.start(mContext, t.objectId, t.patient)
                        // Closing the form means Back from the check screen does not return to it.
                        finish()
                    }
                }

                // On failure only the progress indicator is hidden, and the form stays filled so
                // the user can retry.
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }
            })
    }
}
