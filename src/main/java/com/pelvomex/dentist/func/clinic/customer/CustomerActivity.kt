/*
 * Hosts two swipeable tabs, each a fragment listing patients: the first for all customers and the
 * second for the user's own. Both fragments get the same click callback, which opens
 * PatientIndexActivity for the tapped patient with the value 1. The fragments and their tab titles
 * go into a ViewPagerAdapter, and the tab strip is bound to the pager after the adapter is set.
 */
package com.pelvomex.dentist.func.clinic.customer

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.listeners.ItemClickCallback
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.databinding.ActivityCustomer2Binding
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.ui.doctor.patientsmanage.PatientIndexActivity

class CustomerActivity : BaseBindingActivity<ActivityCustomer2Binding>() {

    override fun init() {
        initUI()
        initData()
    }

    private fun initUI() {
        initTabview()
    }

    private fun initTabview() {
        // Fragments are added in the same order as the titles passed to the adapter, so index 0 is
        // all customers and index 1 is my customers; reordering one list without the other
        // mislabels the tabs.
        val fragments: MutableList<Fragment> = arrayListOf()
        //全部顾客
        val fragmentAllCustomer = AllCustomerFragment.newInstance("", "").apply {
            setItemClickCallback(object : ItemClickCallback<Patient> {
                override fun onItemClick(view: View?, data: Patient?, pos: Int) {
                    // A null patient is ignored, and long presses below do nothing.
                    data?.let {
                        PatientIndexActivity.start(mContext,data,1)
                    }
                }

                override fun onItemLongClick(view: View?, data: Patient?, pos: Int) {

                }


            })
        }
        //我的顾客
        val fragmentMyCustomer = MyCustomerFragment.newInstance("", "").apply {
            setItemClickCallback(object : ItemClickCallback<Patient> {
                override fun onItemClick(view: View?, data: Patient?, pos: Int) {
                    data?.let {
                        PatientIndexActivity.start(mContext,data,1)
                    }
                }

                override fun onItemLongClick(view: View?, data: Patient?, pos: Int) {

                }


            })
        }
        fragments.add(fragmentAllCustomer)
        fragments.add(fragmentMyCustomer)

        val adapter = ViewPagerAdapter(supportFragmentManager, fragments, arrayOf("全部顾客", "我的顾客"))
        binding.viewPager.adapter = adapter
        binding.tabLayout.setViewPager(binding.viewPager)
        // Sets the indicator to half the screen width, converted from pixels to dp; for example, a
        // 1080 px wide screen gives 540 px before the conversion.
        binding.tabLayout.setIndicatorWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mContext) / 2))
    }

    private fun initData() {

    }

    override fun getTitleText(): String {
        return "顾客"
    }
    companion object {
        @JvmStatic
        fun start(context: Context) {
            // Starts the screen with no extras, since it reads no arguments.
            context.startActivity(Intent(context, CustomerActivity::class.java))
        }
    }
}
