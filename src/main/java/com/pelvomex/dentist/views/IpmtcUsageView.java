/*
 * Shows the three most recent usage records of one device in a list, with a title and a "more"
 * link. Setting the device number starts a paged network request. Its result replaces the adapter
 * data and shows or hides an empty-state view. Each row shows a formatted creation time and a
 * duration in minutes. The device number and the editable flag are read again when the link is
 * clicked, which opens the full records screen for that device.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.ui.ipmtc.IpmtcRecordsActivity;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;

import java.util.ArrayList;
import java.util.List;

public class IpmtcUsageView extends FrameLayout {
    private String deviceNo;
    /**
     * Defaults to true and is only read when the "more" link is clicked, so setting it any time
     * before the click takes effect.
     */
    private boolean editable=true;
    public void setDeviceNo(String deviceNo) {
        this.deviceNo = deviceNo;
        // Each call starts a new request, and nothing else in this view loads data, so the list
        // stays empty until a device number is set.
        refreshData();
    }

    public void setEditable(boolean editable){
        this.editable=editable;
    }

    public IpmtcUsageView(@NonNull Context context) {
        this(context, null);
    }

    public IpmtcUsageView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IpmtcUsageView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);
    }

    private TextView noDataView;
    private BaseRVAdapter<VisibleBrushRecord> adapter;
    private void initView(Context context) {
        inflate(context, R.layout.view_ipmtc_reports, this);
        TextView viewTitle = findViewById(R.id.view_title);
        findViewById(R.id.view_title_info).setVisibility(INVISIBLE);
        TextView viewMore = findViewById(R.id.view_more);
        noDataView = findViewById(R.id.view_no_data);
        RecyclerView recyclerView = findViewById(R.id.recycler_view);

        viewTitle.setText("使用历史");

        // The lambda reads deviceNo and editable when the click happens, not when it is
        // registered, so later setter calls are reflected.
        viewMore.setOnClickListener(v -> IpmtcRecordsActivity.Companion.startForDevice(context,deviceNo,2,editable));

        adapter = new BaseRVAdapter<VisibleBrushRecord>(context, R.layout.item_ipmtc_reports) {
            @Override
            public void bindData(BaseViewHolder holder, VisibleBrushRecord item, int position, int viewtype) {
                TextView viewTime = (TextView) holder.getView(R.id.view_time);
                TextView viewType = (TextView) holder.getView(R.id.view_type);
                // Clears any compound drawables on the type label, leaving only the duration text.
                viewType.setCompoundDrawablesWithIntrinsicBounds(0,0,0,0);
                viewTime.setText(TimeUtil.getYMDHMS3(item.createTime));
                // duration is in seconds, rounded up to whole minutes
                int minute =  item.duration / 60;
                // Example: 125 seconds gives 2 by integer division, and the remainder of 5 raises
                // it to 3; 120 seconds stays 2.
                if (item.duration % 60 != 0){
                    minute ++;
                }
                viewType.setText(" 时长："+minute+"分钟");
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.addItemDecoration(new SimpleItemDecoration(context,0));
        recyclerView.setAdapter(adapter);
    }

    private void refreshData(){
        // Asks for page 0 with up to 150 records, although only the first three are displayed
        // here.
        KotlinNetApi.INSTANCE.getVisibleBrashRecordsByMac(deviceNo,0,150).subscribe(new BaseSubscriber<BasePageEntity<VisibleBrushRecord> >() {
            @Override
            protected void onError(ApiException ex) {

            }

            @Override
            public void onNext(BasePageEntity<VisibleBrushRecord>  response) {
               List<VisibleBrushRecord> menstruations =  response.getContent();
               // A null or empty page clears the adapter and shows the no-data view, so rows from
               // an earlier device do not stay on screen.
               if (menstruations==null || menstruations.size()<=0){
                   adapter.setData(new ArrayList<>());
                   noDataView.setVisibility(VISIBLE);
               }else {
                   if (menstruations.size()>3){
                       // Keeps items at indexes 0 to 2 of the response list; shorter lists are
                       // passed on whole.
                       menstruations =   menstruations.subList(0,3);
                   }
                   adapter.setData(menstruations);
                   noDataView.setVisibility(GONE);
               }
            }
        });
    }
}
