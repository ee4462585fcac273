/*
 * Hosts either a clinic list or a doctor list under a search box, picked by the integer extra
 * "category": 1, the default, means clinics and 2 means doctors. The list fragment goes into
 * fragmentContainer once in init. Both the search button and the Enter key pass the trimmed text
 * to that fragment's refreshData.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle
import android.view.KeyEvent
import android.widget.TextView

import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.views.ClearEditText
import com.pelvomex.dentist.R

/**
 * 选取门诊、选取医生时的搜索框
 */
class SearchActivity :BaseActivity() {

    /**
     * Set in init only when category is 1, and the listeners read it only in the category 1
     * branch.
     */
    private lateinit var clinicFragment :ClinicFragment
    private lateinit var doctorFragment :MouthDoctorFragment

    override fun getTitleText(): String {
        return if (intent.getIntExtra("category",1)==1) "门诊搜索" else "医生搜索"
    }

    override fun init(savedInstanceState: Bundle?) {
        val category = intent.getIntExtra("category", 1)
        // Defaults to 0 when the extra is absent, and is used both to build the doctor fragment
        // and in every doctor search.
        val clinicId :Long= intent.getLongExtra("clinicId",0)
        val etSearch :ClearEditText=findView(R.id.et_search) as ClearEditText
        val tvSearch=findView(R.id.tv_search) as TextView

        when (category) {
            1 -> {
                etSearch.hint="输入门诊名称"
                // Reuses a fragment the manager already holds in the container, as happens after
                // the activity is recreated, so no second copy is added on top.
                clinicFragment= supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? ClinicFragment ?: ClinicFragment.newInstance(tagId = 0,param2 = "")
                val transaction = supportFragmentManager.beginTransaction()
                if (!clinicFragment.isAdded) transaction.add(R.id.fragmentContainer,clinicFragment).commit()
            }
            2 -> {
                etSearch.hint="输入医生名称"
                doctorFragment= supportFragmentManager.findFragmentById(R.id.fragmentContainer) as? MouthDoctorFragment ?: MouthDoctorFragment.newInstance(tagId = 0,clinicId = clinicId)
                val transaction = supportFragmentManager.beginTransaction()
                if (!doctorFragment.isAdded) transaction.add(R.id.fragmentContainer,doctorFragment).commit()
            }
        }


        tvSearch.setOnClickListener {
            val keyword = etSearch.text.toString().trim()
            when (category) {
                1 -> {
                    clinicFragment.refreshData(0,0,"",keyword)
                }
                2 -> {
                    doctorFragment.refreshData(0,0,"",keyword,clinicId)
                }
            }
        }


        // Reacts only to the ACTION_DOWN half of Enter, so one key press gives one refresh.
        // Returning false leaves the event unconsumed for the edit text's own handling.
        etSearch.setOnKeyListener { view, keyCode, event ->
            if (event.action == KeyEvent.ACTION_DOWN && keyCode == KeyEvent.KEYCODE_ENTER) {
                val keyword = etSearch.text.toString().trim()
                when (category) {
                    1 -> {
                        clinicFragment.refreshData(0,0,"",keyword)
                    }
                    2 -> {
                        doctorFragment.refreshData(0,0,"",keyword,clinicId)
                    }
                }
            }

            return@setOnKeyListener false
        }

    }

    override fun getContentViewID(): Int =R.layout.activity_search_common


}
