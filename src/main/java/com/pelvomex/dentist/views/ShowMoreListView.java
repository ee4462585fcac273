/*
 * Titled list with a "more" link, made of a HeadLinearLayout header wrapper around a vertical
 * RecyclerView. The configuration methods return this so calls can be chained. setAdapter must
 * come before setData. setData forwards the list to the adapter and sets the header's more link
 * and empty hint from the list size.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;

import java.util.List;

/**
 * 显示更多的列表View
 */
public class ShowMoreListView<T> extends FrameLayout {

    private RecyclerView dataListView;
    private HeadLinearLayout rootView;
    /**
     * Kept so setData can check that an adapter was set and forward the data to it.
     */
    private BaseRVAdapter<T> mAdapter;

    public ShowMoreListView(Context context) {
        this(context, null);
    }

    public ShowMoreListView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowMoreListView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        View view = LayoutInflater.from(context).inflate(R.layout.layout_suggest_products_view, this);
        rootView = view.findViewById(R.id.layoutProducts);
        dataListView = view.findViewById(R.id.productsList);
        dataListView.setLayoutManager(new LinearLayoutManager(getContext()));
        // Adds a SimpleItemDecoration between rows, configured with the values given here.
        dataListView.addItemDecoration(new SimpleItemDecoration(getContext(), 12, false,
                false, false, true));
    }

    public ShowMoreListView setTitleStyle(String title, int textSizeSP, int textColor, boolean bold) {
        rootView.setTitle(title, textSizeSP, textColor, bold);
        return this;
    }

    public ShowMoreListView setMoreStyle(String moreInfo, int textSizeSP, int textColor, boolean bold) {
        rootView.setMoreInfo(moreInfo, textSizeSP, textColor, bold,0);

        return this;
    }

    /**
     * The text is shown by the header when setData receives an empty list.
     */
    public ShowMoreListView setNoDataInfo(String info) {
        rootView.setEmptyInfo(info);

        return this;
    }

    public ShowMoreListView setMoreClickListener(OnClickListener onClickListener) {
        rootView.setMoreViewClickEvent(onClickListener);

        return this;
    }

    /**
     * The same adapter is stored and attached, so setData updates the list that is on screen.
     */
    public ShowMoreListView setAdapter(BaseRVAdapter<T> adapter) {
        mAdapter = adapter;
        dataListView.setAdapter(adapter);

        return this;
    }

    /**
     * 必须先设置 setAdapter()方法后，再调用这个方法
     */
    public void setData(List<T> data) {
        if (mAdapter == null) {
            // Fails immediately with an explanatory message instead of a bare null dereference on
            // mAdapter.
            throw new NullPointerException("adapter is null now,pls call setAdapter() before setData().");
        }
        mAdapter.setData(data);
        // The more link shows for 4 or more items; for example 3 items hide it and 4 show it.
        rootView.showMoreInfo(data.size() >= 4);
        // The no-data hint shows only for an empty list.
        rootView.showNoData(data.isEmpty());
    }

    /**
     * Padding is applied to the header layout, not to this FrameLayout itself.
     */
    public ShowMoreListView padding(int left, int top, int right, int bottom) {
        rootView.padding(left, top, right, bottom);

        return this;
    }
}
