/*
 * Hosts the two marketing tabs, earnings and share-purchase statistics, as fragments in a
 * ViewPager with a tab strip bound to it. start is the only entry point and passes no extras.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.content.Context;
import android.content.Intent;

import androidx.fragment.app.Fragment;

import com.pelvomex.baselibrary.adapter.ViewPagerAdapter;
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity;
import com.pelvomex.moduleshop.databinding.ActivityMyMarketingBinding;

import java.util.ArrayList;
import java.util.List;

/***
 * 全员营销结算记录与明细
 */
public class MyMarketingActivity extends BaseBindingActivity<ActivityMyMarketingBinding> {

    public static void start(Context context) {
        Intent intent = new Intent(context, MyMarketingActivity.class);
        context.startActivity(intent);
    }

    @Override
    public void init() {
        List<Fragment> fragListData = new ArrayList<>();
        // Both fragments are created with null arguments, so their mParam fields stay null.
        fragListData.add(MyEarningFragment.newInstance(null, null));
        fragListData.add(MyShareStatisticsFragment.newInstance(null, null));

        // Tab titles map to fragments by index, so this order must match fragListData.
        String[] fragNameArray={"收益","分享购买统计"};
        ViewPagerAdapter fragmentPagerAdapter=new ViewPagerAdapter(getSupportFragmentManager(),fragListData,fragNameArray);
        binding.viewPager.setAdapter(fragmentPagerAdapter);
        // The tab strip is bound after the adapter is set, so it can read the pages and their
        // titles.
        binding.tabLayout.setViewPager(binding.viewPager);
    }

    @Override
    public String getTitleText() {
        return "全员营销";
    }



}
