/*
 * A card that lists at most three self-check reports and hides itself when there are none or the
 * request fails. It shows either the latest reports for a resource type or those of one IPMTC
 * user. setDeviceNo and setIpmtcUser start a fetch at once, so resourceType should be set before
 * them. Row clicks and the more link read editable only when they run. Both fetch paths fill the
 * same adapter, so whichever response arrives last decides what is shown.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.IpmtcUser;
import com.pelvomex.dentist.entity.SelfCheckReport;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.PatientCheckReportsDetailActivity;
import com.pelvomex.dentist.ui.ipmtc.IpmtcRecordsActivity;
import com.pelvomex.dentist.ui.mouthselfcheck.doctor.PreviewReportsActivity;
import com.pelvomex.dentist.utils.TextUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class IpmtcReportsView extends FrameLayout {
    private TextView viewTitle;
    private TextView viewTitleInfo;
    private TextView noDataView;
    private BaseRVAdapter<SelfCheckReport> adapter;

    public void setEditable(boolean editable) {
        this.editable = editable;
    }

    /**
     * Read at click time rather than bind time, so a change also affects rows already on screen.
     */
    private boolean editable = true;

    public void setResourceType(String resourceType) {
        this.resourceType = resourceType;
    }

    private String resourceType;


    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        // Reloads the list on every call, using whatever resourceType holds now.
        refreshData();
    }

    private String deviceNo = "";


    public void setIpmtcUser(IpmtcUser ipmtcUser) {
        this.ipmtcUser = ipmtcUser;
        // Loads this user's IPMTC reports. A null user makes refreshIpmtcData return without
        // changing the list.
        refreshIpmtcData();

    }

    private IpmtcUser ipmtcUser;

    public IpmtcReportsView(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    public IpmtcReportsView(@NonNull Context context) {
        this(context, null);
    }

    public IpmtcReportsView(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void initView(Context context) {

        inflate(context, R.layout.view_ipmtc_reports, this);
        viewTitle = findViewById(R.id.view_title);
        viewTitleInfo = findViewById(R.id.view_title_info);
        TextView viewMore = findViewById(R.id.view_more);
        noDataView = findViewById(R.id.view_no_data);
        RecyclerView recyView = findViewById(R.id.recycler_view);
        // Opens the full records screen with the resourceType and editable values current at click
        // time.
        viewMore.setOnClickListener(v -> {
            IpmtcRecordsActivity.Companion.startForPatient(context, 0L, 1, resourceType, editable);
        });
        adapter = new BaseRVAdapter<SelfCheckReport>(context, R.layout.item_ipmtc_reports) {
            private final SpannableStringBuilder builder = new SpannableStringBuilder();

            @Override
            public void bindData(BaseViewHolder holder, SelfCheckReport item, int position, int layoutId) {
                TextView viewTime = holder.getView(R.id.view_time);
                TextView viewCoin = holder.getView(R.id.view_coin);
                TextView viewType = holder.getView(R.id.view_type);
                TextView viewName = holder.getView(R.id.view_name);
                // The patient name is filled only when the report has a patient attached.
                viewTime.setText(TimeUtil.getYMDHMS3(item.getCheckTime()));
                if (item.getPatient() != null) {
                    TextUtil.setPatientName(viewName, item.getPatient().name);
                }
                // Finished reports show their resource label in the normal color; unfinished ones
                // show a pending label in green.
                if (item.getReported()) {
                    viewType.setText(item.getResourceString());
                    viewType.setTextColor(ContextCompat.getColor(mContext, R.color.black1));
                } else {
                    viewType.setText("报告生成中");
                    viewType.setTextColor(ContextCompat.getColor(mContext, R.color.green));
                }
                // editable picks the target: the preview screen receives the report id, and the
                // read-only detail screen receives the whole report.
                viewType.setOnClickListener(v -> {
                    if (IpmtcReportsView.this.editable) {
                        PreviewReportsActivity.Companion.start(context, item.getObjectId(), IpmtcReportsView.this.editable, 0);
                    } else {
                        PatientCheckReportsDetailActivity.Companion.start(IpmtcReportsView.this.getContext(), item);
                    }

                });
            }
        };
        recyView.setLayoutManager(new LinearLayoutManager(context));
        recyView.addItemDecoration(new SimpleItemDecoration(context, 0));
        recyView.setAdapter(adapter);
    }

    /**
     * 设置标题
     */
    public void setTitle(String title) {
        // Null, empty or early calls are ignored, so the layout's own title stays.
        if (viewTitle != null && !TextUtils.isEmpty(title))
            viewTitle.setText(title);
    }

    public void setInfoVisible(boolean visible) {
        if (visible) {
            viewTitleInfo.setVisibility(View.VISIBLE);
        } else {
            viewTitleInfo.setVisibility(View.GONE);
        }
    }

    public void refreshData() {
        // Requests page 0 with page size 3, filtered only by resourceType, which is read at call
        // time.
        KotlinNetApi.INSTANCE
                .checkInfoList(0, 3, null, null, resourceType, null, null)
                .subscribe(new BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                    @Override
                    protected void onError(ApiException e) {
                        // Any failure hides the whole card; no error is shown.
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BasePageEntity<SelfCheckReport> result) {
                        List<SelfCheckReport> data = result.getContent();


                        if (data != null && data.size() > 0) {
                            List<SelfCheckReport> subList = data;
                            // Trims to three rows if the server sends more; for example, five
                            // reports show the first three. subList is a view over the response
                            // list.
                            if (data.size() > 3) {
                                subList = data.subList(0, 3);
                            }
                            adapter.setData(subList);
                            noDataView.setVisibility(View.GONE);
                            setVisibility(View.VISIBLE);
                        } else {
                            // Empties the rows and hides the whole card, so noDataView never
                            // becomes visible on this path.
                            adapter.setData(new ArrayList<>());
                            setVisibility(View.GONE);
                        }

                    }

                });
    }


    /**
     * Same flow as refreshData, but for one user's reports restricted to the single type "IPMTC".
     * It does nothing until a user is set.
     */
    public void refreshIpmtcData() {
        if (ipmtcUser == null) {
            return;
        }
        ArrayList<String> array = new ArrayList<>();
        array.add("IPMTC");
        KotlinNetApi.INSTANCE
                .checkInfoListForIpmtc(0, 3, ipmtcUser.getUserId(), array)
                .subscribe(new BaseSubscriber<BasePageEntity<SelfCheckReport>>() {
                    @Override
                    protected void onError(ApiException e) {
                        setVisibility(View.GONE);
                    }

                    @Override
                    public void onNext(BasePageEntity<SelfCheckReport> result) {
                        List<SelfCheckReport> data = result.getContent();


                        // Same trimming as refreshData: a null or empty page hides the card, and
                        // more than three reports are cut to the first three.
                        if (data != null && data.size() > 0) {
                            List<SelfCheckReport> subList = data;
                            if (data.size() > 3) {
                                subList = data.subList(0, 3);
                            }
                            adapter.setData(subList);
                            noDataView.setVisibility(View.GONE);
                            setVisibility(View.VISIBLE);
                        } else {
                            adapter.setData(new ArrayList<>());
                            setVisibility(View.GONE);
                        }

                    }

                });
    }
}
