/*
 * This screen registers a new account. It validates the mobile number, SMS code, name, the
 * agreement checkbox and, in the clinic build only, a clinic code, then sends them through
 * UserApi.register. On success it saves the token, fetches the profile, stores the user in SpUtil
 * and the application, starts push and chat login, and opens a main screen chosen by build and by
 * the user's workbench flag. The SMS button runs a countdown through WeakHandler messages. The
 * clinic code can also be filled from any string posted on the default EventBus.
 */
package com.pelvomex.dentist.ui.login

import android.os.Bundle
import android.os.Message
import android.os.PersistableBundle
import android.text.TextUtils
import android.view.View
import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.entities.User
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.listeners.IWeakHandler
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.NoDoubleClickUtils
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.baselibrary.utils.WeakHandler
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivityRegisterBinding
import com.pelvomex.dentist.entity.ReqRegister
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.ui.DoctorMainActivity
import com.pelvomex.dentist.ui.MainActivity
import com.pelvomex.dentist.ui.WebViewActivity
import com.pelvomex.dentist.utils.QRCodeDealUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.beans.Const
import com.pelvomex.qrscanlibrary.app.CaptureActivity
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

class RegisterActivity : BaseBindingActivity<ActivityRegisterBinding>(), IWeakHandler {

    /**
     * Created in init and dereferenced with !! in getCode, handleMessage and onDestroy, so all
     * three assume init has already run.
     */
    private var weakHandler: WeakHandler? = null
    override fun getTitleText(): String {
        return "注册"
    }

    override fun init() {
        weakHandler = WeakHandler(this)
        StatusBarUtil.setTranslucentStatusImage(this, binding.titleLayout, false)
        // checkInput, getParams_2 and gotoMain test the same build flag, so in other builds the
        // hidden clinic field is neither required nor sent.
        if(Version.CURRENT_VERSION == Version.CLINIC){
            binding.itemClinicCode.visibility = View.VISIBLE
        } else {
            binding.itemClinicCode.visibility = View.GONE
        }
        setClickListeners(R.id.iv_back, R.id.get_register_code, R.id.qr_scan, R.id.register, R.id.tv_protocol_platform,
        R.id.tv_protocol_buy, R.id.tv_protocol_personal, R.id.tv_protocol_register)
    }

    /**
     * Each id must exist in the current layout, or setOnClickListener is called on a missing view
     * and throws.
     */
    private fun setClickListeners(vararg ids: Int){
        for (id in ids){
            findViewById<View>(id).setOnClickListener { view -> onViewClicked(view) }
        }
    }

    fun register(){
        // When checkInput fails it has already shown a toast, and no request is made.
        if(checkInput()){
            showProgress("注册中,请稍后···")
            UserApi.register(getParams_2()).subscribe(object :BaseSubscriber<Token>(){
                // On failure only the progress dialog is hidden, and the form keeps what was
                // typed.
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Token?) {
                    hideProgress()
                    // The token is stored before getProfile starts, and getProfile shows its own
                    // progress dialog.
                    SpUtil.saveToken(t)
                    getProfile()
                }

            })
        }
    }

    private fun getProfile(){
        showProgress("获取用户信息...")
        UserApi.getProfile().subscribe(object :BaseSubscriber<User>(){
            override fun onError(ex: ApiException?) {
                hideProgress()
            }

            override fun onNext(user: User?) {
                hideProgress()
                // If the user is null, nothing is stored, but gotoMain still runs with isDoctor at
                // its default of false.
                user?.apply {
                    SpUtil.saveUser(user)
                    OwnApplication.getInstance().setUser(this)
                    OwnApplication.getInstance().registerXGPush()
                    OwnApplication.getInstance().loginEase(null)
                    SpUtil.saveKeyValue("login_phone", mobile)
                    // This flag is read only by gotoMain, where it selects DoctorMainActivity
                    // instead of MainActivity in the clinic build.
                    this@RegisterActivity.isDoctor = this.userIdentity.hasWorkbench
                }

                gotoMain()
            }
        })
    }
    private var isDoctor: Boolean = false
    private fun gotoMain() {
        // In the clinic build the typed clinic code is saved as the hospital code. Other builds
        // save an empty hospital code and always open MainActivity.
        if(Version.CURRENT_VERSION == Version.CLINIC){
            SpUtil.setHospitalCode(binding.etClinicCode.text.toString())
            if (isDoctor) {
                gotoActivity(DoctorMainActivity::class.java, null, true);
            } else {
                gotoActivity(MainActivity::class.java, null, true);
            }
        } else {
            SpUtil.setHospitalCode("")
            gotoActivity(MainActivity::class.java, null, true);
        }
    }

    private fun checkInput(): Boolean {
        // Only the length is checked, not whether the characters are digits. A 10-character entry
        // fails and an 11-character entry passes.
        if(binding.mobile.text!!.length < 11){
            showToast("手机号码输入有误")
            return false
        }
        // The checks run in order and return at the first failure, so at most one toast is shown
        // per tap.
        if(binding.securityCode.text.toString().trim().isEmpty()){
            showToast("请输入验证码")
            return false
        }
        if(binding.name.text.toString().isEmpty()){
            showToast("请填写姓名")
            return false
        }

        if(Version.CURRENT_VERSION == Version.CLINIC
            && TextUtils.isEmpty(binding.etClinicCode.text.toString())){
            showToast("请输入诊所代码")
            return false
        }

        if(!binding.ckBoxAgree.isChecked){
            showToast("请阅读并同意相关条款")
            return false
        }
        return true
    }

    /**
     * Seconds left before a new code can be requested. It is reset to 60 after each successful SMS
     * request and lowered by handleMessage.
     */
    private var currentIndex = 60
    fun getCode(){
        // Disabled at once so that repeat taps cannot send a second request. It is re-enabled only
        // on a request error or an invalid number.
        binding.getRegisterCode.isEnabled = false
        // A length greater than 10 is the same minimum of 11 characters that checkInput applies.
        if (binding.mobile.text!!.length > 10){
            UserApi.getSmsCode(binding.mobile.text.toString(), "REGISTRY").subscribe(object : BaseSubscriber<String>(){
                override fun onError(ex: ApiException) {
                    binding.getRegisterCode.isEnabled = true
                }

                override fun onNext(user: String?) {
                    binding.getRegisterCode.isEnabled = false
                    currentIndex = 60
                    binding.getRegisterCode.text = currentIndex.toString() + "秒后重试"
                    // Message 1 starts the per-second ticks that handleMessage reschedules.
                    weakHandler!!.sendEmptyMessageDelayed(1, 1000)
                }

            })
        } else {
            binding.getRegisterCode.isEnabled = true
            showToast("请输入正确的手机号")
        }
    }

    // Counts down the resend button once per second until it can be used again
    override fun handleMessage(msg: Message) {
        when(msg.what){
            1 ->{
                // Starting from 60, the label shows 60, 59, down to 0. On the tick after 0 the
                // value becomes -1 and the button is restored, about 61 seconds after the code was
                // sent.
                currentIndex--
                if (currentIndex < 0){
                    binding.getRegisterCode.isEnabled = true
                    binding.getRegisterCode.text = "获取验证码"
                } else {
                    binding.getRegisterCode.text = currentIndex.toString() + "秒后重试"
                    weakHandler!!.sendEmptyMessageDelayed(1, 1000)
                }
            }
        }
    }

    /**
     * Any non-empty String posted on the default bus while this screen is registered is parsed as a
     * clinic code and fills that field, with the cursor at the end.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onMessageEvent(message: String?) {
        if(!TextUtils.isEmpty(message)){
            // The parsed value fills the field, and its length places the cursor.
            val editable = QRCodeDealUtil.parseHospitalCode(message!!)
            binding.etClinicCode.setText(editable)
            binding.etClinicCode.setSelection(editable.length)
        }
    }
    
    /**
     * Registered from the first onStart until onDestroy, so strings posted while the screen is
     * stopped behind another screen are still received.
     */
    override fun onStart() {
        super.onStart()
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this)
        }
    }
    
    override fun onStop() {
        super.onStop()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing all queued messages stops pending countdown ticks, so handleMessage no longer
        // updates the binding after the screen is gone.
        EventBus.getDefault().unregister(this)
        weakHandler!!.removeCallbacksAndMessages(null)
    }

    /**
     * Mobile, name and code are trimmed. The clinic code is sent only in the clinic build, as
     * typed. The referrer is sent only when it is not blank after trimming, and then untrimmed.
     */
    fun getParams_2(): ReqRegister{
        return ReqRegister().apply {
            mobile = binding.mobile.text.toString().trim()
            nickName = binding.name.text.toString().trim()
            securityCode = binding.securityCode.text.toString().trim()
            if(Version.CURRENT_VERSION == Version.CLINIC){
                hospitalCode = binding.etClinicCode.text.toString()
            }
            if(binding.registerRecommand.text.toString().trim().isNotEmpty()){
                inviterMobile = binding.registerRecommand.text.toString()
            }
        }
    }

    /**
     * Only the four text fields are written, trimmed. The clinic code and the agreement checkbox
     * are not part of this bundle.
     */
    override fun onSaveInstanceState(outState: Bundle, outPersistentState: PersistableBundle) {
        super.onSaveInstanceState(outState, outPersistentState)
        outState.putString("username", binding.name.text.toString().trim())
        outState.putString("mobile", binding.mobile.text.toString().trim())
        outState.putString("code", binding.securityCode.text.toString().trim())
        outState.putString("refer", binding.registerRecommand.text.toString().trim())
    }

    /**
     * The keys match those written in onSaveInstanceState. A missing key gives null, which setText
     * shows as empty.
     */
    override fun onRestoreInstanceState(savedInstanceState: Bundle, persistentState: PersistableBundle) {
        super.onRestoreInstanceState(savedInstanceState, persistentState)
        binding.name.setText(savedInstanceState.getString("username"))
        binding.mobile.setText(savedInstanceState.getString("mobile"))
        binding.securityCode.setText(savedInstanceState.getString("code"))
        binding.registerRecommand.setText(savedInstanceState.getString("refer"))
    }

    fun onViewClicked(view: View) {
        // A click that NoDoubleClickUtils judges to be a double click is dropped before any action
        // is dispatched.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return
        }
        when(view.id){
            R.id.iv_back -> onBackPressed()
            R.id.get_register_code -> getCode()
            R.id.register -> register()
            // Starts the QR scanner. The resulting clinic code reaches this screen only as a
            // string on the default EventBus, handled by onMessageEvent.
            R.id.qr_scan -> CaptureActivity.start(mContext)
            // The platform agreement title is built from the app name resource. The other three
            // agreements use fixed titles.
            R.id.tv_protocol_platform -> onProtocolClick(getString(R.string.current_name)+"服务协议", Const.MAIN_PROTOCOL_URL)
            R.id.tv_protocol_buy -> onProtocolClick("购买协议", Const.SHOPPING_PROTOCOL_URL)
            R.id.tv_protocol_personal -> onProtocolClick("隐私协议", Const.USER_PRIVACY_PROTOCOL_URL)
            R.id.tv_protocol_register -> onProtocolClick("用户注册协议", Const.USER_REGISTER_PROTOCOL_URL)
        }
    }

    /**
     * Every agreement opens in WebViewActivity with the given title and URL constant.
     */
    private fun onProtocolClick(title: String, url: String) {
        WebViewActivity.start(this, title, url)
    }
}
