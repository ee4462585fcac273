/*
 * Reuses the reset-password screen to change the password, with the mobile field locked to the
 * logged-in user's number.
 */
package com.pelvomex.dentist.ui.login

import android.os.Bundle
import com.pelvomex.dentist.application.OwnApplication

class ModifyPasswordActivity : ResetPasswordActivity() {

    override fun getTitleText() = "修改登录密码"

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        // The number comes from the current user and cannot be edited.
        inputMobile.isEnabled = false
        inputMobile.setText(OwnApplication.getInstance().user_2.mobile)
    }
}
