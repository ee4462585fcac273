/*
 * Builds and submits a new inspection report for the patient passed in through start. init reads
 * the patient, obtains the view model, wires click handlers and default staff in initUI, then
 * subscribes to results in initData. The doctor and nurse are picked in NewDoctorListActivity and
 * come back through onActivityResult into doctorList and nurseList. The record owner is picked
 * from the CheckBelong values into resource. Submitting runs check, then addInsReport. The success
 * observer opens the detail screen and finishes; the exception observer hides progress and shows a
 * toast.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SimplePickDataUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityAddInspectionReportBinding
import com.pelvomex.dentist.entity.CheckBelong
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.QuickDoctor
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.dentist.viewmodels.InspectionReportViewModel
import androidx.lifecycle.ViewModelProvider

class AddInspectionReportActivity : BaseBindingActivity<ActivityAddInspectionReportBinding>() {
    /**
     * Selected doctors; addInsReport sends only the first entry's id.
     */
    private val doctorList = ArrayList<QuickDoctor>()
    private val nurseList = ArrayList<QuickDoctor>()
    private lateinit var viewModel: InspectionReportViewModel
    private var patient: Patient? = null
    /**
     * Stays 0 when no patient extra was passed.
     */
    private var patientId = 0L
    /**
     * Holds typeE of the picked CheckBelong; it stays null until one is picked, so check blocks
     * submitting until then.
     */
    private var resource: String? = null


    companion object {
        @JvmStatic
        fun start(context: Context, patient: Patient?) {
            val intent = Intent(context, AddInspectionReportActivity::class.java)
            intent.putExtra("patient", patient)
            context.startActivity(intent)
        }
    }


    override fun init() {
        patient = intent.getParcelableExtra("patient")
        patient?.run {
            // Throws if the passed patient has a null id.
            patientId = this.id!!
        }
        // Scoped to this activity, so the same view model survives configuration changes.
        viewModel =
            ViewModelProvider(this).get(InspectionReportViewModel::class.java)

        // initUI fills the defaults before initData registers the observers.
        initUI()
        initData()
    }

    override fun getTitleText(): String {
        return "新建检查报告"
    }


    fun initUI() {
        // request codes: 6001 = main doctor, 6002 = assistant nurse
        binding.tvDoctorName.setClickListener {
            // The selection returns in onActivityResult under DOCTOR_REQUEST_CODE; the role string
            // and flag are passed as they stand.
            NewDoctorListActivity.start(
                this, "接诊医生",
                "2,9", false,
                NewDoctorListActivity.DOCTOR_REQUEST_CODE
            )
        }
        binding.tvNurseName.setClickListener {
            NewDoctorListActivity.start(
                this, "辅助护士", "3", false,
                NewDoctorListActivity.NURSE_REQUEST_CODE
            )
        }
        binding.tvRecordsName.setClickListener {
            showMedicalList()
        }
        binding.btnTureAdd.setClickListener {
            if (check()) {
                addInsReport()
            }
        }

        //设置默认值
        setDefaultMainDoctor()
        // A preset nurseId of 0 leaves nurseList empty. With no patient, one entry with null id
        // and name is stored, so a null nurse id is submitted.
        if (patient == null || patient?.nurseId != 0L) {
            nurseList.clear()
            val nurse = QuickDoctor(patient?.nurseId, patient?.nurseName)
            nurseList.add(nurse)
            binding.tvNurseName.text = patient?.nurseName
        }
    }

    /**
     * Prefers the patient's own doctor. Otherwise it uses the logged-in user, if that user is a
     * doctor with a staff record. If neither applies, doctorList stays empty and check refuses to
     * submit.
     */
    private fun setDefaultMainDoctor() {
        patient?.doctor?.let {
            doctorList.clear()
            val doctor = QuickDoctor(it.objectId, it.name)
            doctorList.add(doctor)
            binding.tvDoctorName.text = doctor.name
        } ?: run {
            val user = OwnApplication.getInstance().user_2
            val staff = user.hospitalStaff
            if (user.userIdentity.isDoctor && staff != null) {
                doctorList.clear()
                // The staff objectId is converted to Long for QuickDoctor.
                val dock = QuickDoctor(staff.objectId.toLong(), staff.name)
                doctorList.add(dock)
                binding.tvDoctorName.text = dock.name
            }
        }
    }

    fun initData() {
        val addReportLiveData = viewModel.inspectionReportLiveData()
        // Tied to this activity's lifecycle, so results arriving after destroy are not delivered.
        addReportLiveData.observe(this, {
            addSuccess(it)
        })

        // Clears the progress shown by addInsReport when the request fails.
        viewModel.exceptionLiveData.observe(this, {
            hideProgress()
            it?.let {
                ToastUtil.show(it.message)
            }

        })
    }

    private fun addSuccess(it: InspectionReportInfo) {
        hideProgress()
        // Finishing after opening the detail screen means Back skips the filled form.
        InspectionReportDetailActivity.start(this, it)
        finish()
    }


    private fun addInsReport() {
        // Stays visible until the success or exception observer hides it.
        showProgress("")
        // Example: with doctors A and B picked, only A's id is sent; check guarantees at least one
        // entry.
        val doctorId = doctorList.firstOrNull()?.id
        val nurseId = nurseList.firstOrNull()?.id
        val remark = binding.edRemark.text.toString()
        viewModel.addOrModifyInspectionReportLiveData(
            patientId, doctorId?.toString(), nurseId?.toString(),
            resource, remark, null
        )
    }

    /**
     * A doctor and a record owner are required; the nurse and the remark are optional.
     */
    fun check(): Boolean {
        if (doctorList.size == 0) {
            ToastUtil.show("请选择接诊医生")
            return false
        }
        if (TextUtils.isEmpty(resource)) {
            ToastUtil.show("请选择病历归属")
            return false
        }
        return true
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // A cancelled picker leaves the previous selection and text untouched.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                NewDoctorListActivity.DOCTOR_REQUEST_CODE -> {
                    // This local shadows the field, hence the explicit this.doctorList below.
                    val doctorList = data?.getParcelableArrayListExtra<Doctor>("selectDoctors")
                    doctorList?.let {
                        // A new result replaces the old selection rather than adding to it.
                        this.doctorList.clear()
                        // Names are joined with a trailing space, e.g. "A B ".
                        val sb = StringBuffer()
                        for (doctor in it) {
                            val quickDoctor = QuickDoctor(doctor.objectId, doctor.name)
                            this.doctorList.add(quickDoctor)
                            sb.append(quickDoctor.name).append(" ")
                        }
                        binding.tvDoctorName.text = sb.toString()
                    }
                }
                // Same handling as the doctor branch, writing to nurseList and tvNurseName.
                NewDoctorListActivity.NURSE_REQUEST_CODE -> {
                    val doctorList = data?.getParcelableArrayListExtra<Doctor>("selectDoctors")
                    doctorList?.let {
                        this.nurseList.clear()
                        val sb = StringBuffer()
                        for (doctor in it) {
                            val quickDoctor = QuickDoctor(doctor.objectId, doctor.name)
                            this.nurseList.add(quickDoctor)
                            sb.append(quickDoctor.name).append(" ")
                        }
                        binding.tvNurseName.text = sb.toString()
                    }
                }
            }
        }
    }


    /**
     * 病历归属
     */
    private fun showMedicalList() {
        // Offers every CheckBelong value in declaration order with an empty title.
        SimplePickDataUtil.show(mContext, CheckBelong.values().asList(), "",
            object : SimplePickDataUtil.IPickResult<CheckBelong> {
                override fun onPickResult(data: CheckBelong) {
                    // typeE is the value submitted, while typeC is only displayed.
                    resource = data.typeE
                    binding.tvRecordsName.text = data.typeC
                }
            })
    }


}
