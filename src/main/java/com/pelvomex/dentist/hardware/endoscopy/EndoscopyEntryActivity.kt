/*
 * Hosts an IpmtcCleanFragment in fragment_container, using the activity_endoscopy_entry layout and
 * a fixed title.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.os.Bundle
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.ipmtc.IpmtcCleanFragment

@Deprecated("no longer used")
class EndoscopyEntryActivity : BaseActivity() {

    override fun init(savedInstanceState: Bundle?) {
        // After recreation the FragmentManager restores the earlier fragment itself, so adding
        // another here would stack a second copy in the container.
        if (savedInstanceState != null) return
        val fragment: IpmtcCleanFragment = IpmtcCleanFragment.newInstance()
        supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }

    override fun getContentViewID(): Int = R.layout.activity_endoscopy_entry

    override fun getTitleText(): String? = "智能牙窥镜"
}
