/*
 * Shows the wallet screen: remaining consultation times, withdrawable and frozen money, e-coin
 * count and SMS balance, with links to recharge, bills, withdrawal and the SMS screens. init wires
 * the click handlers and subscribes once to the view model's recharge LiveData. onResume then
 * starts four requests each time the screen returns to the foreground. Times, money and e-coin
 * come straight from the API objects and are written into their views. SMS info goes through
 * WalletViewModel and reaches the screen through the LiveData observer. The withdraw button reads
 * the money that refreshAmount wrote into tvRemainMoney and passes it on as the withdrawal limit.
 */
package com.pelvomex.dentist.ui.wallet

import android.os.Bundle
import android.widget.TextView
import androidx.lifecycle.ViewModelProvider
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.func.sms.recharge.SmsRechargeActivity
import com.pelvomex.dentist.func.sms.sendlist.SendSmsListActivity
import com.pelvomex.dentist.nets.RechargeApi
import com.pelvomex.dentist.nets.WalletApi
import com.pelvomex.dentist.ui.ECoinListActivity
import com.pelvomex.dentist.ui.recharge.CostListActivity
import com.pelvomex.dentist.ui.recharge.RechargeActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.beans.WalletBean
import kotterknife.bindView

class WalletActivity : BaseActivity() {
    private val tvRemainTimes: TextView by bindView(R.id.tv_remain_times)
    private val tvChargeNow: TextView by bindView(R.id.tv_charge_now)
    private val tvConsultationDetail: TextView by bindView(R.id.tv_consultation_detail)
    private val tvRemainMoney: TextView by bindView(R.id.tv_remain_money)
    private val tvBlockMoney: TextView by bindView(R.id.tv_block_money)
    private val tvWithdrawNow: TextView by bindView(R.id.tv_withdraw_now)
    private val tvBill: TextView by bindView(R.id.tv_bill)
    private val tvECoin: TextView by bindView(R.id.tv_e_coin)
    private val tvECoinDetail: TextView by bindView(R.id.tv_e_coin_detail)
    private val tvSmsChargeNow: TextView by bindView(R.id.tv_sms_charge_now)
    private val tvSmsRemain: TextView by bindView(R.id.tv_sms_remain)
    private val tvSmsSendList: TextView by bindView(R.id.tv_sms_send_list)

    /**
     * Set in init and read by initData and refreshTimes; the safe calls make those steps do
     * nothing while it is still null.
     */
    private var viewModel: WalletViewModel? = null

    override fun getContentViewID(): Int = R.layout.activity_wallet

    override fun init(savedInstanceState: Bundle?) {
        // ViewModelProvider keeps one instance per activity across configuration changes, so the
        // LiveData observed in initData is the same one that queryRechargeInfo posts to.
        viewModel = ViewModelProvider(this).get(WalletViewModel::class.java)
        tvChargeNow.setOnClickListener {
            gotoActivity(RechargeActivity::class.java, null)
        }
        tvConsultationDetail.setClickListener {
            gotoActivity(CostListActivity::class.java, null)
        }
        tvWithdrawNow.setOnClickListener {
            // The limit is whatever text is on screen; if the field is still empty, for example
            // before the amount response arrives, "0" is sent so the withdraw screen always gets a
            // number string.
            val availableMoney = tvRemainMoney.text.toString().let {
                if (it.isEmpty()) {
                    "0"
                } else {
                    it
                }
            }
            WithdrawActivity.start(mContext, availableMoney)
        }
        tvBill.setOnClickListener {
            gotoActivity(BillListActivity::class.java, null)
        }
        tvECoinDetail.setClickListener {
            ECoinListActivity.start(mContext, true)
        }
        tvSmsChargeNow.setClickListener {
            SmsRechargeActivity.start(mContext)
        }
        tvSmsSendList.setClickListener {
            SendSmsListActivity.start(mContext)
        }
        initData()
    }

    private fun initData() {
        // Observed with this activity as lifecycle owner, so values arrive only while it is
        // started; a null value shows "0条".
        viewModel?.rechargeInfoLiveData()?.observe(this) {
            if (it == null) {
                tvSmsRemain.text = "0条"
                return@observe
            }
            tvSmsRemain.text = "${it.smsNum}条"
        }
    }

    override fun onResume() {
        super.onResume()
        // Only refreshECoin's two callbacks hide this progress; the other requests never touch it.
        showProgress(null)
        // All figures are re-queried on every resume, so changes made in the recharge or withdraw
        // screens show once the user comes back.
        refreshTimes()
        refreshAmount()
        refreshECoin()
    }

    private fun refreshTimes() {
        RechargeApi.getTimesRemain().subscribe(object : BaseSubscriber<Int>() {
            override fun onNext(times: Int) {
                tvRemainTimes.text = "${times}次"
            }

            override fun onError(ex: ApiException?) {

            }
        })
        // The SMS query result does not come back here; it lands in the LiveData observer set up
        // in initData.
        viewModel?.queryRechargeInfo()
    }

    private fun refreshAmount() {
        WalletApi.getTotalAmount().subscribe(object : BaseSubscriber<WalletBean>() {
            override fun onNext(bean: WalletBean) {
                // This text is what the withdraw click handler later reads back as the available
                // amount.
                tvRemainMoney.text = bean.withdrawAble
                tvBlockMoney.text = "冻结金额：${bean.freeze}"
            }

            override fun onError(ex: ApiException?) {
            }
        })
    }

    private fun refreshECoin() {
        WalletApi.getECoin().subscribe(object : BaseSubscriber<String>() {
            override fun onNext(t: String?) {
                hideProgress()
                // A null e-coin value is shown as "0个" rather than "null个".
                if (t == null) {
                    tvECoin.text = "0个"
                } else {
                    tvECoin.text = "${t}个"
                }
            }

            override fun onError(ex: ApiException?) {
                hideProgress()
            }
        })
    }

    override fun getTitleText(): String = "我的钱包"
}
