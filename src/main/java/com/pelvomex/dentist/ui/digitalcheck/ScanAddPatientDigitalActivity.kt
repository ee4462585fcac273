/*
 * Loads an existing check by its id into the inherited add-patient form, lets the user edit it and
 * sends it back to the server. start passes checkId and resource as extras. init reads them, hides
 * the company row and the modify button, points the create button at addCheckInfo, then calls
 * getCheckInfoDetail. The load fills the form and stores the result in the shared checkInfo and
 * organization fields. addCheckInfo copies the edited form back into that same checkInfo, so the
 * loaded patient and sales ids carry into the save. On success it opens DigitalCheckActivity and
 * finishes.
 */
package com.pelvomex.dentist.ui.digitalcheck

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.util.TypedValue
import android.view.View
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class ScanAddPatientDigitalActivity : AddPatientDigitalActivity() {

    companion object {
        /**
         * checkId must be a numeric string, since both the load and the save parse it with toLong.
         */
        fun start(context: Context, checkId: String, resource: String) {
            val intent = Intent(context, ScanAddPatientDigitalActivity::class.java)
            intent.putExtra("resource", resource)
            intent.putExtra("checkId", checkId)
            context.startActivity(intent)
        }
    }

    private var checkId = ""

    override fun init(savedInstanceState: Bundle?) {
        resource = intent.getStringExtra("resource")
        checkId = intent.getStringExtra("checkId")
        initFragment()
        itemCompanyRoot.visibility = View.GONE
        itemAdviser.setClickListener {
            // The adviser picker is opened under request code 1122, which is the code the picked
            // result comes back with.
            NewDoctorListActivity.start(this, "销售顾问", "7", false, 1122)
        }
        createNew.setClickListener {
            addCheckInfo()
        }
        btnModify.visibility = View.GONE
        createNew.visibility = View.GONE
        layoutModify.visibility = View.VISIBLE
        btnCreate.visibility = View.VISIBLE
        btnCreate.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18.0f)
        btnCreate.text = "创建/修改检查"
        btnCreate.setClickListener {
            addCheckInfo()
        }
        itemMobile.clearHighlight()
        getCheckInfoDetail()
    }

    override fun getCheckInfoDetail() {
        // With an empty checkId nothing is fetched, and the form keeps whatever the superclass put
        // in it.
        if (checkId.isNotEmpty()) {
            showProgress(null)
            KotlinNetApi.getCheckInfoDetailForDoctor(checkId.toLong()).subscribe(object :
                BaseSubscriber<CheckInfoDetail?>() {
                // A failed load only removes the spinner and leaves the form unfilled.
                override fun onError(ex: ApiException) {
                    hideProgress()
                }

                override fun onNext(t: CheckInfoDetail?) {
                    hideProgress()
                    // A null body ends here, after the spinner is already hidden.
                    t ?: return
                    this@ScanAddPatientDigitalActivity.checkInfo = t
                    // Copies the nested sales id into salesId, so saving without picking a new
                    // adviser keeps the current one.
                    if (t.sales != null) {
                        this@ScanAddPatientDigitalActivity.checkInfo.salesId = this@ScanAddPatientDigitalActivity.checkInfo.sales?.id!!
                    }
                    itemMobile.text = t.patient.mobile
                    itemName.text = t.patient.name
                    itemAge.text = t.patientAge.toString()
                    itemGender.setGender(t.patient.sex)
                    // organization is replaced only when the server returns one; otherwise
                    // addCheckInfo sends whatever organization already held.
                    t.organizations?.let {
                        organization = it
                        itemCompany.text = organization.name
                    }
                    itemAdviser.text = t.sales?.name
                    // The fragment takes the loaded patient, and addCheckInfo later reads the
                    // disease fields back from it.
                    diseaseInfoFragment.patientInfo = t.patient
                }
            })
        }
    }

    /**
     * Validates the form in order and stops at the first failure with a toast. It then merges the
     * form and fragment values into checkInfo and posts it.
     */
    private fun addCheckInfo() {
        val mobile = itemMobile.text
        val name = itemName.text
        val age = itemAge.text
        if (name.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }
        if (age.isNullOrEmpty()) {
            showToast("请输入年龄")
            return
        }
        // Age must parse as an integer. For example 200 passes and 201 is rejected.
        if (age.toInt() > 200) {
            showToast("年龄请不要超过200")
            return
        }

        // If the fragment reports the surgery option as set, a surgery name must have been
        // entered; the same applies to allergy below.
        if (diseaseInfoFragment.checkBoyStatus() && (diseaseInfoFragment.patientInfo.boyStatus.isNullOrEmpty())) {
            showToast("请填写手术名称")
            return
        }
        if (diseaseInfoFragment.checkMedicalSensitive() && (diseaseInfoFragment.patientInfo.allergy.isNullOrEmpty())) {
            showToast("请填写过敏药物")
            return
        }
        // The spinner is shown only after all checks pass, so the early returns never leave it on
        // screen.
        showProgress(null)
        checkInfo.mobile = mobile
        checkInfo.name = name
        checkInfo.sex = itemGender.getGender()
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
        // These ids tie the request to the check and patient loaded in getCheckInfoDetail.
        checkInfo.objectId = checkId.toLong()
        checkInfo.patientId = checkInfo.patient.objectId
        KotlinNetApi.addCheckInfos4Doctor(checkInfo).subscribe(object : BaseSubscriber<CheckInfoDetail?>() {
            override fun onNext(t: CheckInfoDetail?) {
                hideProgress()
                t?.let {
                    // The returned patientAge text is turned into the patient's Int age before the
                    // patient is passed on. It must be present and numeric here.
                    it.patient.age = it.patientAge!!.toInt()
                    DigitalCheckActivity.start(mContext, it.objectId, it.patient)
                    finish()
                }
            }

            override fun onError(ex: ApiException) {
                hideProgress()
            }
        })
    }
}
