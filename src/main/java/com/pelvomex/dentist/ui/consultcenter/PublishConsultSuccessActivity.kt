/*
 * Success screen shown after a consult is published. onGotoConsultCenter posts the string
 * "gotoConsultCenter0" on the default EventBus and then finishes. Its public View-taking signature
 * suits a layout onClick handler.
 */
package com.pelvomex.dentist.ui.consultcenter

import android.os.Bundle
import android.view.View
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import org.greenrobot.eventbus.EventBus

class PublishConsultSuccessActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {

    }

    override fun getTitleText(): String = ""

    override fun getContentViewID(): Int = R.layout.activity_publish_consult_success

    fun onGotoConsultCenter(view: View) {
        EventBus.getDefault().post("gotoConsultCenter0")
        finish()
    }
}
