/*
 * Shows a paged list of consult records that are waiting for audit, built on BaseListActivity. The
 * base class tracks the page in mPage and calls loadHttpData. That method requests the page and
 * passes the result to setData, or calls showError if the request fails. The adapter fills one row
 * per ConsultRecord. Tapping a row opens AuditCheckDetailActivity with the record's objectId.
 * onResume calls refresh, so the list reloads each time the screen comes back to the front.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ConsultRecord
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.utils.SexUtil
import com.pelvomex.dentist.utils.TextLabelUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class AuditCheckListActivity : BaseListActivity<ConsultRecord>() {

    override fun getTitleText(): String? =
        "审核列表"

    override fun initEvents() {
    }

    /**
     * Sets 12 as the spacing between items, and the four true flags turn on padding on every side.
     */
    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        LinearItemDecoration(mContext, 0, 12).apply {
            setShowPadding(true, true, true, true)
        }


    override fun getAdapter(): BaseRVAdapter<ConsultRecord>? =
        object : BaseRVAdapter<ConsultRecord>(mContext, R.layout.item_audit_list) {

            override fun bindData(viewHolder: BaseViewHolder, data: ConsultRecord, type: Int, position: Int) {
                var tvName = viewHolder.getView<TextView>(R.id.tv_name)
                var tvSex = viewHolder.getView<TextView>(R.id.tv_sex_age)
                var tvRes = viewHolder.getView<TextView>(R.id.tv_resource)
                var tvPublish = viewHolder.getView<TextView>(R.id.tv_pub_time)

                tvName.text = data.patient.name
                // Joins the sex label, the age followed by 岁, and the mobile number with slashes,
                // so an age of 30 shows as ".../30岁/...".
                tvSex.text = SexUtil.getSex(data.patient.sex) + "/" + data.patient.age + "岁" + "/" + data.patient.mobile
                tvRes.text = data.resourceString
                // The label style comes from the raw resource value, while the text itself uses
                // resourceString.
                TextLabelUtil.applyLabel(tvRes, data.resource)
                tvPublish.text = TimeUtil.getYMDHM(data.createTime)

                // Open the audit detail page for the tapped record
                viewHolder.itemView.setClickListener {
                    gotoActivity(AuditCheckDetailActivity::class.java, Bundle().apply {
                        putLong("objectId", data.objectId)
                    })
                }
            }
        }

    override fun loadHttpData() {
        // Requests the page held in mPage, using the base class's default page size.
        KotlinNetApi.getUnAuditList(
            mPage,
            BaseListActivity.DEFAULT_SIZE
        )
            .subscribe(object : BaseSubscriber<BasePageEntity<ConsultRecord>>() {
                override fun onError(ex: ApiException?) {
                    // On failure no data is changed and only the error state is shown.
                    showError()
                }

                override fun onNext(entity: BasePageEntity<ConsultRecord>) {
                    setData(entity)
                }
            })

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_audit_check_list
    }

    override fun onResume() {
        super.onResume()
        // This runs on the first show and again after returning from the detail page, so the list
        // is reloaded each time.
        refresh()
    }
}
