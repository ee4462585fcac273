/*
 * Shows a patient's treatment records as a horizontal list and, for the selected record, its base
 * info, stage data and comment button. Picking a patient in the switch view stores its id and
 * calls getCureRecord, which fills the adapter and marks index 0 as checked. The adapter's
 * notifyItemChecked then loads that record's detail and passes it to the base-info fields, the
 * CureStageFragment and the comment button. patientId and recordAdapter are shared between these
 * callbacks, so init must run initAdapter before any listener can call getCureRecord. The radio
 * buttons only switch which stage the fragment shows.
 */
package com.pelvomex.dentist.ui.curerecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.Button
import android.widget.EditText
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
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.SmoothScrollView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CureRecord
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.comment.SimpleCommentActivity
import com.pelvomex.dentist.views.MultiInputItem
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.dentist.views.dialog.SimpleUserCodeDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import kotterknife.bindView

class CureListActivity4Patient : BaseActivity() {

    companion object {

        /**
         * Puts the patient id under the "objectId" extra, the same key init reads back.
         */
        fun start(patientId: Long, context: Context) {
            val intent = Intent(context, CureListActivity4Patient::class.java)
            intent.putExtra("objectId", patientId)
            context.startActivity(intent)
        }
    }

    /**
     * Id used for the list request; it is 0 until init reads the extra, and it is replaced each
     * time the switch view reports a patient.
     */
    private var patientId: Long = 0

    private val layoutNoData: LinearLayout by bindView(R.id.layout_no_data)
    private val scrollView: SmoothScrollView by bindView(R.id.scroll_view)
        private val simplePatientView: SwitchPatientView by bindView(R.id.simplePatientView)
        private val cureRecordList: RecyclerView by bindView(R.id.cure_record_list)
        private val itemProject: MultiInputItem by bindView(R.id.item_project)
        private val itemDoctor: MultiInputItem by bindView(R.id.item_doctor)
        private val itemClinic: MultiInputItem by bindView(R.id.item_clinic)
        private val itemStarts: MultiInputItem by bindView(R.id.item_starts)
        private val etPatientRemark: EditText by bindView(R.id.et_patient_remark)
        private val radioGroupStage: RadioGroup by bindView(R.id.radio_group_stage)
        internal val btnComment: Button by bindView(R.id.btn_comment)

    private lateinit var cureStageFragment: CureStageFragment

    override fun init(savedInstanceState: Bundle?) {

        // A missing extra yields 0, which getCureRecord sends as null rather than as an id.
        patientId = intent.getLongExtra("objectId", 0)

        // The adapter must exist before the patient listener below can fire, because getCureRecord
        // writes into it.
        initAdapter()

        // The remark is shown read-only; its text comes only from updateCureBaseInfo.
        etPatientRemark.isEnabled = false

        // Reuses a fragment already attached to the container, for example after the activity is
        // recreated, so that a second copy is not added; otherwise it builds a new one.
        cureStageFragment = supportFragmentManager.findFragmentById(R.id.layout_cure_stage) as? CureStageFragment
            ?: CureStageFragment.newInstance(false, true)
        cureStageFragment.setBaseActivity(this)
        // Adds the fragment only when it is not attached yet, since a reused instance is already
        // in the container.
        if (!cureStageFragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.layout_cure_stage, cureStageFragment).commit()

        // Maps the four radio ids to stage indexes 0 to 3, so radio3 shows stage 2; any other id
        // is ignored.
        radioGroupStage.setOnCheckedChangeListener { _, checkedId ->
            when (checkedId) {
                R.id.radio1 -> cureStageFragment.changeStageUI(0)
                R.id.radio2 -> cureStageFragment.changeStageUI(1)
                R.id.radio3 -> cureStageFragment.changeStageUI(2)
                R.id.radio4 -> cureStageFragment.changeStageUI(3)
            }
        }

        // This listener is the only place in this class that starts loading records. objectId!!
        // throws if the view reports a patient without an id.
        simplePatientView.setPatientCheckedListener(this, object : SwitchPatientView.PatientCheckedListener {
            override fun onUserChecked(patient: Patient) {
                patientId = patient.objectId!!
                getCureRecord()
            }
        }, 0, true, simplePatientView.patientForAll)

        titleRight1.setClickListener {
            SimpleUserCodeDialog(mContext).show()
        }

    }

    /**
     * Holds the current patient's records; its checkedIndex drives both the highlight in bindData
     * and the detail request in notifyItemChecked.
     */
    private lateinit var recordAdapter: BaseRVAdapter<CureRecord>

    private fun initAdapter() {


        recordAdapter = object : BaseRVAdapter<CureRecord>(mContext, R.layout.item_cure_record) {


            override fun bindData(viewHolder: BaseViewHolder, data: CureRecord, type: Int, position: Int) {

                val itemRoot = viewHolder.getView<ConstraintLayout>(R.id.item_root)
                val tv1 = viewHolder.getView<TextView>(R.id.tv1)
                val tv2 = viewHolder.getView<TextView>(R.id.tv2)
                val tv3 = viewHolder.getView<TextView>(R.id.tv3)
                val viewUnread = viewHolder.getView<View>(R.id.view_unread)
                // Unread records show a marker and read ones hide it.
                viewUnread.visibility = if (data.isRead) View.GONE else View.VISIBLE

                tv1.text = data.patient.name
                tv2.text = "${data.treatmentProjectName}"
                tv3.text = "${TimeUtil.getYMD3(data.createTime)}"

                // A tap only records the position as checked; the detail fetch runs from
                // notifyItemChecked, not here.
                viewHolder.itemView.setOnClickListener {
                    checkedIndex = position
                }

                // The checked row gets the blue fill with white text and every other row gets the
                // white fill with dark text. Both branches set every view, so a recycled row does
                // not keep its old look.
                if (checkedIndex == position) {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_blue_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                } else {
                    itemRoot.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                    tv1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tv3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                }

            }

            // Loads the detail for the record at checkedIndex. The checked flag is not consulted,
            // so every call issues a request.
            override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {

                showProgress(null)
                KotlinNetApi.getTreatmentDetail(recordAdapter.get(checkedIndex).objectId)
                    .subscribe(object : BaseSubscriber<CureRecordDetail?>() {
                        override fun onNext(detail: CureRecordDetail?) {
                            hideProgress()
                            // A null detail leaves the previous record's info on screen; the
                            // progress is already hidden at this point.
                            if (detail == null) return
                            updateCureBaseInfo(detail)
                            updateCureStageInfo(detail)
                            updateCommentButton(detail)
                        }

                        // A commentable record gets a visible button that opens
                        // SimpleCommentActivity with the detail id. Otherwise the button is hidden
                        // and its listener removed, so a stale click cannot open the earlier
                        // record.
                        private fun updateCommentButton(detail: CureRecordDetail) {
                            if (detail.commentAble) {
                                btnComment.visibility = View.VISIBLE
                                btnComment.text = "评价"
                                btnComment.setBackgroundResource(R.color.colorPrimary)
                                btnComment.setClickListener {
                                    SimpleCommentActivity.start(mContext, detail.objectId)
                                }
                            } else {
                                btnComment.visibility = View.GONE
                                btnComment.text = "已评价"
                                btnComment.setBackgroundResource(R.color.color_gray)
                                btnComment.setOnClickListener(null)
                            }
                        }

                        // Only hides the progress; the form keeps whatever it showed before.
                        override fun onError(ex: ApiException) {
                            hideProgress()
                        }
                    })

            }

        }

        cureRecordList.adapter = recordAdapter
        // Records scroll sideways, one card per treatment.
        cureRecordList.layoutManager = LinearLayoutManager(mContext, LinearLayoutManager.HORIZONTAL, false)
        cureRecordList.addItemDecoration(LinearItemDecoration(mContext, 6, 0))
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_cure_record_4_patient
    }

    override fun getTitleText(): String? {
        return "治疗记录"
    }

    /**
     * Hands the whole detail to the fragment, which renders the stage data.
     */
    internal fun updateCureStageInfo(detail: CureRecordDetail) {
        cureStageFragment.setData(detail)
    }

    /**
     * Does nothing on null. Otherwise it fills the read-only fields and formats beginTime with
     * TimeUtil.getYMD3, the same format the list dates use.
     */
    internal fun updateCureBaseInfo(detail: CureRecordDetail?) {
        detail?.let {
            itemProject.setText(detail.treatmentProjectName)
            itemDoctor.setText(detail.doctorName)
            itemClinic.setText(detail.hospitalName)
            itemStarts.setText(TimeUtil.getYMD3(detail.beginTime))
            etPatientRemark.setText(detail.mainAppeal)
        }
    }

    /**
     * Requests records for patientId, sending null when the id is 0 or negative, with 0 and 150 as
     * the other arguments. A non-empty result shows the scroll view and the comment button and
     * checks index 0, so the first record's detail gets loaded. An empty or null result shows the
     * no-data layout instead.
     */
    private fun getCureRecord() {
        KotlinNetApi.treatmentListByPatient(if (patientId > 0) patientId else null, 0, 150)
            .subscribe(object : BaseSubscriber<BasePageEntity<CureRecord>?>() {

                override fun onNext(pageData: BasePageEntity<CureRecord>?) {

                    val content = pageData?.content
                    recordAdapter.setData(content)
                    if (content != null && content.isNotEmpty()) {
                        layoutNoData.visibility = View.GONE
                        scrollView.visibility = View.VISIBLE
                        btnComment.visibility = View.VISIBLE
                        // Set after setData so that index 0 refers to the new list.
                        recordAdapter.checkedIndex = 0
                    } else {
                        layoutNoData.visibility = View.VISIBLE
                        scrollView.visibility = View.GONE
                        btnComment.visibility = View.GONE
                    }

                }

                // On error the list is cleared and the no-data state is shown.
                override fun onError(ex: ApiException) {
                    // Clearing the adapter keeps the previous patient's records from staying on
                    // screen and selectable.
                    recordAdapter.setData(null)
                    layoutNoData.visibility = View.VISIBLE
                    scrollView.visibility = View.GONE
                    btnComment.visibility = View.GONE
                }

            })
    }
}
