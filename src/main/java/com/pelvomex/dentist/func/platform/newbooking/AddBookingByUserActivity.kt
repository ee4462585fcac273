/*
 * Screen where a user books an appointment with a doctor chosen on an earlier screen. start()
 * packs the doctor, time text, week text and an optional patient into the Intent, and init() reads
 * them back before building the form. The submit button runs check() and then addNewBooking(),
 * which turns the form into a BookReqByUser for BookingByUserViewModel. The observers registered
 * in initData() close the progress dialog: a reply finishes the screen, and an error only hides
 * the dialog. The patient can be replaced through SelectPatientByUserActivity, whose result comes
 * back in onActivityResult.
 */
package com.pelvomex.dentist.func.platform.newbooking

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityAddBookingByUserBinding
import com.pelvomex.dentist.entity.BookReqByUser
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.func.patient.SelectPatientByUserActivity
import com.pelvomex.dentist.utils.BookingUtil
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmStatic

class AddBookingByUserActivity : BaseBindingActivity<ActivityAddBookingByUserBinding>() {
    /**
     * A value of 0 means no patient has been chosen yet, and check() blocks submission in that
     * case.
     */
    private var patientId = 0L
    private var doctorId = 0L
    private var departmentId = 0L
    private var startTime = ""
    lateinit var doctor: Doctor
    private var patient: Patient? = null
    private var doctorName = ""
    private var week = ""
    lateinit var viewModel: BookingByUserViewModel
    override fun init() {
        viewModel = ViewModelProvider(this).get(BookingByUserViewModel::class.java)
        // The extras must be read before initUI(), because initDefaultData() reads doctor,
        // startTime, week and patient straight away.
        doctor = intent.getParcelableExtra("doctor")!!
        startTime = intent.getStringExtra("time")!!
        week = intent.getStringExtra("week")!!
        patient = intent.getParcelableExtra("patient")
        initUI()
        initData()
    }

    private fun initUI() {
        initDefaultData()
        binding.include1.tvQuickDetailName.text = "就诊人"
        binding.include1.edQuickDetailContent.hint = "请选择就诊人"
        binding.include2.rbOne.text = "初诊"
        binding.include2.rbTwo.text = "复诊"
        // The first-visit or follow-up group starts on the follow-up option, so checkInType is set
        // even if the user never touches it.
        binding.include2.radioGroupQuickDetailState.check(binding.include2.rbTwo.id)
        binding.include3.tvQuickDetailName.text = "预约时间"
        binding.include4.tvQuickDetailName.text = "预约医生"
        binding.include5.tvQuickDetailName.text = "科室"
        binding.include1.imgQuickDetailChoice.setClickListener {
            SelectPatientByUserActivity.startForResult(
                this, 0, false
            )
        }
        binding.btnTureAdd.setClickListener {
            if (check())
                addNewBooking()
        }
        // Unlike include2, the morning or afternoon group gets no default selection here.
        binding.include7.rbOne.text = "上午"
        binding.include7.rbTwo.text = "下午"
    }

    private fun initDefaultData() {
        doctorId = doctor.objectId
        doctorName = doctor.name
        departmentId = doctor.departmentId
        binding.include3.edQuickDetailDesc.text = "$startTime $week"
        binding.include4.edQuickDetailDesc.text = "$doctorName"
        binding.include5.edQuickDetailDesc.text = doctor.departmentName
        if (patient != null) {
            // A patient passed in from the caller is selected in advance, so check() passes
            // without a trip to the selection screen.
            patientId = patient!!.objectId!!
            binding.include1.edQuickDetailContent.setText(patient!!.name)
        }
    }

    private fun addNewBooking() {
        // The progress dialog stays up until one of the two observers in initData() hides it.
        showProgress("")
        val bookReq = BookReqByUser()
        bookReq.patientId = patientId
        val id = binding.include2.radioGroupQuickDetailState.checkedRadioButtonId
        // Both included radio groups use the same layout, so their buttons share the ids rb_one
        // and rb_two. That is why the same R.id values are tested for include2 and include7.
        when(id){
            R.id.rb_one ->{//初诊
                bookReq.checkInType = BookingUtil.getValueByName("初诊")
            }
            R.id.rb_two ->{//复诊
                bookReq.checkInType = BookingUtil.getValueByName("复诊")
            }
        }
        bookReq.startTime = startTime
        bookReq.doctorId = doctorId
        bookReq.doctorName = doctorName
        bookReq.remark = binding.include6.edQuickDetailDesc.text.toString().trim()
        val id3 = binding.include7.radioGroupQuickDetailState.checkedRadioButtonId
        // If neither slot button is checked, checkedRadioButtonId is -1, no branch matches, and
        // slot keeps the default value of BookReqByUser.
        when(id3){
            R.id.rb_one ->{//上午
                bookReq.slot = "AM"
            }
            R.id.rb_two ->{//下午
                bookReq.slot = "PM"
            }
        }
        viewModel.addNewBooking(bookReq)
    }

    private fun check(): Boolean {
        if (patientId == 0L) {
            ToastUtil.show("请选择就诊人")
            return false
        }
        if (TextUtils.isEmpty(startTime)) {
            ToastUtil.show("请选择预约时间")
            return false
        }
        return true
    }

    private fun initData() {
        // Any emitted value counts as success, including a null reply body.
        viewModel.addNewBookingLiveData().observe(this) {
            success()
        }
        // Without this observer, a failed request would leave the progress dialog on screen.
        viewModel.exceptionLiveData.observe(this) {
            hideProgress()
        }
    }

    private fun success() {
        hideProgress()
        ToastUtil.show("预约成功")
        finish()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (resultCode == RESULT_OK && requestCode == SelectPatientByUserActivity.MEMBER_LIST_REQUEST_CODE) {
            if (data != null) {
                patient = data.getParcelableExtra("patient")
                // The selection only changes if the returned patient has an objectId. Otherwise
                // patientId keeps its previous value, even though the patient field has already
                // been replaced.
                patient?.objectId?.let {
                    patientId = it
                    binding.include1.edQuickDetailContent.setText(patient!!.name)
                }
            }
        }
    }

    override fun getTitleText(): String {
        return "新增预约"
    }

    companion object {

        @JvmStatic
        fun start(context: Context, doctor: Doctor, time: String?, week: String?, patient: Patient?) {
            val intent = Intent(context, AddBookingByUserActivity::class.java)
            intent.putExtra("doctor", doctor)
            intent.putExtra("time", time)
            intent.putExtra("week", week)
            intent.putExtra("patient", patient)
            context.startActivity(intent)
        }

    }
}
