/*
 * Hosts an inspection report in two tabs, a DetailDataFragment and a BasicDataFragment, both built
 * from the InspectionReportInfo passed to start. The share button in the title bar asks
 * InspectionReportViewModel for a shareable report detail by the report's object id. When
 * forUserDetailLiveData emits, a ShareInfo is built and a ShareDialog opens; when the exception
 * LiveData emits, progress is hidden and the message is toasted. Activity results are forwarded to
 * the detail tab.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.inspectionreport;

import android.content.Context;
import android.content.Intent;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager.widget.ViewPager;

import com.flyco.tablayout.SlidingTabLayout;
import com.pelvomex.baselibrary.adapter.ViewPagerAdapter;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.baselibrary.utils.ScreenUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.KtImage;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo;
import com.pelvomex.dentist.viewmodels.InspectionReportViewModel;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.library.social.ShareDialog;
import com.pelvomex.library.social.ShareInfo;

import java.util.ArrayList;

public class InspectionReportDetailActivity extends BaseActivity {

    /**
     * Read from the "info" extra in initUI and may be null; its object id is parsed as a long for
     * the share request and the detail tab.
     */
    private InspectionReportInfo info;
    private ViewPager viewPager;
    private ViewPagerAdapter pagerAdapter;
    private SlidingTabLayout tabLayout;

    private InspectionReportViewModel viewModel;
    private DetailDataFragment detailDataFragment;

    @Override
    protected void init(Bundle savedInstanceState) {
        // Created before initUI and initData because the share click and the observers both use
        // it.
        viewModel = new ViewModelProvider(this).get(InspectionReportViewModel.class);
        initUI();
        initData();
    }

    public static void start(Context context, InspectionReportInfo info) {
        Intent intent = new Intent(context, InspectionReportDetailActivity.class);
        intent.putExtra("info", info);
        context.startActivity(intent);
    }

    private void initUI() {
        // Must be read here, before initData calls initFragments, which builds both tabs from it.
        info = getIntent().getParcelableExtra("info");
        tabLayout = findViewById(R.id.tabLayout);
        viewPager = findViewById(R.id.viewPager);
        titleRight1.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_share_white, 0);
        titleRight1.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                // With no info the click does nothing; the object id must parse as a decimal long,
                // and the progress shown here is hidden by whichever observer fires.
                if (info != null) {
                    long reportId = Long.parseLong(info.getObjectId());
                    viewModel.getForUserReportDetail(reportId);
                    showProgress("");
                }
            }
        });
    }

    private void initData() {

        viewModel.forUserDetailLiveData().observe(this, new Observer<ReportDetailForUser>() {
            @Override
            public void onChanged(ReportDetailForUser forUserReportDetail) {
                hideProgress();
                if (forUserReportDetail != null) {
                    // This local ShareInfo shadows the info field within the observer.
                    ShareInfo info = new ShareInfo(mContext);
                    if (forUserReportDetail.getPatient() != null) {
                        // The title is the patient's name plus a fixed suffix, or the suffix text
                        // alone when the detail has no patient.
                        info.setTitle(forUserReportDetail.getPatient().getName() + "-检查报告");
                    } else {
                        info.setTitle("检查报告");
                    }
                    info.setDesc("点击查看");

                    // Cover image: first briefing image that is not CT, video or VTI
                    String imgUrl = "";
                    if (forUserReportDetail.getReportBriefing() != null) {
                        for (KtImage ktImage : forUserReportDetail.getReportBriefing()) {
                            String imgType = ktImage.getImageType();
                            if (!"CT".equals(imgType) && !"VIDEO".equals(imgType) && !"VTI".equals(imgType)) {
                                // For briefing types [CT, VIDEO, INTRAORAL], the loop skips the
                                // first two and uses the third image's URL.
                                imgUrl = ktImage.getOssUrl();
                                break;
                            }

                        }
                    }
                    info.setCoverUrl(imgUrl);
                    info.setUrl(forUserReportDetail.h5Url);
                    info.setMiniProgramPath(forUserReportDetail.miniProgramPath);
                    // The app icon is decoded as the fallback bitmap for the share dialog.
                    info.setDefaultBitmap(BitmapFactory.decodeResource(getResources(), R.mipmap.app_icon));
                    ShareDialog dialog = new ShareDialog(InspectionReportDetailActivity.this, info, false);
                    dialog.show();

                }
            }
        });

        // Hides the progress started by the share click, so a failed request does not leave it
        // spinning.
        viewModel.getExceptionLiveData().observe(this, new Observer<ApiException>() {
            @Override
            public void onChanged(ApiException e) {
                hideProgress();
                if (e != null) {
                    ToastUtil.show(e.getMessage());
                }
            }
        });


        initFragments();
    }

    private void initFragments() {
        ArrayList<Fragment> fragments = new ArrayList<>();
        // Falls back to id -1 when there is no info or no object id, so the detail tab is always
        // created.
        if (info != null && info.getObjectId() != null) {
            detailDataFragment = DetailDataFragment.newInstance(Long.parseLong(info.getObjectId()));
        } else {
            detailDataFragment = DetailDataFragment.newInstance(-1);
        }

        fragments.add(detailDataFragment);
        fragments.add(BasicDataFragment.newInstance(info));
        // Tab titles follow the fragments' order, so the detail tab comes first and the basic tab
        // second.
        pagerAdapter = new ViewPagerAdapter(getSupportFragmentManager(), fragments, new String[]{"详细资料", "基础资料"});
        viewPager.setAdapter(pagerAdapter);
        tabLayout.setViewPager(viewPager);
        // Each tab is half the screen width converted to dp, so the two tabs span the full width.
        tabLayout.setTabWidth(ScreenUtil.px2dp(ScreenUtil.getScreenWidth(mContext) / 2));
        tabLayout.setCurrentTab(0);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The null check covers results arriving before initFragments has created the detail tab.
        if (detailDataFragment != null) {
            detailDataFragment.activityResult(requestCode, resultCode, data);
        }
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_inspection_report_detail;
    }


    @Override
    public String getTitleText() {
        return "检查报告";
    }
}
