/*
 * A picker form of the album: it lists every endoscopy record from the local database with the
 * same adapter and layout, with editing hidden. Tapping a record returns its path in the
 * "filepath" extra with RESULT_OK and closes. A record with a null path shows a toast and closes
 * without setting a result.
 */
package com.pelvomex.dentist.ui;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;

import com.pelvomex.baselibrary.utils.NoDoubleClickUtils;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.CountryNamesAdapter;
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord;
import com.pelvomex.dentist.sqlites.EndoscopyRecordService;
import com.pelvomex.dentist.sqlites.ServiceFactory;
import com.tonicartos.superslim.LayoutManager;

import java.util.ArrayList;
import java.util.List;

public class EndoscopyPhotoVideoActivity extends BaseReFreshActivity {

    private CountryNamesAdapter countryNamesAdapter;
    private EndoscopyRecordService endoscopyRecordService;
    /**
     * Kept equal to the adapter's data so loadData can report its size.
     */
    private List<EndoscopyRecord> dataList;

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
        loadComplete(dataList.size());
    }

    @Override
    protected void init(Bundle state) {
        ButterKnife.bind(this);
        titleRight1.setText("编辑");
        // The edit button is hidden because this screen has no select mode.
        titleRight1.setVisibility(View.GONE);

        endoscopyRecordService = ServiceFactory.getInstance(this).getEndoscopyRecordService();

        initRefreshLayout();
        dataList = new ArrayList<>();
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
                // Stops a second rapid tap from setting the result and finishing twice.
                if (NoDoubleClickUtils.isDoubleClick()) {
                    return;
                }
                if (item.path == null) {
                    ToastUtil.show("文件不存在");
                    // No result is set, so the caller receives the default RESULT_CANCELED.
                    finish();
                    return;
                }
                Intent intent = new Intent();
                intent.putExtra("filepath", item.path);
                setResult(RESULT_OK, intent);
                finish();
            }

            @Override
            public void onItemLongClick(EndoscopyRecord item) {

            }
        });
    }

    private void updateData() {
        // Unlike the album screen, this list is never limited to one device.
        List<EndoscopyRecord> datas = endoscopyRecordService.queryAll();

        dataList.clear();
        dataList.addAll(datas);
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
        return "暂无相册内容";
    }

}
