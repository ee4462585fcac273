/*
 * Lists the brushing records of one device as a paged list, each row showing the creation time and
 * a duration in minutes. BaseListFragment drives the paging: loadHttpData requests page mPage of
 * DEFAULT_SIZE records for deviceNo, then hands the result to setData or calls showError on
 * failure. The device number comes from the arguments and falls back to the last stored MAC
 * address.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class IpmtcUsageFragment : BaseListFragment<VisibleBrushRecord>() {

    companion object {
        @JvmStatic
        fun newInstance(deviceNo: String?) =
            IpmtcUsageFragment().apply {
                arguments = Bundle().apply {
                    putString("param1", deviceNo)
                }
            }

    }

    private var deviceNo: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        arguments?.apply {
            // Bundle.getString with a default returns the stored MAC both when the key is missing
            // and when newInstance put a null deviceNo. If arguments itself is null, deviceNo
            // stays at its initial value.
            deviceNo = getString("param1",SpUtil.getLastIpmtcMacAddress())
        }
    }


    override fun getLayoutResId() = R.layout.layout_simple_list_container

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun getAdapter(): BaseRVAdapter<VisibleBrushRecord> {
        return object : BaseRVAdapter<VisibleBrushRecord>(mContext, R.layout.item_ipmtc_reports_history) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: VisibleBrushRecord,
                type: Int,
                position: Int
            ) {
                val viewTime: TextView = viewHolder.getView(R.id.view_time) as TextView
                val viewType: TextView = viewHolder.getView(R.id.view_type) as TextView

                // Every bind clears the compound drawables, so a reused row shows the text without
                // icons.
                viewType.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)

                viewTime.text = TimeUtil.getYMDHMS3(data.createTime)

                // One is added to the quotient, so with integer division a duration of 0 shows 1
                // and 125 shows 3.
                viewType.text = " 时长：${data.duration / 60 + 1}分钟"

            }
        }
    }

    override fun loadHttpData() {
        KotlinNetApi.getVisibleBrashRecordsByMac(
            deviceNo,
            mPage,
            DEFAULT_SIZE
        )
            .subscribe(object : BaseSubscriber<BasePageEntity<VisibleBrushRecord>>() {
                // The whole page entity goes to setData, which the base list uses for this page's
                // rows.
                override fun onNext(t: BasePageEntity<VisibleBrushRecord>) {
                    setData(t)
                }

                override fun onError(ex: ApiException) {
                    showError()
                }

            })
    }


}
