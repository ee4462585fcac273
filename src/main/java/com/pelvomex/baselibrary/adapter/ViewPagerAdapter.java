/*
 * Feeds a ViewPager a list of fragments with optional page titles. FragmentStatePagerAdapter
 * destroys fragments away from the current page and keeps their saved state. The
 * resume-only-current behavior lets only the visible page reach RESUMED. The count and pages come
 * straight from the held list, and the titles come from an array built from either a String array
 * or a List.
 */
package com.pelvomex.baselibrary.adapter;

import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentStatePagerAdapter;

import java.util.List;

/**
 * - Description : 适配器
 */
public class ViewPagerAdapter extends FragmentStatePagerAdapter {

    private List<Fragment> fragments;

    private String[] titles;

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        // The caller's list is kept by reference; if it changes later, notifyDataSetChanged is
        // needed before the pager sees the new count.
        this.fragments = fragments;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, String[] titles) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        this.titles = titles;
    }

    public ViewPagerAdapter(FragmentManager fm, List<Fragment> fragments, List<String> titles) {
        super(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT);
        this.fragments = fragments;
        // Copies the list into a fresh array of the same size, e.g. ["A", "B"] becomes {"A", "B"}.
        this.titles = new String[titles.size()];
        for (int i = 0; i < titles.size(); i++) {
            this.titles[i] = titles.get(i);
        }
    }

    @Override
    public Fragment getItem(int position) {
        if (fragments == null || fragments.isEmpty()) {
            return null;
        }
        return fragments.get(position);
    }

    @Override
    public int getCount() {
        // Returning 0 for an empty list means the pager asks getItem for no position.
        if (fragments == null || fragments.isEmpty()) {
            return 0;
        }
        return fragments.size();
    }


    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        // Without titles every page gets null. With titles the array needs an entry for every
        // position shown, because a shorter array throws ArrayIndexOutOfBoundsException.
        if (titles == null || titles.length <= 0) {
            return null;
        }
        return titles[position];
    }
}
