/*
 * Shows a bar chart of brushing records for one IPMTC device, with a text control for picking
 * another device. The constructors inflate the layout and read every stored device from the local
 * device service. A device is chosen through setDefaultRecord, refresh or the picker, and each of
 * these goes through switchRecord. switchRecord shows the device's remark and asks the network API
 * for records by its MAC address. The answer becomes one bar per record: a date label and a
 * duration rounded up to whole minutes. The devices list and selectDevice are shared by the
 * picker, refresh and switchRecord.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.content.res.Resources;
import android.util.AttributeSet;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.github.mikephil.charting.charts.BarChart;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.SimplePickDataUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.hardware.IPMTCDevice;
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord;
import com.pelvomex.dentist.nets.KotlinNetApi;
import com.pelvomex.dentist.sqlites.IPMTCDeviceService;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.modulecommon.utils.BarChartManager;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class SwitchIpmtcRecord extends FrameLayout {
    private TextView tvRecordSwitch;
    private BarChart brushBarChart;
    private IPMTCDeviceService service;
    /**
     * Starts as an empty list and is replaced by the queryAll result in initData and in refresh.
     */
    List<IPMTCDevice> devices = new ArrayList<>();
    /**
     * Device whose records are charted; null leaves the chart untouched and removes the arrow
     * icon.
     */
    private IPMTCDevice selectDevice;

    public SwitchIpmtcRecord(@NonNull Context context) {
        this(context, null);
    }

    public SwitchIpmtcRecord(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public SwitchIpmtcRecord(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView(context);

        // If the device query throws, the error is printed, devices keeps its empty list and
        // service stays unset.
        initData(context);

    }

    private void initView(Context context) {
        View.inflate(context, R.layout.layout_ipmtc_brush_data_chart, this);
        brushBarChart = findViewById(R.id.brush_bar_chart);
        tvRecordSwitch = findViewById(R.id.tv_Record_Switch);
        tvRecordSwitch.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {

                // Reads the devices field at click time, so the picker lists whatever the last
                // initData or refresh loaded. A pick goes through switchRecord.
                SimplePickDataUtil.show(context, devices, "请选择", new SimplePickDataUtil.IPickResult<IPMTCDevice>() {
                    @Override
                    public void onPickResult(IPMTCDevice result) {
                        switchRecord(result);
                    }
                });
            }
        });

    }

    private void initData(Context context) {
        try {
            service = ServiceFactory.getInstance(context).getIpmtcDeviceService();
            devices = service.queryAll();

        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    /**
     * Charts the given device straight away; canSwitch only decides whether the switch control is
     * visible or GONE.
     */
    public void setDefaultRecord(IPMTCDevice device, boolean canSwitch) {
        switchRecord(device);
        if (canSwitch) {
            tvRecordSwitch.setVisibility(VISIBLE);
        } else {
            tvRecordSwitch.setVisibility(GONE);

        }
    }

    /**
     * Re-reads all devices and selects the one whose macAddress equals curMac, else the first one.
     * For example, with devices A(mac1) and B(mac2), curMac mac2 selects B and mac3 selects A. An
     * empty or null list keeps the previous selection.
     */
    public void refresh(String curMac) {
        try {
            devices = service.queryAll();
            if (devices != null && !devices.isEmpty()) {
                Iterator<IPMTCDevice> iterator = devices.iterator();
                boolean match = false;
                while (iterator.hasNext()) {
                    IPMTCDevice next = iterator.next();
                    // Compared with next.macAddress.equals, so a null curMac matches no device and
                    // falls back to the first.
                    if (next.macAddress.equals(curMac)) {
                        match = true;
                        selectDevice = next;
                        break;

                    }
                }
                if (!match) {
                    selectDevice = devices.get(0);
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Runs even after a caught exception, re-charting whatever selection is left.
        switchRecord(selectDevice);
    }

    /**
     * For null, only the end drawable is cleared: text and chart keep their old content. Otherwise
     * the right arrow and remark are shown and records are fetched.
     */
    private void switchRecord(IPMTCDevice ipmtcDevice) {
        selectDevice = ipmtcDevice;
        if (selectDevice == null) {
            tvRecordSwitch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, 0, 0);

        } else {
            tvRecordSwitch.setCompoundDrawablesRelativeWithIntrinsicBounds(0, 0, R.drawable.ic_arrow_right_black, 0);
            tvRecordSwitch.setText(ipmtcDevice.remark);
            getBrushList();
        }

    }

    private void getBrushList() {
        if (selectDevice == null) {
            return;
        }
        // Queries by the selected device's MAC with the arguments 0 and 150; the page's content
        // drives the chart.
        KotlinNetApi.INSTANCE.getVisibleBrashRecordsByMac(selectDevice.macAddress, 0, 150)
                .subscribe(new BaseSubscriber<BasePageEntity<VisibleBrushRecord>>() {
                    @Override
                    public void onNext(BasePageEntity<VisibleBrushRecord> e) {
                        List<VisibleBrushRecord> content = e.getContent();
                        ArrayList<String> xVales = new ArrayList<String>();
                        ArrayList<Integer> yVales = new ArrayList<Integer>();
                        for (VisibleBrushRecord r : content) {
                            xVales.add(TimeUtil.getMD3(r.createTime));
                            // Duration divided by 60 and rounded up, so 90 gives 2, 60 gives 1 and
                            // 0 gives 0.
                            yVales.add((int) Math.ceil(r.duration/60f));
                        }
                        BarChartManager manager = new BarChartManager(brushBarChart);
                        manager.setBarColor("#C7E190");
                        manager.showBar(xVales, yVales, "分钟");


                    }

                    // Failures are swallowed, so the chart keeps what it last showed.
                    @Override
                    protected void onError(ApiException ex) {

                    }
                });
    }


    /**
     * Uses the system display density and rounds half up; for example, 10 at density 2.75 gives
     * 27.5 + 0.5, cast to 28.
     */
    private static int dp2px(float dpValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().density;
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * Same rounding as dp2px but with scaledDensity, which follows the user's font scale.
     */
    private static int sp2px(float spValue) {
        final float scale = Resources.getSystem().getDisplayMetrics().scaledDensity;
        return (int) (spValue * scale + 0.5f);
    }
}
