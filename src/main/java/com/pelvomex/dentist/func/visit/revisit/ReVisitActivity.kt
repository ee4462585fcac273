/*
 * Provides the screen for creating, viewing or re-opening a patient follow-up visit (回访). init
 * reads the intent extras, attaches the click and picker handlers, and registers the
 * VisitViewModel observers. It then picks editable or read-only mode from the record's state and
 * fills the form from the record. The fields type, method, state, playTime, content, satisfaction
 * and selectProject hold the current form values. Pickers, label toggles and onActivityResult
 * write them, check() validates them, and the save handler copies them into a RequestForVisitSave.
 * Saving and adding or deleting content labels go through the view model, and their results arrive
 * through LiveData observers that hide the progress indicator.
 */
package com.pelvomex.dentist.func.visit.revisit

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SimplePickDataUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityReVisitBinding
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.visit.RequestForVisitSave
import com.pelvomex.dentist.entity.visit.SatisAction
import com.pelvomex.dentist.entity.visit.VisitContent
import com.pelvomex.dentist.entity.visit.VisitMethod
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.dentist.entity.visit.VisitRecord
import com.pelvomex.dentist.entity.visit.VisitState
import com.pelvomex.dentist.entity.visit.VisitType
import com.pelvomex.dentist.func.select.visittype.VisitConditionsSelectActivity
import com.pelvomex.dentist.func.sms.send.SendVisitMessageActivity
import com.pelvomex.dentist.func.visit.VisitViewModel
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListSelectActivity
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.modulecommon.views.ExpandableLabelsView

class ReVisitActivity : BaseBindingActivity<ActivityReVisitBinding>() {
    private lateinit var viewModel: VisitViewModel
    private var patientId: Long? = null
    private var planVisitorId: Long? = null
    private var visitRecord: VisitRecord? = null
    /**
     * Holds the English code (typeE) of the chosen VisitType, while the row shows the Chinese
     * label typeC.
     */
    private var type: String? = null //回访类型
    /**
     * Holds the English code (wayE) of the chosen VisitMethod, while the row shows wayC.
     */
    private var method: String? = null //沟通方式
    /**
     * Set by the result radio group or from the record, and required by check() to be one of the
     * two VisitState indices before saving.
     */
    private var state: Int? = null   //回访状态：1为成功，2为失败
    private var mobile: String? = null
    private var patient: Patient? = null

    /**
     * 回访内容
     */
    private var content: String? = null
    /**
     * Filled from the record, and overwritten at save time only when a satisfaction radio button
     * is checked.
     */
    private var satisfaction: String? = null
    private var title = "再次回访"

    /**
     * Its objectIds become the request's items on save, and its names are joined for display in
     * the project row.
     */
    private var selectProject = ArrayList<VisitProject>() //已选回访项目
    /**
     * Stored in TimeUtil.getYMDHM format for the request, while the row shows the getYMDHM3 form
     * plus the weekday.
     */
    private var playTime: String = ""  //计划回访时间
    override fun getTitleText(): String {
        return title
    }

    override fun init() {
        visitRecord =intent.getParcelableExtra("visitRecord")
        patient = intent.getParcelableExtra("patient")
        mobile = patient?.mobile
        viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)
        // Falls back to "再次回访" when the "title" extra is missing or empty.
        title = intent.getStringExtra("title").let {
            if (it.isNullOrEmpty()) {
                "再次回访"
            } else {
                intent.getStringExtra("title")!!
            }
        }
        titleView.text = title
        initUI()
        initData()
        // A record whose state is not 0 opens read-only with the re-visit button; no record, or a
        // record with state 0, opens as an editable form.
        if (visitRecord != null && visitRecord!!.state != 0) {
            changeEditState(false)
        } else {
            changeEditState(true)
        }
        // Runs after changeEditState, so the saved values are written into views whose
        // clickability and hints are already set.
        initDefaultData(visitRecord)

    }

    private fun initUI() {
        binding.run {
            include1.tvTitle.text = "计划时间"
            include1.tvContent.hint = "请选择计划回访时间"
            include2.tvTitle.text = "回访类型"
            include2.tvContent.hint = "请选择回访类型"
            include3.tvTitle.text = "回访方式"
            include3.tvContent.hint = "请选择沟通方式"
            include4.tvTitle.text = "回访项目"
            include4.tvContent.hint = "请选择回访项目"
            include5.labelVisitList.selectType = ExpandableLabelsView.SelectType.MULTI
            visitHeaderView.selectView.setClickListener {
                PatientListSelectActivity.start(this@ReVisitActivity, false, false)
            }
            include1.tvContent.setClickListener {
                // The picker shows year, month, day, hour and minute but no seconds, and each
                // confirm overwrites playTime and the row text.
                val pvTime = TimePickerBuilder(mContext) { date, view ->
                    playTime = TimeUtil.getYMDHM(date.time)
                    val week = TimeUtil.getWeek(date.time)
                    include1.tvContent.text = TimeUtil.getYMDHM3(date.time) + " " + week
                }
                    .setType(booleanArrayOf(true, true, true, true, true, false))
                    .build()
                pvTime.show()
            }
            include2.tvContent.setClickListener {
                // The empty string is passed as the picker's title argument; the chosen item's
                // display label fills the row and its code goes into type.
                SimplePickDataUtil.show(
                    mContext,
                    VisitType.values().asList(),
                    "",
                    SimplePickDataUtil.IPickResult<VisitType> {
                        include2.tvContent.text = it.typeC
                        type = it.typeE
                    })
            }
            include3.tvContent.setClickListener {
                SimplePickDataUtil.show(
                    mContext,
                    VisitMethod.values().asList(),
                    "",
                    SimplePickDataUtil.IPickResult<VisitMethod> {
                        include3.tvContent.text = it.wayC
                        method = it.wayE
                    })
            }
            include4.tvContent.setClickListener {
                // Request code 2003 is handled in onActivityResult, which replaces selectProject
                // with the returned list.
                VisitConditionsSelectActivity.start(
                    this@ReVisitActivity,
                    VisitConditionsSelectActivity.PROJECT,
                    "回访项目",
                    2003
                )
            }
            include5.tvMore.setOnClickListener {
                // Toggles by comparing the button's own text: expanding removes the line limit and
                // collapsing caps the labels at 3 lines.
                if (include5.tvMore.text.equals("展开更多")) {
                    include5.tvMore.text = "收起更多"
                    include5.labelVisitList.maxLines = Integer.MAX_VALUE
                } else {
                    include5.tvMore.text = "展开更多"
                    include5.labelVisitList.maxLines = 3
                }
            }
            include5.tvAddVisitContent.setClickListener {
                CommonDialog(mContext)
                    .setTitle("新增回访内容标签")
                    .setShowEdit(true, "请输入新增回访内容标签")
                    .setButtonText("确认", "取消")
                    .setButtonAction(object : CommonDialog.ViewClickListener {
                        // The content parameter here is the dialog's input and shadows the field
                        // of the same name. The new label is sent with a null id, and the update
                        // observer reloads the label list.
                        override fun onPositiveClick(view: View, content: String) {
                            showProgress("")
                            viewModel.updateVisitContent(null, content)
                        }

                        override fun onNegativeClick(view: View) {

                        }
                    }).create()
            }
            // Only the two result buttons change state; any other checked id leaves it unchanged.
            binding.radioGroupVisitResult.setOnCheckedChangeListener { radioGroup, i ->
                when (i) {
                    R.id.rb_success -> {
                        state = VisitState.SUCCESS.stateIndex
                    }//成功
                    R.id.rb_fail -> {
                        state = VisitState.FAIL.stateIndex
                    }//失败
                }
            }
            tvSendSms.setClickListener {
                SendVisitMessageActivity.start(mContext, visitRecord, patient)
            }
            tvCall.setClickListener {
                // mobile comes from the intent's patient at first and is replaced when another
                // patient is picked.
                if (!TextUtils.isEmpty(mobile)) {
                    CallDialog(mobile, mContext)
                } else {
                    ToastUtil.show("无联系电话")
                }
            }
            tvSave.setClickListener {
                // check() also copies the content edit text into content, so the request carries
                // whatever the user typed or edited, not only the toggled labels.
                if (check()) {
                    val requestForVisitSave = RequestForVisitSave()
                    // Null for a new plan with no record, otherwise the existing record's
                    // objectId.
                    requestForVisitSave.id = visitRecord?.objectId
                    requestForVisitSave.patientId = patientId
                    requestForVisitSave.visitTime = playTime
                    requestForVisitSave.type = type
                    requestForVisitSave.method = method
                    selectProject.forEach {
                        requestForVisitSave.items.add(it.objectId)
                    }
                    requestForVisitSave.content = content
                    // check() has already rejected a null state, so this assignment runs whenever
                    // saving gets this far.
                    state?.run {
                        requestForVisitSave.state = this
                    }
                    requestForVisitSave.result = edResultContent.text.toString().trim()//结果
                    requestForVisitSave.remark = edRemark.text.toString().trim()//医生备注
                    // With no satisfaction button checked, the field keeps its previous value, for
                    // example the one loaded from the record.
                    when (radioGroupSatisAction.checkedRadioButtonId) {
                        R.id.rb_good -> {
                            satisfaction = SatisAction.GOOD.strE
                        }
                        R.id.rb_general -> {
                            satisfaction = SatisAction.GENERAL.strE
                        }
                        R.id.rb_not_good -> {
                            satisfaction = SatisAction.NO_GOOD.strE
                        }
                    }
                    requestForVisitSave.satisfaction = satisfaction
                    showProgress("")
                    // The saveVisitPlanLiveData observer hides the progress indicator and closes
                    // the screen; a failure reaches exceptionLiveData instead.
                    viewModel.saveVisitPlan(requestForVisitSave)
                }
            }
            tvReVisit.setClickListener {
                // Opens a fresh form for the same patient with no record, which therefore starts
                // editable, and closes this read-only view.
                start(mContext, patient, null, "再次回访")
                finish()
            }
        }
    }

    /**
     * Checks run in order and stop at the first failure, each showing its own toast. patientId 0
     * counts as no patient, type must be non-empty, and method only has to be non-null.
     */
    private fun check(): Boolean {
        if (patientId == null || patientId == 0L) {
            ToastUtil.show("请选择回访患者")
            return false
        }
        if (playTime.isEmpty()) {
            ToastUtil.show("请选择计划回访时间")
            return false
        }
        if (type.isNullOrEmpty()) {
            ToastUtil.show("请选择回访类型")
            return false
        }
        if (method == null) {
            ToastUtil.show("请选择沟通方式")
            return false
        }
        // Rejects anything other than the success or fail index, including a null state when no
        // result button was chosen.
        if (VisitState.SUCCESS.stateIndex != state && VisitState.FAIL.stateIndex != state) {
            ToastUtil.show("请选择回访结果")
            return false
        }
        content = binding.include5.edContent.text.toString()
        return true
    }

    private fun initData() {
        // Each emission resets the labels and re-attaches the delete and select listeners on the
        // label view.
        viewModel.visitContentListLiveData()?.observe(this, Observer {
            binding.include5.labelVisitList.setLabels(it,
                ExpandableLabelsView.LabelTextProvider<VisitContent> { _, position, data ->
                    data.content
                })
            binding.include5.labelVisitList.onDelectListener =
                ExpandableLabelsView.OnDeleteListener { bean, position ->
                    if (bean is VisitContent) {
                        showProgress("")
                        viewModel.deleteVisitContent(bean.objectId)
                    }
                }
            binding.include5.labelVisitList.onLabelSelectChangeListener =
                ExpandableLabelsView.OnLabelSelectChangeListener { label, bean, isSelect, position ->
                    if (bean is VisitContent) {
                        // Rebuilds the content text from the current edit text, so anything typed
                        // by hand is kept.
                        val stringBuilder = StringBuilder()
                        stringBuilder.append(binding.include5.edContent.text.toString())
                        // Each label is appended with two trailing spaces. Selecting "A" then "B"
                        // on an empty box gives "A  B  "; deselecting "A" removes only its first
                        // occurrence and leaves "B  ".
                        val label = bean.content!! + "  "
                        if (isSelect) {
                            stringBuilder.append(label)
                        } else {
                            if (stringBuilder.contains(label)) {
                                val indexOf = stringBuilder.indexOf(label)
                                stringBuilder.delete(indexOf, indexOf + label.length)
                            }
                        }
                        content = stringBuilder.toString()
                        binding.include5.edContent.setText(content)
                        // Moves the cursor to the end after replacing the text.
                        binding.include5.edContent.setSelection(content!!.length)
                    }
                }
        })
        viewModel.updateVisitContentLiveData()?.observe(this, Observer {
            ToastUtil.show("添加成功")
            hideProgress()
            // Re-fetches the labels after a successful add, so the new label appears through the
            // list observer above.
            viewModel.getVisitContentList()
        })
        viewModel.deleteVisitContentLiveData()?.observe(this, Observer {
            hideProgress()
            ToastUtil.show("删除成功")
        })
        viewModel.saveVisitPlanLiveData()?.observe(this, Observer {
            hideProgress()
            ToastUtil.show("保存成功")
            finish()
        })
        // Any failed view model call ends the progress indicator and shows the exception message
        // as a toast.
        viewModel.exceptionLiveData?.observe(this, Observer {
            hideProgress()
            ToastUtil.show(it.message)
        })
        // Called after every observer is registered, so the first label list is delivered to the
        // observer set up above.
        viewModel.getVisitContentList()
    }

    private fun changeEditState(isEdit: Boolean) {
        //title
        binding.visitHeaderView.apply {
            // The patient header is clickable only for a record without an objectId, so the
            // patient of an existing record cannot be changed; this applies in both modes.
            isClickable = visitRecord?.objectId == null
        }
        //内容
        if (visitRecord?.planVisitTime == null) {
            binding.include1.tvContent.apply {
                isClickable = true
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_right_gray,
                    0
                )
            }
            binding.include1.status.visibility = View.GONE
        } else {
            binding.include1.tvContent.apply {
                isClickable = false
                setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    0,
                    0
                )
            }
            binding.include1.status.visibility = View.VISIBLE
        }
        if (isEdit) {
            // In edit mode the save area is shown and the re-visit button is hidden; read-only
            // mode does the reverse.
            binding.lineRootEdit.visibility = View.VISIBLE
            binding.tvReVisit.visibility = View.GONE
            binding.run {
                include2.tvContent.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_right_gray,
                    0
                )
                include2.tvContent.isClickable = true
                include3.tvContent.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_right_gray,
                    0
                )
                include3.tvContent.isClickable = true
                include4.tvContent.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_arrow_right_gray,
                    0
                )
                include4.tvContent.isClickable = true
                include5.tvAddVisitContent.visibility = View.VISIBLE
                include5.tvMore.visibility = View.VISIBLE
                include5.lineLabelRoot.visibility = View.VISIBLE
                include5.edContent.isEnabled = true
                rbFail.isClickable = true
                rbSuccess.isClickable = true
                rbGeneral.isClickable = true
                rbGood.isClickable = true
                rbNotGood.isClickable = true
                edResultContent.isEnabled = true
                edRemark.isEnabled = true
            }
        } else {
            binding.tvReVisit.visibility = View.VISIBLE
            binding.lineRootEdit.visibility = View.GONE
            binding.run {
                include2.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                include2.tvContent.isClickable = false
                include3.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                include3.tvContent.isClickable = false
                include4.tvContent.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
                include4.tvContent.isClickable = false
                include5.tvAddVisitContent.visibility = View.GONE
                include5.tvMore.visibility = View.GONE
                include5.lineLabelRoot.visibility = View.GONE
                include5.edContent.isEnabled = false
                rbFail.isClickable = false
                rbSuccess.isClickable = false
                edResultContent.isEnabled = false
                edRemark.isEnabled = false
                rbGeneral.isClickable = false
                rbGood.isClickable = false
                rbNotGood.isClickable = false
                // In read-only mode the placeholder hints are cleared, so fields without a value
                // show blank rather than a prompt.
                binding.include2.tvContent.hint = ""
                binding.include3.tvContent.hint = ""
                binding.include4.tvContent.hint = ""
                binding.include5.edContent.hint = ""
                binding.edRemark.hint = ""
                binding.edResultContent.hint = ""
            }
        }
    }

    /**
     * Fills the form fields and the views from the record; with a null record only patientId and
     * the header are set.
     */
    private fun initDefaultData(visitRecord: VisitRecord?) {
        //基本信息
        patientId=patient?.objectId
        if (visitRecord != null) {
            // The header is given the record's treatmentProject as the patient's tags before the
            // patient is shown.
            patient?.patientTags = visitRecord.treatmentProject
        }
        binding.visitHeaderView.setPatient(patient)
        visitRecord?.run {
            // Converts the record's planVisitTime back to the getYMDHM string, so saving unchanged
            // keeps the same plan time format.
            val planTime = TimeUtil.getYMDHM(planVisitTime)
            //回访计划
            this@ReVisitActivity.playTime = planTime
            this@ReVisitActivity.type = this.type
            this@ReVisitActivity.method = this.method
            // Adds to the empty initial list, so selectProject matches the record's items one for
            // one.
            items?.forEach {
                selectProject.add(it)
            }
            this@ReVisitActivity.content = this.content
            this@ReVisitActivity.state = this.state
            this@ReVisitActivity.satisfaction = this.satisfaction
            val week = TimeUtil.getWeek(planVisitTime)
            val date = TimeUtil.getYMDHM3(planVisitTime)
            // The status label is styled only when planTimeExpired is present, using the state
            // just copied from the record.
            this.planTimeExpired?.run {
                TextLabelUtil.applyVisitState(binding.include1.status, this@ReVisitActivity.state!!, this)
            }
            binding.include1.tvContent.text = date + " " + week
            //回访内容
            binding.include2.tvContent.text = typeStr
            binding.include3.tvContent.text = methodStr
            val select = StringBuffer()
            // Joins the project names with commas and no trailing separator; names "X" and "Y"
            // give "X,Y".
            if (items != null && items!!.isNotEmpty()) {
                for (i in items!!.indices) {
                    select.append(selectProject[i].name)
                    if (i < selectProject.size - 1) {
                        select.append(",")
                    }
                }
            }
            binding.include4.tvContent.text = select
            binding.include5.edContent.setText(this.content)
            //回访结果
            if (this.state == 1) {
                // setCheckWithoutNotif avoids firing the change listener, because state has
                // already been copied from the record.
                binding.radioGroupVisitResult.setCheckWithoutNotif(binding.rbSuccess.id)
            } else if (this.state == 2) {
                binding.radioGroupVisitResult.setCheckWithoutNotif(binding.rbFail.id)
            }
            binding.edResultContent.setText(this.result)
            binding.edResultContent.setSelection(binding.edResultContent.text.length)
            binding.edRemark.setText(this.remark)
            binding.edRemark.setSelection(binding.edRemark.text.length)
            // Maps the stored satisfaction code back to its radio button; an unknown or null code
            // leaves all three unchecked.
            if (SatisAction.GOOD.strE == this.satisfaction) {
                binding.radioGroupSatisAction.setCheckWithoutNotif(binding.rbGood.id)
            } else if (SatisAction.GENERAL.strE == this.satisfaction) {
                binding.radioGroupSatisAction.setCheckWithoutNotif(binding.rbGeneral.id)
            } else if (SatisAction.NO_GOOD.strE == this.satisfaction) {
                binding.radioGroupSatisAction.setCheckWithoutNotif(binding.rbNotGood.id)
            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Results other than RESULT_OK are ignored, so a cancelled picker leaves the form
        // unchanged.
        when (resultCode) {
            RESULT_OK -> {
                when (requestCode) {
                    PatientListSelectActivity.PATIENT_REQUEST_CODE -> {
                        val patients = data?.getParcelableArrayListExtra<Patient>("selectPatients")
                        // Only the first selected patient is used. It updates the header, the id
                        // used for saving, and the number the call button dials.
                        if (patients != null && patients.isNotEmpty()) {
                            binding.visitHeaderView.setPatient(patients[0])
                            patientId = patients[0].objectId
                            mobile = patients[0].mobile
                            patient=patients[0]
                        }

                    }
                    // Doctor selection result: the first doctor's objectId is kept in
                    // planVisitorId.
                    1111 -> {
                        if (data != null) {
                            val doctors =
                                data.getParcelableArrayListExtra<Doctor>("selectDoctors")
                            if (doctors!!.isNotEmpty()) {
                                binding.include2.tvContent.text = doctors[0]?.name
                                planVisitorId = doctors[0]?.objectId
                            }
                        }
                    }
                    2001 -> {
                        data?.run {
                            // Type result delivered as a Serializable; it updates the type row and
                            // field just as the in-screen picker does.
                            val visitType = data.getSerializableExtra("visitType") as VisitType?
                            if (visitType != null) {
                                binding.include2.tvContent.text = visitType.typeC
                                type = visitType.typeE
                            }
                        }
                    }
                    2002 -> {
                        data?.run {
                            // Method result delivered as a Serializable; it fills the method row
                            // and field just as the in-screen picker does.
                            val visitMethod = data.getSerializableExtra("visitMethod") as VisitMethod?
                            if (visitMethod != null) {
                                binding.include3.tvContent.text = visitMethod.wayC
                                method = visitMethod.wayE
                            }
                        }
                    }
                    2003 -> {
                        data?.run {
                            // Replaces the whole selection rather than merging, so unselected
                            // projects are removed from the request.
                            selectProject = data.getParcelableArrayListExtra("selectProject")!!
                            if (selectProject != null && selectProject.isNotEmpty()) {
                                val select = StringBuffer()
                                // Builds the comma-joined display text; three projects "A", "B"
                                // and "C" give "A,B,C".
                                for (i in selectProject.indices) {
                                    select.append(selectProject[i].name)
                                    if (i < selectProject.size - 1) {
                                        select.append(",")
                                    }
                                }
                                binding.include4.tvContent.text = select.toString()
                            }
                        }
                    }
                }
            }
        }

    }

    companion object {
        @JvmStatic
        fun start(context: Context, patient: Patient?, visitRecord: VisitRecord?, title: String?) {
            // These extra keys are the same ones init reads; a null visitRecord produces an
            // editable new form.
            context.startActivity(Intent(context, ReVisitActivity::class.java).apply {
                putExtra("title", title)
                putExtra("visitRecord", visitRecord)
                putExtra("patient", patient)
            })
        }
    }
}
