/*
 * Shows one patient's home screen: a header with avatar, sex icon, name, attending doctor, age and
 * phone, and a grid of entries that open related screens. It is started either with a Patient
 * parcel plus a type, or with only a patient id. init reads the extras, wires the view-model
 * observers, builds the grid and draws any patient already known. Each onResume asks the view
 * model for fresh details, and the patientDetail result replaces mPatient and redraws the header.
 * Grid clicks are routed by the item's text, so the labels in the string arrays must match the
 * click branches exactly.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Context
import android.content.Intent
import android.content.res.TypedArray
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.view.View
import android.widget.AdapterView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CallDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.adapter.PatientIndexAdapter
import com.pelvomex.dentist.adapter.UserCenterItem
import com.pelvomex.dentist.databinding.ActivityPatientIndexBinding
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.func.member.memberdetail.MemberDetailActivity
import com.pelvomex.dentist.func.visit.list.PatientVisitListActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.dispositionrecord.DispositionRecordListActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport.InspectionReportListActivity
import com.pelvomex.dentist.ui.doctor.patientsmanage.newbooking.NewBookListActivity
import com.pelvomex.dentist.ui.kmj.doctor.KMJTrainingActivity
import com.pelvomex.dentist.viewmodels.PatientManageViewModel
import com.pelvomex.libnetwork.exception.ApiException

class PatientIndexActivity : BaseBindingActivity<ActivityPatientIndexBinding>() {

    companion object {
        /**
         * Both extras are read back in init; type 0 or 1 picks which menu resource arrays initList
         * loads.
         */
        fun start(context: Context, patient: Patient, type: Int) {
            val intent = Intent(context, PatientIndexActivity::class.java)
            intent.putExtra("object", patient)
            intent.putExtra("type", type)
            context.startActivity(intent)
        }

        /**
         * Only the id is passed, so mPatient stays null until getPatientDetail delivers, and type
         * falls back to 0, the patient menu.
         */
        fun start(context: Context, patientId: Long) {
            val intent = Intent(context, PatientIndexActivity::class.java)
            intent.putExtra("patientId", patientId)
            context.startActivity(intent)
        }
    }

    private var mPatient: Patient? = null
    /**
     * Stays 0 when started with a Patient, because onResume then fetches by that patient's
     * objectId instead.
     */
    private var patientId: Long = 0
    private var type = 0 // 0是患者、1是客户

    /**
     * Filled by initList; the label at index i of texts pairs with the icon resource at index i of
     * typedArray.
     */
    lateinit var typedArray: TypedArray
    lateinit var texts: Array<String>

    private lateinit var mViewModel: PatientManageViewModel

    /**
     * Called in init, before onResume starts a fetch, so the progress state, errors and the detail
     * result all reach the screen.
     */
    private fun observeData() {
        mViewModel.progressLiveData.observe(this, Observer { success ->
            if (success) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })

        mViewModel.exceptionLiveData.observe(this, Observer<ApiException> { e -> showToast((e).message) })

        // Each delivered patient replaces the copy from the intent, so later grid clicks and the
        // call button use the refreshed data.
        mViewModel.patientDetail.observe(this, Observer { patient ->
            mPatient = patient
            refreshUI()
        })
    }

    override fun init() {
        mPatient = intent.getParcelableExtra("object")
        type = intent.getIntExtra("type", 0)
        patientId = intent.getLongExtra("patientId", 0)
        mViewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)
        observeData()
        // refreshUI does nothing while mPatient is null, so after an id-only start the header
        // stays empty until the detail arrives.
        initList()
        refreshUI()
    }

    override fun onResume() {
        super.onResume()
        // Prefers the passed patient's objectId, which must be non-null here.
        if (mPatient != null) mViewModel.getPatientDetail(mPatient!!.objectId!!)
        else mViewModel.getPatientDetail(patientId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the VIRTUAL_USER entry that the inspection-report click stores, so it does not
        // outlive this screen.
        SpUtil.remove("VIRTUAL_USER")
    }


    override fun getTitleText(): String {
        return "患者主页"
    }


    private fun refreshUI() {
        val patient = mPatient
        if (patient != null) {
            // Any sex value other than "M", including null, gets the girl avatar and the woman
            // icon.
            if ("M" == patient.sex) {
                GlideUtil.loadRes(mContext, R.drawable.ic_header_default_boy, binding.avatar)
                GlideUtil.loadRes(mContext, R.drawable.ic_sex_man, binding.ivSex)
            } else {
                GlideUtil.loadRes(mContext, R.drawable.ic_header_default_girl, binding.avatar)
                GlideUtil.loadRes(mContext, R.drawable.ic_sex_woman, binding.ivSex)
            }

            titleView.text = patient.name
            binding.patientName.text = patient.name
            if (patient.doctor != null) binding.patientDoctor.text = "主治医生：${patient.doctor?.name}"
            else binding.patientDoctor.text = ""

            binding.patientExtInfo.text = "${patient.age}岁/${patient.mobile}"

            // The handler reads mPatient at click time rather than the captured local, so it uses
            // the most recently delivered phone number.
            setClickListener(binding.actionCall) {
                val phone = mPatient!!.mobile
                if (phone.isNullOrEmpty()) {
                    showToast("未发现电话号码")
                } else {
                    CallDialog(phone, mContext)
                }
            }
        }
    }


    private fun initList() {
        // Only types 0 and 1 assign texts and typedArray; both are lateinit and are read by the
        // loop below.
        when (type) {
            0 -> {
                texts = resources.getStringArray(R.array.array_patient_index_text)
                typedArray = resources.obtainTypedArray(R.array.array_patient_index_icon)
            }
            1 -> {
                texts = resources.getStringArray(R.array.array_customer_index_text)
                typedArray = resources.obtainTypedArray(R.array.array_customer_index_icon)
            }
            else -> {}
        }

        val menus = mutableListOf<UserCenterItem>()
        // Example: with 6 labels, positions 0 to 5 each take the icon id at the same index, and an
        // index with no resource gives 0.
        for (i in texts.indices) {
            menus.add(UserCenterItem(texts[i], typedArray.getResourceId(i, 0)))
        }
        // Called once all ids are copied into menus; typedArray must not be read after this.
        typedArray.recycle()
        val adapter = PatientIndexAdapter(menus, mContext)
        binding.gridView.adapter = adapter
        // A transparent selector hides the default highlight on the tapped cell.
        binding.gridView.selector = ColorDrawable(Color.TRANSPARENT)

        binding.gridView.onItemClickListener = object : AdapterView.OnItemClickListener {
            override fun onItemClick(parent: AdapterView<*>?,
                                     view: View?,
                                     position: Int,
                                     id: Long) {
                // Taps before any patient is known are ignored, so the branches below can
                // dereference mPatient.
                if (mPatient == null) return
                // Matching is by display text, so renaming a label in the string arrays makes its
                // branch unreachable.
                when (menus[position].text) {
                    "检查报告" -> {
                        // Stores the patient under VIRTUAL_USER before opening the report list;
                        // onDestroy removes it.
                        SpUtil.saveParcelable("VIRTUAL_USER", mPatient)
                        InspectionReportListActivity.start(mContext, mPatient)
                    }
                    "回访记录" -> PatientVisitListActivity.start(mContext, mPatient)
                    "电子病历" -> CureRecordListActivity.start(mContext, mPatient!!)
                    "处置记录" -> if (mPatient != null) {
                        DispositionRecordListActivity.start(mContext, true, mPatient!!.objectId!!)
                    }
                    "亲友资料" -> PatientRelationShipActivity.start(mContext, mPatient!!)
                    "就诊预约" -> NewBookListActivity.start(mContext, mPatient!!.id!!, mPatient!!.name!!, true)
                    "患者资料" -> PatientAddActivity.start(mContext, mPatient!!.id)
                    "会员信息" -> MemberDetailActivity.start(mContext, mPatient!!.objectId, mPatient!!.name, mPatient!!.hospital?.showName, true)
                    "口面肌训练" -> {
                        // The last argument is always passed as 0L from this screen.
                        if (mPatient != null) KMJTrainingActivity.start(mContext,
                                                                        mPatient!!.name!!,
                                                                        mPatient!!.objectId!!,
                                                                        0L)
                    }
                }
            }
        }
    }
}
