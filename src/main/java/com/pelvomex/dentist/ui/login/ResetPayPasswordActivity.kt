/*
 * Lets the user set or change a transaction password, confirmed by a verification code sent to
 * their mobile number. init wires the click handlers, the show/hide checkboxes and one reused
 * PayPasswordDialog, whose digits come back through onConfirmPay into whichever field the tag
 * passed to show names. The code button calls getCode, and a successful send starts a WeakHandler
 * countdown that ticks message 1 once a second from currentIndex 60. register runs checkInput
 * first, then submits the password, mobile and code, and on success marks the cached user as
 * having a pay password.
 */
package com.pelvomex.dentist.ui.login

import android.os.Message
import android.text.TextUtils
import android.text.method.HideReturnsTransformationMethod
import android.text.method.PasswordTransformationMethod
import android.view.View
import android.widget.CompoundButton
import com.google.gson.JsonElement
import com.pelvomex.baselibrary.listeners.IWeakHandler
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.WeakHandler
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityResetPasswordBinding
import com.pelvomex.dentist.nets.AppApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.views.PayPasswordDialog

/**
 * 重置/修改密码
 */
class ResetPayPasswordActivity : BaseBindingActivity<ActivityResetPasswordBinding>(), IWeakHandler, PayPasswordDialog.PayPasswordInterface {
    /**
     * The title depends on user_2.isSetPayPassword: false gives the "set" text and true gives the
     * "change" text.
     */
    override fun getTitleText(): String {
        return  if (!OwnApplication.getInstance().user_2.isSetPayPassword)
            "设置交易密码"
        else "修改交易密码"
    }


    private  var payPasswordDialog: PayPasswordDialog ? = null

    private var weakHandler: WeakHandler? = null
    /**
     * Seconds left before the code can be requested again; each successful send resets it to 60.
     */
    private var currentIndex = 60


    /**
     * Sends every listed view's clicks to onClick, which assumes a non-null view.
     */
    private fun setClickListeners(vararg viewIds: Int) {
        for (resId in viewIds) {
            this.findViewById<View>(resId).setOnClickListener(object : View.OnClickListener{
                override fun onClick(p0: View?) {
                    this@ResetPayPasswordActivity.onClick(p0!!)
                }

            })
        }
    }


    override fun init() {
        // input_pwd and re_input_pwd are wired as clickable, so tapping them opens the dialog
        // rather than relying on typing.
        setClickListeners(R.id.iv_back, R.id.get_verify_code, R.id.btn_reset,R.id.input_pwd,R.id.re_input_pwd)
        StatusBarUtil.setTranslucentStatusImage(this, binding!!.titleLayout, false)
        weakHandler = WeakHandler(this)
        // A single dialog is created here and reused for both fields; onClick clears it before
        // each show.
        payPasswordDialog = PayPasswordDialog(this)
        payPasswordDialog!!.setPayPasswordInterface(this)
        binding!!.inputMobile.setText(OwnApplication.getInstance().user_2.getMobile())

        // Checked shows the password as plain text and unchecked masks it again.
        binding!!.ckBox1.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding!!.inputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }else{
                    binding!!.inputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                // Places the cursor back at the end of the text after the display mode changes.
                binding!!.inputPwd.setSelection(binding!!.inputPwd.text!!.length)
            }

        })

        binding!!.ckBox2.setOnCheckedChangeListener(object : CompoundButton.OnCheckedChangeListener {
            override fun onCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
                if (isChecked) {
                    binding!!.reInputPwd.setTransformationMethod(HideReturnsTransformationMethod.getInstance())
                }else{
                    binding!!.reInputPwd.setTransformationMethod(PasswordTransformationMethod.getInstance());
                }
                binding!!.reInputPwd.setSelection(binding!!.reInputPwd.text!!.length)
            }

        })

    }

    /**
     * 点击监听
     */
    fun onClick(view: View) {
        // A tap judged a double click is dropped before any branch runs.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when (view.id) {
            R.id.btn_reset -> register()
            R.id.iv_back -> {
                onBackPressed()
            }
            R.id.input_pwd->{
                // The tag "inputPwd" or "confirm" comes back as the type in onConfirmPay and picks
                // the field to fill.
                payPasswordDialog!!.clearPassWord()
                payPasswordDialog!!.show( "inputPwd")
            }
            R.id.re_input_pwd->{
                payPasswordDialog!!.clearPassWord()
                payPasswordDialog!!.show( "confirm")
            }
            R.id.get_verify_code ->{
                // Disabled before the request so it cannot be sent twice; getCode re-enables it on
                // error or on a short number.
                binding!!.getVerifyCode.isEnabled = false
                getCode()
            }

        }



    }

    fun register() {
        if (checkInput()) {
            showProgress("重置密码,请稍后......")
           // The arguments go in the order password, mobile, verification code.
           AppApi.getService()
                .setPayPassword(binding!!.inputPwd.text.toString(), binding!!.inputMobile.getText().toString(), binding!!.inputVerifyCode.text.toString())
             .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<JsonElement>() {
                    // On failure only the progress is hidden, and all entered values stay in
                    // place.
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }

                    override fun onNext(user: JsonElement) {
                        hideProgress()
                        showToast("设置交易密码成功")
                        // Updating the cached flag makes getTitleText return the "change" title
                        // next time.
                        OwnApplication.getInstance().user_2.isSetPayPassword = true
                        OwnApplication.getInstance().user_2
                        onBackPressed()
                    }
                })
        }
    }

    private fun checkInput(): Boolean {
        val mobile =  binding!!.inputMobile.getText()
        // Here the mobile number only needs 6 characters, while getCode needs at least 11, so an
        // 8-digit number passes this check but cannot get a code.
        if (mobile!!.length < 6) {
            binding!!.inputMobile.setError("手机号码输入有误")
            return false
        }
        else if(binding!!.inputVerifyCode.getText().toString().trim { it <= ' ' }.isEmpty()){
            binding!!.inputVerifyCode.setError("输入验证码")
            return false
        }
        else if (binding!!.inputPwd.getText()!!.length > 12
                || binding!!.inputPwd.getText()!!.length < 6) {
            binding!!.inputPwd.setError("密码限制为6-12位的字母或数字")
            return false
        }
        val inputPassword = binding!!.inputPwd.getText().toString()
        val confirmPassword = binding!!.reInputPwd.getText().toString()

        if (!TextUtils.equals(inputPassword, confirmPassword)) {
            binding!!.reInputPwd.setError("两次输入密码不一致")
            return false
        }
        return true
    }


    fun getCode() {

        // The length must be greater than 10, so an 11-digit number is the shortest that gets a
        // code.
        if(binding!!.inputMobile.getText()!!.length>10){
            AppApi.getService()
                .sendSetPayPasswordSecurityCodeToMobile(binding!!.inputMobile.getText().toString())
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<String>() {

                    override fun onError(ex: ApiException) {
                        binding!!.getVerifyCode.isEnabled = true
                    }

                    // The button shows 60 straight away, and the first tick arrives after 1000 ms.
                    override fun onNext(user: String) {
                        binding!!.getVerifyCode.isEnabled = false
                        currentIndex = 60
                        binding!!.getVerifyCode.text = currentIndex.toString() + "秒后重试"
                        weakHandler!!.sendEmptyMessageDelayed(1, 1000)
                    }
                })
        }else{
            binding!!.getVerifyCode.isEnabled = true
            showToast("请输入正确的手机号")
        }
    }

    override fun handleMessage(msg: Message) {
        if (msg.what === 1) {
            // Traced: the ticks go 59, 58 … 0, and the next tick reaches -1 and restores the
            // button, so it stays disabled for about 61 seconds.
            currentIndex--
            if (currentIndex < 0) {
                binding!!.getVerifyCode.isEnabled = true
                binding!!.getVerifyCode.setText("获取验证码")
            } else {
                binding!!.getVerifyCode.setText(currentIndex.toString() + "秒后重试")
                weakHandler!!.sendEmptyMessageDelayed(1, 1000)
            }
        }
    }

    override fun onConfirmPay(pwd: String, type: String) {
        // Any type other than "confirm" fills the first password field.
        if(TextUtils.equals("confirm",type)){
            binding!!.reInputPwd.setText(pwd)
        }else{
            binding!!.inputPwd.setText(pwd)
        }
    }

}
