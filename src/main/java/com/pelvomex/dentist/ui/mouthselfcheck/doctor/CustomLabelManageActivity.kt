/*
 * Hosts two CustomLabelManageFragment pages in a ViewPager that is linked to a SlidingTabLayout.
 * The first page uses age group 2 and the second uses age group 1. The title bar's right button
 * opens AddCustomLabelActivity without a tag id.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.doctor

import android.os.Bundle
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.SlidingTabLayout
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseActivity
import com.pelvomex.dentist.R
import kotterknife.bindView

class CustomLabelManageActivity : BaseActivity() {
    private val tabLayout by bindView<SlidingTabLayout>(R.id.tabLayout)
    private val viewPager by bindView<ViewPager>(R.id.viewPager)

    override fun init(savedInstanceState: Bundle?) {
        titleRight1.text = "新增标签"
        titleRight1.setTextColor(ContextCompat.getColor(mContext, R.color.colorPrimary))
        titleRight1.setOnClickListener {
            AddCustomLabelActivity.start(mContext)
        }
        // ViewPagerAdapter pairs fragments with titles by index, so "成人" labels newInstance(2) and
        // "儿童" labels newInstance(1). Reorder both lists together.
        val fragments: List<Fragment> = listOf(CustomLabelManageFragment.newInstance(2),
                CustomLabelManageFragment.newInstance(1))
        val titles: List<String> = listOf("成人", "儿童")
        val adapter = ViewPagerAdapter(supportFragmentManager, fragments, titles)
        viewPager.setAdapter(adapter)
        // SlidingTabLayout builds its tabs from the pager's adapter, so the adapter has to be set
        // on viewPager before this call.
        tabLayout.setViewPager(viewPager)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_custom_label_manage
    }

    override fun getTitleText(): String? {
        return "自主标签管理"
    }
}
