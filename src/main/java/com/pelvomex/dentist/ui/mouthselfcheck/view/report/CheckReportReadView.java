/*
 * Shows a user's check report. A request goes out through CheckReportViewModel, and the result
 * comes back through the LiveData that initViewModel observes. updateReports then decides whether
 * the view is shown, fills either the AI description or the reporting doctor's details, and loads
 * the sub-items that have a tag into the list. setCheckReportParam stores the check id and type
 * and sends the request, but the request is skipped unless a view model is already set.
 */
package com.pelvomex.dentist.ui.mouthselfcheck.view.report;

import android.content.Context;
import android.content.Intent;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.CheckReportParam;
import com.pelvomex.dentist.entity.ReportDetailForUser;
import com.pelvomex.dentist.entity.ReportSubItem;
import com.pelvomex.dentist.ui.ClinicDetailActivity;
import com.pelvomex.dentist.ui.DoctorDetailActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.view.ReportDetailView;

import java.util.ArrayList;
import java.util.List;

/**
 * 检测报告查看,一般给用户查看检测报告结果
 * 使用Method:
 * initViewModel配置CheckReportViewModel,用以更新视图
 * setCheckReportParam设置参数并获取报告
 */
public class CheckReportReadView extends FrameLayout {
    private LinearLayout reportHeader;
    private TextView tvDesc;
    private LinearLayout reportExtInfo;
    private TextView tvReportDoctorName;
    private TextView tvReportFrom;
    private RecyclerView rvReportDetail;
    private BaseRVAdapter<ReportSubItem> adapterReport;
    /**
     * This is read when results arrive, both to decide whether to hide the view and to pass to
     * each row, so it reflects the most recent setCheckReportParam call.
     */
    private String checkReportType = "";
    private long checkId = 0;
    private CheckReportViewModel viewModel;

    public CheckReportReadView(Context context) {
        this(context, null);
    }

    public CheckReportReadView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public CheckReportReadView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        initUI(context);
        initData();
    }

    private void initUI(Context context) {
        View rootView = inflate(context, R.layout.view_check_report_read, this);
        reportHeader = rootView.findViewById(R.id.layout_report_header);
        tvDesc = rootView.findViewById(R.id.tv_report_remark);
        reportExtInfo = rootView.findViewById(R.id.layout_report_ext_info);
        tvReportDoctorName = rootView.findViewById(R.id.tv_report_dr_name);
        tvReportFrom = rootView.findViewById(R.id.tv_report_from);
        rvReportDetail = rootView.findViewById(R.id.recycler_detail);

        // Both the description and the doctor block start hidden, and updateReports shows exactly
        // one of them once a report arrives.
        tvDesc.setVisibility(GONE);
        reportExtInfo.setVisibility(GONE);
    }

    private void initData() {
        initAdapters();
    }

    private void initAdapters() {
        adapterReport = new BaseRVAdapter<ReportSubItem>(getContext(), R.layout.item_mouth_report_view) {
            @Override
            public void bindData(BaseViewHolder holder, ReportSubItem item, int position, int viewType) {
                // Each row's ReportDetailView gets the report type before its data, so setData can
                // use the type.
                ReportDetailView reportView = holder.getView(R.id.report_detail_view);
                reportView.setSelfCheckType(checkReportType);
                reportView.setData(item);
            }
        };

        rvReportDetail.setAdapter(adapterReport);
        rvReportDetail.setLayoutManager(new LinearLayoutManager(getContext()));
        rvReportDetail.addItemDecoration(new LinearItemDecoration(getContext(), 16, 0));
    }

    public void setCheckReportParam(CheckReportParam checkReportParam) {
        // A null parameter is ignored, so the previous checkId and type, and any report already
        // shown, stay as they are.
        if (checkReportParam == null) {
            return;
        }
        checkId = checkReportParam.getCheckId();
        checkReportType = checkReportParam.getCheckReportType();
        // Reports requested through this path are always unsorted (isSortByImage false).
        getReportDetailByImageType(checkId, checkReportType, false);
    }

    public void initViewModel(CheckReportViewModel viewModel, LifecycleOwner owner) {
        // If either argument is null, the view model is not stored, so later report requests are
        // skipped.
        if (viewModel == null || owner == null) return;
        this.viewModel = viewModel;
        // The observer is tied to owner's lifecycle, so updates reach this view only while owner
        // is active.
        viewModel.reportDetailForUserLiveData().observe(owner, new Observer<ReportDetailForUser>() {
            @Override
            public void onChanged(ReportDetailForUser reportDetail) {
                updateReports(reportDetail);
            }
        });

    }

    private void updateReports(ReportDetailForUser reportDetail) {
        // A null report or one with no sub-items hides the whole view and returns, leaving the
        // list's previous rows in the adapter.
        if (reportDetail == null || reportDetail.getReportSubItem().isEmpty()) {
            setVisibility(GONE);
            return;
        }
        // These two report types hide the view but do not return, so the sub-item list below is
        // still loaded into the adapter.
        if ("CEPHALOGRAM".equals(checkReportType)
                || "BONE_AGE".equals(checkReportType)) {
            setVisibility(GONE);
        } else {
            setVisibility(VISIBLE);
            // A doctor id of 0 means the report has no reporting doctor, so the AI description is
            // shown instead of the doctor and hospital block.
            if (reportDetail.getReportDoctorId() == 0) {

                reportExtInfo.setVisibility(GONE);
                tvDesc.setVisibility(VISIBLE);
                tvDesc.setText(reportDetail.getAiReportDesc());

            } else {

                reportExtInfo.setVisibility(VISIBLE);
                tvDesc.setVisibility(GONE);

                // The displayed name is the doctor's name and rank joined by a single space.
                tvReportDoctorName.setText(reportDetail.getReportDoctorName() + " " + reportDetail.getReportDoctorRank());
                tvReportFrom.setText(reportDetail.getReportHospitalName());
                // The listeners are set again on each update, so each click uses the report from
                // the latest update.
                tvReportDoctorName.setOnClickListener(view -> {
                    Intent intent = new Intent(getContext(), DoctorDetailActivity.class);
                    intent.putExtra("objectId", reportDetail.getReportDoctorId());
                    getContext().startActivity(intent);
                });
                tvReportFrom.setOnClickListener(view -> {
                    ClinicDetailActivity.Companion.start(reportDetail.getReportHospitalId(), getContext());
                });
            }

        }

        List<ReportSubItem> tmp = reportDetail.getReportSubItem();
        List<ReportSubItem> dataList = new ArrayList<>();
        // Sub-items with a null tag are dropped. If every tag is null, the list is emptied while
        // the view stays visible.
        for (ReportSubItem subItem : tmp) {
            if (subItem.getTag() != null) {
                dataList.add(subItem);
            }
        }

        adapterReport.setData(dataList);

        adapterReport.notifyDataSetChanged();
    }

    /**
     * 获取报告内容
     */
    public void getReportDetailByImageType(long checkId, String checkReportType, boolean isSortByImage) {

        // Without a view model this does nothing, and no result will reach updateReports.
        if (viewModel != null) {
            viewModel.getReportDetail(checkId, checkReportType, isSortByImage);
        }
    }

    public void getDiagnoseReportDetail() {
    }


    public interface Callback {
    }
}
