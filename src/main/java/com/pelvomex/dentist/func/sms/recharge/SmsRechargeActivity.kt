/*
 * Shows SMS recharge packages as a single-select list and pays for the chosen one. initEvents gets
 * SmsRechargeViewModel, wires the pay and send-list buttons, then observes three LiveData streams:
 * the remaining SMS count, the package page and the created order string. The adapter's
 * checkedIndex is the shared selection. The list observer sets it to 0 when packages arrive, row
 * clicks change it, and createPayOrder reads it to request an order, whose result goes to
 * PayUtils.
 */
package com.pelvomex.dentist.func.sms.recharge

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.Button
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.recharge.RechargeBean
import com.pelvomex.dentist.func.sms.sendlist.SendSmsListActivity
import com.pelvomex.moduleshop.entity.AppPayBody
import com.pelvomex.moduleshop.util.PayStatusCallBack
import com.pelvomex.moduleshop.util.PayUtils

import java.util.Locale

import kotterknife.bindView

class SmsRechargeActivity : BaseListActivity<RechargeBean>() {
    private val tvRemainCount            by bindView<TextView>(R.id.tv_remain_count)
    private val payNow                   by bindView<Button>(R.id.pay_now)
    private val tvSmsSendList            by bindView<TextView>(R.id.tv_sms_send_list)

    /**
     * Created in initEvents. Until then both stay null, so the safe calls below do nothing.
     */
    private var viewModel: SmsRechargeViewModel? = null
    /**
     * Built in initData; the order observer hands each created order to it.
     */
    private var payUtils:  PayUtils?             = null
    override fun getContentViewID(): Int = R.layout.activity_sms_recharge
    override fun getTitleText(): String = "短信充值"
    override fun getItemDecoration(): RecyclerView.ItemDecoration = SimpleItemDecoration(mContext, 0)

    override fun getAdapter(): BaseRVAdapter<RechargeBean> {
        return object : BaseRVAdapter<RechargeBean>(mContext, R.layout.item_sms_recharge) {
            override fun bindData(viewHolder: BaseViewHolder?, data: RechargeBean?, itemType: Int, position: Int) {
                val itemLayout = viewHolder?.getView<RelativeLayout>(R.id.item_layout)
                val tvSmsNumber  = viewHolder?.getView<TextView>(R.id.tv_times)
                val tvPrice      = viewHolder?.getView<TextView>(R.id.tv_amount)
                val vSelect      = viewHolder?.getView<ImageView>(R.id.check_view)


                // Shows the package size with its unit; for example, times 100 gives "100条".
                tvSmsNumber?.text = "${data!!.times}条"
                // Formats both amounts to two decimals with Locale.CHINESE, so the decimal mark is
                // '.'. For example, totalMoney 50.0 and averagePrice 0.05 give "￥50.00元  0.05元/条".
                tvPrice?.text = java.lang.String.format(Locale.CHINESE, "￥%.2f元  %.2f元/条", data?.totalMoney, data?.averagePrice)

                // Only the row at checkedIndex gets the checked icon, primary colour and primary
                // border. Every other row is reset to grey, so a recycled view never keeps a stale
                // highlight.
                if (position == mAdapter.checkedIndex) {
                    vSelect?.setImageResource(R.drawable.ic_check_box_checked_light)
                    tvSmsNumber?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    tvPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
                    itemLayout?.setBackgroundResource(R.drawable.shape_rect_round_primary_border_8dp)
                } else {
                    vSelect?.setImageResource(R.drawable.ic_check_box_unchecked)
                    tvSmsNumber?.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    tvPrice?.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                    itemLayout?.setBackgroundResource(R.drawable.shape_rect_round_gray_border_8dp)
                }

                // A click makes this row the selection, using the position captured when the row
                // was bound.
                viewHolder?.itemView?.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mAdapter.setCheckedIndex(position)
                    }
                })
            }
        }
    }



    override fun initEvents() {
        viewModel = ViewModelProvider(this).get(SmsRechargeViewModel::class.java)
        listContainer.setBackgroundResource(R.drawable.shape_rect_top_round_white_bg)
        listContainer.setRefreshEnable(false)
        initUI()
        // initData registers all observers before it starts the recharge-info request.
        initData()
    }

    private fun initUI() {
        payNow.setClickListener { createPayOrder() }
        tvSmsSendList.setClickListener { SendSmsListActivity.start(mContext) }
    }

    private fun initData() {
        payUtils = PayUtils(mContext, object : PayStatusCallBack {
            override fun paySuccess(orderIds: List<String>) {
                // A successful payment closes the screen the same way the back button does.
                onBackPressed()
            }
        })

        viewModel?.rechargeInfoLiveData()?.observe(this, Observer {
            // A null RechargeInfo falls back to showing a count of 0.
            if (it != null) {
                tvRemainCount.text = "剩余: ${it.smsNum}条"
            } else {
                tvRemainCount.text = "剩余: 0条"
            }
        })

        viewModel?.smsRechargeListLiveData()?.observe(this, Observer {
            // The page goes to the list even when it is null. The first row is preselected only
            // when content is non-empty, which gives createPayOrder a valid checkedIndex.
            setData(it)

            if (it?.content != null && it.content.size > 0) {
                mAdapter.setCheckedIndex(0)
            }
        })

        viewModel?.rechargeOrderLiveData()?.observe(this, Observer {
            // The order string from createRechargeOrder is wrapped with the value 4 and passed to
            // PayUtils. Its callback above closes the screen on success.
            val appPayBody = AppPayBody(it, 4)
            payUtils?.pay(appPayBody)
        })

        // Only the remaining-count request starts here; the package list is requested in
        // loadHttpData.
        viewModel?.queryRechargeInfo()
    }

    private fun createPayOrder() {
        // Returns when the list is null or empty. Otherwise it orders the package at checkedIndex,
        // which the list observer set to 0 on load.
        val data = mAdapter.dataList ?: return
        if (data!!.isEmpty()) {
            return
        }
        viewModel?.createRechargeOrder(mAdapter[mAdapter.checkedIndex].objectId)
    }

    /**
     * The result reaches the adapter through smsRechargeListLiveData and the observer in initData.
     */
    override fun loadHttpData() {
        viewModel?.querySmsRechargeList()
    }

    companion object {
        @JvmStatic
        fun start(context: Context) {
            context.startActivity(Intent(context, SmsRechargeActivity::class.java))
        }
    }
}
