/*
 * Lets the user pick one or more patients from a searchable, paged list and hands them back to the
 * caller as a parcelable list. A caller opens it through start, which uses startActivityForResult
 * with PATIENT_REQUEST_CODE and passes the "selfPatient" and "isMulti" extras. initEvents reads
 * those extras, sets the adapter's choose mode, then wires the buttons and subscribes to
 * viewModel.patientList. loadHttpData requests either the user's own patients or all patients, and
 * each result is passed to setData. Tapping a row toggles its check state in the adapter, and the
 * confirm button copies the checked rows into selectPatients and finishes with RESULT_OK.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.app.Activity
import android.content.Intent
import android.view.ViewGroup
import android.widget.CheckedTextView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.viewmodels.PatientManageViewModel

/**
 * 选择患者
 * 以传[PATIENT_REQUEST_CODE]为requestCode方式启动，在回调方法[onActivityResult]中判断
 * 用户选择的患者，通过键[data_key]取出数据
 *
 */
class PatientListSelectActivity : BaseListActivity<Patient>() {
    /**
     * Read from the "isMulti" extra; it picks the adapter choose mode and decides whether
     * onClickOk reads checkedIndex or checkedData.
     */
    private var isMulti = false
    /**
     * When true, loadHttpData calls myPatientList instead of allPatientList.
     */
    private var selfPatient = false

    /**
     * Filters passed to both list queries; nothing in this class assigns them, so they are sent as
     * null.
     */
    private var patientSource: String? = null
    private var doctorId: Long? = null
    private var nurseId: Long? = null
    private var referer: String? = null

    private lateinit var btnTure: TextView
    private lateinit var viewModel: PatientManageViewModel
    /**
     * Reused for every confirm tap and put into the result intent under data_key.
     */
    private val selectPatients = ArrayList<Patient>()

    override fun getAdapter(): BaseRVAdapter<Patient> {
        return object : BaseRVAdapter<Patient>(mContext, R.layout.layout_select_patient_item) {
            override fun bindData(viewHolder: BaseViewHolder, data: Patient, type: Int, position: Int) {
                val layout_info = viewHolder.getView<ViewGroup>(R.id.layout_info)
                val avatar = viewHolder.getView<ShapeableImageView>(R.id.avatar)
                val patient_name = viewHolder.getView<TextView>(R.id.patient_name)
                val iv_check_status = viewHolder.getView<CheckedTextView>(R.id.iv_check_status)
                val patient_ext_info = viewHolder.getView<TextView>(R.id.patient_ext_info)

                // The whole row is the toggle, using the position captured when it was bound.
                viewHolder.itemView.setOnClickListener { updatePosCheckStatus(position) }

                GlideUtil.loadUrl(mContext, data.headerImage, avatar, R.drawable.ic_header_default_boy)
                patient_name.text = data.name

                // Row views are recycled, so both branches must set the checkbox and the
                // background; otherwise a reused row could keep the previous row's highlight.
                if (getCheckStatus(position)) {
                    iv_check_status.isChecked = true
                    layout_info.setBackgroundResource(R.drawable.libbase_shape_rect_round_blue_dark_border_8dp)
                } else {
                    iv_check_status.isChecked = false
                    layout_info.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp)
                }

                // For an age of 30 this renders as "<sex>/30岁/<mobile>".
                patient_ext_info.text = SexUtil.getSex(data.sex) + "/" + data.age + "岁/" + data.mobile
            }
        }
    }

    override fun initEvents() {
        isMulti = intent.getBooleanExtra("isMulti", false)
        selfPatient = intent.getBooleanExtra("selfPatient", false)
        // The view model must exist before initData subscribes to it.
        viewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)

        // 1: 单选, 2: 多选
        if (!isMulti) {
            // The choose mode is set before initUI and initData, so it is in place before any data
            // arrives.
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
        } else {
            mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
        }

        initUI()
        initData()
    }

    private fun initUI() {
        btnTure = findViewById(R.id.btn_ture)

        titleRight1.text = "新增患者"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.blue_exclude_text))

        titleRight1.setClickListener { PatientAddActivity.start(mContext, null) }

        btnTure.setClickListener { onClickOk() }
    }

    private fun initData() {
        // Each emitted list goes straight to setData.
        viewModel.patientList.observe(this, { entity ->
            setData(entity)
        })
    }

    private fun onClickOk() {
        // Cleared first so repeated taps do not add the same patients twice.
        selectPatients.clear()
        // With a null or empty list the tap does nothing and the screen stays open.
        if (mAdapter.dataList != null && !mAdapter.dataList.isEmpty()) {
            if (!isMulti) {
                // An index of -1 means no row is chosen; the activity still finishes with
                // RESULT_OK and an empty list.
                if (mAdapter.checkedIndex > -1) {
                    val patient = mAdapter.dataList[mAdapter.checkedIndex]
                    selectPatients.add(patient)
                }
            } else {
                if (mAdapter.checkedData != null) {
                    selectPatients.addAll(mAdapter.checkedData)
                }
            }

            val data = Intent()
            // The caller reads the list back with the data_key key.
            data.putParcelableArrayListExtra(data_key, selectPatients)
            setResult(RESULT_OK, data)
            finish()
        }
    }

    override fun loadHttpData() {
        if (selfPatient)
            // Pages by mPage and DEFAULT_SIZE and filters by the search keywords; both branches
            // pass the same arguments.
            viewModel.myPatientList(mPage, DEFAULT_SIZE, keyWords, patientSource, doctorId, nurseId, referer, null, null)
        else
            viewModel.allPatientList(mPage, DEFAULT_SIZE, keyWords, patientSource, doctorId, nurseId, referer, null, null)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_patient_list_select
    }

    override fun getSearchHint(): String {
        return "请输入患者姓名查询"
    }

    override fun getTitleText(): String {
        return "选择患者"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val dividerItemDecoration = LinearItemDecoration(mContext, 16, 12)
        dividerItemDecoration.setShowPadding(true, true, true, true)
        return dividerItemDecoration
    }

    override fun searchAble(): Boolean {
        return true
    }

    companion object {
        @JvmStatic
        fun start(context: Activity, selfPatient: Boolean, isMulti: Boolean) {
            val intent = Intent(context, PatientListSelectActivity::class.java)
            intent.putExtra("selfPatient", selfPatient)
            intent.putExtra("isMulti", isMulti)
            context.startActivityForResult(intent, PATIENT_REQUEST_CODE)
        }

        /**
         * The result reaches the starting activity's onActivityResult with this request code.
         */
        const val PATIENT_REQUEST_CODE = 100001
        const val data_key = "selectPatients"
    }
}
