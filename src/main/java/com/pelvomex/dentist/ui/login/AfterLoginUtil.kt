package com.pelvomex.dentist.ui.login

import android.content.Context
import android.content.Intent
import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.entities.User
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.listeners.IOperationNet
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.ui.DoctorMainActivity
import com.pelvomex.dentist.ui.MainActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

/**
 * What every login screen does once the server has issued a token: the same steps RegisterActivity
 * takes after registering. The token is stored, the profile loaded and stored, push and chat are
 * signed in, and the main screen opens: the workbench for a clinic-edition user with one,
 * MainActivity otherwise. The new screen clears the task, so no login screen stays behind it.
 */
object AfterLoginUtil {

    /**
     * mobile, pwd and clinicCode are what the user typed; null when the login did not ask for them
     * (one-key login, SMS login for pwd). ctx shows the progress when it is a screen of the app.
     */
    fun doNext(token: Token, mobile: String?, pwd: String?, clinicCode: String?, ctx: Context) {
        SpUtil.saveToken(token)
        val operation = ctx as? IOperationNet
        operation?.showProgress("获取用户信息...")
        UserApi.getProfile().subscribe(object : BaseSubscriber<User>() {
            override fun onError(ex: ApiException?) {
                operation?.hideProgress()
            }

            override fun onNext(user: User?) {
                operation?.hideProgress()
                var isDoctor = false
                user?.apply {
                    SpUtil.saveUser(user)
                    OwnApplication.getInstance().setUser(this)
                    OwnApplication.getInstance().registerXGPush()
                    OwnApplication.getInstance().loginEase(null)
                    isDoctor = userIdentity?.hasWorkbench == true
                }
                // The login screens prefill the mobile next time; the password is not stored.
                mobile?.let { SpUtil.saveKeyValue("login_phone", it) }
                LoginUtil.setReLogin(false)
                val target = if (Version.CURRENT_VERSION == Version.CLINIC) {
                    clinicCode?.let { SpUtil.setHospitalCode(it) }
                    if (isDoctor) DoctorMainActivity::class.java else MainActivity::class.java
                } else {
                    SpUtil.setHospitalCode("")
                    MainActivity::class.java
                }
                val intent = Intent(ctx, target)
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
                ctx.startActivity(intent)
            }
        })
    }
}
