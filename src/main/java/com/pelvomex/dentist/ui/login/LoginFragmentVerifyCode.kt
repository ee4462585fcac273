/*
 * Shows the SMS-code login form and runs a 60-second countdown before another code can be
 * requested. getCode checks the mobile length, asks the host LoginActivity to show progress and
 * requests a code of type "LOGIN". On success it disables the request button and posts message 1
 * to the WeakHandler. handleMessage then decrements currentIndex and reposts itself every second
 * until the count drops below zero. The handler is created in onViewCreated and its pending
 * messages are dropped in onDestroyView, so getCode must only run while the view exists.
 */
package com.pelvomex.dentist.ui.login

import android.os.Bundle
import android.os.Message
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.listeners.IWeakHandler
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.WeakHandler
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.dentist.R
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.qrscanlibrary.app.CaptureActivity
import kotterknife.bindView

class LoginFragmentVerifyCode : Fragment(),IWeakHandler {

    /**
     * Created in onViewCreated; reading it earlier throws because it is lateinit.
     */
    private lateinit var handler: WeakHandler

    private val etMobile by bindView<ClearEditText>(R.id.et_mobile)
    private val etCode by bindView<ClearEditText>(R.id.et_code)
    private val getVerifyCode by bindView<TextView>(R.id.get_verify_code)
    private val etClinicCode by bindView<ClearEditText>(R.id.et_clinic_code)
    private val itemClinicCode by bindView<FrameLayout>(R.id.item_clinic_code)
    private val qrScanBtn by bindView<ImageView>(R.id.qr_scan)

    companion object {
        @JvmStatic fun newInstance() = LoginFragmentVerifyCode()
    }

    /**
     * Seconds left before the request button is enabled again; set back to 60 on every successful
     * request.
     */
    private var currentIndex = 60

    // Counts down once per second until the verification code can be requested again
    override fun handleMessage(msg: Message?) {
        if (msg != null) {
            when (msg.what) {
                // Starting from 60, the label counts 59 down to 0 over about 60 seconds; the next
                // tick makes currentIndex -1, which enables the button again and stops reposting.
                1 -> {
                    currentIndex--
                    if (currentIndex < 0) {
                        getVerifyCode.isEnabled = true
                        getVerifyCode.text = "获取验证码"
                    } else {
                        getVerifyCode.text = "${currentIndex}秒后重试"
                        handler.sendEmptyMessageDelayed(1,1000L)
                    }
                }
            }
        }
    }



    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_login_verify_code,container,false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            itemClinicCode.visibility = View.VISIBLE
            etClinicCode.setText(SpUtil.getHospitalCode())
        } else {
            itemClinicCode.visibility = View.GONE
        }
        getVerifyCode.setOnClickListener {
            getCode()
        }
        etMobile.setText(SpUtil.getKeyValue("login_phone",""))
        handler = WeakHandler(this)
        qrScanBtn.setClickListener {
            CaptureActivity.start(requireContext())
        }
    }

    fun getCode(){
        val mobile = etMobile.text
        // Only input longer than 10 characters is sent, e.g. an 11-digit number; shorter input
        // shows a toast and leaves the button enabled.
        if (mobile!!.length > 10) {
            // The host must be a LoginActivity: no attached activity throws NullPointerException,
            // and any other activity type fails the cast.
            var act = (activity ?: throw NullPointerException("null cannot be cast to non-null type com.pelvomex.dentist.ui.login.LoginActivity")) as LoginActivity
            act.showProgress(null)
            UserApi.getSmsCode(etMobile.text!!.toString(),"LOGIN")
                    .subscribe(object : BaseSubscriber<String>(){
                        // On failure the button stays enabled so the user can ask again at once.
                        override fun onError(ex: ApiException) {
                            act.hideProgress()
                            getVerifyCode.isEnabled = true
                        }

                        override fun onNext(user: String?) {
                            act.hideProgress()
                            getVerifyCode.isEnabled = false
                            // The count restarts at 60 and is shown at once; the first tick
                            // arrives one second later.
                            currentIndex = 60
                            getVerifyCode.text = "${currentIndex}秒后重试"
                            handler.sendEmptyMessageDelayed(1,1000L)
                        }
                    })
        } else {
            getVerifyCode.isEnabled = true
            ToastUtil.show("请输入正确的手机号")
        }
    }

    fun getClinicCode() = etClinicCode.text.toString()

    fun getMobile() = etMobile.text.toString()

    fun getVerifyCode() = etCode.text.toString()

    fun setClinicCode(code : String) {
        etClinicCode.setText(code)
        etClinicCode.setSelection(code.length)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // A null token removes every pending countdown message, so no tick updates the views after
        // they are destroyed.
        handler.removeCallbacksAndMessages(null)
    }
}
