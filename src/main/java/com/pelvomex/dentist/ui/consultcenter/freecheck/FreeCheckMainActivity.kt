/*
 * Lists endoscopy records in a list screen whose title buttons open the scanner and the
 * add-patient screen, and whose search field opens the patient search. initEvents must run first:
 * it wires these buttons, takes the record service from the factory, and subscribes to the
 * "pass_obj" bus event so that any non-null CheckInfoRes reloads the list. Both loadHttpData and
 * refresh show the refresh indicator and then call queryEndoscopyRecord, which clears it. Each row
 * shows a name and creation time, and its check button opens CTInspectionActivity only when the
 * network check reports the device is not on its Wi-Fi.
 */
package com.pelvomex.dentist.ui.consultcenter.freecheck

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.NetworkUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord
import com.pelvomex.dentist.sqlites.EndoscopyRecordService
import com.pelvomex.dentist.sqlites.ServiceFactory
import com.pelvomex.qrscanlibrary.app.CaptureActivity

@Deprecated("no longer used")
class FreeCheckMainActivity : BaseListActivity<EndoscopyRecord>(){
    private val data = ArrayList<EndoscopyRecord>()
    /**
     * Assigned in initEvents, so reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var endoscopyRecordService: EndoscopyRecordService


    override fun getItemDecoration(): RecyclerView.ItemDecoration =
        LinearItemDecoration(mContext, 16, 12)

    override fun getContentViewID(): Int = R.layout.activity_free_check_main

    override fun initEvents() {
        endoscopyRecordService = ServiceFactory.getInstance(this).endoscopyRecordService
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_scan_black, 0)
        titleRight2.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener { CaptureActivity.start(mContext) }
        titleRight2.setClickListener { gotoActivity(AddNewPatientActivity::class.java, null) }
        findViewById<TextView>(R.id.et_search).setOnClickListener {
            gotoActivity(SearchPatientActivity::class.java, null)
        }

        observeData()
    }

    private fun observeData() {
        // Passing this as owner scopes the observer to the activity's lifecycle.
        LiveEventBus.get("pass_obj", CheckInfoRes::class.java).observe(this) {
            // Null payloads are ignored, so only a real CheckInfoRes triggers a refresh.
            if (it != null) {
                refresh()
            }
        }
    }

    override fun getAdapter(): BaseRVAdapter<EndoscopyRecord> =
        object : BaseRVAdapter<EndoscopyRecord>(mContext, R.layout.item_free_check_list) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                record: EndoscopyRecord,
                type: Int,
                position: Int
            ) {
                val tvName = viewHolder.getView<TextView>(R.id.tv_name)
                val tvTime = viewHolder.getView<TextView>(R.id.tv_time)
                val tvReport = viewHolder.getView<TextView>(R.id.tv_report)
                val tvCheck = viewHolder.getView<TextView>(R.id.tv_check)
                // The report label is hidden on every row whatever the record holds.
                tvReport.visibility = View.GONE
                tvName.text = record.userNickname
                tvTime.text = TimeUtil.getYMDHMS3(record.createTime)
                tvCheck.setClickListener {
                    // The inspection must not run while connected to the device Wi-Fi
                    if (!NetworkUtil.isIPMTCWiFi(mContext)) {
                        // The record's objectId and patientId identify which check to open.
                        CTInspectionActivity.start(mContext, record.objectId, record.patientId)
                    } else {
                        showToast("请切换至移动网络再执行操作")
                    }
                }
            }
        }

    override fun loadHttpData() {
        refresh()
    }

    override fun getTitleText(): String = "数字化检查"

    override fun refresh() {
        // queryEndoscopyRecord hides the indicator again right away, so refresh always ends with
        // it hidden.
        showRefresh(true)
        queryEndoscopyRecord()
    }

    private fun queryEndoscopyRecord() {
        showRefresh(false)
    }

}
