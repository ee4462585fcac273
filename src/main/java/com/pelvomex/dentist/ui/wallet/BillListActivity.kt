/*
 * Shows one month's wallet bills as a paged list, with that month's totals above it. The month
 * field holds the chosen month: initEvents sets it to the current month, and the picker replaces
 * it, resets mPage to 0 and calls refresh. loadHttpData sends the month to two separate requests,
 * one for the month's totals and one for a page of BalanceBean entries. Only a failure of the page
 * request calls showError.
 */
package com.pelvomex.dentist.ui.wallet

import android.graphics.Color
import android.view.View
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.TimePickUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.nets.WalletApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.beans.BalanceBean
import com.pelvomex.modulecommon.beans.BillMonthlyInfo

import java.util.Date
import java.util.Locale

import kotterknife.bindView

/**
 * 账单列表页面
 */
class BillListActivity : BaseListActivity<BalanceBean>() {

    /**
     * Month key sent to both wallet requests and shown in tvMonthly; it stays empty until
     * initEvents sets it.
     */
    var month = ""


    override fun getAdapter(): BaseRVAdapter<BalanceBean> {
        return object :
            BaseRVAdapter<BalanceBean>(mContext, R.layout.item_bill_list) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: BalanceBean,
                type: Int,
                position: Int
            ) {
                viewHolder.setText(R.id.tv_name, data.title)

                // Only the exact type 收入 (income) gets a plus sign and orange text; an amount of
                // 50 shows as +50 for income and as 50 for any other type.
                if (data.type == "收入") {
                    viewHolder.setText(
                        R.id.tv_money,
                        "+${data.amount}"
                    )
                    viewHolder.setTextColor(R.id.tv_money, R.color.orange)
                } else {
                    viewHolder.setText(
                        R.id.tv_money,
                        "${data.amount}"
                    )
                    viewHolder.setTextColor(R.id.tv_money, R.color.black)
                }

                viewHolder.setText(R.id.tv_time, data.crTime)

                val mTvStatus = viewHolder.getView<TextView>(R.id.tv_status)
                mTvStatus.text = data.status

                // The colour is picked by an exact text match, and 冻结中 shares its colour with
                // every unknown status, so a new status needs its own branch to look different.
                mTvStatus.setTextColor(
                    when (data.status) {
                        "提现中" -> {
                            Color.parseColor("#90C422")
                        }
                        "冻结中" -> {
                            Color.parseColor("#F94848")
                        }
                        "已提现" -> {
                            Color.parseColor("#74ADFF")
                        }
                        else -> {
                            Color.parseColor("#F94848")
                        }
                    }
                )
            }
        }
    }

    /**
     * Reloading on every resume shows current bills for the selected month after returning from
     * another screen.
     */
    override fun onResume() {
        super.onResume()
        refresh()
    }

    override fun loadHttpData() {
        // The totals and the page list are requested independently, so either one can arrive first
        // or fail alone.
        WalletApi.getTotalAmountByMonth(month)
            .subscribe(object : BaseSubscriber<BillMonthlyInfo>() {
                override fun onNext(t: BillMonthlyInfo?) {
                    if (t != null) {
                        // The month label changes only when non-null totals arrive, so it can lag
                        // behind the month field if this request fails.
                        refreshMonth()
                        //本月总收入
                        tvMonthlyTotal. text =     String.format(Locale.CHINESE, "总收入：￥%s", t.incomeTotalAmount)
                        //总提现和总收入
                        tvMonthlyDetail. text =  String.format(Locale.CHINESE, "提现￥%s   收入￥%s",t.expenditure,t.income)
                    }
                }

                override fun onError(ex: ApiException) {
                }

            })
        WalletApi.getBalanceList(month, mPage, DEFAULT_SIZE)
            .subscribe(object : BaseSubscriber<BasePageEntity<BalanceBean>>() {
                override fun onNext(t: BasePageEntity<BalanceBean>?) {
                    if (t != null) {
                        setData(t)
                    }
                }

                override fun onError(ex: ApiException) {
                    showError()
                }

            })

    }


    override fun initEvents() {
        // Sets the month from the current time, so loads before any pick use the present month.
        month  = TimeUtil.getYM(System.currentTimeMillis())

        tvMonthly.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                TimePickUtil.pickDateYM(
                    this@BillListActivity,
                    object : TimePickUtil.PickerCallback {
                        override fun pickerResult(date: Date) {
                            month = TimeUtil.getYM(date.time)
                            // The page is reset before refresh so that the new month's list starts
                            // from page 0.
                            mPage = 0
                            refresh()
                        }
                    })
            }
        })

    }
    private fun  refreshMonth(){
        tvMonthly.text= month
    }


    /**
     * These views are bound lazily, so they resolve only after the layout from getContentViewID is
     * in place.
     */
    private val tvMonthly: TextView by bindView(R.id.tv_monthly)

    private val tvMonthlyTotal: TextView by bindView(R.id.tv_monthly_total)

    private val tvMonthlyDetail: TextView by bindView(R.id.tv_monthly_detail)


    override fun getContentViewID(): Int {
        return R.layout.activity_bill_list
    }

    override fun getTitleText(): String {
        return "账单"
    }

}
