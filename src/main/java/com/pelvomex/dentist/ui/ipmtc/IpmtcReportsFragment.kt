/*
 * Shows a paged list of self-check reports for a patient and resource type. BaseListFragment
 * drives paging through mPage and DEFAULT_SIZE, calls loadHttpData and takes the result through
 * setData or showError. newInstance writes the filters as arguments param1 to param3, and onCreate
 * reads them back. editable is not an argument, so the host must call setEditable after each
 * creation or restore. It decides which screen a tap on a row title opens.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle
import android.text.SpannableStringBuilder
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.PatientCheckReportsDetailActivity
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity
import com.pelvomex.dentist.utils.TextUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * Description   : 简单的列表
 */
class IpmtcReportsFragment : BaseListFragment<SelfCheckReport>() {
    /**
     * Stays 0 when newInstance got a null ID, since param1 is then absent and getLong returns 0.
     */
    private var patientId: Long = 0
    private var resourceType: String? = ""
    private var deviceNo: String = ""

    /**
     * Defaults to true when no host sets it.
     */
    private var editable: Boolean = true

    fun setEditable(editable: Boolean) {
        this.editable = editable
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            patientId = it.getLong("param1")
            resourceType = it.getString("param2")
            // getString returns the last saved MAC address when param3 is missing or holds null.
            deviceNo = it.getString("param3", SpUtil.getLastIpmtcMacAddress())
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun getAdapter(): BaseRVAdapter<SelfCheckReport> =
        object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_ipmtc_reports) {
            val builder = SpannableStringBuilder()
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: SelfCheckReport,
                type: Int,
                position: Int
            ) {

                val tvTime = viewHolder.getView(R.id.view_time) as TextView
                val tvTitle = viewHolder.getView(R.id.view_type) as TextView
                val tvCoin = viewHolder.getView(R.id.view_coin) as TextView

                data.let {
                    tvTime.text = TimeUtil.getYMDHMS3(it.checkTime)

                    val tvName = viewHolder.getView(R.id.view_name) as TextView
                    it.patient?.let { patient -> TextUtil.setPatientName(tvName, patient.name) }

                    // A report not yet generated shows a pending label in green instead of its
                    // resource name.
                    if (it.reported) {
                        tvTitle.text = data.resourceString
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.black1))
                    } else {
                        tvTitle.text = "报告生成中"
                        tvTitle.setTextColor(ContextCompat.getColor(mContext, R.color.green))
                    }
                    // editable is read at tap time, so a later setEditable also changes rows that
                    // are already bound. Editable opens the preview by object ID; otherwise the
                    // detail screen gets the whole report.
                    tvTitle.setOnClickListener { _ ->
                        if (editable) {
                            PreviewReportsActivity.start(mContext, it.objectId, editable, 0)
                        } else {
                            PatientCheckReportsDetailActivity.start(mContext, it)
                        }
                    }
                }
            }
        }

    /**
     * Asks for the current page at DEFAULT_SIZE with the patient and resource type filters,
     * leaving the other filters null.
     */
    override fun loadHttpData() {
        // A patientId of 0 (none given) sends no patient filter.
        KotlinNetApi.checkInfoList(
            mPage, DEFAULT_SIZE, if (patientId > 0) patientId else null, null, resourceType,
            null, null
        ).subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
            override fun onNext(t: BasePageEntity<SelfCheckReport>) {
                setData(t)
            }

            override fun onError(ex: ApiException?) {
                showError()
            }
        })
    }

    companion object {
        @JvmStatic
        fun newInstance(
            patientId: Long?,
            resourceType: String?,
            deviceNo: String?
        ): IpmtcReportsFragment =
            IpmtcReportsFragment().apply {
                arguments = Bundle().apply {
                    // A null ID leaves param1 out rather than storing a value.
                    patientId?.let { putLong("param1", it) }
                    putString("param2", resourceType)
                    putString("param3", deviceNo)
                }
            }
    }

    override fun getLayoutResId(): Int = R.layout.layout_simple_list_container

}
