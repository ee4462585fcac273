/*
 * Shows a paged, searchable list of visit records, either for the one patient passed in the launch
 * intent or for all patients. Filter choices are kept in activity fields. The quick date filter,
 * the panel date pickers and the label groups write to those fields, and loadHttpData copies them
 * into a new request for VisitViewModel. Results come back through the view model's LiveData and
 * go to setData. Worker and project lists arrive the same way and fill their label groups. The add
 * button opens a picker that leads to plan creation or a new visit screen.
 */
package com.pelvomex.dentist.func.visit.list

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.builder.TimePickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener
import com.bigkoo.pickerview.listener.OnTimeSelectListener
import com.bigkoo.pickerview.view.OptionsPickerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.SoftKeyboardUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.visit.RequestForVisitList
import com.pelvomex.dentist.entity.visit.VisitMethod
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.dentist.entity.visit.VisitRecord
import com.pelvomex.dentist.entity.visit.VisitState
import com.pelvomex.dentist.entity.visit.VisitType
import com.pelvomex.dentist.func.visit.VisitViewModel
import com.pelvomex.dentist.func.visit.addplan.AddVisitPlanActivity
import com.pelvomex.dentist.func.visit.revisit.ReVisitActivity
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.modulecommon.views.LabelsView
import kotterknife.bindView
import java.util.Date

class PatientVisitListActivity : BaseListActivity<VisitRecord>() {
    override fun getSearchHint() = "请输入患者姓名或手机号进行搜索"

    override fun getTitleText() = "患者回访"

    override fun searchAble() = true

    companion object {
        /**
         * A null patient, or one whose objectId is 0, opens the list in all-patients mode, where
         * search is shown.
         */
        @JvmStatic
        fun start(context: Context, patient: Patient?) {
            val intent = Intent(context, PatientVisitListActivity::class.java)
            intent.putExtra("patient", patient)
            context.startActivity(intent)
        }
    }

    /**
     * Each row shows the patient name, the type text, the treatment project, a state badge and the
     * planned time with its weekday.
     */
    override fun getAdapter(): BaseRVAdapter<VisitRecord> {
        return object : BaseRVAdapter<VisitRecord>(mContext, R.layout.item_patient_visit_list) {
            override fun bindData(vh: BaseViewHolder?, data: VisitRecord?, itemType: Int, position: Int) {
                // A record with no patient shows an empty name instead of a null.
                vh?.setText(R.id.tv_name, if (data?.patient == null) "" else data?.patient?.name)
                vh?.setText(R.id.tv_tag_name, data?.typeStr)
                vh?.setText(R.id.tv_doctor_pro, if (data?.treatmentProject != null) "治疗项目:" + data?.treatmentProject else "")
                val tv: TextView? = vh?.getView(R.id.status)
                // The state badge is applied only when both the record and its planTimeExpired
                // flag are non-null. Otherwise this bind leaves the status view untouched.
                val overdue: Boolean? = data?.planTimeExpired
                if (data != null && overdue != null) TextLabelUtil.applyVisitState(tv, data.state, overdue)
                if (data != null)
                    vh?.setText(R.id.tv_plan_time, "计划：${TimeUtil.getYMDHM3(data.planVisitTime)} ${TimeUtil.getWeek(data.planVisitTime)}")
                // Tapping a row opens ReVisitActivity with that row's patient and record.
                vh?.itemView?.setClickListener {
                    ReVisitActivity.start(mContext, data?.patient, data, "执行回访")
                }
            }
        }
    }

    override fun getContentViewID() = R.layout.activity_patient_visit_list

    val tvTimeFilter: TextView by bindView(R.id.tv_time_filter)
    val tvExactFilter: TextView by bindView(R.id.tv_exact_filter)
    val frameFilter: FrameLayout by bindView(R.id.frame_filter)
    val itemTimeFilter: FrameLayout by bindView(R.id.item_time_filter)
    val itemExactFilter: FrameLayout by bindView(R.id.item_exact_filter)

    private val labelsVisitStates: LabelsView by bindView(R.id.labs_view_status)
    private val labelsVisitWorker: LabelsView by bindView(R.id.labs_view_worker)
    private val labelsVisitType: LabelsView by bindView(R.id.labs_view_type)
    private val labelsVisitPro: LabelsView by bindView(R.id.labs_view_pro)
    private val labelsVisitWay: LabelsView by bindView(R.id.labs_view_way)
    val tvPlanStartTime: TextView by bindView(R.id.tv_plan_start_time)
    val tvPlanEndTime: TextView by bindView(R.id.tv_plan_end_time)
    val tvVisitStartTime: TextView by bindView(R.id.tv_return_start_time)//回访开始时间
    val tvVisitEndTime: TextView by bindView(R.id.tv_return_end_time)//回访结束时间
    private val btnReset: TextView by bindView(R.id.btn_reset)
    private val btnOk: TextView by bindView(R.id.btn_ok)
    private val layoutSearch: LinearLayout by bindView(R.id.layout_search)


    var patient: Patient? = null
    private var patientId: Long? = null
    private var viewModel: VisitViewModel? = null

    private var request: RequestForVisitList = RequestForVisitList()

    var planStartTime: String? = null//计划开始时间
    var planEndTime: String? = null//计划结束时间
    var visitStartTime: String? = null//回访开始时间
    var visitEndTime: String? = null//回访结束时间

    /**
     * The view model must exist before initUI and initData run, because initData subscribes to its
     * LiveData and starts the worker and project fetches.
     */
    override fun initEvents() {
        patient = intent.getParcelableExtra("patient")
        patientId = patient?.objectId
        viewModel = ViewModelProvider(this).get(VisitViewModel::class.java)
        initUI()
        initData()
        // With a real patient id, the list is limited to that patient, so the search bar is hidden
        // and no date is preset. Without one, the plan-date filter defaults to today for both
        // start and end.
        if (patientId != null && patientId != 0L) {
            layoutSearch.visibility = View.GONE
        } else {
            planStartTime = TimeUtil.getYMD(Date().time)
            planEndTime = planStartTime
            tvTimeFilter.text = planStartTime
            layoutSearch.visibility = View.VISIBLE
        }

    }

    private fun initUI() {
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener {
            SoftKeyboardUtil.hideKeyboard(this)
            // The options picker is built once and reused on later taps.
            if (pvOptions == null) {
                // The first index follows the order of newVisitPlans: 0 creates a plan and 1
                // starts a new visit with no existing record.
                pvOptions = OptionsPickerBuilder(mContext, OnOptionsSelectListener { options1, option2, options2, v: View? ->
                    when (options1) {
                        0 -> AddVisitPlanActivity.start(mContext, patient)
                        1 -> ReVisitActivity.start(mContext, patient, null, "再次回访")
                    }
                }).build()
            }
            pvOptions?.setPicker(newVisitPlans)
            pvOptions?.show()
        }
        // The quick date filter picks one day, uses it as both plan start and plan end, and
        // reloads at once.
        itemTimeFilter.setOnClickListener {
            TimePickerBuilder(mContext, OnTimeSelectListener { date, v: View? ->
                this.planStartTime = TimeUtil.getYMD(date.time)
                this.planEndTime = planStartTime
                tvTimeFilter.text = planStartTime
                refresh()
            }).build().show()
        }

        itemExactFilter.setOnClickListener {
            changeLabelView()
        }

        // The panel date pickers only store their values and update their text. The filter takes
        // effect when OK calls refresh.
        tvPlanStartTime.setOnClickListener {
            TimePickerBuilder(mContext, OnTimeSelectListener { date, v: View? ->
                this.planStartTime = TimeUtil.getYMD(date.time)
                tvPlanStartTime.text = planStartTime
            }).build().show()
        }

        tvPlanEndTime.setOnClickListener {
            TimePickerBuilder(mContext, OnTimeSelectListener { date, v: View? ->
                this.planEndTime = TimeUtil.getYMD(date.time)
                tvPlanEndTime.text = planEndTime
            }).build().show()
        }

        tvVisitStartTime.setOnClickListener {
            TimePickerBuilder(mContext, OnTimeSelectListener { date, v: View? ->
                this.visitStartTime = TimeUtil.getYMD(date.time)
                tvVisitStartTime.text = visitStartTime
            }).build().show()
        }

        tvVisitEndTime.setOnClickListener {
            TimePickerBuilder(mContext, OnTimeSelectListener { date, v: View? ->
                this.visitEndTime = TimeUtil.getYMD(date.time)
                tvVisitEndTime.text = visitEndTime
            }).build().show()
        }

        // Reset clears the panel's visible choices and dates but does not reload the list.
        btnReset.setClickListener {
            labelsVisitStates.clearAllSelect()
            labelsVisitWorker.clearAllSelect()
            labelsVisitType.clearAllSelect()
            labelsVisitPro.clearAllSelect()
            labelsVisitWay.clearAllSelect()
            tvPlanStartTime.text = ""
            tvPlanEndTime.text = ""
            tvVisitStartTime.text = ""
            tvVisitEndTime.text = ""
            visitStartTime = null
            visitEndTime = null
            // In single-patient mode the plan dates are cleared and the quick filter shows its
            // placeholder again. In all-patients mode they go back to today, as on first load.
            if (patientId != null && patientId != 0L) {
                this.planStartTime = null
                this.planEndTime = null
                tvTimeFilter.text = "时间"
            } else {
                planStartTime = TimeUtil.getYMD(Date().time)
                planEndTime = planStartTime
                tvTimeFilter.text = planStartTime
            }
        }
        // changeLabelView toggles the panel, which hides it when it is open, and then the list
        // reloads with the current filter fields.
        btnOk.setClickListener {
            changeLabelView()
            refresh()
        }
    }

    private fun initData() {
        // Every emission of the visit list is passed straight to the base list handling through
        // setData.
        viewModel?.visitListLiveData()?.observe(this, Observer {
            setData(it)
        })
        labelsVisitStates.setLabels(VisitState.values().asList(), VisitStateLabelProvider)
        // Visit state is single-valued: selecting a label stores its stateIndex, and deselecting
        // it stores -1, meaning no state filter.
        labelsVisitStates.setOnLabelSelectChangeListener { label: TextView, data: Any, isSelect: Boolean, position: Int -> if (data is VisitState) state = if (isSelect) data.stateIndex else -1 }
        viewModel?.workerListLiveData()?.observe(this, Observer {
            labelsVisitWorker.setLabels(it?.content, DoctorLabelProvider)
        })
        // Deselecting a worker stores 0, which loadHttpData sends as visitorId.
        labelsVisitWorker.setOnLabelSelectChangeListener { label: TextView, data: Any, isSelect: Boolean, position: Int -> if (data is Doctor) workerId = if (isSelect) data.objectId else 0L }
        labelsVisitType.setLabels(VisitType.values().asList(), VisitTypeLabelProvider)
        // Type and method use null for no filter, so both are sent as null when nothing is
        // selected.
        labelsVisitType.setOnLabelSelectChangeListener { label: TextView, data: Any, isSelect: Boolean, position: Int -> if (data is VisitType) type = if (isSelect) data.typeE else null }
        viewModel?.visitProjectListLiveData()?.observe(this, Observer {
            labelsVisitPro.setLabels(it, VisitProjectLabelProvider)
            // Multi-select is set inside the observer after the labels are loaded, so it is
            // applied again each time the project list is emitted.
            labelsVisitPro.selectType = LabelsView.SelectType.MULTI
        })
        // Projects accumulate in selectProject: selecting a label adds it and deselecting removes
        // it.
        labelsVisitPro.setOnLabelSelectChangeListener { label: TextView, data: Any, isSelect: Boolean, position: Int -> if (data is VisitProject) if (isSelect) selectProject.add(data) else selectProject.remove(data) }
        labelsVisitWay.setLabels(VisitMethod.values().asList(), VisitMethodLabelProvider)
        labelsVisitWay.setOnLabelSelectChangeListener { label: TextView, data: Any, isSelect: Boolean, position: Int -> if (data is VisitMethod) method = if (isSelect) data.wayE else null }
        // The worker and project lists are requested once here. Their observers above fill the
        // labels when the data arrives.
        viewModel?.getWorkerList(mPage, 150, null)
        viewModel?.getVisitProjectList()
    }

    override fun loadHttpData() {
        // A new request is built for every load, so the items list holds only the projects
        // selected now and not those of earlier loads.
        request = RequestForVisitList()
        request.page = mPage
        request.size = DEFAULT_SIZE
        request.keywords = keyWords
        // A null patientId is sent as 0, the same value that initEvents treats as all-patients
        // mode.
        request.patientId = patientId ?: 0
        request.state = state
        request.visitorId = workerId
        request.type = type
        // For example, selected projects with objectIds 3 and 7 give items = [3, 7]. With no
        // projects selected, the list stays empty.
        for (s in selectProject) {
            request.items.add(s.objectId)
        }
        request.method = method
        // The date bounds are day strings from TimeUtil.getYMD, or null when unset. In
        // all-patients mode the plan bounds start out equal, which limits the list to that one
        // day.
        request.planVisitTimeBegin = planStartTime
        request.planVisitTimeEnd = planEndTime
        request.visitTimeBegin = visitStartTime
        request.visitTimeEnd = visitEndTime
        viewModel?.getVisitList(request)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val linearItemDecoration = LinearItemDecoration(mContext, 16, 10)
        // Padding is turned on for all four sides of the list items.
        linearItemDecoration.setShowPadding(true, true, true, true)
        return linearItemDecoration
    }

    /**
     * 0 means no visitor filter and is the value the worker label listener stores on deselect.
     */
    private var workerId: Long = 0
    private var type: String? = null
    private var method: String? = null
    /**
     * Built lazily on the first tap of the add button.
     */
    var pvOptions: OptionsPickerView<String>? = null//底部弹窗
    /**
     * The order of these entries sets the option indices handled in the picker callback.
     */
    var newVisitPlans = listOf("创建计划", "再次回访")
    /**
     * -1 means no state filter.
     */
    private var state = -1 //回访状态
    /**
     * Holds the project objects whose objectIds become request.items in loadHttpData.
     */
    private var selectProject = ArrayList<VisitProject>()//回访项目

    // 回访筛选显示隐藏
    private fun changeLabelView() {
        // Toggles the filter panel and switches the arrow icon to match: a down arrow when the
        // panel is hidden, an up arrow when it is shown.
        if (frameFilter.visibility == View.VISIBLE) {
            frameFilter.visibility = View.GONE
            tvExactFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_gray, 0)
        } else {
            frameFilter.visibility = View.VISIBLE
            tvExactFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_arrow_up_gray, 0)
        }
    }
}
