/*
 * Shows a treatment record as four stage sections (before, middle, after, comparison) plus a
 * doctor-advice list, a summary report and a save button. The host first calls the setters, then
 * either addTemplate for a new record or setData for a saved one; both fill the four LinearLayout
 * containers with stage views, malformed or normal layouts as chosen by isMalformed, while the
 * comparison section always uses StageCompareLayout. Activity results and posted images are routed
 * to one child, picked by the stage number and by the child index recorded on the last touch.
 * After the save button fires OnSubmitClick, the host reads the edited data back through
 * getStages, getStageData, getSumReport and getDoctorAdviceIds.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.Stage
import com.pelvomex.dentist.entity.TreatmentDoctorAdvice
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.StageCompareLayout
import com.pelvomex.dentist.views.StageMalformedLayout
import com.pelvomex.dentist.views.StageNormalLayout
import com.pelvomex.dentist.views.TouchListener
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView

/**
 * All stage views are built on demand into the containers below, and every getter casts children
 * back to the layout type implied by isMalformed, so the containers must only hold views built
 * while the current isMalformed value was in force.
 */
class CureStageFragment : BaseFragment() {

    private val cureBeforeContainer by bindView<LinearLayout>(R.id.cure_before_container)
    private val addCureBefore by bindView<TextView>(R.id.add_cure_before)
    private val cureBeforeRoot by bindView<LinearLayout>(R.id.cure_before_root)

    private val cureMiddleContainer by bindView<LinearLayout>(R.id.cure_middle_container)
    private val addCureMiddle by bindView<TextView>(R.id.add_cure_middle)
    private val cureMiddleRoot by bindView<LinearLayout>(R.id.cure_middle_root)

    private val cureAfterContainer by bindView<LinearLayout>(R.id.cure_after_container)
    private val addCureAfter by bindView<TextView>(R.id.add_cure_after)
    private val cureAfterRoot by bindView<LinearLayout>(R.id.cure_after_root)

    private val cureCompareContainer by bindView<LinearLayout>(R.id.cure_compare_container)
    private val addCureCompare by bindView<TextView>(R.id.add_cure_compare)
    private val cureCompareRoot by bindView<LinearLayout>(R.id.cure_compare_root)

    private val addDrAdvice by bindView<TextView>(R.id.add_dr_advice)
    private val adviceList by bindView<RecyclerView>(R.id.advice_list)
    private val etSumReport by bindView<EditText>(R.id.et_sum_report)
    private val btnSave by bindView<Button>(R.id.btn_save)
    /**
     * Read from the arguments in onCreate and defaults to false; it controls which add buttons are
     * shown, whether the report is editable, whether advices can be deleted and what the save
     * button does.
     */
    private var editMode = false
    private var isPatient = false
    /**
     * Passed unchanged as the "ageGroup" extra when the advice list screen is opened.
     */
    private var ageGroup = 2
    /**
     * Index of the comparison child that was touched last; 0 until a touch happens, so the first
     * child receives results by default.
     */
    private var cureCompareChildTag = 0
    /**
     * Index of the middle child that was touched last; used by setActivityResult and by the sticky
     * image observer to pick which middle view receives the data.
     */
    private var cureMiddleChildTag = 0
    private lateinit var adviceAdapter: BaseRVAdapter<TreatmentDoctorAdvice>
    private var submitCallback: OnSubmitClick? = null
    /**
     * Non-null only after setData, and it decides whether deleting an advice calls the server
     * first or only removes the row locally.
     */
    private var cureDetail: CureRecordDetail? = null
    private var patient: CariesPatient? = null
    private var baseActivity: BaseActivity? = null
    /**
     * Set by addTemplate and setData, and also read by the middle add button, so that newly added
     * middle views use the same layout type as the existing ones.
     */
    private var isMalformed = false
    /**
     * A 1-based stage number (1 before, 2 middle, 3 after, 4 comparison) kept in step with
     * changeStageUI; it starts at 1 because only the before section is visible at first.
     */
    private var mStagePosition = 1

    fun setCallback(callback: OnSubmitClick) {
        submitCallback = callback
    }

    fun setBaseActivity(activity: BaseActivity) {
        baseActivity = activity
    }

    fun setAgeGroup(ageGroup: Int) {
        this.ageGroup = ageGroup
    }

    fun setPatientInfo(patient: CariesPatient) {
        this.patient = patient
    }

    override fun initView(view: View) {
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Registers the LiveEventBus observers, which take this fragment's viewLifecycleOwner, so
        // they stop with the view and are registered again each time the view is recreated.
        observeData()
        // Only the before section starts visible, which matches the default mStagePosition of 1;
        // changeStageUI switches sections later.
        cureMiddleRoot.visibility = View.GONE
        cureAfterRoot.visibility = View.GONE
        cureCompareRoot.visibility = View.GONE
        etSumReport.isEnabled = editMode
        // The before and after add buttons are hidden in both modes, so those sections only ever
        // get views through addTemplate or setData.
        addCureBefore.visibility = if (editMode) View.GONE else View.GONE
        addCureAfter.visibility = if (editMode) View.GONE else View.GONE
        // Only the middle and comparison sections can grow in edit mode, which is why only those
        // views record a tag and a touch listener.
        addCureMiddle.visibility = if (editMode) View.VISIBLE else View.GONE
        addCureCompare.visibility = if (editMode) View.VISIBLE else View.GONE
        addDrAdvice.visibility = if (editMode) View.VISIBLE else View.GONE
        // The added middle view follows the current isMalformed flag, and it takes the container's
        // child count as its tag before being appended, so the tag equals its index.
        addCureMiddle.setClickListener {
            if (isMalformed) {
                cureMiddleContainer.addView(makeStageMalformedView(1))
            } else {
                cureMiddleContainer.addView(makeStageNormalView(1))
            }
        }
        addCureCompare.setClickListener {
            cureCompareContainer.addView(makeStageCompareView())
        }
        // Chosen advices do not come back as an activity result; they arrive through the
        // "action_select_advices" event handled in observeData.
        addDrAdvice.setClickListener {
            val intent = Intent(mContext, AdvicesListActivity::class.java)
            intent.putExtra("ageGroup", ageGroup)
            startActivity(intent)
        }
        // The adapter must exist before setData runs, since setData feeds it the saved advices.
        initAdviceAdapter()
        // The fragment only reports the click; submitClick(true) comes from edit mode and
        // submitClick(false) from view mode, and the host does the actual save or generation.
        if (editMode) {
            btnSave.text = "保存"
            btnSave.setClickListener {
                submitCallback?.let {
                    it.submitClick(true)
                }
            }
        } else {
            btnSave.text = "一键生成案例"
            btnSave.setClickListener {
                submitCallback?.let {
                    it.submitClick(false)
                }
            }
        }
        // A patient viewer never sees the save or generate button, whatever the mode.
        if (isPatient) {
            btnSave.visibility = View.GONE
        }
    }

    /**
     * Binds each TreatmentDoctorAdvice row and, in edit mode, a delete icon that asks for
     * confirmation before the row is removed.
     */
    private fun initAdviceAdapter() {
        adviceAdapter = object : BaseRVAdapter<TreatmentDoctorAdvice>(
            mContext,
            R.layout.item_cure_record_doctor_advice
        ) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: TreatmentDoctorAdvice,
                type: Int,
                position: Int
            ) {
                val timeTv = viewHolder.getView<TextView>(R.id.tv_time)
                val contentTv = viewHolder.getView<TextView>(R.id.tv_content)
                val delIv = viewHolder.getView<ImageView>(R.id.iv_del)
                timeTv.text = TimeUtil.getYMD3(data.createTime)
                contentTv.text = data.content
                // The delete icon and its handler are only set up in edit mode; outside it the
                // icon keeps whatever visibility the item layout gives it.
                if (editMode) {
                    delIv.visibility = View.VISIBLE
                    delIv.setClickListener {
                        CommonDialog(mContext)
                            .setMessage("确认删除此条医嘱?", 1)
                            .setButtonText("确认", "取消")
                            .setButtonAction(object : CommonDialog.ViewClickListener {
                                override fun onPositiveClick(view: View?, content: String?) {
                                    // Saved records delete the advice on the server first
                                    if (cureDetail != null) {
                                        // The row is removed only after the server call reports
                                        // success.
                                        KotlinNetApi
                                            .deleteTreatmentDoctorAdvice(data.objectId)
                                            .subscribe(object : BaseSubscriber<String>() {
                                                // On a server error nothing happens, so the advice
                                                // stays in the list.
                                                override fun onError(ex: ApiException) {
                                                }

                                                override fun onNext(t: String) {
                                                    delData(data)
                                                }
                                            })
                                    } else {
                                        // A record that was never loaded through setData has no
                                        // server copy, so the row is simply removed from the
                                        // adapter.
                                        delData(data)
                                    }
                                }

                                override fun onNegativeClick(view: View?) {
                                }
                            })
                            .create()
                    }
                }
            }
        }
        // Advices appear in adapter order, which is also the order getDoctorAdviceIds returns.
        adviceList.adapter = adviceAdapter
        adviceList.layoutManager = LinearLayoutManager(mContext)
    }

    /**
     * Stage index 0 maps to "BEFORE", 1 to "MIDDLE", and any other value to "AFTER"; the
     * placeholder Stage is replaced when setData passes a saved stage.
     */
    private fun makeStageNormalView(position: Int): StageNormalLayout {
        val stageView = StageNormalLayout(mContext)
        // Throws a NullPointerException if setBaseActivity was not called before any stage view is
        // built.
        stageView.setBaseActivity(baseActivity!!)
        stageView.setPatientInfo(patient)
        stageView.setEditAble(editMode)
        stageView.setStageIndex(position)
        stageView.setData(
            when (position) {
                0 -> Stage("BEFORE")
                1 -> Stage("MIDDLE")
                else -> Stage("AFTER")
            }
        )
        // Only middle views are tagged. With two middle views already present, the new one gets
        // tag 2; touching it sets cureMiddleChildTag to 2, so a later setActivityResult with stage
        // 2 reaches getChildAt(2).
        if (position == 1) {
            stageView.setTag(cureMiddleContainer.childCount)
            stageView.setTouchListener(object : TouchListener {
                override fun onTouch(view: View) {
                    cureMiddleChildTag = stageView.getTag() as Int
                }
            })
        }
        return stageView
    }

    /**
     * Same mapping and tagging as makeStageNormalView, but builds the malformed layout.
     */
    private fun makeStageMalformedView(position: Int): StageMalformedLayout {
        val stageView = StageMalformedLayout(mContext)
        stageView.setBaseActivity(baseActivity!!)
        stageView.setPatientInfo(patient)
        stageView.setEditAble(editMode)
        stageView.setStageIndex(position)
        stageView.setData(
            when (position) {
                0 -> Stage("BEFORE")
                1 -> Stage("MIDDLE")
                else -> Stage("AFTER")
            }
        )
        // The tag is correct only because the caller appends the view right after creating it; a
        // view built but not added would record an index that no child occupies.
        if (position == 1) {
            stageView.setTag(cureMiddleContainer.childCount)
            stageView.setTouchListener(object : TouchListener {
                override fun onTouch(view: View) {
                    cureMiddleChildTag = stageView.getTag() as Int
                }
            })
        }
        return stageView
    }

    /**
     * Comparison views always use StageCompareLayout, in both malformed and normal records.
     */
    private fun makeStageCompareView(): StageCompareLayout {
        val stageView = StageCompareLayout(mContext)
        stageView.setBaseActivity(baseActivity!!)
        stageView.setPatientInfo(patient)
        stageView.setEditAble(editMode)
        stageView.setData(
            Stage("COMPARISON")
        )
        // Works like the middle tag: the child count before appending becomes the index, and a
        // touch stores it in cureCompareChildTag for setActivityResult.
        stageView.setTag(cureCompareContainer.childCount)
        stageView.setTouchListener(object : TouchListener {
            override fun onTouch(view: View) {
                cureCompareChildTag = stageView.getTag() as Int
            }
        })
        return stageView
    }

    /**
     * Adds one blank set of before, middle, after and comparison views; firstAdd clears all
     * containers first, and otherwise a further set is appended to the existing children.
     */
    fun addTemplate(isMalformed: Boolean, firstAdd: Boolean) {
        // Stored before building, so that add clicks and every getter and cast afterwards match
        // the layout type created here.
        this.isMalformed = isMalformed
        if (firstAdd) {
            cureBeforeContainer.removeAllViews()
            cureMiddleContainer.removeAllViews()
            cureAfterContainer.removeAllViews()
            cureCompareContainer.removeAllViews()
        }
        // Later, before and after results only ever reach child 0, so a second set appended here
        // is not reached by setActivityResult or getStageData.
        if (isMalformed) {
            cureBeforeContainer.addView(makeStageMalformedView(0))
            cureMiddleContainer.addView(makeStageMalformedView(1))
            cureAfterContainer.addView(makeStageMalformedView(2))
        } else {
            cureBeforeContainer.addView(makeStageNormalView(0))
            cureMiddleContainer.addView(makeStageNormalView(1))
            cureAfterContainer.addView(makeStageNormalView(2))
        }
        // The comparison view is added whatever the isMalformed value.
        cureCompareContainer.addView(makeStageCompareView())
    }

    /**
     * Rebuilds every section from a saved record and also replaces the advices and the report
     * text; it needs the view and the advice adapter to exist already.
     */
    fun setData(detail: CureRecordDetail) {
        cureBeforeContainer.removeAllViews()
        cureMiddleContainer.removeAllViews()
        cureAfterContainer.removeAllViews()
        cureCompareContainer.removeAllViews()
        cureDetail = detail
        etSumReport.setText(cureDetail?.report)
        // Replaces the adapter's list with the saved advices rather than appending to it.
        adviceAdapter.setData(cureDetail?.treatmentDoctorAdvices)
        val stageList = cureDetail?.stage
        // An empty or null stage list leaves all containers empty and isMalformed unchanged.
        if (!stageList.isNullOrEmpty()) {
            // treatmentType 0: malformed layout, 1: normal layout
            when (detail.treatmentType) {
                0 -> {
                    isMalformed = true
                    for (stage in stageList) {
                        // Stages are placed in list order and any unknown attachmentInfoType is
                        // skipped; three "MIDDLE" entries, for example, become middle children
                        // tagged 0, 1 and 2.
                        when (stage.attachmentInfoType) {
                            "BEFORE" -> {
                                val beforeStage = makeStageMalformedView(0)
                                // Replaces the placeholder Stage set by the factory with the saved
                                // stage.
                                beforeStage.setData(stage)
                                cureBeforeContainer.addView(beforeStage)
                            }
                            "MIDDLE" -> {
                                val middleStage = makeStageMalformedView(1)
                                middleStage.setData(stage)
                                cureMiddleContainer.addView(middleStage)
                            }
                            "AFTER" -> {
                                val afterStage = makeStageMalformedView(2)
                                afterStage.setData(stage)
                                cureAfterContainer.addView(afterStage)
                            }
                            "COMPARISON" -> {
                                val compareStage = makeStageCompareView()
                                compareStage.setData(stage)
                                cureCompareContainer.addView(compareStage)
                            }
                        }
                    }
                }
                // Any treatmentType other than 0 or 1 builds nothing, so the containers stay
                // empty.
                1 -> {
                    isMalformed = false
                    for (stage in stageList) {
                        when (stage.attachmentInfoType) {
                            "BEFORE" -> {
                                val beforeStage = makeStageNormalView(0)
                                beforeStage.setData(stage)
                                cureBeforeContainer.addView(beforeStage)
                            }
                            "MIDDLE" -> {
                                val middleStage = makeStageNormalView(1)
                                middleStage.setData(stage)
                                cureMiddleContainer.addView(middleStage)
                            }
                            "AFTER" -> {
                                val afterStage = makeStageNormalView(2)
                                afterStage.setData(stage)
                                cureAfterContainer.addView(afterStage)
                            }
                            "COMPARISON" -> {
                                val compareStage = makeStageCompareView()
                                compareStage.setData(stage)
                                cureCompareContainer.addView(compareStage)
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * The stage numbers are 1-based, from 1 (before) to 4 (comparison); before and after always go
     * to child 0, while middle and comparison go to the child touched last. getChildAt returns
     * null for an index out of range, so such a result is dropped.
     */
    fun setActivityResult(requestCode: Int, resultCode: Int, data: Intent?, stage: Int) {
        // The cast type depends on isMalformed, so the flag must match the views the containers
        // really hold.
        if (isMalformed) {
            val child: View?
            when (stage) {
                1 -> {
                    child = cureBeforeContainer.getChildAt(0)
                    if (child != null) {
                        (child as StageMalformedLayout).onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                }
                2 -> {
                    child = cureMiddleContainer.getChildAt(cureMiddleChildTag)
                    if (child != null) {
                        (child as StageMalformedLayout).onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                }
                3 -> {
                    child = cureAfterContainer.getChildAt(0)
                    if (child != null) {
                        (child as StageMalformedLayout).onActivityResult(
                            requestCode,
                            resultCode,
                            data
                        )
                    }
                }
                4 -> {
                    child = cureCompareContainer.getChildAt(cureCompareChildTag)
                    if (child != null) {
                        (child as StageCompareLayout).onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        } else {
            val child: View?
            when (stage) {
                1 -> {
                    child = cureBeforeContainer.getChildAt(0)
                    if (child != null) {
                        (child as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                    }
                }
                2 -> {
                    child = cureMiddleContainer.getChildAt(cureMiddleChildTag)
                    if (child != null) {
                        (child as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                    }
                }
                3 -> {
                    child = cureAfterContainer.getChildAt(0)
                    if (child != null) {
                        (child as StageNormalLayout).onActivityResult(requestCode, resultCode, data)
                    }
                }
                4 -> {
                    child = cureCompareContainer.getChildAt(cureCompareChildTag)
                    if (child != null) {
                        (child as StageCompareLayout).onActivityResult(requestCode, resultCode, data)
                    }
                }
            }
        }
    }

    /**
     * showPos runs from 0 to 3 and shows exactly one section; any other value hides all four.
     * mStagePosition becomes 1-based, so showPos 1 gives 2, and posted images then go to the
     * middle section.
     */
    fun changeStageUI(showPos: Int) {
        mStagePosition = showPos + 1
        cureBeforeRoot.visibility = if (showPos == 0) View.VISIBLE else View.GONE
        cureMiddleRoot.visibility = if (showPos == 1) View.VISIBLE else View.GONE
        cureAfterRoot.visibility = if (showPos == 2) View.VISIBLE else View.GONE
        cureCompareRoot.visibility = if (showPos == 3) View.VISIBLE else View.GONE
    }

    /**
     * Returns the report text with surrounding whitespace trimmed; an empty field gives an empty
     * string.
     */
    fun getSumReport(): String {
        return etSumReport.text.toString().trim()
    }

    /**
     * Returns one id per adapter row in list order; rows added through observeData carry the
     * DoctorAdvice objectId as their doctorAdviceId.
     */
    fun getDoctorAdviceIds(): List<Long> {
        val list = ArrayList<Long>()
        for (doctorAdvice in adviceAdapter.dataList) {
            list.add(doctorAdvice.doctorAdviceId)
        }
        return list
    }

    /**
     * Only stage numbers 2 (middle) and 4 (comparison) collect data, one Stage per child in
     * container order; any other number returns an empty list.
     */
    fun getStages(stageInt: Int): List<Stage> {
        val list = ArrayList<Stage>()
        if (isMalformed) {
            when (stageInt) {
                2 -> {
                    val cmStageCount = cureMiddleContainer.childCount
                    for (i in 0 until cmStageCount) {
                        val child = cureMiddleContainer.getChildAt(i)
                        if (child != null) {
                            val stageData = (child as StageMalformedLayout).getStageData()
                            list.add(stageData)
                        }
                    }
                }
                4 -> {
                    val compareStageCount = cureCompareContainer.childCount
                    for (i in 0 until compareStageCount) {
                        val child = cureCompareContainer.getChildAt(i)
                        if (child != null) {
                            val stageData = (child as StageCompareLayout).getStageData()
                            list.add(stageData)
                        }
                    }
                }
            }
        } else {
            when (stageInt) {
                2 -> {
                    val cmStageCount = cureMiddleContainer.childCount
                    for (i in 0 until cmStageCount) {
                        val child = cureMiddleContainer.getChildAt(i)
                        if (child != null) {
                            val stageData = (child as StageNormalLayout).getStageData()
                            list.add(stageData)
                        }
                    }
                }
                4 -> {
                    val compareStageCount = cureCompareContainer.childCount
                    for (i in 0 until compareStageCount) {
                        val child = cureCompareContainer.getChildAt(i)
                        if (child != null) {
                            val stageData = (child as StageCompareLayout).getStageData()
                            list.add(stageData)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Reads only the first child of the chosen section; an empty container or an unknown stage
     * number returns a fresh Stage().
     */
    fun getStageData(stageInt: Int): Stage {
        var stage = Stage()
        if (isMalformed) {
            var child: View?
            when (stageInt) {
                1 -> {
                    child = cureBeforeContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageMalformedLayout).getStageData()
                    }
                }
                2 -> {
                    child = cureMiddleContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageMalformedLayout).getStageData()
                    }
                }
                3 -> {
                    child = cureAfterContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageMalformedLayout).getStageData()
                    }
                }
                4 -> {
                    child = cureCompareContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageCompareLayout).getStageData()
                    }
                }
            }
        } else {
            var child: View?
            when (stageInt) {
                1 -> {
                    child = cureBeforeContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageNormalLayout).getStageData()
                    }
                }
                2 -> {
                    child = cureMiddleContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageNormalLayout).getStageData()
                    }
                }
                3 -> {
                    child = cureAfterContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageNormalLayout).getStageData()
                    }
                }
                4 -> {
                    child = cureCompareContainer.getChildAt(0)
                    if (child != null) {
                        stage = (child as StageCompareLayout).getStageData()
                    }
                }
            }
        }
        return stage
    }

    private fun observeData() {
        // Tied to this fragment's view lifecycle, so advices chosen while it is not active are
        // delivered when it becomes active again.
        LiveEventBus.get<Any>("action_select_advices")
            .observe(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(any: Any?) {
                    // The event payload is cast to List<DoctorAdvice>, so a payload of any other
                    // type throws a ClassCastException.
                    val doctorAdviceList = any as List<DoctorAdvice>
                    val list = ArrayList<TreatmentDoctorAdvice>()
                    for (doctorAdvice in doctorAdviceList) {
                        val doctorAdviceId = doctorAdvice.objectId
                        val content = doctorAdvice.content
                        // Each advice is stamped with the moment it was chosen, and the list rows
                        // show that time.
                        val createTime = System.currentTimeMillis()
                        list.add(TreatmentDoctorAdvice(createTime, content, doctorAdviceId = doctorAdviceId))
                    }
                    // Chosen advices are appended after the existing rows without any check for
                    // duplicates.
                    adviceAdapter.addData(list)
                }
            })
        // A sticky observer also receives the last value posted before it subscribed, so images
        // posted while this view did not exist are still delivered once the view is created.
        LiveEventBus.get<Any>("ipmtc_back_images")
            .observeSticky(viewLifecycleOwner, object : Observer<Any?> {
                override fun onChanged(any: Any?) {
                    // A null payload is passed on unchanged to updateIpmtcImages.
                    val imageBases = any as ArrayList<String>?
                    var child: View?
                    if (!isMalformed) {
                        when (mStagePosition) {
                            2 -> {
                                child = cureMiddleContainer.getChildAt(cureMiddleChildTag)
                                if (child != null) {
                                    (child as StageNormalLayout).updateIpmtcImages(imageBases)
                                }
                            }
                            1 -> {
                                child = cureBeforeContainer.getChildAt(0)
                                if (child != null) {
                                    (child as StageNormalLayout).updateIpmtcImages(imageBases)
                                }
                            }
                            3 -> {
                                child = cureAfterContainer.getChildAt(0)
                                if (child != null) {
                                    (child as StageNormalLayout).updateIpmtcImages(imageBases)
                                }
                            }
                        }
                    }
                }
            })
    }

    /**
     * Both flags are read here so they are already set when onViewCreated configures the buttons;
     * without arguments both stay false.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            editMode = it.getBoolean(ARG_PARAM1)
            isPatient = it.getBoolean(ARG_PARAM2)
        }
    }

    override fun getLayoutResId(): Int {
        return R.layout.fragment_cure_stage
    }

    override fun lazyLoad() {

    }

    /**
     * The host implements this interface to save or generate the record; newAdd is true when the
     * click came from edit mode.
     */
    interface OnSubmitClick {
        fun submitClick(newAdd: Boolean)
    }

    /**
     * The argument keys below tie newInstance to the reads in onCreate.
     */
    companion object {
        private const val ARG_PARAM1 = "param1"
        private const val ARG_PARAM2 = "param2"

        /**
         * Use this factory method to create a new instance of
         * this fragment using the provided parameters.
         *
         * @param editMode whether the stages can be edited.
         * @param isPatient whether the viewer is the patient.
         * @return A new instance of fragment CureStageFragment.
         */
        @JvmStatic
        fun newInstance(editMode: Boolean, isPatient: Boolean) =
            CureStageFragment().apply {
                // The flags travel in the fragment arguments, so the framework can restore them
                // whenever it recreates the fragment.
                arguments = Bundle().apply {
                    putBoolean(ARG_PARAM1, editMode)
                    putBoolean(ARG_PARAM2, isPatient)
                }
            }
    }
}
