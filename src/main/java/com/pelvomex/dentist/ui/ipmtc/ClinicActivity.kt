/*
 * Shows a clinic list screen that holds a single ClinicFragment and passes filter changes down to
 * it. getTitleText reads the "category" extra into ageGroup, and getTags replaces the age group it
 * is given with that stored value. If getTags ran before getTitleText, it would send the starting
 * value of 1. initFragment must run before refreshData, because curFragment is lateinit.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.TextView

import com.pelvomex.dentist.R

/**
 * iPMTC门诊，父类处理tag选择等基础功能
 */
class ClinicActivity : MouthDoctorActivity() {
    private lateinit var curFragment: ClinicFragment
    //诊所类型：1，儿童门诊；2，口腔门诊
    private var ageGroup = 1

    override fun getTitleText(): String {
        // When the extra is missing, the default is 2. Any value other than 1 gives the oral
        // clinic title.
        ageGroup = intent.getIntExtra("category", 2)
        return if (ageGroup == 1) "儿牙门诊" else "口腔门诊"
    }

    override fun init(savedInstanceState: Bundle?) {
        super.init(savedInstanceState)
        findViewById<TextView>(R.id.tv_title_right).apply {
            setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.icon_base_search, 0)
            setOnClickListener {
                gotoActivity(
                    SearchActivity::class.java,
                    Bundle().apply {
                        // The search screen is opened with category 1 no matter what the value of
                        // ageGroup is.
                        putInt("category", 1)
                    }
                )
            }
        }
    }

    override fun getTags(ageGroup: Int?, needAll: Boolean) {
        // The incoming ageGroup argument is ignored.
        super.getTags(this.ageGroup, needAll)
    }

    override fun initFragment() {
        // A fragment already in the container is reused, for example after the activity is
        // recreated. If the container holds nothing, or a fragment of another type, the safe cast
        // gives null and a new fragment is built.
        curFragment = supportFragmentManager.findFragmentById(R.id.fragment_container) as? ClinicFragment
                ?: ClinicFragment.newInstance(tagId, "")
        // A reused fragment is already added, so this check avoids adding it a second time.
        if (!curFragment.isAdded) {
            supportFragmentManager
                    .beginTransaction()
                    .add(R.id.fragment_container, curFragment)
                    .commit()
        }
    }

    override fun refreshData() {
        // The name filter is always null here.
        curFragment.refreshData(tagId, regionId, sort, null)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_clinic_children
    }

    companion object {
        /**
         * Only tagId is put in the intent, so getTitleText falls back to category 2.
         */
        fun start(context: Context, tagId: Long) {
            val intent = Intent(context, ClinicActivity::class.java)
            intent.putExtra("tagId", tagId)
            context.startActivity(intent)
        }
    }
}
