/*
 * Shows the static About Us screen from its bound layout. The title is fixed, and init does no
 * setup.
 */
package com.pelvomex.dentist.ui

import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.dentist.databinding.ActivityAboutUsBinding

/**
 * 关于我们
 */
class AboutUsActivity : BaseBindingActivity<ActivityAboutUsBinding>() {

    override fun getTitleText(): String {
        return "关于我们"
    }

    override fun init() {
    }
}
