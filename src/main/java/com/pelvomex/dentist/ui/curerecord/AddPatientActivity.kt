/*
 * Registers a patient from a form and then opens either an inspection screen or a cure-record
 * screen for the new business record. init reads the patient id from the launching intent, wires
 * the birthday picker and the two submit buttons, and pre-fills the form when the id is positive.
 * Both buttons go through checkAndCommit, which validates the fields, builds an AddPatientReq and
 * posts it. The response decides which screen opens next.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Button
import android.widget.EditText
import android.widget.TextView
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.AddPatientReq
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.nets.CariesApi
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.consultcenter.freecheck.CTInspectionActivity
import com.pelvomex.dentist.views.GenderItem
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView
import java.util.Date

@Deprecated("no longer used")
class AddPatientActivity : BaseActivity() {
    /**
     * Set in init from the "virtualUserId" extra and 0 when the extra is absent. That 0 skips the
     * pre-fill lookup and is still sent as virtualUserId in the request.
     */
    private var patientId = 0L

    companion object {
        /**
         * The extra key must match the one init reads; if only one of them changes, patientId
         * silently stays 0.
         */
        fun start(context: Context, patientId: Long) {
            val intent = Intent(context, AddPatientActivity::class.java)
            intent.putExtra("virtualUserId", patientId)
            context.startActivity(intent)
        }
    }

    private val itemMobile: MultiInputItem by bindView(R.id.item_mobile)
    private val itemName: MultiInputItem by bindView(R.id.item_name)
    private val itemSex: GenderItem by bindView(R.id.item_sex)
    private val itemBirthday: MultiInputItem by bindView(R.id.item_birthday)
    private val etRemark: EditText by bindView(R.id.et_remark)
    private val tips: TextView by bindView(R.id.tips)
    private val btnAddCheckReport: Button by bindView(R.id.btn_add_check_report)
    private val btnAddCureRecord: Button by bindView(R.id.btn_add_cure_record)

    override fun init(savedInstanceState: Bundle?) {
        patientId = intent.getLongExtra("virtualUserId", 0)
        // The picked date is written back as TimeUtil.getYMD text, and checkAndCommit later sends
        // that same text as birthDate.
        itemBirthday.setClickListener {
            TimePickUtil.pickDateYMD(mContext, object : TimePickUtil.PickerCallback {
                override fun pickerResult(date: Date) {
                    itemBirthday.text = TimeUtil.getYMD(date.time)
                }
            })
        }

        btnAddCheckReport.setClickListener {
            checkAndCommit(true)
        }

        btnAddCureRecord.setClickListener{
            checkAndCommit(false)
        }

        // A null response leaves the fields untouched, and errors are swallowed, so the form
        // simply stays empty and editable.
        if (patientId > 0) {
            CariesApi.getPatientByPatientId(patientId)
                .subscribe(object : BaseSubscriber<CariesPatient>() {
                    override fun onNext(data: CariesPatient?) {
                        data?.let {
                            itemMobile.setText(it.mobile)
                            itemName.setText(it.name)
                            itemSex.setGender(it.sex)
                            itemBirthday.setText(it.birthDayStr)
                        }
                    }

                    override fun onError(ex: ApiException?) {
                    }
                })
        }

    }

    /**
     * isCheck picks both the request type and the follow-up screen: true gives type 0 and the
     * inspection screen, false gives type 1 and AddCureRecordActivity.
     */
    private fun checkAndCommit(isCheck: Boolean) {
        val mobile = itemMobile.getText()
        var name = itemName.getText()
        var birthday = itemBirthday.getText()
        var remark = etRemark.text.toString()

        // Checks run in the order mobile, name, birthday. The first empty one shows a toast and
        // returns before any request, so each tap shows one message. Remark may be empty.
        if(mobile.isNullOrEmpty()) {
            showToast("请输入患者手机号")
            return
        }
        if (name.isNullOrEmpty()) {
            showToast("请输入患者姓名")
            return
        }
        if (birthday.isNullOrEmpty()) {
            showToast("请选择患者出生日期")
            return
        }
        val regInfo = AddPatientReq().also {
            it.mobile = mobile
            it.name = name
            it.birthDate = birthday
            it.remark = remark
            it.type =  if(isCheck){
                    0
                }else{
                    1    //创建空病例再去填写
                }
            it.sex = itemSex.gender
            it.virtualUserId = patientId
        }
        // The progress indicator is hidden in both onNext and onError, so it cannot stay up after
        // a response or error arrives.
        showProgress(null)
        KotlinNetApi.addBusinessCenterByDoctor(regInfo)
            .subscribe(object : BaseSubscriber<BusinessCenterData>() {
                override fun onNext(it: BusinessCenterData) {
                    hideProgress()
                    // For isCheck true, CTInspectionActivity gets 0 and the returned patient's
                    // objectId. Otherwise the returned patient and the business record's objectId
                    // are passed under "object" and "businessCenterId".
                    if (isCheck) {
                        //去做视诊
                        CTInspectionActivity.start(mContext,0,it.patient.objectId)
                    } else {
                        gotoActivity(AddCureRecordActivity::class.java, Bundle().also{ bundle ->
                            bundle.putParcelable("object", it.patient)
                            bundle.putLong("businessCenterId",it.objectId)
                        })
                    }
                    // This only runs on success, so after an error the activity stays open with
                    // its input and the user can tap again.
                    finish()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

            })
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_addpatient
    }

    override fun getTitleText(): String {
        return "新增患者"
    }
}
