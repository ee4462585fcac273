/*
 * Hosts five order lists as ViewPager pages with a tab strip and opens on the tab given by the
 * "index" extra. start builds the intent that carries this extra.
 */
package com.pelvomex.moduleshop.ui.order

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.moduleshop.databinding.ActivityOrderListBinding

class OrderListActivity : BaseBindingActivity<ActivityOrderListBinding>() {
    companion object {
        fun start(context: Context,index:Int) {
            context.startActivity(Intent(context,OrderListActivity::class.java).apply {
                putExtra("index",index)
            })
        }
    }
    override fun getTitleText(): String? {
        return "我的订单"
    }

    override fun init() {
        // A missing extra gives 0, the first tab.
        val index=intent.getIntExtra("index",0)
        val list= mutableListOf<Fragment>().apply {
            // The fragment order must match the titles list, so tab i shows the order type at
            // position i (-1, 0, 1, 2, 3).
            add(OrderFragment.newInstance(-1))
            add(OrderFragment.newInstance(0))
            add(OrderFragment.newInstance(1))
            add(OrderFragment.newInstance(2))
            add(OrderFragment.newInstance(3))
        }
        val titles=listOf("全部","待付款","待发货","待收货","待评价")
        val adapter=ViewPagerAdapter(supportFragmentManager,list,titles)
        binding.viewPager.adapter=adapter
        // Keeping all five pages alive means switching tabs does not destroy a fragment and reload
        // its list.
        binding.viewPager.offscreenPageLimit=list.size
        binding.tabLayout.setViewPager(binding.viewPager)
        binding.backView.setOnClickListener { onBackPressed() }
        binding.tvTitle.setOnClickListener {  }
        // This is set after setViewPager so the tabs exist, and index is not range-checked.
        binding.tabLayout.currentTab=index
    }
}
