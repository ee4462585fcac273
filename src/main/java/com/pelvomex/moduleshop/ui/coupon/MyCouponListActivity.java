/*
 * Shows the user's coupons in three swipeable tabs (unused, used and expired), each a
 * MyCouponListFragment built with useStatus 0, 1 or 2 in that order. The tab strip is wired to the
 * pager only after the pager has its adapter.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.databinding.ActivityMyCouponListBinding;

import java.util.ArrayList;

public class MyCouponListActivity extends BaseBindingActivity<ActivityMyCouponListBinding> {

    private ViewPager viewPager;
    private SlidingTabLayout tabLayout;
    private ViewPagerAdapter pagerAdapter;

    @Override
    public void init() {
        initUI();
        initData();
    }

    private void initUI() {
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
    }

    private void initData() {
        initFragments();
    }

    private void initFragments() {
        ArrayList<Fragment> fragmentList = new ArrayList<>();
        // Index i of this list pairs with index i of the title array below, so the two must stay
        // in the same order.
        fragmentList.add(MyCouponListFragment.newInstance("未使用", 0));
        fragmentList.add(MyCouponListFragment.newInstance("已使用", 1));
        fragmentList.add(MyCouponListFragment.newInstance("已过期", 2));
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"未使用", "已使用", "已过期"});
        //注意顺序
        viewPager.setAdapter(pagerAdapter);
        // setViewPager builds the tabs from the pager's adapter, so the adapter has to be set
        // first.
        tabLayout.setViewPager(viewPager);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCouponListActivity.class));
    }

    @Override
    public String getTitleText() {
        return "优惠券";
    }
}
