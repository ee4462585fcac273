/*
 * Shows a list of string options in a RecyclerView with cancel and confirm buttons and a mask
 * area. Rows are bound by an anonymous BaseRVAdapter, which keeps the check state. Tapping a row
 * asks the adapter to update that position, and each bind draws the row from getCheckStatus.
 * Confirm passes the adapter's checked items to the SelectListener and then hides the view; cancel
 * and the mask only hide it. The setters return this so they can be chained, and they store their
 * values in fields so that init can apply them once the adapter and list exist.
 */
package com.pelvomex.modulecommon.views;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.modulecommon.R;

import java.util.Arrays;
import java.util.List;

public class FilterView extends LinearLayout {
    /**
     * Default layout settings; setStyle reads and replaces them whenever the layout manager is
     * rebuilt.
     */
    private boolean linearStyle = true;
    private boolean singleChoose = true;
    private int spanCount = 2;
    private RecyclerView recyclerView;
    private BaseRVAdapter<String> adapter;
    private SelectListener selectListener;

    public FilterView(Context context) {
        this(context, null);
    }

    public FilterView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public FilterView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);

    }


    private void init(Context context, AttributeSet attrs) {

        // Adds the layout's views as children of this LinearLayout, so every findViewById below
        // depends on this call coming first.
        inflate(context, R.layout.view_filter, this);
        recyclerView = findViewById(R.id.recycler_view);
        TextView btn_cancel = findViewById(R.id.btn_cancel);
        TextView btn_ok = findViewById(R.id.btn_ok);
        View mask = findViewById(R.id.mask);
        adapter = new BaseRVAdapter<String>(context, R.layout.item_view_filter) {
            @Override
            public void bindData(BaseViewHolder holder, String o, int viewType, int position) {
                TextView text = (TextView) holder.getView(R.id.text);
                ImageView status = (ImageView) holder.getView(R.id.status);
                text.setText(o);
                // The listener keeps the position it was bound with and hands it to the adapter's
                // check logic, so it does not track the row directly.
                holder.itemView.setOnClickListener(v -> {
                    updatePosCheckStatus(position);
                });

                // Both branches set visibility, text colour and background because views are
                // reused, so a row that was checked earlier must be fully reset.
                if (getCheckStatus(position)) {
                    status.setVisibility(View.VISIBLE);
                    text.setTextColor(Color.parseColor("#6080AA"));
                    text.setBackgroundResource(R.drawable.shape_filter_view_item_checked);
                } else {
                    status.setVisibility(View.GONE);
                    text.setTextColor(Color.parseColor("#333333"));
                    text.setBackgroundResource(R.drawable.shape_filter_view_item);
                }
            }
        };
        // Runs only after the adapter exists, because both setters skip their work when adapter or
        // recyclerView is null. The span argument is passed as 2 here, not read from the field.
        setSingleChoose(singleChoose);
        setStyle(linearStyle, 2);
        recyclerView.setAdapter(adapter);
        recyclerView.addItemDecoration(new SimpleItemDecoration(context, 12, false, false, false, false));
        btn_cancel.setOnClickListener(v -> {
            setVisibility(GONE);
        });
        mask.setOnClickListener(v -> {
            setVisibility(GONE);
        });
        // The listener receives the checked rows before the view hides; with no listener the
        // button just hides the panel.
        btn_ok.setOnClickListener(v -> {
            if (selectListener != null) {
                selectListener.onSelect(adapter.getCheckedData());
            }
            setVisibility(GONE);
        });
        addPreviewData();
    }

    private void addPreviewData() {
        // isInEditMode is true only in the layout editor, so the three sample labels never show at
        // runtime.
        if (isInEditMode()) {
            adapter.setData(Arrays.asList("条件1", "条件2", "条件3"));
        }
    }


    /**
     * 是否单选
     */
    public FilterView setSingleChoose(boolean singleChoose) {
        this.singleChoose = singleChoose;
        // Before init has built the adapter, only the field is set; init then applies it through
        // this same method.
        if (adapter != null) {
            // 1: single choice, 2: multiple choice
            adapter.setChooseMode(singleChoose ? BaseRVAdapter.CHOOSE_SINGLE : BaseRVAdapter.CHOOSE_MULTI);

        }
        return this;
    }

    public FilterView setSelectListener(SelectListener selectListener) {
        this.selectListener = selectListener;
        return this;
    }

    /**
     * 展示样式
     *
     * @param linearStyle 是否是列表样式否则为网格样式
     * @param spanCount   网格样式时展示列数，默认为2
     */
    public FilterView setStyle(boolean linearStyle, int spanCount) {
        // Each call builds a new layout manager, and the span count matters only for the grid. For
        // example, setStyle(false, 3) gives three columns, while setStyle(true, 3) keeps one
        // column and only stores the 3.
        this.linearStyle = linearStyle;
        this.spanCount = spanCount;
        if (recyclerView != null) {
            RecyclerView.LayoutManager layoutManager;
            if (linearStyle) {
                layoutManager = new LinearLayoutManager(getContext());
            } else {
                layoutManager = new GridLayoutManager(getContext(), this.spanCount);
            }
            recyclerView.setLayoutManager(layoutManager);
        }
        return this;
    }


    public FilterView setData(List<String> data) {
        if (adapter != null) {
            adapter.setData(data);
        }
        return this;
    }

    public FilterView setData(List<String> data, int defaultPos) {
        if (adapter != null) {
            adapter.setData(data);
            // The default row is checked only when it is inside the list. With 3 items, defaultPos
            // 2 checks the last row, and defaultPos 3 loads the data with nothing checked.
            if (data != null && data.size() > defaultPos) {
                adapter.updatePosCheckStatus(defaultPos);
            }
        }
        return this;
    }


    /**
     * Called from the confirm button with the adapter's checked strings.
     */
    public interface SelectListener {
        void onSelect(List<String> data);
    }
}
