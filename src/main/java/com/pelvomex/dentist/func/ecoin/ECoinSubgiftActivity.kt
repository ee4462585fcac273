/*
 * Lets the user send e-coins to another phone number. It checks the typed amount against the
 * balance passed in through the launching intent, then calls getECoinGivenVerification with the
 * phone number. When the view model publishes a name, a code-input dialog opens, and confirming it
 * sends the transfer. Observers registered in init show a spinner, turn errors into toasts, and
 * close the screen once a transfer result arrives.
 */
package com.pelvomex.dentist.func.ecoin

import android.content.Context
import android.content.Intent
import android.util.ArrayMap
import android.view.View
import androidx.lifecycle.ViewModelProvider
import com.google.gson.Gson
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityEcoinSubgiveBinding
import com.pelvomex.dentist.viewmodels.IntegrationViewModel

class ECoinSubgiftActivity : BaseBindingActivity<ActivityEcoinSubgiveBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, coinNum: String) {
            // The balance goes under the key "coin", and init reads it back with the same key, so
            // the two strings must match.
            val intent = Intent(context, ECoinSubgiftActivity::class.java)
            intent.putExtra("coin", coinNum)
            context.startActivity(intent)
        }
    }

    private lateinit var viewModel: IntegrationViewModel
    private var coinNum = ""

    override fun getTitleText() = "e牙金转赠"

    override fun init() {
        viewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        // If the extra is missing, the balance becomes "0", so every positive amount fails the
        // limit check below.
        coinNum = intent?.getStringExtra("coin")?:"0"
        binding.btnSend.setClickListener {
            val mobile = binding.etMobile.text.toString()
            val number = binding.etNumber.text.toString()
            if (mobile.isEmpty()) {
                showToast("请输入手机号")
                return@setClickListener
            }

            if (number.isEmpty()) {
                showToast("请输入数量")
                return@setClickListener
            }

            // An unparsable amount becomes Int.MAX_VALUE and an unparsable balance becomes 0, so
            // both are rejected. For example, with balance "10", an amount of "12" fails because
            // 12 > 10, while "10" passes.
            if ((number.toIntOrNull() ?: Int.MAX_VALUE) > (coinNum.toIntOrNull() ?: 0)) {
                showToast("最多转赠${coinNum}个e牙金")
                return@setClickListener
            }

            viewModel.getECoinGivenVerification(mobile)
        }

        viewModel.progressLiveData.observe(this) {
            if (it) showProgress(null) else hideProgress()
        }

        viewModel.exceptionLiveData.observe(this) {
            showToast(it.message)
        }

        // The emitted string is shown in the dialog message as the person receiving the coins.
        viewModel.eCoinUserLiveData.observe(this) {
            showVerifyCodeDialog(it)
        }

        viewModel.eCoinGivenResultLiveData.observe(this) {
            showToast("操作成功")
            finish()
        }

    }

    private fun showVerifyCodeDialog(name: String) {
        val addOrUpdateConfigDialog = VerifyCodeInputDialog(this)
        addOrUpdateConfigDialog.setMessage("将向${name}转赠e牙金")
        addOrUpdateConfigDialog.setCoin(binding.etNumber.text.toString())
        addOrUpdateConfigDialog.setCusCancelable(false)
        addOrUpdateConfigDialog.setButtonText("确定", "取消")
        addOrUpdateConfigDialog.setButtonAction(object : VerifyCodeInputDialog.ViewClickListener {
            override fun onNegativeClick(view: View) {}
            // The amount and phone are read again from the fields at confirm time, not taken from
            // the values checked in the click handler.
            override fun onPositiveClick(view: View, content: String) {
                val params = ArrayMap<String, Any>()
                params["integration"] = binding.etNumber.text.toString()
                params["mobile"] = binding.etMobile.text.toString()
                params["smsCode"] = content
                // Gson turns the map into a JSON tree with the keys integration, mobile and
                // smsCode, and that tree is the request body.
                viewModel.givenECoin(Gson().toJsonTree(params))
            }
        })
        addOrUpdateConfigDialog.create()
    }
}
