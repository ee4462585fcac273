/*
 * Shows one patient's cure records as a paged list for a doctor, with buttons to add a record or
 * open one. The Patient arrives as the "object" extra set by start. initEvents reads it, sets up
 * the title bar and subscribes to the view model's LiveData. loadHttpData then asks the view model
 * for each page, and the result reaches setData through the cureRecords observer. Both mPatient
 * and mViewModel are lateinit, so loadHttpData needs initEvents to have run first.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CariesPatient
import com.pelvomex.dentist.entity.CureRecord
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.ui.curerecord.AddCureRecordActivity
import com.pelvomex.dentist.ui.curerecord.CureListActivity4Doctor
import com.pelvomex.dentist.viewmodels.PatientManageViewModel

class CureRecordListActivity : BaseListActivity<CureRecord>() {

    companion object {
        /**
         * Stores the patient under "object", the key initEvents reads back, so the two must stay
         * in step.
         */
        fun start(context: Context, patient: Patient) {
            val _intent = Intent(context, CureRecordListActivity::class.java)
            _intent.putExtra("object", patient)
            context.startActivity(_intent)
        }
    }

    lateinit var mPatient: Patient

    private lateinit var mViewModel: PatientManageViewModel

    override fun initEvents() {
        // If the activity is started without this extra, the cast to Patient throws.
        mPatient = intent.getParcelableExtra("object") as Patient
        titleView.text = "${mPatient.name}-电子病历"

        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener {
            // The add screen takes a CariesPatient, so the patient's age, name, sex and id are
            // copied into a new one; the !! throws if the patient has no id.
            val cp = CariesPatient().also {
                it.age = mPatient.age
                it.name = mPatient.name
                it.sex = mPatient.sex
                it.objectId = mPatient.id!!
            }
            gotoActivity(AddCureRecordActivity::class.java, Bundle().also { it.putParcelable("object", cp) })
        }

        mViewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)
        with(mViewModel) {
            // A true value shows the progress view and a false one hides it.
            progressLiveData.observe(this@CureRecordListActivity, Observer {
                if (it)
                    showProgress(null)
                else
                    hideProgress()
            })

            exceptionLiveData.observe(this@CureRecordListActivity, Observer {
                showToast(it.message)
            })

            // Each list the view model emits is passed to the base class through setData.
            cureRecords.observe(this@CureRecordListActivity, Observer {
                setData(it)
            })
        }

    }

    override fun loadHttpData() {
        // mPage and DEFAULT_SIZE come from the base list activity, and the patient id picks whose
        // records are fetched.
        mViewModel.getCureRecords(mPage, DEFAULT_SIZE, mPatient.id!!)
    }

    override fun getAdapter(): BaseRVAdapter<CureRecord> {
        return object : BaseRVAdapter<CureRecord>(mContext, R.layout.item_cure_record_new){
            override fun bindData(viewHolder: BaseViewHolder?, data: CureRecord, itemType: Int, position: Int) {
                viewHolder?.setText(R.id.tv_project, data.treatmentProjectName)
                viewHolder?.setText(R.id.tv_doctor, "接诊医生：${data.doctorName}")
                viewHolder?.setText(R.id.tv_date, "就诊时间：${TimeUtil.getYMDHMS3(data.createTime)}")
                viewHolder?.itemView?.setClickListener {
                    val patient = CariesPatient().also {
                        it.age = mPatient.age
                        it.name = mPatient.name
                        it.sex = mPatient.sex
                        it.objectId = mPatient.id!!
                    }

                    // Passes both a CariesPatient copy and the tapped record's objectId, so the
                    // next screen knows both the patient and the record.
                    val intent = Intent(mContext, CureListActivity4Doctor::class.java)
                    intent.putExtra("object", patient)
                    intent.putExtra("objectId", data.objectId)
                    mContext.startActivity(intent)
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val linearItemDecoration = LinearItemDecoration(mContext, 16, 12)
        linearItemDecoration.setShowPadding(true, true, true, true)
        return linearItemDecoration
    }

    /**
     * This fixed title has no patient name, while initEvents writes a title that includes the name
     * into titleView.
     */
    override fun getTitleText(): String {
        return "电子病历"
    }

}
