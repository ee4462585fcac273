/*
 * Hosts two MultiSelectLabelFragment pages in a ViewPager with tabs, one per age group. The adult
 * tab gets age group 2 and the child tab gets age group 1, and both receive the type extra read
 * from the intent.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R

import kotterknife.bindView

/**
 * 类描述：多选标签
 */
class MultiSelectLabelsActivity : BaseActivity() {
    private var type = 0
    private val tabLayout : SlidingTabLayout by  bindView(R.id.tabLayout)
    private val viewPager :ViewPager by  bindView(R.id.viewPager)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        type = intent.getIntExtra("type", 0)
    }


    override fun init(savedInstanceState: Bundle?) {
        // The fragment order matches the title order below, so each tab label lines up with its
        // page.
        val mFragmentList = listOf<Fragment>(MultiSelectLabelFragment.newInstance(2,type), MultiSelectLabelFragment.newInstance(1,type))
        val mTitleList = listOf<String>("成人","儿童")
        val adapter = ViewPagerAdapter(supportFragmentManager, mFragmentList, mTitleList)
        viewPager.adapter = adapter
        // The tab layout is linked only after the adapter is set, because it reads its tabs from
        // the pager.
        tabLayout.setViewPager(viewPager)
    }


    override fun getContentViewID(): Int = R.layout.activity_select_label

    override fun getTitleText(): String = "问题和需求"
}
