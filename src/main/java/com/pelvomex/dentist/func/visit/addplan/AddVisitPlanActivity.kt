/*
 * Builds a follow-up plan for one patient and submits it through VisitViewModel. The patient comes
 * from the launching intent or from PatientListSelectActivity, and the visitor comes from
 * NewDoctorListActivity under request code 1111. The type comes from a list picker and the
 * hour-minute time from a time picker. The days come from a multi-select grid of VisitTime values.
 * The content text can be typed or built up from selectable labels. On save, check() validates
 * every field and fills playDay and content before addVisitPlan runs. LiveData observers then hide
 * the progress, toast the result and finish on success. The label list loads at start and reloads
 * after a label is added.
 */
package com.pelvomex.dentist.func.visit.addplan

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.CheckedTextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.GridItemDecorationTwo
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.SimplePickDataUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityAddVisitPlanBinding
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.visit.VisitContent
import com.pelvomex.dentist.entity.visit.VisitTime
import com.pelvomex.dentist.entity.visit.VisitType
import com.pelvomex.dentist.func.visit.VisitViewModel
import com.pelvomex.dentist.ui.consultcenter.doctor.NewDoctorListActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientListSelectActivity
import com.pelvomex.modulecommon.views.ExpandableLabelsView
import java.util.ArrayList
import java.util.Date

class AddVisitPlanActivity : BaseBindingActivity<ActivityAddVisitPlanBinding>() {
    private var patient: Patient? = null
    /**
     * Rebuilt by check() on every save attempt from the timeDay of each checked grid item, so it
     * is only meaningful right after check() returns true.
     */
    private var playDay = ArrayList<Int>()
    /**
     * Null until a time is picked, and a null value blocks saving.
     */
    var playTime: String? = null
    private var patientId: Long? = null
    /**
     * Taken from the first doctor returned under request code 1111, and saving is refused while it
     * is null.
     */
    private var planVisitorId: Long? = null
    private var mAdapter: BaseRVAdapter<VisitTime>? = null

    override fun getTitleText(): String = "创建回访计划"

    /**
     * viewModel must be assigned before initData, because initData registers its observers and
     * loads the label list straight away. Every viewModel use is a safe call, so if this order
     * changes, nothing fails and the screen simply never gets data.
     */
    override fun init() {
        this.patient = intent.getParcelableExtra("patient")
        viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)
        initUI()
        initData()
        this.patient?.let {
            binding.visitHeaderView.setPatient(it)
            patientId = it.objectId
        }
    }

    private fun initUI() {
        binding.include1.tvTitle.text = "回访类型"
        binding.include1.tvContent.hint = "请选择回访类型"
        binding.include2.tvTitle.text = "回访人"
        binding.include2.tvContent.hint = "请选择回访人"
        binding.include3.tvTitle.text = "计划回访时间"
        binding.include3.tvContent.hint = "请选择计划回访时间"
        binding.include4.labelVisitList.setSelectType(ExpandableLabelsView.SelectType.MULTI)
        binding.include1.tvContent.setClickListener {
            // Offers every VisitType. A pick shows typeC but stores typeE, the value that is sent.
            // A null pick clears type and so blocks saving.
            SimplePickDataUtil.show(mContext, VisitType.values().toMutableList(), "", object : SimplePickDataUtil.IPickResult<VisitType>{
                override fun onPickResult(data: VisitType?) {
                    binding.include1.tvContent.text = data?.typeC
                    type = data?.typeE
                }
            })
        }
        binding.include2.tvContent.setClickListener {
        // The request code 1111 must match the branch in onActivityResult that reads
        // "selectDoctors".
        NewDoctorListActivity.start(this, "回访人", "2,3,4,7", false, 1111)
        }
        binding.include3.tvContent.setClickListener {
            // In this picker library the six flags map to year, month, day, hour, minute and
            // second. Only hour and minute are shown, so playTime holds a time of day with no
            // date.
            TimePickerBuilder(mContext,
                object : OnTimeSelectListener {
                    override fun onTimeSelect(date: Date?, v: View?) {
                        playTime = TimeUtil.getHM(date!!.time)
                        binding.include3.tvContent.text = playTime
                    }
                }).setType(booleanArrayOf(false, false, false, true, true, false))
                .build()
                .show()
        }
        binding.include4.tvMore.setOnClickListener {
            // The current state is read back from the button text. Collapsed shows 3 label lines
            // and expanded shows them all.
            if (binding.include4.tvMore.text == "展开更多") {
                binding.include4.tvMore.text = "收起更多"
                binding.include4.labelVisitList.maxLines = Int.MAX_VALUE
            } else {
                binding.include4.tvMore.text = "展开更多"
                binding.include4.labelVisitList.maxLines = 3
            }
        }
        binding.include4.tvAddVisitContent.setClickListener {
            CommonDialog(
                mContext
            ).setTitle("新增回访内容标签")
                .setShowEdit(true, "请输入新增回访内容标签")
                .setButtonText("确认", "取消")
                .setButtonAction(object : CommonDialog.ViewClickListener{
                    override fun onNegativeClick(view: View?) {
                    }

                    // A null id is passed with the typed text. On success the updateVisitContent
                    // observer reloads the label list. On failure the exception observer clears
                    // the progress.
                    override fun onPositiveClick(view: View?, content: String?) {
                        showProgress("")
                        viewModel?.updateVisitContent(null, content)
                    }
                }).create()
        }
        // 选择患者
        binding.visitHeaderView.selectView.setClickListener {
            // The chosen patient comes back through onActivityResult under PATIENT_REQUEST_CODE.
            PatientListSelectActivity.start(this, false, false)
        }
        binding.tvSave.setClickListener {
            // check() has side effects: it refills playDay and content, which are then sent to
            // addVisitPlan.
            if (check()) {
                patientId?.let {
                    showProgress("")
                    viewModel?.addVisitPlan(content, it, playDay, playTime, planVisitorId, type, null)
                }
            }
        }
    }

    private var type: String? = null

    /**
     * The checks run in the order of the form. The first missing field gets a toast and stops the
     * save, so only one message shows at a time.
     */
    private fun check(): Boolean {
        if (patientId == null) {
            ToastUtil.show("请选择回访患者")
            return false
        }
        if (type == null) {
            ToastUtil.show("请选择回访类型")
            return false
        }
        if (planVisitorId == null) {
            ToastUtil.show("请选择计划回访人")
            return false
        }

        // Cleared first so days from an earlier failed attempt are not added twice.
        playDay.clear()
        if (mAdapter?.checkedData != null && mAdapter?.checkedData!!.isNotEmpty()) {
            for (item in mAdapter?.checkedData!!) {
                item.timeDay?.let {
                    playDay.add(it)
                }
            }
        }

        if (playDay.isEmpty()) {
            ToastUtil.show("请选择计划回访方案")
            return false
        }
        if (playTime == null) {
            ToastUtil.show("请选择计划回访时间")
            return false
        }
        // Read from the edit field, so hand edits win over the text built from labels.
        content = binding.include4.edContent.text.toString()
        if (content.isEmpty()) {
            ToastUtil.show("请输入回访内容")
            return false
        }
        return true
    }

    private fun initData() {
        // Four columns, so the VisitTime values wrap four to a row.
        binding.recyclePlanTime.layoutManager = GridLayoutManager(mContext, 4)
        mAdapter = object : BaseRVAdapter<VisitTime>(mContext, R.layout.item_visit_time) {
            override fun bindData(
                holder: BaseViewHolder?,
                data: VisitTime?,
                itemType: Int,
                position: Int
            ) {
                // A tap on an item toggles its check state in the adapter, and getCheckStatus then
                // draws the box. checkedData in check() reads this same state.
                holder?.itemView?.setOnClickListener {
                    updatePosCheckStatus(position)
                }
                val tvTime = holder?.getView<CheckedTextView>(R.id.check_item)
                tvTime?.text = data?.timeC
                tvTime?.isChecked = getCheckStatus(position)
            }
        }
        mAdapter?.let {
            it.setData(VisitTime.values().toList())
            // Multi mode lets several days be checked at once, and each one becomes an entry in
            // playDay.
            it.setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
        }

        binding.recyclePlanTime.adapter = mAdapter
        binding.recyclePlanTime.addItemDecoration(
            GridItemDecorationTwo(mContext, 0, 10).apply {
                setPadding(true, true, true, true)
            }
        )

        // Any ViewModel failure ends the progress indicator and shows the exception message.
        viewModel?.exceptionLiveData?.observe(this, Observer {
            hideProgress()
            ToastUtil.show(it.message)
        })
        // A successful save closes the screen.
        viewModel?.addVisitPlanLiveData()?.observe(this, Observer {
            hideProgress()
            ToastUtil.show("添加成功")
            finish()
        })
        viewModel?.visitContentListLiveData()?.observe(this, Observer {
            // Labels show each VisitContent.content. The delete and select listeners are attached
            // again each time a list arrives.
            binding.include4.labelVisitList.setLabels(it) { _, _, data -> data?.content }
            binding.include4.labelVisitList.setOnDelectListener(object : ExpandableLabelsView.OnDeleteListener {
                override fun onLabelDelete(data: Any?, position: Int) {
                    if (data is VisitContent) {
                        showProgress("")
                        viewModel?.deleteVisitContent(data.objectId)
                    }
                }
            })
            binding.include4.labelVisitList.setOnLabelSelectChangeListener { _, data, isSelect, _ ->
                if (data is VisitContent) {
                    // Selecting a label appends its text plus two spaces, and deselecting removes
                    // the first match of that exact string. For example, "A  B  " with B
                    // deselected becomes "A  ". If the user has edited the text so the match is
                    // gone, nothing is removed.
                    var oldStr = StringBuilder()
                    oldStr.append(binding.include4.edContent.text.toString())
                    val addStr = data.content!! + "  "
                    if (isSelect) {
                        oldStr.append(addStr)
                    } else if (oldStr.contains(addStr)) {
                        val index = oldStr.indexOf(addStr)
                        oldStr.delete(index, index + addStr.length)
                    }
                    // content and the edit field are kept in step, though check() rereads the
                    // field anyway.
                    content = oldStr.toString()
                    binding.include4.edContent.setText(content)
                }
            }
        })
        // The list is fetched again after a label is added, so the new label appears.
        viewModel?.updateVisitContentLiveData()?.observe(this, Observer {
            ToastUtil.show("添加成功")
            hideProgress()
            viewModel?.getVisitContentList()
        })
        viewModel?.deleteVisitContentLiveData()?.observe(this, Observer {
            hideProgress()
            ToastUtil.show("删除成功")
        })
        viewModel?.exceptionLiveData?.observe(this, Observer {
            hideProgress()
            ToastUtil.show(it.message)
        })
        // The first load of the label list, whose result is delivered to the
        // visitContentListLiveData observer.
        viewModel?.getVisitContentList()
    }

    /**
     * Shared by the label-selection listener and check(). It starts empty, and an empty value
     * fails validation.
     */
    private var content: String = ""
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Cancelled or failed results are ignored, so earlier selections stay in place.
        if (resultCode == Activity.RESULT_OK) {
            when (requestCode) {
                1111 -> {
                    data?.let {
                        // Only the first returned doctor is used, and an empty or missing list
                        // changes nothing.
                        val datas = it.getParcelableArrayListExtra<Doctor>("selectDoctors")
                        if (datas?.isNotEmpty() == true) {
                            binding.include2.tvContent.text = datas[0]?.name
                            planVisitorId = datas[0]?.objectId
                        }
                    }
                }
                2001 -> {
                    data?.let {
                        // A null or missing extra leaves the current type as it was.
                        val item: VisitType? = it.getSerializableExtra("visitType") as VisitType?
                        if (item != null) {
                            binding.include1.tvContent.text = item.typeC
                            type = item.typeE
                        }
                    }
                }
                PatientListSelectActivity.PATIENT_REQUEST_CODE -> {
                    // The first selected patient replaces both the header and patientId, including
                    // one passed in the intent.
                    data?.getParcelableArrayListExtra<Patient>("selectPatients")?.let {
                        if (it.isNotEmpty()) {
                            binding.visitHeaderView.setPatient(it[0])
                            patientId = it[0].objectId
                        }
                    }
                }
            }
        }
    }

    /**
     * Set in init, and null before that.
     */
    var viewModel: VisitViewModel? = null

    companion object {
        @JvmStatic
        fun start(context: Context, patient: Patient?) {
            context.startActivity(
                Intent(
                    context,
                    AddVisitPlanActivity::class.java
                ).apply {
                    putExtra("patient", patient)
                })
        }
    }


}
