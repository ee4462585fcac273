/*
 * Runs the SDK one-key login flow each time this screen resumes. onResume shows progress,
 * registers the SDK auth-page callback and custom view through initSDKPage, and then calls
 * loginAuth. On auth success, version 1 hands off to OneKeyLoginCodeInputActivity to collect a
 * clinic code. Other versions log in directly with a null code and pass the Token to
 * AfterLoginUtil.doNext. Failures either finish every activity or fall back to LoginUtil.login,
 * depending on the error code.
 */
package com.pelvomex.dentist.ui.login

import android.content.Context
import android.os.Bundle
import com.pelvomex.baselibrary.entities.Token
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ActivityManager
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.OneKeyLoginParam
import com.pelvomex.dentist.helper.OneKeyLoginHelper
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException

class OneKeyLoginHelpActivity : BaseActivity() {
    override fun getContentViewID() = R.layout.activity_one_key_login_help

    override fun getTitleText() = ""

    override fun init(savedInstanceState: Bundle?) {}

    /**
     * Because this runs on every resume, returning to this screen restarts the whole auth flow and
     * shows progress again.
     */
    override fun onResume() {
        super.onResume()
        showProgress(null)
        initSDKPage()
        OneKeyLoginHelper.getInstance(this)
            .loginAuth(object : OneKeyLoginHelper.RequestCallback {
                override fun success(authContext: Context?, result: String) {
                    // When CURRENT_VERSION is 1, the token is not used here; the code-input screen
                    // reads autoLoginToken itself when its login button is tapped.
                    if (1 == Version.CURRENT_VERSION) {
                        gotoActivity(
                            OneKeyLoginCodeInputActivity::class.java, null
                        )
                    } else {
                        val token = OneKeyLoginHelper.getInstance(this@OneKeyLoginHelpActivity).autoLoginToken
                        val param =
                            OneKeyLoginParam(OneKeyLoginHelper.getInstance(this@OneKeyLoginHelpActivity).appId, null,token)
                        UserApi.oneKeyLogin(param).subscribe(object : BaseSubscriber<Token>() {
                            override fun onError(ex: ApiException?) {
                                hideProgress()
                                if (ex?.code == 501) {
                                    // On 501 this activity opens a new instance of itself, whose
                                    // onResume reruns the auth flow.
                                    gotoActivity(OneKeyLoginHelpActivity::class.java, null, true)
                                }
                            }

                            override fun onNext(t: Token) {
                                hideProgress()
                                // doNext runs with the context supplied by the SDK; if that
                                // context is null, the Token is dropped and nothing happens after
                                // progress hides.
                                if (authContext != null) {
                                    AfterLoginUtil.doNext(
                                        t, null,
                                        null, null, authContext
                                    )
                                }
                            }
                        })
                    }
                }

                override fun fail(authContext: Context?, errorCode: String?) {
                    hideProgress()
                    // A null errorCode only hides progress, with no navigation and no fallback
                    // login.
                    errorCode?.let {
                        if (errorCode == "200020") {
                            ActivityManager.get().finishAllActivity()
                        } else {
                            LoginUtil.login(this@OneKeyLoginHelpActivity)
                        }
                    }
                }
            })
    }

    private fun initSDKPage() {
        OneKeyLoginHelper.getInstance(this).registerAuthInPage(object : OneKeyLoginHelper.RequestCallback {
                override fun success(authContext: Context?, result: String?) {
                    hideProgress()
                }

                override fun fail(authContext: Context?, errorCode: String) {
                    hideProgress()
                    // The auth-page callback follows the same pattern: "closed" finishes all
                    // activities and any other code falls back to LoginUtil.login. Its success
                    // path only hides progress.
                    if (errorCode == "closed") {
                        ActivityManager.get().finishAllActivity()
                    } else {
                        LoginUtil.login(this@OneKeyLoginHelpActivity)
                    }
                }
            })
        OneKeyLoginHelper.getInstance(this).setCustomView(this)
    }
}
