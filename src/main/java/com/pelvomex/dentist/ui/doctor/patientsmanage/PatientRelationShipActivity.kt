/*
 * Shows the relatives linked to one patient and lets the user open a screen to add another. start
 * puts the Patient under the "object" extra. initEvents reads it with a non-null assertion, so
 * launching without it throws. initEvents then creates the view model, subscribes to its progress,
 * error and relationPages LiveData, and wires the add button. loadHttpData asks for relations by
 * the patient's id, and the rows come back through relationPages into setData.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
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
import com.pelvomex.dentist.entity.PatientRelation
import com.pelvomex.dentist.viewmodels.PatientManageViewModel

class PatientRelationShipActivity : BaseListActivity<PatientRelation>() {


    private lateinit var mViewModel: PatientManageViewModel
    /**
     * Assigned in initEvents; if loadHttpData ran first, reading patient.id would throw
     * UninitializedPropertyAccessException.
     */
    private lateinit var patient: Patient


    override fun getAdapter(): BaseRVAdapter<PatientRelation> {
        return object : BaseRVAdapter<PatientRelation>(mContext, R.layout.layout_simple_patient_info) {
            override fun bindData(viewHolder: BaseViewHolder, data: PatientRelation, type: Int, position: Int) {
                val avatar = viewHolder.getView<ShapeableImageView>(R.id.avatar)
                val patient_name = viewHolder.getView<TextView>(R.id.patient_name)
                val patient_doctor = viewHolder.getView<TextView>(R.id.patient_doctor)
                val patient_ext_info = viewHolder.getView<TextView>(R.id.patient_ext_info)

                GlideUtil.loadUrl(mContext, data.headerImage, avatar, R.drawable.ic_header_default_boy)
                patient_name.text = data.name
                // The kinship value is shown in this layout's patient_doctor view.
                patient_doctor.text = data.kinship
                // An age of 8 renders as "年龄：8岁".
                patient_ext_info.text = "年龄：" + data.age + "岁"
            }
        }
    }

    override fun initEvents() {
        // The non-null assertion throws if the "object" extra is missing.
        patient = intent.getParcelableExtra<Patient>("object")!!
        mViewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)

        // The observers are registered here, before the add button is wired.
        observeData()

        val btnAdd = findView<View>(R.id.btn_add)
        btnAdd.setClickListener {
            AddRelationShipActivity.start(mContext, patient)
        }
    }

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, {
            // A true value shows the progress indicator and a false value hides it.
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })

        mViewModel.exceptionLiveData.observe(this, {
            // Every error from the view model is shown only as a toast of its message.
            showToast(it.message)
        })

        mViewModel.relationPages.observe(this, {
            this.setData(it)
        })
    }

    override fun loadHttpData() {
        // The !! throws a NullPointerException if the patient passed in has no id.
        mViewModel.getPatientRelations(patient.id!!)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_patient_relation_ship
    }

    override fun getTitleText(): String {
        return "亲友资料"
    }

    /**
     * Empty-state image used when the patient has no relatives.
     */
    override fun getNoDataImageId(): Int {
        return R.drawable.ic_no_data_relation_ship
    }

    override fun getNoDataText(): String {
        return "您还没有亲友资料哦！"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val dividerItemDecoration =
            LinearItemDecoration(mContext, 16, 12)
        dividerItemDecoration.setShowPadding(true, true, true, true)
        return dividerItemDecoration
    }

    companion object {
        /**
         * Uses a plain startActivity, so unlike the selection screen nothing is returned to the
         * caller.
         */
        fun start(context: Context, patient: Patient) {
            val intent = Intent(context, PatientRelationShipActivity::class.java)
            intent.putExtra("object", patient)
            context.startActivity(intent)
        }
    }
}
