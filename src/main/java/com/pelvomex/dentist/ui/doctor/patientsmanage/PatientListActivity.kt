/*
 * Shows a patient list screen that hosts a PatientListFragment, with a title-bar add button that
 * opens PatientAddActivity. Two intent extras drive it: "admin" picks the title and the fragment's
 * arguments, and "addNew" opens the add screen as soon as the list starts. Tapping a patient opens
 * PatientIndexActivity.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage

import android.content.Context
import android.content.Intent
import android.view.View

import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.databinding.ActivityPatientListBinding
import com.pelvomex.dentist.entity.Patient

class PatientListActivity : BaseBindingActivity<ActivityPatientListBinding>() {
    companion object {
        @JvmStatic
        fun start(context: Context, addNew: Boolean) {
            context.startActivity(Intent(context, PatientListActivity::class.java).apply {
                putExtra("addNew", addNew)
            })
        }

        @JvmStatic
        fun start(context: Context, addNew: Boolean, admin: Boolean) {
            context.startActivity(Intent(context, PatientListActivity::class.java).apply {
                putExtra("addNew", addNew)
                putExtra("admin", admin)
            })
        }
    }

    override fun getTitleText(): String {
        return if (!intent.getBooleanExtra("admin", false)) {
            "我的患者"
        } else {
            "全部患者"
        }
    }

    override fun init() {
        val addNew = intent.getBooleanExtra("addNew", false)
        val isAdmin = intent.getBooleanExtra("admin", false)
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_add_black, 0)
        titleRight1.setClickListener {
            PatientAddActivity.start(mContext, null)
        }
        if (addNew) {
            // Clicking programmatically reuses the listener above, so the add screen opens on top
            // and closing it returns to this list.
            titleRight1.performClick()
        }

        // A fragment already in the container is reused so that a second copy is not created.
        val fragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? PatientListFragment ?: if (!isAdmin) {
            PatientListFragment.newInstance(true, true)
        } else {
            PatientListFragment.newInstance(false, true)
        }
        fragment.setItemClickCallback(object : ItemClickCallback<Patient> {
            override fun onItemClick(view: View?, data: Patient, pos: Int) {
                PatientIndexActivity.start(mContext, data, 0)
            }

            override fun onItemLongClick(view: View?, data: Patient?, pos: Int) {
            }
        })
        // Only a newly created fragment is added; a reused one is already attached.
        if (!fragment.isAdded) supportFragmentManager.beginTransaction().add(R.id.fragment_container, fragment).commit()
    }

}
