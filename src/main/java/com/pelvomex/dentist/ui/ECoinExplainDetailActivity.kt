/*
 * Shows a fixed layout under a fixed title and does no setup of its own. It is marked deprecated
 * in favour of a web page.
 */
package com.pelvomex.dentist.ui

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R

@Deprecated("web page instead")
class ECoinExplainDetailActivity : BaseActivity() {

    override fun getContentViewID(): Int {
        return R.layout.activity_ecoin_explain_detail
    }

    override fun getTitleText(): String {
        return "e牙金使用规则"
    }

    override fun init(savedInstanceState: Bundle?) {
    }

    companion object {
        /**
         * Opens the screen with a plain intent that carries no extras.
         */
        fun start(activity: Activity) {
            activity.startActivity(Intent(activity, ECoinExplainDetailActivity::class.java))
        }
    }
}
