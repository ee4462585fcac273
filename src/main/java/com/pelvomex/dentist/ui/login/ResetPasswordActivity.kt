/*
 * Drives a password reset screen: the user enters a mobile number, requests an SMS code, types a
 * new password twice and submits. Requesting a code disables the resend button and starts a
 * one-second countdown. The countdown runs through a WeakHandler, which calls back into
 * handleMessage and reposts itself until it reaches zero. A successful reset logs out of EMClient,
 * clears the SpUtil cache, opens login through LoginUtil and finishes this activity.
 */
package com.pelvomex.dentist.ui.login

import android.os.Bundle
import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CheckBox
import android.widget.TextView
import com.hyphenate.EMCallBack
import com.hyphenate.chat.EMClient
import com.pelvomex.baselibrary.listeners.IWeakHandler
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.baselibrary.utils.SecretUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.WeakHandler
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ReqResetPassword
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import java.util.regex.Pattern

/**
 * Implements IWeakHandler so the WeakHandler built in init can deliver countdown messages to
 * handleMessage.
 */
open class ResetPasswordActivity : BaseActivity(), IWeakHandler {

    protected lateinit var inputMobile: ClearEditText
    protected lateinit var inputVerifyCode: ClearEditText
    protected lateinit var inputPwd: ClearEditText
    protected lateinit var reInputPwd: ClearEditText
    protected lateinit var getVerifyCode: TextView
    private lateinit var ckBox1: CheckBox
    private lateinit var ckBox2: CheckBox

    private var weakHandler: WeakHandler? = null
    /**
     * Seconds left before a code can be requested again; reset to 60 on each successful request
     * and counted down by handleMessage.
     */
    private var currentIndex = 60

    override fun getContentViewID(): Int {
        return R.layout.activity_reset_password
    }

    override fun getTitleText(): String {
        return "重置密码"
    }

    /**
     * Binds the views, creates the handler and wires the listeners; the handler must exist before
     * getCode can start a countdown.
     */
    override fun init(savedInstanceState: Bundle?) {
        val titleLayout = findView<View>(R.id.title_layout)
        inputMobile = findView(R.id.input_mobile)
        inputVerifyCode = findView(R.id.input_verify_code)
        inputPwd = findView(R.id.input_pwd)
        reInputPwd = findView(R.id.re_input_pwd)
        getVerifyCode = findView(R.id.get_verify_code)
        ckBox1 = findView(R.id.ck_box1)
        ckBox2 = findView(R.id.ck_box2)
        StatusBarUtil.setTranslucentStatusImage(this, titleLayout, false)
        weakHandler = WeakHandler(this)
        if (intent != null) {
            val userName = intent.getStringExtra("username")
            // A non-empty "username" extra prefills the mobile field, with the cursor placed after
            // the last character.
            if (!TextUtils.isEmpty(userName)) {
                inputMobile!!.setText(userName)
                inputMobile!!.setSelection(userName!!.length)
            }
        }
        setClickListeners(R.id.iv_back, R.id.get_verify_code, R.id.btn_reset)
        // Checking a box shows that password field in plain text and unchecking masks it again;
        // setSelection keeps the cursor at the end after the change.
        ckBox1!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                inputPwd!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                inputPwd!!.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            inputPwd!!.setSelection(inputPwd!!.text!!.length)
        }
        ckBox2!!.setOnCheckedChangeListener { _, isChecked ->
            if (isChecked) {
                reInputPwd!!.transformationMethod = HideReturnsTransformationMethod.getInstance()
            } else {
                reInputPwd!!.transformationMethod = PasswordTransformationMethod.getInstance()
            }
            reInputPwd!!.setSelection(reInputPwd!!.text!!.length)
        }
    }

    /**
     * Sends taps on each given view id to onViewClicked, which picks the action by id.
     */
    private fun setClickListeners(vararg ids:Int) {
        ids.forEach { i ->
            findViewById<View>(i).setOnClickListener { view -> onViewClicked(view) }
        }
    }


    /**
     * Does nothing unless checkInput passes; the progress dialog is hidden in both the success and
     * the error callback.
     */
    fun reset() {
        if (checkInput()) {
            showProgress("处理中,请稍后......")
            val mobile = inputMobile.text.toString().trim { it <= ' ' }
            val smsCode = inputVerifyCode.text.toString().trim { it <= ' ' }
            val pwd = inputPwd.text.toString().trim { it <= ' ' }
            val password = ReqResetPassword()
            password.mobile = (mobile)
            password.smsCode = (smsCode)
            // The trimmed password goes to the server through SecretUtil.generate, with the mobile
            // number as the second argument.
            password.password = (SecretUtil.generate(pwd, mobile))
            UserApi.resetPassword(password).subscribe(object : BaseSubscriber<String>() {
                override fun onNext(varietyResponse: String?) {
                    hideProgress()
                    showToast("修改成功请重新登录")
                    logOut()
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                }
            })
        }
    }

    /**
     * Either logout result leads to clearDataJump, so a failed logout still clears local data.
     * runOnUiThread is needed because clearDataJump touches the UI and finishes the activity.
     */
    private fun logOut() {
        EMClient.getInstance().logout(false, object : EMCallBack {
            override fun onSuccess() {
                runOnUiThread { clearDataJump() }
            }

            override fun onError(code: Int, error: String) {
                runOnUiThread { clearDataJump() }
            }

            override fun onProgress(progress: Int, status: String) {

            }
        })
    }

    /**
     * Clears the cached data first, then opens login, then closes this screen.
     */
    internal fun clearDataJump() {
        SpUtil.clearCache()
        LoginUtil.login(this)
        finish()
    }

    /**
     * Checks run in order and stop at the first failure, so only one message is shown at a time.
     */
    private fun checkInput(): Boolean {
        // Length is counted on the untrimmed text, so any six characters pass, including spaces.
        if (inputMobile.text!!.length < 6) {
            inputMobile.error = ("手机号码输入有误")
            return false
        }
        val verifyCode = inputVerifyCode.text.toString().trim { it <= ' ' }
        if (verifyCode.isEmpty()) {
            inputVerifyCode.error = ("输入验证码")
            return false
        }
        // Allows 6 to 12 ASCII letters or digits only, so a password with spaces or symbols is
        // rejected.
        val patternLoginPwd = Pattern.compile("^[a-zA-Z0-9]{6,12}$")
        if (!patternLoginPwd.matcher(inputPwd.text).matches()) {
            showToast("密码限制为6-12位的字母或数字")
            return false
        }
        val pwd = inputPwd.text.toString()
        val rePwd = reInputPwd.text.toString()
        // The two entries are compared exactly as typed, without trimming.
        if (!TextUtils.equals(pwd, rePwd)) {
            reInputPwd.error = ("两次输入密码不一致")
            return false
        }
        return true
    }

    private fun getCode() {
        // Disabled at once so repeated taps cannot start parallel requests; the error path and the
        // short-number branch turn it back on.
        getVerifyCode!!.isEnabled = false
        // Needs at least 11 characters, which is stricter than the 6 that checkInput requires.
        if (inputMobile!!.text!!.length > 10) {
            showProgress(null)
            val mobile = inputMobile!!.text.toString()
            UserApi.getSmsCode(mobile, "RESET_PASSWORD").subscribe(object : BaseSubscriber<String>() {
                override fun onNext(varietyResponse: String?) {
                    hideProgress()
                    getVerifyCode!!.isEnabled = false
                    currentIndex = 60
                    getVerifyCode!!.text = "${currentIndex}秒后重试"
                    // The label shows 60 now; each later message lowers the count. From 0, the
                    // next tick gives -1 and re-enables the button, so the wait is about 61
                    // seconds.
                    weakHandler!!.sendEmptyMessageDelayed(1, 1000)
                }

                override fun onError(ex: ApiException) {
                    hideProgress()
                    getVerifyCode!!.isEnabled = true
                }
            })
        } else {
            getVerifyCode!!.isEnabled = true
            showToast("请输入正确的手机号")
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops any pending countdown message so the handler does not update views after this
        // activity is gone.
        weakHandler!!.removeMessages(1)
    }

    // Counts the resend button down once per second until it can be used again
    override fun handleMessage(msg: Message) {
        if (msg.what == 1) {
            currentIndex--
            if(currentIndex<0){
                getVerifyCode!!.isEnabled = true
                getVerifyCode!!.text = "获取验证码"
            }else{
                getVerifyCode!!.text = "${currentIndex}秒后重试"
                weakHandler!!.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    fun onViewClicked(view: View) {
        when (view.id) {
            R.id.iv_back -> onBackPressed()
            R.id.get_verify_code -> getCode()
            R.id.btn_reset -> reset()
            else -> {
            }
        }
    }

}
