/*
 * Shows a titled vertical timeline of ExpressInfo steps. The constructor inflates a layout holding
 * a title and a RecyclerView. initAdapter then binds each step's note and formatted time into a
 * row with connector lines and a step icon. Callers set the text with setTitle and the steps with
 * setData. The first element is drawn as the current step and every later one as a past step, so
 * the list is read newest first.
 */
package com.pelvomex.moduleshop.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.entity.ExpressInfo;

import java.util.List;

/**
 * 领取以及配送情况
 * <p>
 * 普通流程
 * /                  -点
 * /(蓝)              -点(蓝)
 */
public class ExpressInfoView extends LinearLayout {
    /**
     * Assigned in initAdapter during construction. Its anonymous bindData reads this field back to
     * get the item count.
     */
    private BaseRVAdapter<ExpressInfo> adapter;
    private final RecyclerView recyclerView;
    private final TextView tvTitle;

    public ExpressInfoView(Context context) {
        this(context, null);
    }

    public ExpressInfoView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ExpressInfoView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        setOrientation(VERTICAL);
        // Inflating with this view as the parent attaches the layout's children here, which is why
        // findViewById works right after.
        LayoutInflater.from(context).inflate(R.layout.layout_step_flow, this);
        tvTitle = findViewById(R.id.title);
        recyclerView = findViewById(R.id.recycler_view);
        initAdapter(context);
    }

    private void initAdapter(Context context) {
        adapter = new BaseRVAdapter<ExpressInfo>(context, R.layout.item_step_flow) {
            @Override
            public void bindData(BaseViewHolder holder, ExpressInfo item, int innerItemPos, int position) {
                View left1View = holder.getView(R.id.left1);
                ImageView left2View = holder.getView(R.id.left2);
                View left3View = holder.getView(R.id.left3);
                TextView tvStepInfo = holder.getView(R.id.step_info);
                TextView tvStepDate = holder.getView(R.id.step_date);

                // A lone step has nothing to connect to, so both connectors are hidden and it is
                // styled as the current step.
                if (getDataList().size() == 1) {//只有一项时
                    left1View.setVisibility(View.INVISIBLE);
                    left3View.setVisibility(View.INVISIBLE);
                    left2View.setImageResource(R.drawable.icon_step_now);
                    tvStepInfo.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                    tvStepDate.setTextColor(ContextCompat.getColor(context, R.color.black3));
                } else {
                    if (position == 0) {
                        left1View.setVisibility(View.INVISIBLE);
                        left2View.setImageResource(R.drawable.icon_step_now);
                        tvStepInfo.setTextColor(ContextCompat.getColor(context, R.color.colorPrimary));
                        tvStepDate.setTextColor(ContextCompat.getColor(context, R.color.black3));
                    } else {
                        left1View.setVisibility(View.VISIBLE);
                        left2View.setImageResource(R.drawable.icon_step_past);
                        tvStepInfo.setTextColor(ContextCompat.getColor(context, R.color.black1));
                        tvStepDate.setTextColor(ContextCompat.getColor(context, R.color.black3));
                        // Only the last row hides its lower connector, which ends the line at the
                        // oldest step.
                        if (position == adapter.getItemCount() - 1) {
                            left3View.setVisibility(View.INVISIBLE);
                        } else {
                            left3View.setVisibility(View.VISIBLE);
                        }
                    }
                }
                // The date colour is black3 in every branch. Only the note colour and the icon
                // tell the current step from past ones.
                tvStepInfo.setText(item.getNote());
                tvStepDate.setText(TimeUtil.getYMDHMS(item.getCreateTime()));
            }
        };
        recyclerView.setLayoutManager(new LinearLayoutManager(context));
        recyclerView.setAdapter(adapter);
    }

    public void setTitle(String title) {
        tvTitle.setText(title);
    }

    public void setData(List<ExpressInfo> expressInfoList) {
        // Row styling depends on list size and position, so it follows the order of the list
        // passed here.
        adapter.setData(expressInfoList);
    }
}
