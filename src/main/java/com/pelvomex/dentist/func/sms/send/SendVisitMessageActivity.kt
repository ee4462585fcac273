/*
 * Sends one follow-up SMS to a single patient, who comes from a visit record, a patient extra, or
 * a pick from the patient list. On init it reads the intent extras, wires the views, registers
 * observers on SmsViewModel and then requests the template categories. Choosing a template in the
 * two-level picker asks the view model to format it for the patient, and the formatted text fills
 * the editable message box. The remaining balance is fetched on every resume and after each
 * successful send, and sending is refused while that cached balance is below one.
 */
package com.pelvomex.dentist.func.sms.send

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.databinding.ActivitySendVisitMessageBinding
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.sms.SmsTemplate
import com.pelvomex.dentist.entity.visit.VisitRecord
import com.pelvomex.dentist.func.sms.SmsViewModel
import com.pelvomex.dentist.func.sms.recharge.SmsRechargeActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListSelectActivity

class SendVisitMessageActivity : BaseBindingActivity<ActivitySendVisitMessageBinding>() {
    private var visitRecord: VisitRecord? = null
    /**
     * Last balance reported by recharge info; it stays 0 until the first reply arrives, so Send
     * shows the recharge prompt until then.
     */
    var smsNum = 0
    var patient: Patient? = null
    var viewModel: SmsViewModel? = null
    var pvOptions: OptionsPickerView<SmsTemplate>? = null
    override fun getTitleText(): String {
        return "发送回访短信"
    }

    override fun init() {
        visitRecord = intent.getParcelableExtra("visitRecord")
        patient = intent.getParcelableExtra("patient")
        // A visit record's own patient takes precedence over any separately passed patient.
        if (visitRecord != null) {
            patient = visitRecord!!.patient
        }
        initUI()
        initData()
        initDefaultData()
    }

    private fun initUI() {
        binding.visitHeaderView.isClickable = false
        binding.include1.tvTitle.text = "计划时间"
        binding.include2.tvTitle.text = "回访类型"
        binding.include3.tvTitle.text = "手机号码"
        binding.include4.tvTitle.text = "短信类别"
        binding.include4.tvContent.hint = "请选择短信类别"
        binding.include4.tvContent.setClickListener {
            SoftKeyboardUtil.hideKeyboard(this@SendVisitMessageActivity)
            //弹出选择模板的选择器
            val options: OptionsPickerView<SmsTemplate>? = options
            options?.show()
        }
        binding.edSmsContent.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                // Both counts come from the current character length, e.g. 100 characters reads as
                // 100 characters in 2 messages.
                binding.tvSmsCount.text = "共" + s?.length + "个字，将会发送" + s?.length?.let {
                    calculateSmsNum(
                        it
                    )
                } + "条短信"
            }
        })
        binding.tvSend.setClickListener {
            // Checks only the cached balance, not how many messages the current text needs.
            if (smsNum < 1) {
                CommonDialog(mContext).setMessage("短信余额不足，是否去充值短信？")
                    .setButtonText("是", "取消")
                    .setButtonAction(object : CommonDialog.ViewClickListener {
                        override fun onPositiveClick(view: View, content: String) {
                            SmsRechargeActivity.start(mContext)
                        }

                        override fun onNegativeClick(view: View) {}
                    }).create()
            } else {
                showProgress("")
                // The patient id may be null if no patient was passed or selected.
                viewModel?.sendSingleMessage(
                    patient?.objectId,
                    binding.edSmsContent.text.toString()
                )
            }
        }
        binding.visitHeaderView.selectView.setClickListener {
            PatientListSelectActivity.start(this@SendVisitMessageActivity, false, false)
        }
    }

    /**
     * Builds the picker on first access and then reuses it. Its callback checks both indices
     * against the category and template lists before reading them, and the chosen template's id is
     * sent for formatting against the current patient.
     */
    private val options: OptionsPickerView<SmsTemplate>?
        private get() {
            if (pvOptions == null) pvOptions = OptionsPickerBuilder(mContext,
                OnOptionsSelectListener { option1: Int, option2: Int, options3: Int, v: View? ->
                    //选择了下发模板 展示该具体的模板内容
                    if (optionsOneData != null && optionsTwoData?.get(option1) != null &&
                        option1 < optionsOneData!!.size && option2 < optionsTwoData!![option1]!!.size
                    ) {
                        binding.include4.tvContent.text = optionsOneData?.get(option1)?.name
                        binding.edSmsContent.isEnabled = true
                        optionsTwoData?.get(option1)?.get(option2)?.objectId?.let {
                            viewModel?.smsFormat(it, patient?.objectId)
                        }
                    }
                }).build()
            return pvOptions
        }

    /**
     * Text of up to 70 characters is one message; longer text counts 64 characters per part: 71 →
     * 1 + 70/64 = 2, 128 → 2, 129 → 1 + 128/64 = 3.
     */
    private fun calculateSmsNum(length: Int): Int {
        return if (length > 70) {
            1 + (length - 1) / 64
        } else 1
    }

    /**
     * Picker categories; optionsTwoData holds each category's template list at the same index.
     */
    private var optionsOneData: List<SmsTemplate>? = null
    private var optionsTwoData: ArrayList<List<SmsTemplate>?>? = null
    private fun initData() {
        viewModel = ViewModelProvider(this)[SmsViewModel::class.java]
        viewModel?.singleMessageLiveData()?.observe(this) {
            hideProgress()
            CommonDialog(mContext).setMessage("短信发送成功")
                .setButtonText("确认", "取消")
                .setButtonAction(object : CommonDialog.ViewClickListener {
                    override fun onPositiveClick(view: View, content: String) {
                        viewModel?.queryRechargeInfo()
                    }

                    override fun onNegativeClick(view: View) {
                        viewModel?.queryRechargeInfo()
                    }
                }).create()
        }
        // Both lists are rebuilt on every emission, so the picker's two levels stay index-aligned
        // with the category list.
        viewModel?.smsTemplateCategoryCLiveData()?.observe(this) { list ->
            optionsOneData = list
            optionsTwoData = ArrayList()
            list?.indices?.forEach {
                optionsTwoData?.add(list[it].templates)
            }
            options?.setPicker(list, optionsTwoData)
        }
        viewModel?.smsFormatLiveData()?.observe(this) { s ->
            binding.edSmsContent.isEnabled = true
            // Each brace-enclosed placeholder becomes "*", e.g. "Dear {name}" becomes "Dear *".
            // The cursor then moves to the end of the text.
            binding.edSmsContent.setText(s?.replace("\\{([^}])*\\}".toRegex(), "*"))
            binding.edSmsContent.setSelection(binding.edSmsContent.text.length)
        }
        viewModel?.rechargeInfoLiveData()?.observe(this) { info ->
            if (info == null) {
                binding.tvRemainCount.text = "短信剩余：0条"
            } else {
                binding.tvRemainCount.text = "短信剩余：" + info.smsNum + "条"
                smsNum = info.smsNum
            }
        }
        // Any view-model error closes the progress indicator that a send may have opened.
        viewModel?.exceptionLiveData?.observe(this) {
            hideProgress()
            ToastUtil.show(it.message)
        }
        viewModel?.querySmsTemplateList()
    }

    /**
     * Runs on every return to the screen, including coming back from the recharge screen, so the
     * balance reflects any top-up.
     */
    override fun onResume() {
        super.onResume()
        viewModel?.queryRechargeInfo()
    }

    private fun initDefaultData() {
        // The patient header can be tapped to change the patient only when there is no saved visit
        // record; this overrides the earlier setting in initUI.
        binding.visitHeaderView.isClickable = visitRecord?.objectId == null
        binding.visitHeaderView.setPatient(patient)
        // Shows the planned time as a date-time followed by its weekday.
        if (visitRecord?.planVisitTime != null) {
            val week = TimeUtil.getWeek(visitRecord?.planVisitTime!!)
            val ymdhm = TimeUtil.getYMDHM3(visitRecord?.planVisitTime!!)
            binding.include1.tvContent.text = "$ymdhm $week"
        }
        binding.include2.tvContent.text = visitRecord?.typeStr
        binding.include3.tvContent.text = patient?.mobile
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Reacts only to a successful result from the patient selection request.
        if (Activity.RESULT_OK != resultCode || requestCode != PatientListSelectActivity.PATIENT_REQUEST_CODE) {
            return
        }
        val list: List<Patient>? = data?.getParcelableArrayListExtra("selectPatients")
        if (list.isNullOrEmpty()) {
            return
        }
        // Only the first selected patient is used; the visit record is left unchanged.
        binding.visitHeaderView.setPatient(list[0])
        patient = list[0]
        binding.include3.tvContent.text = list[0].mobile
    }

    companion object {
        @JvmStatic
        fun start(context: Context, visitRecord: VisitRecord?, patient: Patient?) {
            val intent = Intent(context, SendVisitMessageActivity::class.java)
            intent.putExtra("visitRecord", visitRecord)
            intent.putExtra("patient", patient)
            context.startActivity(intent)
        }
    }
}
