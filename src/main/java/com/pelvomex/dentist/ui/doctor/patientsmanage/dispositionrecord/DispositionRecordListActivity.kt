/*
 * Shows a list of disposition records for a doctor or for a selected patient, and opens a record's
 * detail screen when a row is tapped. The role flag and the id travel in the launching intent.
 * initEvents reads them back, builds the view model, sets up the patient switcher and subscribes
 * to the record list. loadHttpData asks the view model for records, and the LiveData observer
 * hands each result to setData. On recreation, onCreate copies the saved values back into the
 * intent, so the intent stays the single place the values are read from.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.dispositionrecord

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.PersistableBundle
import android.view.View
import android.widget.TextView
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
import com.pelvomex.dentist.entity.DispositionRecord
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.dentist.views.SwitchPatientView
import com.pelvomex.dentist.views.ToothPositionView
import kotterknife.bindView

class DispositionRecordListActivity : BaseListActivity<DispositionRecord>() {
    private val simplePatientView: SwitchPatientView by bindView(R.id.simplePatientView)

    private var isDoctor = false
    private var id : Long? = null
    private lateinit var viewModel: DisposalViewModel

    companion object {
        @JvmStatic
        fun start(context: Context, isDoctor: Boolean, id: Long?) {
            val intent = Intent(context, DispositionRecordListActivity::class.java)
            intent.putExtra("isDoctor", isDoctor)
            intent.putExtra("id", id)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // The saved values are copied into the intent before super.onCreate, so a later read of
        // the intent in initEvents gets the restored role and id instead of stale launch extras.
        // If "id" was never saved, Bundle.getLong returns 0.
        if (savedInstanceState != null) {
            id = savedInstanceState.getLong("id")
            isDoctor = savedInstanceState.getBoolean("isDoctor")
            intent.putExtra("isDoctor", isDoctor)
            intent.putExtra("id", id)
        }
        super.onCreate(savedInstanceState)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_disposition_record_list
    }

    override fun getTitleText(): String {
        return "处置记录"
    }

    override fun initEvents() {
        isDoctor = intent.getBooleanExtra("isDoctor", false)
        // getLongExtra returns a primitive, so after this line id is non-null, and 0 when the
        // extra is absent.
        id = intent.getLongExtra("id", 0)
        viewModel = ViewModelProvider(this).get(DisposalViewModel::class.java)

        initUI()
        initData()
    }

    private fun initUI() {
        // Doctors see no patient switcher; other users get one that rebinds the list to whichever
        // patient they pick.
        if (isDoctor) {
            simplePatientView.visibility = View.GONE
        } else {
            simplePatientView.visibility = View.VISIBLE
            if (id != null) {
                simplePatientView.setPatientCheckedListener(
                    this,
                    object : SwitchPatientView.PatientCheckedListener {
                        override fun onUserChecked(patient: Patient?) {
                            // Replacing id changes what loadHttpData requests, and refresh() then
                            // reloads the list for the picked patient.
                            id = patient?.objectId!!
                            refresh()
                        }

                    },
                    0,
                    true,
                    simplePatientView.getPatientForAll()
                )
            }
        }
    }

    private fun initData() {
        // The observer is the only path by which fetched records reach the list; loadHttpData only
        // triggers the request.
        viewModel.disposalListLiveData().observe(this, object : Observer<ArrayList<DispositionRecord>?> {
            override fun onChanged(list: ArrayList<DispositionRecord>?) {
                setData(list)
            }
        })
    }

    override fun loadHttpData() {
        // The result is not returned here; it arrives later through the LiveData observed in
        // initData.
        viewModel.getDisposalList(id, isDoctor)
    }

    override fun getAdapter(): BaseRVAdapter<DispositionRecord> {
        return object :BaseRVAdapter<DispositionRecord>(mContext,R.layout.item_disposition_record) {
            override fun bindData(
                viewHolder: BaseViewHolder?,
                data: DispositionRecord?,
                itemType: Int,
                position: Int
            ) {
                // The time is set only when recordTime exists, because getYMD is called on a
                // non-null value.
                if (data?.recordTime != null) {
                    viewHolder?.setText(R.id.tv_time, TimeUtil.getYMD(data?.recordTime!!))
                }
                viewHolder?.setText(R.id.tv_doctor, data?.doctorName)
                viewHolder?.setText(R.id.tv_remark, data?.remark)

                val tvType : TextView? = viewHolder?.getView(R.id.tv_type)
                val tvState  : TextView? = viewHolder?.getView(R.id.tv_state)
                TextLabelUtil.applyLabelDisposalType(tvType, data?.type)
                TextLabelUtil.applyLabelDisposalState(tvState, data?.status)

                val toothPositionView : ToothPositionView? = viewHolder?.getView(R.id.tooth_view)
                toothPositionView?.setData(data?.fdiToothCodeArray)

                // Both the row and the tooth view open the same detail screen with the record's
                // objectId and the current role.
                viewHolder?.itemView?.setClickListener {
                    DispositionRecordDetailActivity.start(mContext, data?.objectId, isDoctor)
                }
                toothPositionView?.setClickListener {
                    DispositionRecordDetailActivity.start(mContext, data?.objectId, isDoctor)
                }
            }
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        val decoration = LinearItemDecoration(mContext, 0, 12)
        decoration.setShowPadding(false, true, false, true)
        return decoration
    }

    override fun onSaveInstanceState(outState: Bundle) {
        outState.putBoolean("isDoctor", isDoctor)
        // id is saved only when non-null; on restore a missing key reads back as 0.
        if (id != null) {
            outState.putLong("id", id!!)
        }
        super.onSaveInstanceState(outState)
    }

    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle?) {
        super.onSaveInstanceState(outState, outPersistentState)
    }

    override fun onRestoreInstanceState(savedInstanceState: Bundle?) {
        if (savedInstanceState != null) {
            // The current field values are written into the incoming bundle before the base class
            // restores from it.
            savedInstanceState.putBoolean("isDoctor", isDoctor)
        }
        if (id != null && savedInstanceState != null) {
            savedInstanceState.putLong("id", id!!)
        }
        super.onRestoreInstanceState(savedInstanceState)
    }

}
