/*
 * Shows endoscopy photos and videos stored in a local database as a sectioned list, limited to one
 * device when the "pass_object" extra is given. Tapping a video plays it, and tapping anything
 * else opens an image viewer dialog at that item's position. The title button switches a select
 * mode on and off, showing a select-all box and a delete bar. Deleting removes the selected
 * records from the database and their files from disk, then leaves select mode and re-queries.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.views.MDDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.CountryNamesAdapter;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.sqlites.EndoscopyRecordService;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.pelvomex.dentist.views.EndoscopyImageScanDialog;
import com.pelvomex.endoscopylibrary.client.ShowLocalVideoActivity;
import com.tonicartos.superslim.LayoutManager;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

public class EndoscopyPhotoActivity extends BaseReFreshActivity {

    /**
     * These four views are filled by the generated ViewBinder when ButterKnife.bind runs.
     */
    CheckBox selectAll;
    RelativeLayout dealLayout;
    TextView btnDelete;
    TextView tvSendPhoto;
    private CountryNamesAdapter countryNamesAdapter;
    private EndoscopyRecordService endoscopyRecordService;
    /**
     * Copy of the last query result, kept in step with the adapter; loadData reports its size and
     * the image viewer indexes into it.
     */
    private List<EndoscopyRecord> datas;
    /**
     * Null when the intent has no extra, in which case updateData queries every record.
     */
    private String currentMacAddress;//为了区别不同设备的照片

    @Override
    protected int getContentViewID() {
        return R.layout.activity_endoscopy_photo;
    }

    @Override
    protected String getTitleText() {
        return "相册";
    }

    @Override
    protected void loadData() {
        // A pull-to-refresh only reports the current list size; it does not query the database
        // again.
        loadComplete(datas.size());
    }

    @Override
    protected void init(Bundle state) {
        // Must run first, because the listener at the end of init uses selectAll.
        ButterKnife.bind(this);
        titleRight1.setText("编辑");

        if (getIntent().hasExtra("pass_object")) {
            currentMacAddress = getIntent().getStringExtra("pass_object");
        }

        endoscopyRecordService = ServiceFactory.getInstance(this).getEndoscopyRecordService();

        initRefreshLayout();
        datas = new ArrayList<>();
        countryNamesAdapter = new CountryNamesAdapter(this, 17);
        countryNamesAdapter.setMarginsFixed(false);

        recyclerview.setLayoutManager(new LayoutManager(this));
        recyclerview.setAdapter(countryNamesAdapter);

        //加载本地数据库数据速度有点慢,所以稍作延迟，获得流畅性
        recyclerview.postDelayed(new Runnable() {
            @Override
            public void run() {
                updateData();
            }
        }, 100);

        countryNamesAdapter.setOnItemClick(new CountryNamesAdapter.OnItemClick() {
            @Override
            public void onItemClick(EndoscopyRecord item) {
                // Only type "video" is played; every other type is treated as an image.
                if (TextUtils.equals("video", item.type)) {
                    //视频文件点开直接播放
                    Intent intent = new Intent(EndoscopyPhotoActivity.this, ShowLocalVideoActivity.class);
                    intent.putExtra("did", "");

                    // Both branches pass item.path; only fileType differs, "local" for a non-empty
                    // path and "remote" for an empty one.
                    if (!TextUtils.isEmpty(item.path)) {
                        intent.putExtra("filepath", item.path);
                        intent.putExtra("fileType", "local");
                    } else {
                        intent.putExtra("filepath", item.path);
                        intent.putExtra("fileType", "remote");
                    }
                    startActivity(intent);
                } else {
                    // The index comes from datas, which holds the same query result as the
                    // adapter, so the viewer opens at the tapped item.
                    int position = datas.indexOf(item);
                    EndoscopyImageScanDialog dialog = new EndoscopyImageScanDialog(EndoscopyPhotoActivity.this, datas,
                            position);
                    dialog.show();
                }
            }

            @Override
            public void onItemLongClick(EndoscopyRecord item) {

            }
        });

        selectAll.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton compoundButton, boolean b) {
                // Checks or unchecks every item through the adapter.
                countryNamesAdapter.checkAll(b);
            }
        });
    }

    private void updateData() {
        // This local list hides the field; the field is cleared and refilled from it so both stay
        // the same.
        List<EndoscopyRecord> datas;
        if (currentMacAddress != null) {
            datas = endoscopyRecordService.queryAllByDevice(currentMacAddress);
        } else {
            datas = endoscopyRecordService.queryAll();
        }
        this.datas.clear();
        this.datas.addAll(datas);
        countryNamesAdapter.updateData(datas);
        if (datas.size() == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getNoDataMessage());
        }
    }

    @Override
    public void loadComplete(int datasize) {
        loadDataError();
        if (datasize == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            tvNoData.setText(getNoDataMessage());
        } else {
            tvNoData.setVisibility(View.GONE);
        }
    }

    @Override
    protected String getNoDataMessage() {
        return "暂无内容";
    }

    public void onClick(View view) {

        // Rapid repeat taps are dropped here as well as by the binder's debouncing listener.
        if (NoDoubleClickUtils.isDoubleClick()) {
            return;
        }

        switch (view.getId()) {
            case R.id.btn_delete://删除
                MDDialog.get(this)
                        .title("提示")
                        .message("确定要删除照片吗?")
                        .positiveAction("删除", (dialog, whichButton) -> deleteData())
                        .negativeAction("取消", null)
                        .build();
                break;
            case R.id.tv_title_right://编辑
                // Despite its name, clearSelectMode toggles: it enters select mode when off and
                // leaves it when on.
                clearSelectMode();
                break;
        }
    }

    private void clearSelectMode() {
        // Both branches uncheck selectAll; if it was checked, this fires checkAll(false), so no
        // selection carries over.
        if (countryNamesAdapter.isModeSelect()) {
            countryNamesAdapter.clearSelectMode();
            dealLayout.setVisibility(View.GONE);
            selectAll.setChecked(false);
            titleRight1.setText("编辑");
        } else {
            countryNamesAdapter.setSelectMode();
            dealLayout.setVisibility(View.VISIBLE);
            selectAll.setChecked(false);
            titleRight1.setText("取消");
        }
    }

    /**
     * 删除数据
     */
    private void deleteData() {
        // The adapter's selected records; the same list is passed to the database delete.
        ArrayList<EndoscopyRecord> datas = countryNamesAdapter.getEndoscopyRecords();

        try {
            // Database rows are removed before the files; any exception skips the file deletion
            // and the reset, and is only printed.
            endoscopyRecordService.delete(countryNamesAdapter.getEndoscopyRecords());
            for (EndoscopyRecord data : datas) {
                if (TextUtils.equals("video", data.type)) {
                    // For a video, the files removed are its path and its path plus ".jpg". For a
                    // photo, it is the path itself.
                    delteFile(data.path);
                    delteFile(data.path + ".jpg");
                } else {
                    delteFile(data.path);
                }
            }

            clearSelectMode();
            updateData();
        } catch (Exception ex) {
            ex.printStackTrace();
        }
    }

    private void delteFile(String path) {
        File file = new File(path);
        // The file is removed now.
        file.delete();
    }
}
