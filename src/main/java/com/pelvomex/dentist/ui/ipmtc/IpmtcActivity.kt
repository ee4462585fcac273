/*
 * Hosts IpmtcCleanFragment in fragment_container; the two start helpers differ only in the extras
 * they put into the launching intent.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R

@Deprecated("no longer used")
class IpmtcActivity : BaseActivity() {

    companion object {

        /**
         * start and startDirect both write the id under "virtualUserId", so a patientId passed to
         * startDirect ends up under that key.
         */
        @JvmStatic
        fun start(
            context: Context,
            virtualUserId: Long = 0,
        ) {
            context.startActivity(
                Intent(context, IpmtcActivity::class.java).also {
                    it.putExtra("virtualUserId", virtualUserId)
                }
            )
        }

        @JvmStatic
        fun startDirect(
            context: Context, patientName: String? = null,
            patientId: Long? = null,
        ) {
            context.startActivity(
                Intent(context, IpmtcActivity::class.java).also {
                    it.putExtra("virtualUserId", patientId)
                    it.putExtra("patientName", patientName)
                }
            )
        }
    }

    override fun init(savedInstanceState: Bundle?) {
        // After recreation the fragment manager restores the fragment itself, so adding it again
        // here would stack a second copy in the container.
        if (savedInstanceState != null) return
        intent.getLongExtra("virtualUserId", 0)
        intent.getStringExtra("patientName")
        supportFragmentManager.beginTransaction()
            .add(
                R.id.fragment_container,
                IpmtcCleanFragment.newInstance() as Fragment
            )
            .commit()
    }

    override fun onResume() {
        super.onResume()

    }

    override fun getContentViewID(): Int {
        return R.layout.activity_ipmtc
    }

    override fun getTitleText(): String {
        return "iPMTC防龋管理"
    }
}
