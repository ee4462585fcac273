/*
 * Lets the user withdraw money up to a limit that the caller passes in. start puts that limit into
 * the intent, and init shows it and prefills the input with it. Before calling
 * WalletApi.getWithdrawMoney, the input is checked: blank or non-numeric text and amounts above
 * the limit only raise a toast. On success the screen closes; on failure the error message is
 * toasted and the screen stays open for another try.
 */
package com.pelvomex.dentist.ui.wallet

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityWithdrawBinding
import com.pelvomex.dentist.nets.WalletApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import kotlin.jvm.JvmStatic

/** 提现 */
class WithdrawActivity : BaseBindingActivity<ActivityWithdrawBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, availableMoney: String) {
            context.startActivity(Intent(context, WithdrawActivity::class.java).apply {
                // The key must match the one read by getStringExtra in init.
                putExtra("availableMoney", availableMoney)
            })
        }
    }

    override fun init() {
        val availableMoney = intent.getStringExtra("availableMoney")
        binding.tvTotal.text = "可提现金额${availableMoney}元"
        binding.etInput.setText(availableMoney)
        // Puts the cursor after the prefilled amount so the user can edit from the end.
        binding.etInput.setSelection(availableMoney.length)
        binding.btnOk.setClickListener {
            val money = binding.etInput.text.toString().trim()
            if (money.isEmpty()) {
                showToast("请输入提现金额")
                return@setClickListener
            }
            // For example "12.5" gives 12.5f, while "abc" gives null and gets the same prompt as
            // empty input.
            val amount = money.toFloatOrNull()
            if (amount == null) {
                showToast("请输入提现金额")
                return@setClickListener
            }
            // Compared as floats: with a limit of "100", the input "100" passes and "100.01" is
            // refused.
            if (amount > availableMoney.toFloat()) {
                showToast("不能大于可提现金额")
                return@setClickListener
            }
            showProgress(null)
            // The trimmed text is sent as typed, not the parsed float.
            WalletApi.getWithdrawMoney(money).subscribe(object : BaseSubscriber<String>() {
                override fun onNext(t: String?) {
                    hideProgress()
                    showToast("操作成功")
                    // Closing returns to WalletActivity, whose onResume reloads the balances.
                    onBackPressed()
                }

                override fun onError(ex: ApiException?) {
                    hideProgress()
                    showToast(ex?.message)
                }
            })
        }
    }

    override fun getTitleText(): String = "提现"
}
