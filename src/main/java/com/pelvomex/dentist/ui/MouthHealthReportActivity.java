/*
 * List screen of mouth health reports built on BaseListActivity: getAdapter renders each
 * MouthHealthReport as a dated title line plus its description, and initEvents fills the list with
 * twenty reports created locally and handed over through setData, while loadHttpData requests
 * nothing.
 */
package com.pelvomex.dentist.ui;

import android.widget.TextView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.entity.MouthHealthReport;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

@Deprecated
public class MouthHealthReportActivity extends BaseListActivity<MouthHealthReport> {

    @Override
    public BaseRVAdapter getAdapter() {
        return new BaseRVAdapter<MouthHealthReport>(mContext, R.layout.item_mouth_health_report) {
            @Override
            public void bindData(BaseViewHolder holder, MouthHealthReport o, int position, int viewType) {
                TextView title = (TextView) holder.getView(R.id.tv_title);
                TextView desc = (TextView) holder.getView(R.id.tv_desc);

                // The date is TimeUtil.getYMD applied to createTime, and the format call only
                // places that string after the fixed prefix.
                title.setText(String.format(Locale.CHINESE, "智能口腔报告 %s", TimeUtil.getYMD(o.createTime)));
                desc.setText(o.desc);
            }
        };
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_mouth_health_report;
    }

    @Override
    protected String getTitleText() {
        return "口腔健康报告";
    }

    @Override
    public void loadHttpData() {

    }

    @Override
    protected void initEvents() {
        // Each of the 20 entries takes the current time in milliseconds, so every row shows the
        // same day unless the loop happens to cross midnight.
        List<MouthHealthReport> list = new ArrayList<>();
        for (int i = 0; i < 20; i++) {
            MouthHealthReport report = new MouthHealthReport();
            report.createTime = System.currentTimeMillis();
            report.desc = "这是一段不可描述的文字...";
            list.add(report);
        }
        // setData takes a page entity, so the plain list is wrapped with setContent before being
        // passed on.
        BasePageEntity<MouthHealthReport> basePageEntity = new BasePageEntity<>();
        basePageEntity.setContent(list);
        setData(basePageEntity);
    }
}
