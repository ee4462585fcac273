/*
 * Lets the user pick several of one patient's self-check reports from a paged list and sends the
 * chosen reports back to the screen that opened it. The start helpers put the patient id, a
 * position and, in the second overload, a child tag into the intent, and initEvents reads them
 * back. loadHttpData fetches pages for that patient and puts the adapter into multi-select mode
 * before the rows are set. Tapping a row changes its check state in the adapter, and the confirm
 * button posts the adapter's checked data on a channel picked from position and child tag, then
 * closes the screen.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.EventMessage
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

import org.greenrobot.eventbus.EventBus

/**
 * 类描述：检查档案中多选检查记录
 */

class MultiSelectArchiveActivity : BaseListActivity<SelfCheckReport>() {
    /**
     * Falls back to 0 when the intent has no patient id extra.
     */
    private var patientId: Long = 0
    /**
     * Stays -1 when the caller gave no position, which sends the result through LiveEventBus
     * instead of EventBus.
     */
    private var position: Int = -1
    /**
     * Stays -1 when the start overload without a child tag was used, so the EventBus key then
     * leaves the tag out.
     */
    private var childTag: Int = -1
    override fun initEvents() {
        (findView(R.id.layout_search) as LinearLayout).visibility = View.GONE

        patientId = intent.getLongExtra("objectId", 0)
        position = intent.getIntExtra("position", -1)
        childTag = intent.getIntExtra("childTag", -1)
        (findView(R.id.btn_ok) as Button).setOnClickListener {
            // Examples of the channel chosen: position -1 posts on LiveEventBus "check_archive"
            // after 200 ms; position 3 with child tag -1 posts EventBus key "check_archive3";
            // position 3 with child tag 0 posts "check_archive30".
            when {
                position < 0 -> LiveEventBus.get<Any>("check_archive").postDelay(mAdapter.checkedData, 200)
                else -> {
                    if (childTag >= 0) {
                        EventBus.getDefault().post(EventMessage("check_archive$position$childTag", mAdapter.checkedData))
                    } else {
                        EventBus.getDefault().post(EventMessage("check_archive$position", mAdapter.checkedData))
                    }
                }
            }
            // Closes only after posting, so the result has already been sent when the caller's
            // screen returns.
            finish()
        }
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration = LinearItemDecoration(mContext, 16, 12).apply { setShowPadding(true,true,true,true) }

    override fun getAdapter(): BaseRVAdapter<SelfCheckReport> = object : BaseRVAdapter<SelfCheckReport>(mContext, R.layout.item_check_archives) {
        override fun bindData(viewHolder: BaseViewHolder, report: SelfCheckReport, viewType: Int, position: Int) {
            val itemRoot = viewHolder.getView(R.id.item_root) as LinearLayout
            val tvContent = viewHolder.getView(R.id.tv_content) as TextView
            val checkStatus = viewHolder.getView(R.id.check_status) as ImageView
            // Row text is the formatted check time, two spaces, then the report's resource string.
            tvContent.text = TimeUtil.getYMDHMS3(report.checkTime) + "  " + report.resourceString
            // Border and checkbox icon both read getCheckStatus for the same position, so a bound
            // row shows one consistent state.
            itemRoot.setBackgroundResource(if (getCheckStatus(position)) R.drawable.shape_rect_round_primary_border_8dp else R.drawable.shape_rect_round_white_fill_8dp)
            checkStatus.setImageResource(if (getCheckStatus(position)) R.drawable.ic_check_box_checked else R.drawable.ic_check_box_unchecked)

            viewHolder.itemView.setOnClickListener {
                // Hands the change to the adapter using the position captured at bind time.
                updatePosCheckStatus(position)
            }
        }
    }

    override fun loadHttpData() {
        // Asks for page mPage of DEFAULT_SIZE reports for this patient, with the other filters
        // left null.
        KotlinNetApi.checkInfoList(mPage, DEFAULT_SIZE, patientId, null, null, null, null)
            .subscribe(object : BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                override fun onNext(t: BasePageEntity<SelfCheckReport>) {
                    // Multi-select mode is set on every page response, before setData adds the
                    // rows.
                    mAdapter.setChooseMode(BaseRVAdapter.CHOOSE_MULTI)
                    setData(t)
                }

                override fun onError(ex: ApiException?) {
                    showError()
                }
            })
    }

    companion object {
        fun start(context: Context, patientId: Long, index: Int = -1) {
            val intent = Intent(context, MultiSelectArchiveActivity::class.java).apply {
                putExtra("objectId", patientId)
                putExtra("position", index)
            }
            context.startActivity(intent)
        }

        /**
         * Unlike the overload above, this one also writes the child tag, which makes the result
         * key end with it.
         */
        fun start(context: Context, patientId: Long, index: Int = -1, childTag: Int = -1) {
            val intent = Intent(context, MultiSelectArchiveActivity::class.java).apply {
                putExtra("objectId", patientId)
                putExtra("position", index)
                putExtra("childTag", childTag)
            }
            context.startActivity(intent)
        }
    }

    override fun getContentViewID(): Int = R.layout.activity_multi_select_search_list

    override fun getTitleText(): String = "检查档案"


}
