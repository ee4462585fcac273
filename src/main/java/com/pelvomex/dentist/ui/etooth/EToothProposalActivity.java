/*
 * Shows two tabs in a view pager: one with the prevention content and one with the doctor's
 * advice. proposalData has to be set through the static setProposalData before this screen starts,
 * and it is passed on to ImportantCureFragment. The CariesPatient stored under "patientInfo" in
 * the Intent goes to DoctorsAdviceFragment. Tab titles come from the ViewPagerAdapter once
 * setupWithViewPager links the tabs to the pager.
 */
package com.pelvomex.dentist.ui.etooth;

import android.os.Bundle;

import androidx.fragment.app.Fragment;
import androidx.viewpager.widget.ViewPager;

import butterknife.Bind;
import butterknife.ButterKnife;

import com.google.android.material.tabs.TabLayout;
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CariesPatient;

import java.util.ArrayList;
import java.util.List;

public class EToothProposalActivity extends BaseActivity {
    @Bind(R.id.tabLayout)
    TabLayout tabLayout;
    @Bind(R.id.viewPager)
    ViewPager viewPager;


    /**
     * Static, so it lasts across instances and is not carried in the Intent; it has to be set
     * before each launch.
     */
    private static String proposalData;

    public static void setProposalData(String proposalData) {
        EToothProposalActivity.proposalData = proposalData;
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_etooth_notification;
    }

    @Override
    protected String getTitleText() {
        return "重要信息及医嘱";
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        ButterKnife.bind(this);
        List<Fragment> fragmentList = new ArrayList<>();
        DoctorsAdviceFragment mDoctorsAdviceFg = DoctorsAdviceFragment.newInstance();

        ImportantCureFragment mProposalCureFg = ImportantCureFragment.newInstance();

        // Null if the extra is absent, in which case DoctorsAdviceFragment loads nothing.
        CariesPatient patient = getIntent().getParcelableExtra("patientInfo");


        mDoctorsAdviceFg.setPatient(patient);

        mProposalCureFg.setProposalData(proposalData);

        // The order of this list sets the page order and has to match the order of the titles
        // array passed to ViewPagerAdapter.
        fragmentList.add(mProposalCureFg);
        fragmentList.add(mDoctorsAdviceFg);

        tabLayout.setTabMode(TabLayout.MODE_FIXED);//设置适配模式
        tabLayout.addTab(tabLayout.newTab());
        tabLayout.addTab(tabLayout.newTab());

        ViewPagerAdapter mFragmentAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragmentList, new String[]{"本年龄段重点防治", "医嘱"});
        viewPager.setAdapter(mFragmentAdapter);
        tabLayout.setupWithViewPager(viewPager);

    }
}
