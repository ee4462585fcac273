/*
 * Shows a user's current e-coin balance and deducts an entered amount after the user confirms in a
 * dialog. init reads the user id from the launching intent and registers observers on three
 * LiveData streams of the view model. It then wires the button and requests the balance last, so
 * every observer exists before any result arrives. A successful deduction closes the activity, and
 * an ApiException hides the progress and shows its message.
 */
package com.pelvomex.dentist.func.ecoin

import android.content.Context
import android.content.Intent
import android.view.View

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.databinding.ActivityEcoinDeductionBinding
import com.pelvomex.dentist.viewmodels.IntegrationViewModel
import com.pelvomex.libnetwork.exception.ApiException

/**
 * 给用户抵扣e牙金
 */
class ECoinDeductionActivity : BaseBindingActivity<ActivityEcoinDeductionBinding>() {

    /**
     * This comes from the "userid" extra and is null when the launcher passed none.
     */
    private var userid: String? = ""
    var viewModel: IntegrationViewModel? = null

    companion object {
        @JvmStatic
        fun start(context: Context, userid: String?) {
            val intent = Intent(context, ECoinDeductionActivity::class.java)
            intent.putExtra("userid", userid)
            context.startActivity(intent)
        }
    }

    override fun getTitleText(): String? {
        return "e牙金抵扣"
    }

    override fun init() {

        userid = intent.getStringExtra("userid")
        viewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)

        // Any emitted string counts as success, and its value is not used.
        viewModel?.deductionLiveData?.observe(
            this,
            Observer<String> {
                hideProgress();
                showToast("抵扣成功")
                finish()
            }
        )

        viewModel?.userIntegration?.observe(
            this,
            Observer<String?> { num ->
                hideProgress()
                // A null balance shows as 0 rather than the text "null".
                if (null != num)
                    binding.tvNum?.text = "用户现有e牙金：$num"
                else
                    binding.tvNum?.text = "用户现有e牙金：0"
            }
        )

        viewModel?.exceptionLiveData?.observe(
            this,
            androidx.lifecycle.Observer<ApiException> { it ->
                hideProgress()
                showToast(it.message)
            }
        )

        binding.btnDeduction.setClickListener {
            CommonDialog(mContext)
                .setTitle("e牙金抵扣")
                .setMessage("确认扣除用户e牙金？")
                .setButtonText("确认", "取消")
                .setButtonAction(
                    object : CommonDialog.ViewClickListener {
                        override fun onPositiveClick(view: View, content: String?) {
                            // The progress shown here is hidden by whichever observer fires next,
                            // either the deduction observer or the exception observer.
                            showProgress("");
                            // The amount is sent as the trimmed raw text of the input box. This
                            // activity does no parsing or range check on it.
                            viewModel?.deductionECoin(userid, binding.edDeductionNum.text.toString().trim())
                        }

                        // Cancelling only closes the dialog and sends no request.
                        override fun onNegativeClick(view: View) {

                        }

                    },
                ).create()
        }
        viewModel?.getUserIntegration(userid)
    }


}
