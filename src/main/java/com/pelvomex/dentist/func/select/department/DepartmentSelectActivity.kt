/*
 * Lets the user pick a hospital department from a label list and returns it to the caller as the
 * activity result. start launches it for result with request code 606, and init wires the buttons
 * before loading departments, whose names become the labels. A selected label's department is kept
 * in selectHospitalDepartment. The OK button puts that field into the result intent under
 * "department", and reset clears both the labels and the field.
 */
package com.pelvomex.dentist.func.select.department

import android.app.Activity
import android.content.Intent
import android.os.Parcelable
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityDepartmentSelectBinding
import com.pelvomex.dentist.entity.HospitalDepartment
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.LabelsView

class DepartmentSelectActivity : BaseBindingActivity<ActivityDepartmentSelectBinding>() {
    /**
     * Stays null until a label is selected or after reset, and in that case the result carries a
     * null extra.
     */
    var selectHospitalDepartment: HospitalDepartment? = null
    companion object {
        const val DEPARTMENT_SELECT_REQUEST_CODE = 606
        /**
         * 启动活动
         */
        @JvmStatic
        fun start(context: Activity) {
            context.startActivityForResult(Intent(context, DepartmentSelectActivity::class.java), DEPARTMENT_SELECT_REQUEST_CODE)
        }
    }
    override fun init() {

        initUI()
        initData()

    }

    fun initUI() {

        binding.btnOk.setClickListener {
            val intent = Intent()
            // The cast makes Kotlin pick the Parcelable overload of putExtra, and a null selection
            // still finishes with RESULT_OK.
            intent.putExtra("department", selectHospitalDepartment as Parcelable?)
            setResult(Activity.RESULT_OK, intent)
            finish()
        }
        binding.btnReset.setClickListener {

            binding.labsView.clearAllSelect()
            selectHospitalDepartment = null
        }
    }
    fun initData() {

        DoctorApi.getDepartmentList(null, null, 0, 0, 100)
            .subscribe(object : BaseSubscriber<BasePageEntity<HospitalDepartment>>() {

                override fun onNext(t: BasePageEntity<HospitalDepartment>?) {
                    binding.labsView.setLabels(t?.content, LabelsView.LabelTextProvider { label, position, data ->
                        data.departmentName
                    })
                    // Deselecting a label does not clear the field, so the last selected
                    // department stays chosen until another one is selected or reset is pressed.
                    binding.labsView.setOnLabelSelectChangeListener { label, data, isSelect, position ->
                        if (isSelect && data is HospitalDepartment) {
                            selectHospitalDepartment = data as HospitalDepartment?
                        }
                    }
                }

                override fun onError(ex: ApiException?) {
                }
            })
    }


    override fun getTitleText(): String {
        return "科室"
    }

}
