/*
 * Shows two tabs, a user list and pending reports, in a ViewPager linked to a SlidingTabLayout.
 * The reports fragment is given this activity as its RedDotListener, so it can ask for a dot on
 * the second tab. The index of the tapped tab is stored in position.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.flyco.tablayout.listener.OnTabSelectListener
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.R

import kotterknife.bindView

class DoctorIpmtcUserActivity : BaseActivity(), IpmtcUserReportsFragment.RedDotListener {
    private val tabLayout: SlidingTabLayout by bindView(R.id.tabLayout)
    private val viewPager: ViewPager by bindView(R.id.viewPager)
    private var fragments = ArrayList<Fragment>()
    private var position = 0

    override fun init(savedInstanceState: Bundle?) {
        // The fragment order matches titles. showRedDot's index 1 depends on the reports fragment
        // being second.
        fragments.addAll(listOf(IpmtcUserFragment.newInstance(), IpmtcUserReportsFragment.newInstance().apply {
            setRedDotListener(this@DoctorIpmtcUserActivity)
        }))
        val titles = listOf("用户列表", "待处理报告")
        viewPager.adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        tabLayout.setViewPager(viewPager)
        // Half the screen width is converted to dp for setTabWidth, so the two tabs fill the
        // width. For example, 1080px at density 3 gives 540px, which is 180dp.
        val dp160 = ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mContext)/2)
        tabLayout.setTabWidth(dp160)
        tabLayout.setOnTabSelectListener(object :OnTabSelectListener{
            override fun onTabSelect(position: Int) {
                // The field is updated only through this listener.
                this@DoctorIpmtcUserActivity.position = position
            }

            override fun onTabReselect(position: Int) {
            }
        })
    }

    override fun showRedDot(count: Int) {
        // count is ignored. Any call shows the dot on tab index 1.
        tabLayout.showDot(1)
    }
    override fun getContentViewID(): Int {
        return R.layout.activity_doctor_ipmtc_user
    }

    override fun getTitleText(): String {
        return "iPMTC用户"
    }
}
