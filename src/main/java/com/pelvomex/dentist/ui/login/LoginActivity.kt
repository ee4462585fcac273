/*
 * Runs a login screen with two modes, SMS code and password, each kept in its own fragment inside
 * one container with only one shown at a time. The tab radio group calls updateTitleSize and
 * switchFragment, which set loginMode and currentFragment; the mobile, pwd and clinicCode getters
 * then read from the fragment that loginMode selects. A login click must pass the agreement
 * checkbox and checkInput before login builds a ReqLogin and calls the matching UserApi endpoint,
 * handing any returned Token to AfterLoginUtil.doNext. Clinic codes posted over EventBus are
 * passed to the visible fragment, and non-release builds add a selector for the HttpManager server
 * mode.
 */
package com.pelvomex.dentist.ui.login

import android.content.Intent
import android.text.TextUtils
import android.view.View
import android.widget.RadioGroup
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.AppInfo
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.SecretUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.BuildConfig
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityLoginBinding
import com.pelvomex.dentist.entity.ReqLogin
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.ui.WebViewActivity
import com.pelvomex.dentist.utils.QRCodeDealUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.beans.Const
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class LoginActivity : BaseBindingActivity<ActivityLoginBinding>() {

    /**
     * Both fragments are assigned in init, so switchFragment and the mobile, pwd and clinicCode
     * getters must not run before it.
     */
    private lateinit var fragmentPwd:LoginFragmentPassword
    private lateinit var fragmentCode:LoginFragmentVerifyCode
    /**
     * Stays null until switchFragment first runs; until then onEventMessage drops every parsed
     * code.
     */
    private var currentFragment: Fragment? = null
    private var loginMode = 0 //0 是短信登录，1是账号密码登录

    /**
     * Receives every String posted on the default EventBus while this activity is registered, not
     * only QR scans. The parsed code goes only to the fragment currently shown.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMessage(scannedCode: String) {

        LogUtil.i("QRScanResult",scannedCode)

        val code = QRCodeDealUtil.parseHospitalCode(scannedCode)
        currentFragment?.let {
            if(it is LoginFragmentVerifyCode){
                it.setClinicCode(code)
            }
            if(it  is LoginFragmentPassword){
                it.setClinicCode(code)
            }
        }

    }
    override fun getTitleText(): String {
        return ""
    }

    override fun onStart() {
        super.onStart()
        // Registration lasts from the first onStart until onDestroy, so a code posted while the
        // scanner screen covers this one still reaches onEventMessage.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        EventBus.getDefault().unregister(this)
    }

    override fun init() {
        StatusBarUtil.setTextDark(this, true)
        OwnApplication.getInstance().setDoctor(null)
        // Looking up existing fragments by tag lets a recreated activity reuse them instead of
        // adding a second copy to the container; the tags must match the ones passed to add below.
        val restoredCode = supportFragmentManager.findFragmentByTag("fragmentCode") as? LoginFragmentVerifyCode
        val restoredPwd = supportFragmentManager.findFragmentByTag("fragmentPwd") as? LoginFragmentPassword
        fragmentCode = restoredCode ?: LoginFragmentVerifyCode.newInstance()
        fragmentPwd = restoredPwd ?: LoginFragmentPassword.newInstance()


        val transaction = supportFragmentManager.beginTransaction()
        if (restoredCode == null) transaction.add(R.id.fragment_container,fragmentCode,"fragmentCode")
        if (restoredPwd == null) transaction.add(R.id.fragment_container,fragmentPwd,"fragmentPwd")
        // Starts with the SMS fragment visible, matching the initial loginMode of 0.
        transaction.show(fragmentCode).hide(fragmentPwd).commit()

        binding.closePage.setClickListener{
            onBackPressed()
        }

        // Any checked id other than radio1 counts as password mode.
        binding.radioGroup.setOnCheckedChangeListener{ group:RadioGroup,checkedId:Int ->
            if(checkedId == R.id.radio1) {
                updateTitleSize(0)
                switchFragment(0)
                binding.forgetPwd.visibility = View.INVISIBLE
            } else {
                updateTitleSize(1)
                switchFragment(1)
                binding.forgetPwd.visibility = View.VISIBLE
            }
        }
        // Selects radio1 so the change listener can apply the SMS-mode state, including
        // currentFragment and the hidden forget-password link.
        binding.radio1.performClick()

        binding.tvVersion.text = "版本号：V" +AppInfo.getVersionName(this)

        setClickListeners(R.id.login,R.id.register,R.id.forget_pwd)
        configServerVersion()
        binding.tvProxy.let {
            it.text = getString(R.string.current_name)+"协议"
            it.setOnClickListener{
                WebViewActivity.start(this,getString(R.string.current_name)+"协议",Const.MAIN_PROTOCOL_URL)
            }
        }
        // The listener is attached before the saved value is restored, so the assignment below
        // writes that same value back to SpUtil.
        binding.ckBoxAgreeProxy.setOnCheckedChangeListener { button, checked ->
            SpUtil.saveKeyValue("agreeProxy",checked)
        }
        binding.ckBoxAgreeProxy.isChecked = SpUtil.getBooleanValue("agreeProxy",false)

    }


    private fun configServerVersion(){
        // Only non-release builds show the server selector; release builds leave it hidden and
        // keep HttpManager's current mode.
        if("release" !=BuildConfig.BUILD_TYPE) {
            binding.group.visibility = View.VISIBLE
            binding.group.setOnCheckedChangeListener { _, checkedId ->
                when (checkedId) {
                    R.id.rb1 -> {
                        HttpManager.instance().setTestMode();
                    }
                    R.id.rb2 -> {
                        HttpManager.instance().setPreProductMode();
                    }
                    R.id.rb3 -> {
                        HttpManager.instance().setProduceMode();
                    }
                }
            }


            // Checking a button here fires the listener above, which sets the mode that is already
            // active; if none of the three flags is set, no button is checked.
            val instance = HttpManager.instance()
            if (instance.isTestMode){
                binding.rb1.isChecked = true
            } else if (instance.isPreProductMode){
                binding.rb2.isChecked = true
            } else if (instance.isProduceMode){
                binding.rb3.isChecked = true
            }
        }
    }

    private fun setClickListeners(vararg viewIds:Int) :Unit{
        for (viewId in viewIds){
            // findViewById is used with a non-null View type, so an id missing from the layout
            // throws here.
            findViewById<View>(viewId).setOnClickListener{
                onViewClicked(it)
            }
        }
    }

    private fun updateTitleSize(position:Int) :Unit{
        // loginMode drives every getter, which is why the tab listener calls this before
        // switchFragment.
        loginMode = position
        if(position == 0){
            binding.radio1.textSize = 18f
            binding.radio2.textSize = 14f
            binding.radio1.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
            binding.radio2.setTextColor(ContextCompat.getColor(mContext,R.color.black1))
        }else {
            binding.radio1.textSize = 14f
            binding.radio2.textSize = 18f
            binding.radio2.setTextColor(ContextCompat.getColor(mContext,R.color.colorPrimary))
            binding.radio1.setTextColor(ContextCompat.getColor(mContext,R.color.black1))
        }
    }

    private fun switchFragment(position:Int) :Unit{
        if(position == 0){
            currentFragment = fragmentCode
            // Fragments are only hidden and shown, never removed, so text typed in one mode
            // survives a switch to the other.
            supportFragmentManager.beginTransaction().show(fragmentCode).hide(fragmentPwd).commit()
        }else {
            currentFragment = fragmentPwd
            supportFragmentManager.beginTransaction().show(fragmentPwd).hide(fragmentCode).commit()
        }
    }

    fun login() :Unit{
        // Only the CLINIC version requires a clinic code; this check runs before the progress
        // dialog, so no dialog is left open.
        if(Version.CURRENT_VERSION == Version.CLINIC && TextUtils.isEmpty(clinicCode)){
            showToast("请输入诊所代码")
            return
        }

        showProgress("登录中···")
        var req = ReqLogin()
        req.username = mobile
        req.hospitalCode = clinicCode
        if(loginMode == 0){
            // In SMS mode pwd returns the verification code, which is sent unchanged as smsCode.
            req.smsCode = pwd
            UserApi.loginSms(req)
                .subscribe(object : BaseSubscriber<Token>() {
                    override fun onNext(token:Token?) {
                        hideProgress()
                        token?.let {
                            // mobile and clinicCode are getters, so these values are read from the
                            // fragment again when the response arrives, not taken from the
                            // request; SMS login passes null as the password.
                            AfterLoginUtil.doNext(it,mobile,null,clinicCode,this@LoginActivity)
                        }

                    }

                    // Both callbacks only hide the progress dialog on error; this class shows no
                    // message of its own.
                    override fun onError(ex: ApiException) {
                        hideProgress()

                    }
                })
        }else {
            // Only the password request passes the input through SecretUtil.generate with the
            // mobile number; doNext below still receives the raw pwd.
            req.password = SecretUtil.generate(pwd,mobile)
            UserApi.login( req)
                .subscribe(object : BaseSubscriber<Token>() {
                    override fun onNext(token:Token?) {
                        hideProgress()
                        token?.let {
                            AfterLoginUtil.doNext(it,mobile,pwd,clinicCode,this@LoginActivity)
                        }

                    }

                    override fun onError(ex: ApiException) {
                        hideProgress()

                    }
                })
        }
    }

    /**
     * Recomputed on each access, so a mode switch changes which fragment the next read uses.
     */
    private val mobile :String
        get() =   if(loginMode == 0 ) fragmentCode.getMobile() else  fragmentPwd.getMobile()

    private val pwd : String
    get() = if(loginMode == 0) fragmentCode.getVerifyCode() else fragmentPwd.getPassword()

    private val clinicCode:String
    get(){
        // The PLATFORM version always sends an empty clinic code, which also lets the CLINIC check
        // in login pass over it.
        if(Version.CURRENT_VERSION == Version.PLATFORM){
            return ""
        }
        return  if(loginMode == 0 ) fragmentCode.getClinicCode() else fragmentPwd.getClinicCode()
    }

    /**
     * Checks only the fields of the active mode; the clinic code is checked later, in login.
     */
    private fun checkInput() :Boolean{
        if (mobile.isEmpty()) {
            showToast("请输入手机号")
            return false
        }
        if(loginMode == 0) {
            if (fragmentCode.getVerifyCode().isEmpty()) {
                showToast("请输入验证码")
                return false
            }
        }else {
            if (fragmentPwd.getPassword().isEmpty()) {
                showToast("请输入密码")
                return false
            }
        }
        return true
    }


    override fun onBackPressed() {
        // The close button also routes here, so closing the page finishes the activity and then
        // calls exitApp.
        super.onBackPressed()
        OwnApplication.getInstance().exitApp()
    }


    fun onViewClicked(view:View) :Unit{
        when(view.id){
            R.id.login ->{
                // The agreement checkbox is checked before any input validation, so its toast
                // shows even when the other fields are empty.
                if(!binding.ckBoxAgreeProxy.isChecked){
                    showToast("请先勾选登录并同意《${getString(R.string.current_name)}协议》")
                    return
                }
                if(checkInput()){
                    login()
                }
            }
            R.id.forget_pwd->{
                var intent = Intent(this,ResetPasswordActivity::class.java)
                // Passes the mobile of whichever fragment is active, which may be an empty string.
                intent.putExtra("username",mobile);
                startActivity(intent)
            }
            R.id.register->{
                startActivity(Intent(this,RegisterActivity::class.java))
            }
        }

    }
}
