/*
 * Shows two e-coin fragments in a ViewPager with a tab strip above it. init gets the
 * IntegrationViewModel, sizes the tab indicator and then builds the pager. start passes no extras.
 */
package com.pelvomex.dentist.func.ecoin

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager

import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.databinding.ActivityEcoinBinding
import com.pelvomex.dentist.viewmodels.IntegrationViewModel

class ECoinActivity : BaseBindingActivity<ActivityEcoinBinding>() {

    private lateinit var mViewModel: IntegrationViewModel

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, ECoinActivity::class.java))
        }
    }

    override fun getTitleText() = "e牙金"

    override fun init() {
        mViewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        initUI()
        initData()
    }

    /**
     * The indicator width is half the screen width converted to dp, so a 1080 px wide screen
     * passes px2dp(540).
     */
    private fun initUI() {
        //指示器宽度为屏幕宽度的一半
        binding.tabLayout.setIndicatorWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mContext) / 2))
    }

    private fun initData() {
        initFragment()
    }

    private fun initFragment() {
        // The fragment order must match the order of mTitles: page 0 takes the first title and
        // page 1 the second.
        val fragments = listOf<Fragment>(
                FamilyECoinFragment.newInstance("", ""),
                IpmtcECoinFragment.newInstance("", "")
        )
        val mTitles = arrayOf("我的 e牙金", "设备 e牙金")
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments, mTitles)
        binding.viewPager.adapter = adapter
        // Blocking descendant focus stops views inside the pages from taking focus.
        binding.viewPager.descendantFocusability = ViewPager.FOCUS_BLOCK_DESCENDANTS
        // The tab strip is attached after the adapter is set.
        binding.tabLayout.setViewPager(binding.viewPager)
    }
}
