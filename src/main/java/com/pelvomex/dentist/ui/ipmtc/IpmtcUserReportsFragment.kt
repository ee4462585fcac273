/*
 * Shows a searchable, paged list of check reports, one row per report, and opens a report preview
 * when a row is tapped. The sort flags live in orderByInfo. refreshData writes them before it
 * calls refresh, so every later loadHttpData request sends them along with the page number, page
 * size and search keywords. A successful response goes to setData and a failure to showError.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.entity.OrderByInfo
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import de.hdodenhof.circleimageview.CircleImageView

/**
 * 用户报告
 */
class IpmtcUserReportsFragment : BaseListFragment<CheckInfo>() {
    private var listener: RedDotListener? = null
    fun setRedDotListener(listener: RedDotListener) {
        this.listener = listener
    }

    private val orderByInfo = OrderByInfo()

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        val decoration = SimpleItemDecoration(mContext, 12, true, false, true, true)
        decoration.setInterval(16, 0, 16, 16)
        return decoration
    }

    override fun getAdapter(): BaseRVAdapter<CheckInfo> {
        return object :
            BaseRVAdapter<CheckInfo>(mContext, R.layout.item_ipmtc_user_list) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: CheckInfo,
                type: Int,
                position: Int
            ) {
                val ivHeader = viewHolder.getView(R.id.iv_header) as CircleImageView
                val ivCall = viewHolder.getView(R.id.iv_call) as ImageView
                val tvName: TextView = viewHolder.getView(R.id.tv_name) as TextView
                val tvInfo: TextView = viewHolder.getView(R.id.tv_info) as TextView
                val tvDays: TextView = viewHolder.getView(R.id.tv_days) as TextView
                // The row layout has call and day views that this list never uses, so both are
                // hidden on every bind.
                ivCall.visibility = View.GONE
                tvDays.visibility = View.GONE
                // Joins the creator and patient names with a hyphen, so creator "A" and patient
                // "B" show as "A-B".
                tvName.text = data.createdByName + "-" + data.patient.name
                // When checkTime is null the text is set to null, so the line shows empty.
                tvInfo.text = data.checkTime?.let { TimeUtil.getYMDHMS3(it) }
                // Only an exact "M" picks the boy placeholder. Any other value, including null,
                // falls to the girl placeholder.
                if ("M" == data.patient.sex) {
                    GlideUtil.loadUrl(
                        mContext,
                        data.patient.headerImage,
                        ivHeader as ImageView,
                        R.drawable.ic_header_default_boy
                    )
                } else {
                    GlideUtil.loadUrl(
                        mContext, data.patient.headerImage, ivHeader as ImageView,
                        R.drawable.ic_header_default_girl
                    )
                }
                // The click listener is set again on every bind, so a recycled row opens the
                // report of the item it now shows.
                viewHolder.itemView.setOnClickListener {
                    PreviewReportsActivity.start(mContext, data.objectId, true)
                }
            }
        }
    }

    /**
     * Stores both flags before refreshing, so the reload uses the new ordering.
     */
    fun refreshData(time: Boolean, family: Boolean) {
        orderByInfo.time = time
        orderByInfo.family = family
        refresh()
    }

    /**
     * Each request carries the current page index, a fixed page size and the search box keywords.
     */
    override fun loadHttpData() {
        KotlinNetApi.getIpmtcCheckInfoList(
            orderByInfo.time,
            orderByInfo.family,
            mPage,
            DEFAULT_SIZE,
            keyWords
        )
            .subscribe(object :
                BaseSubscriber<BasePageEntity<CheckInfo>>() {
                // A failed request shows the error state and leaves the list data unchanged.
                override fun onError(ex: ApiException?) {
                    showError()
                }

                override fun onNext(t: BasePageEntity<CheckInfo>) {
                    setData(t)
                }
            })
    }

    override fun getSearchHint(): String {
        // The hint asks the user to search by user name or phone number.
        return "请输入用户姓名/电话号码搜索"
    }

    /**
     * Returning true turns on the search box whose hint is above.
     */
    override fun searchAble(): Boolean {
        return true
    }


    interface RedDotListener {
        fun showRedDot(count: Int)
    }

    companion object {
        /**
         * JvmStatic lets Java callers use newInstance without going through Companion.
         */
        @JvmStatic
        fun newInstance(): IpmtcUserReportsFragment {
            return IpmtcUserReportsFragment()
        }
    }
}
