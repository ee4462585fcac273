/*
 * Deprecated form for adding a patient from a mobile number, a name, a birthday chosen with a date
 * picker, and a gender. On submit it checks the required fields, saves the patient through
 * KMJService, and then opens KMJAddTrainingActivity with the saved patient before closing. A
 * progress indicator covers the request and is hidden on both success and error.
 */
package com.pelvomex.dentist.ui.kmj.doctor

import android.os.Bundle
import android.widget.TextView

import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.kmj.model.KMJPatient
import com.pelvomex.dentist.ui.kmj.model.KMJService
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import java.util.Date

import kotterknife.bindView

@Deprecated("no longer used")
class KMJAddPatientActivity : BaseActivity() {

    /**
     * kotterknife binds these views lazily by id on first access, so they can be read only after
     * the layout from getContentViewID is in place.
     */
    private val itemMobile: MultiInputItem by bindView(R.id.item_mobile)
    private val itemName: MultiInputItem by bindView(R.id.item_name)
    private val itemGender: GenderItem by bindView(R.id.item_gender)
    val itemBirthday: MultiInputItem by bindView(R.id.item_birthday)
    private val createNew: TextView by bindView(R.id.create_new)

    override fun getContentViewID(): Int {
        return R.layout.activity_kmjadd_patient
    }

    override fun init(savedInstanceState: Bundle?) {
        // The birthday is picked, not typed. The chosen Date's epoch millis are formatted by
        // TimeUtil.getYMD and written back into the field.
        itemBirthday.setOnClickListener {
            TimePickUtil.pickDateYMD(mContext, object : TimePickUtil.PickerCallback {
                override fun pickerResult(data: Date) {
                    itemBirthday.setText(TimeUtil.getYMD(data.time))
                }
            })
        }

        createNew.setOnClickListener { addNewPatient() }

    }


    override fun getTitleText(): String {
        return "新增用户"
    }


    /**
     * Checks run in the order mobile, name, birthday. The first empty field shows its toast and
     * returns before any request is made.
     */
    private fun addNewPatient() {
        val mobile = itemMobile.text
        if (mobile.isNullOrEmpty()) {
            showToast("请输入手机号码")
            return
        }

        val name = itemName.text
        if (name.isNullOrEmpty()) {
            showToast("请输入姓名")
            return
        }

        val birthDay = itemBirthday.text
        if (birthDay.isNullOrEmpty()) {
            showToast("请选择出生日期")
            return
        }

        val patient = KMJPatient()
        patient.birthDate =birthDay

        patient.mobile = mobile
        patient.name = name
        // Gender is taken as is, with no emptiness check.
        val sex = itemGender.gender
        patient.sex = sex

        showProgress(null)
        KMJService.savePatient(patient)
                .subscribe(object : BaseSubscriber<KMJPatient>() {
                    override fun onNext(t: KMJPatient) {
                        hideProgress()
                        // Uses the name and objectId from the server's response, not the values
                        // typed into the form.
                        KMJAddTrainingActivity.start(mContext, t.name, t.objectId)
                        finish()
                    }

                    // On failure only the progress indicator is hidden. The form keeps its input,
                    // so the user can submit again.
                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }

                })
    }
}
