/*
 * Shows two swipeable tabs, followed doctors and favorited cases, each backed by its own fragment.
 * init builds the fragment list and a pager adapter with matching titles, then links the tab strip
 * to the pager. Each tab gets half the screen width, and the starting tab comes from the
 * "objectId" extra that start writes.
 */
package com.pelvomex.dentist.ui

import android.content.Context
import android.content.Intent
import android.os.Bundle

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager

import com.flyco.tablayout.SlidingTabLayout
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.fragments.MyFavoriteCaseFragment
import com.pelvomex.dentist.fragments.MyFavoriteDoctorFragment

import kotterknife.bindView

/**
 * 关注页面
 */
class MyFavoritesActivity : BaseActivity() {

    private val tabLayout: SlidingTabLayout by bindView(R.id.tabLayout)
    private val viewPager: ViewPager by bindView(R.id.viewPager)
    override fun init(savedInstanceState: Bundle?) {
        val fragments = ArrayList<Fragment>()
        fragments.add(MyFavoriteDoctorFragment.newInstance())
        fragments.add(MyFavoriteCaseFragment.newInstance())
        // The titles array is matched to the fragments by position, so index 0 is the doctor list
        // and index 1 is the case list. Reordering one without the other mislabels the tabs.
        val fragmentPagerAdapter = ViewPagerAdapter(
            supportFragmentManager,
            fragments,
            arrayOf("关注医生", "收藏案例")
        )
        viewPager.adapter = fragmentPagerAdapter
        // The adapter must be set before setViewPager, because the tab strip reads its tabs from
        // the pager's adapter.
        tabLayout.setViewPager(viewPager)
        //屏幕宽度 ／ tab 个数
        val tabWidth = ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mContext) / 2)
        tabLayout.setTabWidth(tabWidth)
        // A missing extra defaults to 0, so the doctor tab is shown; start(context, 1) opens the
        // case tab.
        val intExtra = intent.getIntExtra("objectId", 0)
        tabLayout.currentTab = intExtra
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_my_favorites
    }

    override fun getTitleText(): String {
        return "关注收藏"
    }

    companion object {
        fun start(context: Context, index: Int) {
            val intent = Intent(context, MyFavoritesActivity::class.java)
            intent.putExtra("objectId", index)
            context.startActivity(intent)
        }
    }


}
