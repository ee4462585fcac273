/*
 * Lets the user pick one of a patient's check reports and hands the pick back over the event bus.
 * A SwitchPatientView sets patientId and triggers a refresh, and loadHttpData requests a page of
 * reports for that id. Each row's click posts its SelfCheckReport on the "pass_obj" channel and
 * finishes the activity, so whoever listens there gets the choice.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.patient

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class PatientCheckReportsListActivity : BaseListActivity<SelfCheckReport>() {

    private var patientId: Long = 0
    override fun getContentViewID(): Int {
        return R.layout.activity_patient_check_reports_list
    }

    override fun getTitleText(): String {
        return "选择检查报告"
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val itemDecoration = LinearItemDecoration(mContext, 0, 12)
        itemDecoration.setShowPadding(true, true, true, true)
        return itemDecoration
    }

    override fun initEvents() {
        findView<SwitchPatientView>(R.id.simplePatientView).setPatientCheckedListener(this,
            object : SwitchPatientView.PatientCheckedListener {
                override fun onUserChecked(patient: Patient?) {
                    // The selected patient's objectId becomes the filter that loadHttpData sends.
                    // A null patient or a null objectId makes the !! throw. patientId is set
                    // before refresh() so the next load uses the new patient.
                    patientId = patient?.objectId!!
                    refresh()
                }
            }, 0, false, null)
    }

    override fun getAdapter(): BaseRVAdapter<SelfCheckReport> {
        return object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_check_reports_select) {
            override fun bindData(viewHolder: BaseViewHolder, data: SelfCheckReport, type: Int, position: Int) {
                // Each row shows the check time, formatted by TimeUtil, and the report's
                // resourceString.
                viewHolder.setText(R.id.timeView, TimeUtil.getYMDHM3(data.checkTime))
                viewHolder.setText(R.id.nameView, data.resourceString)
                // Hand the chosen report back to the caller and close
                viewHolder.itemView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View) {
                        // Posting the whole SelfCheckReport object lets the receiver use it
                        // directly rather than fetching it again by id.
                        LiveEventBus.get<Any>("pass_obj").post(data)
                        finish()
                    }
                })
            }
        }
    }

    override fun loadHttpData() {
        // Pages by mPage and DEFAULT_SIZE, filtered only by patientId; the four trailing filters
        // are left null. Before any patient is chosen, patientId is still 0.
        KotlinNetApi.checkInfoList(
            mPage,
            DEFAULT_SIZE,
            patientId,
            null,
            null,
            null,
            null
        ).subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
            override fun onNext(t: BasePageEntity<SelfCheckReport>) {
                setData(t)
            }

            override fun onError(e: ApiException?) {
                // An error goes through the same setData path as a result, as an empty list.
                setData(emptyList())
            }

        })
    }
}
