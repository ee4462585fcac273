/*
 * Filter-option list of strings that the user can pick singly or in groups. Callers set the span
 * count and choice mode through the chained setters, then call bindRecyclerView, which attaches
 * the adapter, layout manager and spacing decoration. bindData draws each option as checked or
 * unchecked from the base class's check state and passes taps back to it.
 */
package com.pelvomex.dentist.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.dentist.R;

public class ConditionSelectAdapter extends BaseRVAdapter<String> {
    public ConditionSelectAdapter(Context context) {
        super(context, R.layout.item_view_filter);
    }

    private int spanCount = 1;
    private boolean singleChoose;

    /**
     * Only stores the flag; it reaches the base class's choose mode when bindRecyclerView runs, so
     * it must be called before that.
     */
    public ConditionSelectAdapter setChooseMode(boolean singleChoose) {
        this.singleChoose = singleChoose;
        return this;
    }

    public ConditionSelectAdapter setSpanCount(int spanCount) {
        this.spanCount = spanCount;
        return this;
    }

    /**
     * 帮助快速设置好一些常用参数
     */
    public ConditionSelectAdapter bindRecyclerView(RecyclerView recyclerView) {
        recyclerView.setAdapter(this);
        // 1 = single choice, 2 = multiple choice
        setChooseMode(singleChoose ? BaseRVAdapter.CHOOSE_SINGLE : BaseRVAdapter.CHOOSE_MULTI);
        // A span count above 1 gives a grid with that many columns, e.g. 3 gives three columns; 1,
        // 0 or a negative value gives a single-column list.
        recyclerView.setLayoutManager(spanCount > 1
                ? new GridLayoutManager(mContext, spanCount) : new LinearLayoutManager(mContext));
        // Each call adds one more decoration, so binding the same RecyclerView twice stacks the
        // spacing.
        recyclerView.addItemDecoration(new SimpleItemDecoration(mContext, 12,
                false, false, false, false));
        return this;
    }

    @Override
    public void bindData(BaseViewHolder holder, String data, int index, int position) {
        TextView textView = holder.getView(R.id.text);
        ImageView imageView = holder.getView(R.id.status);
        textView.setText(data);
        // A tap hands the row's position to the base class's check-state update, which works under
        // the mode chosen in bindRecyclerView.
        holder.itemView.setOnClickListener(v -> {
            updatePosCheckStatus(position);
        });
        // Checked rows show the status icon and the checked colour and background; unchecked rows
        // hide the icon with GONE, so it takes no space.
        if (getCheckStatus(position)) {
            imageView.setVisibility(View.VISIBLE);
            textView.setTextColor(Color.parseColor("#6080AA"));
            textView.setBackgroundResource(R.drawable.shape_filter_view_item_checked);
        } else {
            imageView.setVisibility(View.GONE);
            textView.setTextColor(Color.parseColor("#333333"));
            textView.setBackgroundResource(R.drawable.shape_filter_view_item);
        }
    }
}
