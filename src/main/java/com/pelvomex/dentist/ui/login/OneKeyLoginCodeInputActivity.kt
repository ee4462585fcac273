/*
 * Collects a clinic code and sends a one-key login request with it. The field starts with the
 * stored hospital code. It is overwritten whenever a String event arrives on the default EventBus,
 * after QRCodeDealUtil parses that string. Tapping login stores the trimmed code and sends it
 * through UserApi.oneKeyLogin, along with the helper's appId and auto-login token. A returned
 * Token goes to AfterLoginUtil.doNext, and error code 501 opens OneKeyLoginHelpActivity.
 */
package com.pelvomex.dentist.ui.login

import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityOneKeyLoginCodeInputBinding
import com.pelvomex.dentist.entity.OneKeyLoginParam
import com.pelvomex.dentist.helper.OneKeyLoginHelper
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.utils.QRCodeDealUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.qrscanlibrary.app.CaptureActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class OneKeyLoginCodeInputActivity : BaseBindingActivity<ActivityOneKeyLoginCodeInputBinding>() {
    override fun getTitleText() = ""

    override fun init() {
        // The activity registers here and unregisters in onDestroy, so String events reach it only
        // while it exists, and the bus drops its reference once it is destroyed.
        EventBus.getDefault().register(this)
        val code = SpUtil.getHospitalCode()
        binding.clinicCode.setText(code)
        binding.clinicCode.setSelection(code.length)
        binding.qrScan.setClickListener {
            CaptureActivity.start(this)
        }
        binding.login.setClickListener {
            login()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    /**
     * MAIN mode delivers the event on the main thread, which the view updates below need. Every
     * String posted to the default bus while this activity is registered lands here.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(event: String) {
        LogUtil.i("QRScanResult",event)
        val code = QRCodeDealUtil.parseHospitalCode(event)
        binding.clinicCode.setText(code)
        binding.clinicCode.setSelection(code.length)
    }

    private fun login() {
        // Progress is shown before the empty check, so the else branch must hide it again.
        showProgress("登录中...")
        val code = binding.clinicCode.text.toString().trim()
        if (code.isNotEmpty()) {
            // The code is saved before the request, so it persists and prefills the field next
            // time even if the login fails.
            SpUtil.setHospitalCode(code)
            val token = OneKeyLoginHelper.getInstance(this).autoLoginToken
            val param = OneKeyLoginParam(OneKeyLoginHelper.getInstance(this).appId, code, token)
            UserApi.oneKeyLogin(param).subscribe(object : BaseSubscriber<Token>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                    // Only 501 leads to another screen; any other error just clears the progress
                    // indicator.
                    if (ex?.code == 501) {
                        gotoActivity(OneKeyLoginHelpActivity::class.java, null, true)
                    }
                }

                override fun onNext(t: Token) {
                    hideProgress()
                    AfterLoginUtil.doNext(t, null, null, code, this@OneKeyLoginCodeInputActivity)
                }
            })
        } else {
            showToast("请输入门诊代码")
            hideProgress()
        }
    }
}
