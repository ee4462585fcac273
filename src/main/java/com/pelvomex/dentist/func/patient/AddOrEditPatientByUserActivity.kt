/*
 * Lets a user create a new patient record or view and edit an existing one, then saves it through
 * HandlePatientByUserViewModel. The launching intent carries a type code and an optional Patient;
 * init reads both, fills the form in initUI, then wires the view model in initData. Tapping save
 * runs check and commit, which send a field map to the view model; its result comes back through
 * LiveData into success, which may store the patient as the selected one, posts a "patient_change"
 * event and closes the screen.
 */
package com.pelvomex.dentist.func.patient

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityAddPatientByUserBinding
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.qrscanlibrary.decoding.QRCodeGenerator

import java.util.Date

import org.json.JSONException
import org.json.JSONObject

/**
 * The patient field is null when adding and holds the record being shown when editing, and commit
 * reads it again to decide whether to send an id.
 */
class AddOrEditPatientByUserActivity : BaseBindingActivity<ActivityAddPatientByUserBinding>() {

    private var viewModel: HandlePatientByUserViewModel? = null
    private var patient: Patient? = null

    companion object {
        @JvmStatic
        fun start(context: Context, type: Int, patient: Patient?) {
            context.startActivity(
                Intent(context, AddOrEditPatientByUserActivity::class.java).putExtra("type", type)
                    .putExtra("patient", patient)
            )
        }
    }

    override fun init() {
        patient = intent.getParcelableExtra("patient")
        val i = intent.getIntExtra("type", 0)
        // All three branches set the same notice text; only the title differs.
        when (i) {
            0 -> {
                titleView.text = "就诊人"
                binding.tvNotice.text = resources.getString(R.string.review_per)
            }
            1 -> {
                titleView.text = "评测人"
                binding.tvNotice.text = resources.getString(R.string.review_per)
            }
            2 -> {
                titleView.text = "家人"
                binding.tvNotice.text = resources.getString(R.string.review_per)
            }
        }

        initUI(patient)

        initData()
    }

    private fun initUI(patient: Patient?) {
        // The clinic row and the QR row only apply to a saved record, so they are hidden for a new
        // patient.
        if(patient == null){
            binding.lineClinic.visibility = View.GONE
            binding.lineQr.visibility = View.GONE
        } else {
            binding.lineClinic.visibility = View.VISIBLE
            binding.lineQr.visibility = View.VISIBLE
            // The QR payload is a small JSON object holding the patient's objectId and the fixed
            // type tag "009", drawn as a square 160 dp image.
            val obj = JSONObject()
            try {
                obj.put("objectId", patient.objectId)
                obj.put("type", "009")
            } catch (e: JSONException) {
                e.printStackTrace()
            }
            val qrCodeWidth = ScreenUtil.dp2px(160f)
            val qrBitmap = QRCodeGenerator.createQRImage(
                obj.toString(),
                qrCodeWidth,
                qrCodeWidth, "0"
            )
            binding.imgQr.setImageBitmap(qrBitmap)
        }
        TextUtil.markStar(binding.tvNameTitle)
        TextUtil.markStar(binding.tvBirthdayTitle)
        TextUtil.markStar(binding.tvSexTitle)
        binding.tvBirthday.setClickListener {
            SoftKeyboardUtil.hideKeyboard(this@AddOrEditPatientByUserActivity)
            TimePickUtil.pickBirthDate(mContext,
                TimePickUtil.PickerCallback { date: Date? ->
                    if (date != null) {
                        binding.tvBirthday.text = TimeUtil.getYMD(date.time)
                    }
                }
            )
        }

        binding.edName.setText(patient?.name)

        val sex = patient?.sex
        // setCheckWithoutNotif preselects the stored sex. Any value other than "M" or "F" leaves
        // both buttons unchecked, so check will block saving until the user picks one.
        when(sex){
            "M" ->{
                binding.radioGroupSex.setCheckWithoutNotif(binding.rbMale.id)
            }
            "F" ->{
                binding.radioGroupSex.setCheckWithoutNotif(binding.rbFemale.id)
            }
            else ->{}
        }

        binding.tvBirthday.text = patient?.birthDayStr

        binding.tvClinicName.text = patient?.hospital?.name

        binding.btnSave.setClickListener {
            commit()
        }

        // A new patient is always editable. An existing one is editable only when personType is
        // exactly 0, so a null or any other value makes the form read-only, including the save
        // button.
        if(patient != null){
            setClickable(patient.personType != null && patient.personType == 0)
        } else {
            setClickable(true)
        }

    }

    private fun initData() {
        viewModel = ViewModelProvider(this).get<HandlePatientByUserViewModel>(HandlePatientByUserViewModel::class.java)
        // Each saved Patient from the view model ends in success. Each ApiException closes the
        // progress dialog opened in commit and shows its message.
        viewModel?.addPatientLiveData()?.observe(
            this
        ) { t: Patient? ->
            success(t)
        }
        viewModel?.exceptionLiveData?.observe(
            this,
            Observer { e: ApiException ->
                hideProgress()
                showToast(e.message)
            }
        )
    }

    /**
     * The saved patient becomes the selected one only when no patient is selected yet, so an
     * existing choice is never replaced. In that case "patient_change" is posted with the patient,
     * or with null if the server returned none.
     */
    private fun success(patient: Patient?) {
        val selectPatient = SpUtil.getSelectPatient(Patient::class.java)
        if (selectPatient == null) {
            if (patient != null) {
                SpUtil.saveSelectPatient(patient)
                LiveEventBus.get<Any>("patient_change").post(patient)
            } else {
                LiveEventBus.get<Any>("patient_change").post(null)
            }
        }
        hideProgress()
        finish()
    }

    /**
     * If no patient is selected when the screen closes, listeners still get a null
     * "patient_change". After a successful first save, success has already stored the patient, so
     * this event is not sent again.
     */
    override fun onDestroy() {
        super.onDestroy()
        val selectPatient = SpUtil.getSelectPatient(Patient::class.java)
        if (selectPatient == null) {
            LiveEventBus.get<Any>("patient_change").post(null)
        }
    }

    override fun getTitleText(): String {
        return "就诊人"
    }

    /**
     * Turning editing off also removes the birthday dropdown arrow and clears both hints, so empty
     * fields look blank, not like prompts.
     */
    private fun setClickable(clickable: Boolean){
        binding.edName.isEnabled = clickable
        binding.rbFemale.isEnabled = clickable
        binding.rbMale.isEnabled = clickable
        binding.tvBirthday.isEnabled = clickable
        binding.btnSave.isEnabled = clickable
        if(clickable) {
            binding.tvBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_gray, 0);
        } else {
            binding.tvBirthday.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0);
            binding.edName.hint = ""
            binding.tvBirthday.hint = ""
        }
    }

    /**
     * A new record is sent without an id and an edited one with its objectId. Sex is sent only
     * when one of the two known buttons is checked, and isSickPerson is always true.
     */
    private fun commit() {
        if (!check()) {
            return
        }
        val name = binding.edName.text
        val birthday = binding.tvBirthday.text
        val arrayMap = ArrayMap<String, Any>()
        arrayMap["name"] = name
        arrayMap["birthDate"] = birthday
        when (binding.radioGroupSex.checkedRadioButtonId) {
            R.id.rb_female -> {
                arrayMap["sex"] = "F"
            }
            R.id.rb_male -> {
                arrayMap["sex"] = "M"
            }
            else ->{}
        }
        patient?.objectId?.let { arrayMap["id"] = it }
        arrayMap["isSickPerson"] = true
        showProgress("正在保存")
        viewModel?.addPatientByUser(arrayMap)
    }

    /**
     * Fields are checked in form order (name, then sex, then birthday). Only the first missing one
     * is reported, and save stops there.
     */
    private fun check(): Boolean {
        val name = binding.edName.text
        if (name == null || name.isEmpty()) {
            showToast("请输入姓名")
            return false
        }
        if (binding.radioGroupSex.checkedRadioButtonId == -1) {
            showToast("请选择性别")
            return false
        }

        val birthday = binding.tvBirthday.text
        if (birthday == null || birthday.isEmpty()) {
            showToast("请选择出生日期")
            return false
        }
        return true
    }

}
