/*
 * Runs the app's launch screen. On the first resume it shows a usage-notice dialog unless a stored
 * flag says the notice was already accepted. After acceptance it initializes the SDKs, requests
 * phone info, picks the HTTP server mode from the build config, and after 1.5 seconds either shows
 * a cached splash ad with a countdown or moves straight on. A main-looper handler drives the
 * countdown (message 0) and the skip button (message 1). Both paths end in jumpToNext, which opens
 * the main, doctor-main or login screen depending on whether a user is stored.
 */
package com.pelvomex.dentist.ui.login

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Handler
import android.os.Looper
import android.os.Message
import android.text.TextUtils
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.load.engine.DiskCacheStrategy
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.uis.activities.BaseWebActivity
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.StatusBarUtil
import com.pelvomex.dentist.BuildConfig
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivitySplashBinding
import com.pelvomex.dentist.helper.OneKeyLoginHelper
import com.pelvomex.dentist.ui.DoctorMainActivity
import com.pelvomex.dentist.ui.MainActivity
import com.pelvomex.dentist.views.dialog.NoticeForUseDialog
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.moduleshop.entity.AdInfoEntity
import java.io.File

class SplashActivity : BaseBindingActivity<ActivitySplashBinding>() {

    private var dialog: NoticeForUseDialog? = null
    /**
     * Seconds shown on the skip button; each message 0 shows the current value and lowers it by
     * one until it reaches zero.
     */
    private var currentIndex = 5
    /**
     * Makes the notice flow start once per activity instance rather than every time the screen
     * returns to the foreground.
     */
    private var firstOpen = true
    private var adInfoEntity: AdInfoEntity? = null

    override fun init() {
        StatusBarUtil.setTranslucentStatusImage(this, binding.emptyTitle, true)
        // Message 1 clears every pending message and posted runnable before routing, so the next
        // countdown tick or the delayed ad check cannot route a second time.
        binding.scanStep.setOnClickListener { handler.sendEmptyMessage(1) }
    }

    override fun getTitleText(): String = ""

    override fun onResume() {
        super.onResume()
        if (firstOpen) {
            showNoticeDialog()
            firstOpen = false
        }

    }

    override fun onDestroy() {
        // Dropping queued work keeps a countdown tick or the delayed ad check from starting
        // another activity after this one is destroyed.
        handler.removeCallbacksAndMessages(null)
        super.onDestroy()
        dialog = null
    }

    private fun showNoticeDialog() {
        val sharedPreference: SharedPreferences = getSharedPreferences("notice_for_use", MODE_PRIVATE)
        // A missing key reads as true, so the dialog appears until the user agrees once.
        val showNoticeDialog = sharedPreference.getBoolean("showNoticeDialog", true)
        if (showNoticeDialog) {
            if (dialog == null) {
                dialog = NoticeForUseDialog(mContext).apply {
                    setButtonClickListener(object : NoticeForUseDialog.ButtonClickListener {
                        override fun onExit() {
                            OwnApplication.getInstance().exitApp()
                        }

                        override fun onAgree() {
                            // The flag is saved before continuing, so later launches skip the
                            // dialog and go straight to afterAgreePolicy.
                            sharedPreference.edit().putBoolean("showNoticeDialog", false).apply()
                            afterAgreePolicy()
                        }
                    })
                }
            }
            // The dialog instance is reused and shown only when not already visible, so a repeated
            // call does not show it twice.
            if (dialog != null && !dialog!!.isShowing) {
                dialog!!.show()
            }
        } else {
            afterAgreePolicy()
        }
    }

    /**
     * 同意隐私协议后
     *
     */
    private fun afterAgreePolicy() {
        //初始化sdk
        OwnApplication.getInstance().initSDK()
        //获取手机相关信息
        OneKeyLoginHelper.getInstance(this).getPhoneInfo(object : OneKeyLoginHelper.RequestCallback {
            // Both results are ignored here; jumpToLogin later asks the helper whether the
            // phone-info request succeeded.
            override fun success(context: Context?, token: String?) {}

            override fun fail(context: Context?, oauthResult: String?) {}
        })
        configServerType()
    }

    private fun configServerType() {
        // Any value other than 1, 2 or 3 falls back to test mode, the same as 1.
        when (BuildConfig.SERVER_TYPE) {
            1 -> HttpManager.instance().setTestMode()
            2 -> HttpManager.instance().setPreProductMode()
            3 -> HttpManager.instance().setProduceMode()
            else -> HttpManager.instance().setTestMode()
        }
        // next runs only after the server mode is set, so later requests use the chosen mode.
        next()
    }

    private fun next() {
        val brand = if (Version.CURRENT_VERSION == Version.CLINIC) {
            "-医院专属版-"
        } else {
            "-平台版-"
        }
        binding.tvBrand.text = brand

        adInfoEntity = SpUtil.getParcelable("splashAd", AdInfoEntity::class.java)
        val hospitalCode = SpUtil.getHospitalCode()
        //每次展示5秒 点击之后跳过
        handler.postDelayed({
            // The ad appears only if a cached ad exists, its adTitle equals the stored hospital
            // code and adLink is non-empty; otherwise routing happens right after the 1.5-second
            // delay.
            if (adInfoEntity != null && hospitalCode == adInfoEntity?.adTitle && !TextUtils.isEmpty(adInfoEntity?.adLink)) {
                binding.layoutAd.visibility = View.VISIBLE
                if (!isFinishing) {
                    // adLink is read as a local file path, and disk caching is off, so the image
                    // is loaded from that file each time.
                    Glide.with(this@SplashActivity).load(File(adInfoEntity?.adLink)).diskCacheStrategy(DiskCacheStrategy.NONE).into(binding.imageShow)
                }
                // Starting with currentIndex at 5, the button shows 5, 4, 3, 2 and 1 one second
                // apart, then shows 0 and routes, so the ad stays about five seconds.
                handler.sendEmptyMessage(0)
                binding.btnLink.setOnClickListener {
                    adInfoEntity?.let {
                        when (it.adType) {
                            0 -> {
                                // Only adType 0 opens adLink in a web page; other types ignore the
                                // tap, and the countdown keeps running either way.
                                BaseWebActivity.start(mContext, "详情", it.adLink)
                            }

                            else -> {}
                        }
                    }
                }
            } else {
                jumpToNext()
            }
        }, 1500)
    }


    var handler: Handler = @SuppressLint("HandlerLeak") object : Handler(Looper.getMainLooper()) {
        override fun handleMessage(msg: Message) {
            when (msg.what) {
                0 -> {
                    if (currentIndex == 0) {
                        binding.scanStep.text = StringBuilder().append("跳过 ").append(currentIndex).toString()
                        jumpToNext()
                    } else {
                        binding.scanStep.visibility = View.VISIBLE
                        binding.scanStep.text = StringBuilder().append("跳过 ").append(currentIndex).toString()
                        currentIndex--
                        sendEmptyMessageDelayed(0, 1000)
                    }
                }

                1 -> {
                    removeCallbacksAndMessages(null)
                    jumpToNext()
                }
            }
        }
    }

    fun jumpToNext() {
        // A non-null user_2 counts as logged in, and the chat login is started before the main
        // screen opens.
        if (OwnApplication.getInstance().user_2 != null) {
            OwnApplication.getInstance().loginEase(null)
            jumpToMain()
        } else {
            jumpToLogin()
        }
    }

    /**
     * 跳到主页面
     *
     */
    private fun jumpToMain() {
        // DoctorMainActivity opens only for the clinic version with a doctor user; every other
        // combination opens MainActivity.
        if (Version.CURRENT_VERSION == Version.CLINIC && OwnApplication.getInstance().isDoctor()) {
            startActivity(Intent(this, DoctorMainActivity::class.java))
            finish()
        } else {
            startActivity(Intent(this, MainActivity::class.java))
            finish()
        }
    }

    /**
     * 跳到登录页面
     *
     */
    private fun jumpToLogin() {
        val phoneInfoSuccess: Boolean = OneKeyLoginHelper.getInstance(this).isGetPhoneInfoSuccess()
        // This depends on the phone-info request started in afterAgreePolicy; if it has not
        // succeeded, the general login flow is used and this screen finishes.
        if (phoneInfoSuccess) {
            gotoActivity(OneKeyLoginHelpActivity::class.java, null, true)
        } else {
            LoginUtil.login(this)
            finish()
        }
    }
}
