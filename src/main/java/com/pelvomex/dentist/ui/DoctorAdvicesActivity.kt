/*
 * Shows a paged list of doctor's advice entries that can be narrowed to one patient, with a way to
 * mark each unread entry as read. Picking a patient in the switch view stores its id and calls
 * refresh. loadHttpData requests the current page, sending that id as a filter, and passes the
 * result to setData or calls showError. Each row's read-status label sends a read request and, on
 * success, flips the entry's flag locally and redraws only that row.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.dentist.views.dialog.SimpleUserCodeDialog
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotterknife.bindView
import android.widget.TextView

class DoctorAdvicesActivity : BaseListActivity<DoctorAdvice>() {

    /**
     * Zero means no patient is chosen; loadHttpData then sends a null filter instead of an id.
     */
    private var patientId = 0L

    override fun getContentViewID(): Int = R.layout.activity_doctor_advices

    override fun getTitleText() = "医嘱"

    override fun initEvents() {
        // When a patient is checked, its objectId is stored and the list reloads; the !! throws if
        // that patient has no objectId.
        simplePatientView.setPatientCheckedListener(this, object : SwitchPatientView.PatientCheckedListener {
            override fun onUserChecked(patient: Patient) {
                patientId = patient.objectId!!
                refresh()
            }
        }, 0, true, simplePatientView.getPatientForAll())
        // The title's right button opens a SimpleUserCodeDialog; it does not affect the list.
        titleRight1.setClickListener {
            SimpleUserCodeDialog(mContext).show();
        }
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DoctorAdvicesActivity::class.java)
            context.startActivity(intent)
        }
    }

    /**
     * kotterknife resolves this view lazily on first access, so it must not be touched before the
     * content view is set.
     */
    private val simplePatientView: SwitchPatientView by bindView(R.id.simplePatientView)

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = LinearItemDecoration(mContext, 16, 12)
        decoration.setShowPadding(true, true, true, true)
        return decoration
    }


    override fun getAdapter(): BaseRVAdapter<DoctorAdvice> {
        return object : BaseRVAdapter<DoctorAdvice>(mContext, R.layout.item_doctor_advice_list_new) {
            override fun bindData(viewHolder: BaseViewHolder, data: DoctorAdvice, type: Int, position: Int) {
                val ivPatientHead = viewHolder.getView<RoundImageView>(R.id.iv_patient_head)
                val viewUnread = viewHolder.getView<View>(R.id.view_unread)
                val tvReadStatus = viewHolder.getView<TextView>(R.id.tv_read_status)
                viewHolder.setText(R.id.tv_patient_name, data.treatment.patient.name)
                viewHolder.setText(R.id.tv_publish_time, TimeUtil.getYMDHMS3(data.createTime))
                viewHolder.setText(R.id.tv_content, data.content)
                viewHolder.setText(R.id.tv_doctor_name, data.doctorName)
                viewHolder.setText(R.id.tv_clinic_name, data.hospitalName)
                GlideUtil.loadUrl(mContext, data.treatment.patient.headerImage, ivPatientHead)
                // The unread dot is visible only while isRead is false.
                viewUnread.visibility = if (data.isRead) View.GONE else View.VISIBLE
                if (data.isRead) {
                    tvReadStatus.text = "已读"
                    tvReadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    // Row views are reused, so the listener is cleared here; otherwise a read row
                    // could keep the mark-read handler from an earlier unread entry.
                    tvReadStatus.setOnClickListener(null)
                } else {
                    tvReadStatus.text = "标记已读"
                    tvReadStatus.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    tvReadStatus.setClickListener {
                        // A tap sends the read request. onError is empty, so on failure the row
                        // stays unread and can be tapped again.
                        KotlinNetApi.readDoctorAdvice(data.objectId)
                                .subscribe(object : BaseSubscriber<String>() {
                                    override fun onError(ex: ApiException?) {

                                    }

                                    override fun onNext(t: String) {
                                        // Setting the flag on the same entry object lets the
                                        // rebind show the read state without reloading the page.
                                        data.isRead = true
                                        mAdapter.notifyItemChanged(position)
                                    }
                                })
                    }
                }
            }
        }
    }

    override fun loadHttpData() {
        // For example, patientId 42 asks for that patient's advice only, while 0 passes null and
        // asks for all patients.
        KotlinNetApi.patientGetDoctorAdvices(mPage, DEFAULT_SIZE, if (patientId > 0) patientId else null)
                .subscribe(object : BaseSubscriber<BasePageEntity<DoctorAdvice>>() {
                    override fun onError(ex: ApiException?) {
                        showError()
                    }

                    override fun onNext(t: BasePageEntity<DoctorAdvice>) {
                        // The whole page entity goes to setData, not just its list.
                        setData(t)
                    }
                })
    }
}
