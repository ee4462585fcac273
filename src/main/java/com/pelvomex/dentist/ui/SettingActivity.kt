/*
 * Builds the settings screen: init wires each row of the ActivitySettingBinding to a navigation, a
 * dialog, a network call or an update check, and logOut is the shared exit path. logOut runs both
 * from the logout confirmation and after a successful account deregistration. The version row
 * drives UpdateManager, showing a progress indicator between its start and finish callbacks.
 * logOut clears session state first, then picks the next login screen from the one-key login
 * helper's state.
 */
package com.pelvomex.dentist.ui

import android.content.DialogInterface
import android.content.Intent
import android.view.View

import androidx.appcompat.app.AlertDialog

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.AFUtils
import com.pelvomex.baselibrary.utils.LoginUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.CommonDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.application.OwnApplication
import com.pelvomex.dentist.databinding.ActivitySettingBinding
import com.pelvomex.dentist.helper.OneKeyLoginHelper
import com.pelvomex.dentist.helper.XGPushHelper
import com.pelvomex.dentist.nets.UserApi
import com.pelvomex.dentist.ui.login.ModifyPasswordActivity
import com.pelvomex.dentist.ui.login.OneKeyLoginHelpActivity
import com.pelvomex.dentist.ui.login.ResetPayPasswordActivity
import com.pelvomex.dentist.utils.UpdateManager
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.ui.address.AddressListActivity

class SettingActivity : BaseBindingActivity<ActivitySettingBinding>() {

    override fun init() {
        // The rule row's label and the version row's text both start with the app name taken from
        // the current_name string resource.
        binding!!.btnRule.setLeftText(getString(R.string.current_name) + "平台规则")
        binding!!.currentVersion.setRightText(getString(R.string.current_name) + " " + AFUtils.getAppVersionName(this))
        binding!!.resetPassword.setClickListener { startActivity(Intent(this, ModifyPasswordActivity::class.java)) }
        binding!!.resetPayPassword.setClickListener { startActivity(Intent(this, ResetPayPasswordActivity::class.java)) }
        binding!!.managerAddress.setClickListener { AddressListActivity.start(this@SettingActivity, null, 1) }
        binding!!.btnRule.setClickListener {
            val intent = Intent(this, UserProtocolActivity::class.java)
            startActivity(intent)
        }
        binding!!.btnHelp.setClickListener {
            val intent = Intent(this, HelperActivity::class.java)
            startActivity(intent)
        }
        // Logout needs confirmation: only the positive button calls logOut, and the negative
        // button's handler does nothing.
        binding!!.btnLogout.setClickListener {
            AlertDialog.Builder(this)
                .setTitle("提示")
                .setMessage("您是否要退出登录?")
                .setPositiveButton("确认", { dialogInterface: DialogInterface?, i: Int -> logOut() })
                .setNegativeButton("再想想") { dialogInterface: DialogInterface?, i: Int -> }
                .show()
        }

        // Deregistration goes through CommonDialog; only its positive action sends the logOff
        // request, with a progress indicator shown while the request runs.
        binding!!.btnUnregister.setClickListener {
            CommonDialog(mContext)
                .setMessage(getString(R.string.text_unregister_account))
                .setButtonText("确认", "取消")
                .setButtonAction(object : CommonDialog.ViewClickListener {
                    override fun onPositiveClick(view: View?, content: String?) {
                        showProgress("账号注销中...")
                        UserApi.logOff().subscribe(object : BaseSubscriber<Any?>() {
                            // A successful logOff hides the progress, shows a toast and then runs
                            // the same logOut path as a normal logout.
                            override fun onNext(o: Any?) {
                                hideProgress()
                                showToast("注销成功")
                                logOut()
                            }

                            // On failure only the progress is hidden, so the user stays on this
                            // screen still signed in.
                            override fun onError(ex: ApiException?) {
                                hideProgress()
                            }
                        })
                    }

                    override fun onNegativeClick(view: View?) {

                    }
                })
                .create()
        }

        binding!!.currentVersion.setClickListener {
            UpdateManager.getInstance().checkNewVersion(object : UpdateManager.CheckUpdateCallback {
                override fun checkUpdateStart() {
                    showProgress("正在检查更新...")
                }

                // Only the no-update case gives feedback here; when needUpdate is true this
                // callback just hides the progress.
                override fun checkUpdateFinish(needUpdate: Boolean) {
                    hideProgress()
                    if (!needUpdate) {
                        showToast("已是最新版")
                    }
                }

            })
        }
    }

    override fun getTitleText(): String {
        return "设置"
    }

    /**
     * The Ease session, the SpUtil cache and the push registration are all cleared before any
     * login screen is opened.
     */
    fun logOut() {
        OwnApplication.getInstance().logoutEase()
        SpUtil.clearCache()
        XGPushHelper.unregister(this)

        // If the one-key login helper did not get the phone info, the regular login flow is used;
        // otherwise the one-key login help screen is opened.
        if (!OneKeyLoginHelper.getInstance(this).isGetPhoneInfoSuccess) {
            LoginUtil.login(this)
        } else {
            val intent = Intent(mContext, OneKeyLoginHelpActivity().javaClass)
            // CLEAR_TASK with NEW_TASK empties the task, so this settings screen is removed and
            // Back cannot return to the signed-in screens.
            intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
            startActivity(intent)
        }
    }
}
