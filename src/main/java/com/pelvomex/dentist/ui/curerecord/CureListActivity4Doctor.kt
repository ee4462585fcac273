/*
 * Shows one patient's treatment records as a horizontal card list and fills a detail panel for the
 * record that is selected. init reads the patient, the center id and the viewer mode from the
 * intent, sets up the buttons and the list adapter, then attaches a CureStageFragment and sets up
 * the radio group that drives it. onResume reloads the list each time the screen returns. The
 * adapter's notifyItemChecked hook fetches the chosen record's detail and passes it to both the
 * base-info fields and the fragment. The fragment calls back through submitClick.
 */
package com.pelvomex.dentist.ui.curerecord

import android.os.Bundle
import android.view.View
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioGroup
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CureRecord
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

/**
 * Implements CureStageFragment.OnSubmitClick so the hosted fragment can hand its submit action
 * back to this screen, which has access to the selected record.
 */
class CureListActivity4Doctor : BaseActivity(), CureStageFragment.OnSubmitClick {
    private lateinit var recordAdapter: BaseRVAdapter<CureRecord>
    private val appBarLayout: ConstraintLayout by bindView(R.id.app_bar_layout)

    private val header: RoundImageView by bindView(R.id.header)
    private val name: TextView by bindView(R.id.name)
    private val sex: TextView by bindView(R.id.sex)

    private val btnAddRecord: TextView by bindView(R.id.btn_add_record)

    private val cureRecordList: RecyclerView by bindView(R.id.cure_record_list)

    private val itemProject: MultiInputItem by bindView(R.id.item_project)
    private val itemDoctor: MultiInputItem by bindView(R.id.item_doctor)
    private val itemClinic: MultiInputItem by bindView(R.id.item_clinic)
    private val itemStarts: MultiInputItem by bindView(R.id.item_starts)

    private val etPatientRemark: EditText by bindView(R.id.et_patient_remark)
    private val layoutCureBaseInfo: LinearLayout by bindView(R.id.layout_cure_base_info)

    private val radioGroupStage: RadioGroup by bindView(R.id.radio_group_stage)
    private lateinit var cureStageFragment: CureStageFragment
    private val layoutCureStage: FrameLayout by bindView(R.id.layout_cure_stage)

    private val layoutNoData: LinearLayout by bindView(R.id.layout_no_data)
    private val layoutData: LinearLayout by bindView(R.id.layout_data_view)

    /**
     * Seeded from the intent, then replaced by the patient inside each fetched record detail, so
     * later launches of AddCureRecordActivity carry the latest copy.
     */
    private var patientInfo: CariesPatient = CariesPatient()
    private var businessCenterId: Long = 0L
    /**
     * True when a patient is viewing. Patient mode hides the editing buttons and loads records
     * with the by-patient query instead of the by-doctor one.
     */
    private var isPatient: Boolean = false

    override fun init(savedInstanceState: Bundle?) {
        StatusBarUtil.setTranslucentStatusImage(this, appBarLayout, false)
        // The "object" extra is required here, because the unchecked cast fails when it is absent.
        patientInfo = intent.getParcelableExtra("object") as CariesPatient
        // Falls back to 0 when the caller sends no "objectId".
        businessCenterId = intent.getLongExtra("objectId", 0);
        isPatient = intent.getBooleanExtra("isPatient", false)
        // Patients get a read-only view, so both entry points into AddCureRecordActivity are
        // hidden.
        if (isPatient) {
            btnAddRecord.visibility = View.GONE
            titleRight1.visibility = View.GONE
        }
        // The remark field only displays the fetched main complaint and is never edited here.
        etPatientRemark.isEnabled = false

        // Edits the currently checked record. The by-doctor loader shows this button only when at
        // least one record exists, so a valid checkedIndex is expected.
        titleRight1.setClickListener {
            var bundle = Bundle()
            bundle.putParcelable("object", patientInfo)
            bundle.putLong("businessCenterId", businessCenterId)
            bundle.putLong("objectId", recordAdapter.get(recordAdapter.checkedIndex).objectId)
            gotoActivity(AddCureRecordActivity::class.java, bundle)
        }
        // Starts a new record. Unlike the edit button, it sends no record objectId.
        btnAddRecord.setClickListener {
            var bundle = Bundle()
            bundle.putParcelable("object", patientInfo)
            bundle.putLong("businessCenterId", businessCenterId)
            gotoActivity(AddCureRecordActivity::class.java, bundle)
        }
        // The adapter is built before the fragment exists. This is safe only because nothing in it
        // touches the fragment until a detail request returns.
        initData()

        // Reuses a fragment the manager already holds, for example after the activity is
        // recreated, so that a second copy is not added to the container.
        cureStageFragment = supportFragmentManager.findFragmentById(R.id.layout_cure_stage) as? CureStageFragment
            ?: CureStageFragment.newInstance(false, isPatient)
        cureStageFragment.setCallback(this)
        cureStageFragment.setBaseActivity(this)
        if (!cureStageFragment.isAdded) {
            supportFragmentManager.beginTransaction()
                .add(R.id.layout_cure_stage, cureStageFragment)
                .commit()
        }

        // Each radio button id maps to a stage index from 0 to 3. Any other id is ignored.
        radioGroupStage.setOnCheckedChangeListener { radioGroup, i ->
            when (i) {
                R.id.radio1 -> cureStageFragment.changeStageUI(0)
                R.id.radio2 -> cureStageFragment.changeStageUI(1)
                R.id.radio3 -> cureStageFragment.changeStageUI(2)
                R.id.radio4 -> cureStageFragment.changeStageUI(3)
                else -> {
                }
            }
        }


        // Must run after cureStageFragment is assigned, because it calls setAgeGroup on it.
        updatePatientInfo()
    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so a record added or edited in AddCureRecordActivity appears when
        // the user comes back.
        getCureRecord()
    }


    private fun initData() {
        recordAdapter = object : BaseRVAdapter<CureRecord>(mContext, R.layout.item_cure_record) {
            override fun bindData(viewHolder: BaseViewHolder, data: CureRecord, type: Int, position: Int) {
                val clItemRoot = viewHolder.getView(R.id.item_root) as ConstraintLayout
                val tv1 = viewHolder.getView(R.id.tv1) as TextView
                val tv2 = viewHolder.getView(R.id.tv2) as TextView
                val tv3 = viewHolder.getView(R.id.tv3) as TextView
                val viewUnread = viewHolder.getView(R.id.view_unread) as View
                // The unread marker is always hidden in this list.
                viewUnread.visibility = View.GONE
                tv1.text = data.patient.name
                tv2.text = data.treatmentProjectName.toString()
                tv3.text = TimeUtil.getYMD3(data.createTime).toString()
                // Tapping a card only sets the adapter's checkedIndex. The highlight and the
                // detail request are driven from that value.
                viewHolder.itemView.setOnClickListener {
                    checkedIndex = position
                }
                // The checked card gets a blue fill and white text. All other cards get a white
                // fill and dark text.
                if (checkedIndex == position) {
                    clItemRoot.setBackgroundResource(R.drawable.shape_rect_round_blue_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    clItemRoot.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                }
            }

            // Shows a progress dialog while loading the record at checkedIndex. The dialog is
            // hidden on both success and error.
            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
                showProgress(null)
                KotlinNetApi.getTreatmentDetail(recordAdapter.get(checkedIndex).objectId)
                    .subscribe(object : BaseSubscriber<CureRecordDetail>() {
                        override fun onNext(t: CureRecordDetail?) {
                            hideProgress()
                            // Base info is filled first, which also refreshes patientInfo, and
                            // then the stage fragment receives the same detail.
                            updateCureBaseInfo(t)
                            updateCureStageInfo(t!!)
                        }

                        override fun onError(ex: ApiException?) {
                            hideProgress()
                        }
                    })
            }
        }
        cureRecordList.adapter = recordAdapter
        // Cards scroll sideways, and the item decoration spaces them by 6 with no vertical gap.
        cureRecordList.layoutManager = LinearLayoutManager(mContext, RecyclerView.HORIZONTAL, false)
        cureRecordList.addItemDecoration(LinearItemDecoration(mContext, 6, 0))
    }

    fun updateCureStageInfo(detail: CureRecordDetail) {
        cureStageFragment.setData(detail)
    }

    private fun updatePatientInfo() {
        GlideUtil.loadCircleUrl(mContext, patientInfo.headerImage, header, R.drawable.ic_header_default_boy)
        name.text = patientInfo.name
        // A sex of "M" selects the first label and any other value the second, followed by the
        // age. For example, sex "F" and age 30 produce "女/30岁".
        sex.text = "${if (patientInfo.sex == "M") "男" else "女"}/${patientInfo.age}岁"
        // The age threshold picks the fragment's age group. Age 15 or older gives group 2, and age
        // 14 gives group 1.
        cureStageFragment.setAgeGroup(if (patientInfo.age >= 15) 2 else 1)
    }

    fun updateCureBaseInfo(detail: CureRecordDetail?) {
        // A null detail leaves every field unchanged.
        detail?.let {
            patientInfo = it.patient
            itemProject.setText(it.treatmentProjectName)
            itemDoctor.setText(it.doctorName)
            itemClinic.setText(it.hospitalName)
            itemStarts.setText(TimeUtil.getYMDHMS3(it.beginTime))
            etPatientRemark.setText(it.mainAppeal)
        }
    }

    private fun getCureRecord() {
        if (isPatient) {
            // Patient mode only replaces the list when records arrive. An empty or failed response
            // leaves the current list and layouts as they are.
            KotlinNetApi.treatmentListByPatient(patientInfo.objectId, 0, 40)
                .subscribe(object : BaseSubscriber<BasePageEntity<CureRecord>>() {
                    override fun onNext(pageData: BasePageEntity<CureRecord>?) {
                        pageData?.let {
                            if (it.content != null && it.content.isNotEmpty()) {
                                recordAdapter.setData(it.content)
                                // Resets the selection to the first card after each reload.
                                recordAdapter.checkedIndex = 0
                            }
                        }
                    }

                    override fun onError(ex: ApiException?) {

                    }
                })
        } else {
            // The doctor query receives the same arguments, 0 and 40, as the patient query.
            KotlinNetApi.treatmentListByDoctor(patientInfo.objectId, 0, 40)
                .subscribe(object : BaseSubscriber<BasePageEntity<CureRecord>>() {
                    override fun onNext(pageData: BasePageEntity<CureRecord>?) {
                        pageData?.let {
                            if (it.content != null && it.content.isNotEmpty()) {
                                layoutData.visibility = View.VISIBLE
                                layoutNoData.visibility = View.GONE
                                titleRight1.visibility = View.VISIBLE
                                recordAdapter.setData(it.content)
                                recordAdapter.checkedIndex = 0
                                // This return leaves onNext, skipping the empty-state lines below.
                                // Those lines therefore run only when the page is null or has no
                                // content.
                                return
                            }
                        }
                        layoutData.visibility = View.GONE
                        layoutNoData.visibility = View.VISIBLE
                        // With no records there is nothing to edit, so the edit button is hidden
                        // as well.
                        titleRight1.visibility = View.GONE
                    }

                    // Errors are swallowed, so the views keep whatever state they had before.
                    override fun onError(ex: ApiException?) {

                    }
                })
        }
    }

    /**
     * Only acts when newAdd is false. It then sends the checked record's objectId to record2Case,
     * shows a toast on success and closes the screen. When newAdd is true, nothing happens.
     */
    override fun submitClick(newAdd: Boolean) {
        if (!newAdd) {
            showProgress(null)
            KotlinNetApi.record2Case(recordAdapter.get(recordAdapter.checkedIndex).objectId)
                .subscribe(object : BaseSubscriber<String>() {
                    override fun onNext(t: String) {
                        hideProgress()
                        showToast("操作成功")
                        finish()
                    }

                    override fun onError(ex: ApiException?) {
                        hideProgress()
                    }
                })
        }
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_cure_record_4_doctor
    }

    override fun getTitleText(): String? {
        // Fixed title for this screen.
        return "电子病历"
    }
}
