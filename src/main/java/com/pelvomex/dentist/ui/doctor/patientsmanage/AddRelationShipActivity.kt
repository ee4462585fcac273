/*
 * Lists patients page by page with keyword search through PatientManageViewModel, and links the
 * patient passed in as "object" to a tapped patient as a relative. Tapping an item opens a dialog
 * for the relationship text, and confirming sends a ReqUpdatePatientRelations with both ids. The
 * results come back only through the view model's LiveData, whose observers show progress, toast
 * errors, fill the list and close the screen on success. mViewModel is lateinit and set in
 * initEvents, so loadHttpData and the dialog callback depend on that having run first.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.imageview.ShapeableImageView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.ReqUpdatePatientRelations
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.viewmodels.PatientManageViewModel

/**
 * Function : 添加亲属
 */
class AddRelationShipActivity : BaseListActivity<Patient>() {

    /**
     * Assigned in initEvents; using it before then throws because it is lateinit.
     */
    lateinit var mViewModel: PatientManageViewModel

    /**
     * The patient whose relatives are being edited. If the extra is missing it stays null, and the
     * request then carries a null patientId.
     */
    var currentPatient: Patient? = null

    /**
     * Replaced on every item tap and read later by the dialog's confirm callback.
     */
    var selectedPatient: Patient? = null

    override fun getContentViewID(): Int {
        return R.layout.activity_add_relation_ship
    }

    override fun getTitleText(): String? {
        return "添加亲友"
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun getSearchHint(): String {
        return super.getSearchHint()
    }

    override fun getAdapter(): BaseRVAdapter<Patient> {
        var mAdapter = object : BaseRVAdapter<Patient>(mContext, R.layout.layout_simple_patient_info){
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: Patient,
                itemType: Int,
                position: Int
            ) {
                // Every row gets the same default drawable, whatever the patient.
                val avatar = viewHolder.getView(R.id.avatar) as ShapeableImageView
                // Only the name view is cast as nullable, so a layout without it skips the name
                // instead of failing.
                val name = viewHolder.getView(R.id.patient_name) as TextView?
                val doctor = viewHolder.getView(R.id.patient_doctor) as TextView
                val extInfo = viewHolder.getView(R.id.patient_ext_info) as TextView

                GlideUtil.loadRes(mContext, R.drawable.ic_header_default_rela, avatar)

                name?.text = data.name

                // Patients without a doctor get a blank line, so a recycled row does not keep the
                // previous patient's doctor.
                if(data.doctor != null) {
                    doctor.text = "主治医生：${data.doctor?.name}"
                } else {
                    doctor.text = ""
                }

                // This is sex/age/mobile; for example, age 30 renders as "<sex
                // text>/30岁/<mobile>".
                extInfo.text = "${SexUtil.getSex(data.sex)}/${data.age}岁/${data.mobile}"
            }

        }
        mAdapter.setItemClickCallback(object : ItemClickCallback<Patient>{
            override fun onItemClick(view: View?, data: Patient?, pos: Int) {
                // The tapped patient is stored before the dialog is built, so the message and the
                // later request use the same pair.
                selectedPatient = data
                val dialog = CommonDialog(mContext).setTitle("关联亲友")
                    .setMessage("${currentPatient?.name}将和${selectedPatient?.name}建立亲友关系，请输入他俩的关系并确认。")
                    .setShowEdit(true, "请输入关系")
                    .setButtonText("确认", "取消").setButtonAction(object : CommonDialog.ViewClickListener{
                        override fun onPositiveClick(view: View?, content: String?) {
                            var reqUpdatePatientRelations = ReqUpdatePatientRelations()
                            reqUpdatePatientRelations.patientId = currentPatient?.id
                            reqUpdatePatientRelations.kinsfolkId = selectedPatient?.id
                            // The typed relationship text is passed as it comes from the dialog,
                            // without any check or trimming.
                            reqUpdatePatientRelations.kinship = content
                            // There is no local result; success reaches the relationUpdate
                            // observer, which shows a toast and closes the screen.
                            mViewModel.updatePatientRelations(reqUpdatePatientRelations)
                        }

                        override fun onNegativeClick(view: View?) {
                        }

                    }).create()
            }

            override fun onItemLongClick(view: View?, data: Patient?, pos: Int) {
            }

        })
        return mAdapter
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val decoration = LinearItemDecoration(mContext, 16, 12)
        decoration.setShowPadding(true, true, true, true)
        return decoration
    }

    override fun loadHttpData() {
        // Sends the current page, the default page size and the search keywords, with the six
        // remaining filters left null.
        mViewModel.allPatientList(mPage, DEFAULT_SIZE, keyWords, null, null, null, null, null, null)
    }

    override fun initEvents() {
        // Read here so it is set before any tap can build a request.
        currentPatient = intent.getParcelableExtra("object")
        mViewModel = ViewModelProvider(this).get(PatientManageViewModel::class.java)
        var owner = this
        mViewModel.progressLiveData.observe(owner, Observer{
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })

        mViewModel.exceptionLiveData.observe(owner, Observer{
            showToast(it.message)
        })

        // Any emission counts as success: it shows "成功" and leaves the screen.
        mViewModel.relationUpdate.observe(owner, Observer{
            showToast("成功")
            onBackPressed()
        })

        // Each emitted page of patients is handed to the base list through setData.
        mViewModel.patientList.observe(owner, Observer{
            setData(it)
        })
    }

    companion object {
        /**
         * The patient is sent under the "object" key, the same key initEvents reads with
         * getParcelableExtra.
         */
        fun start(context: Context, patient: Patient) {
            val intent = Intent(context, AddRelationShipActivity::class.java)
            intent.putExtra("object", patient)
            context.startActivity(intent)
        }
    }

}
