/*
 * Base for list screens with pull-to-refresh and load-more: index holds the page number, a refresh
 * resets it to 0 and load-more increments it before calling the subclass's loadData. Subclasses
 * report each result through loadComplete or loadDataError, which close the helper's refresh and
 * load-more states, undo the page step on failure and toggle the empty-data text.
 * initRefreshLayout must run after the content view is set and before setAdapter, since it looks
 * up the views setAdapter uses.
 */
package com.pelvomex.dentist.ui;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvomex.baselibrary.uis.activities.BaseActivity;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.adapter.BaseAdapter;
import com.pelvomex.refresh.loadmore.OnLoadMoreListener;
import com.pelvomex.refresh.loadmore.SwipeRefreshHelper;
import com.pelvomex.refresh.recyclerview.RecyclerAdapterWithHF;

public abstract class BaseReFreshActivity extends BaseActivity implements SwipeRefreshHelper.OnSwipeRefreshListener, OnLoadMoreListener {
    /**
     * Zero-based page number that loadData should request.
     */
    protected int index = 0;
    protected RecyclerView recyclerview;
    protected RecyclerAdapterWithHF mAdapter;
    protected TextView tvNoData;
    protected SwipeRefreshLayout mRefresher;
    protected SwipeRefreshHelper mSwipeRefreshHelper;
    private int dataSize = 0;

    public void initRefreshLayout() {
        mRefresher = (SwipeRefreshLayout) findViewById(R.id.sryt_swipe_listview);
        tvNoData = (TextView) findViewById(R.id.no_data);
        recyclerview = (RecyclerView) findViewById(R.id.recyclerview);
        mRefresher.setColorSchemeColors(Color.RED);
        mSwipeRefreshHelper = new SwipeRefreshHelper(mRefresher);
        mSwipeRefreshHelper.setOnSwipeRefreshListener(this);
        mSwipeRefreshHelper.setOnLoadMoreListener(this);
        // After 500 ms the helper's autoRefresh starts the first load.
        mRefresher.postDelayed(new Runnable() {
            @Override
            public void run() {
                mSwipeRefreshHelper.autoRefresh();
            }
        }, 500);
    }

    public void setAdapter(BaseAdapter adapter, RecyclerView.ItemDecoration itemDecoration) {
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(this);
        // mAdapter holds the wrapper, not the adapter passed in.
        mAdapter = new RecyclerAdapterWithHF(adapter);
        recyclerview.setLayoutManager(mLayoutManager);
        recyclerview.setAdapter(mAdapter);
        recyclerview.setItemAnimator(new DefaultItemAnimator());
        if (itemDecoration != null) {
            recyclerview.addItemDecoration(itemDecoration);
        }
    }


    @Override
    public void loadMore() {
        index++;
        loadData();
    }

    @Override
    public void onRefresh() {
        index = 0;
        loadData();
    }

    /**
     * A failed load-more rolls index back; for example, page 3 failing returns index to 2 so the
     * next load-more asks for page 3 again. A failed refresh leaves index at 0.
     */
    public void loadDataError() {
        mSwipeRefreshHelper.refreshComplete();
        if (index > 0) {
            index--;
            mSwipeRefreshHelper.loadMoreComplete(true);
        }
    }

    public void loadDataError(String message) {
        loadDataError();
        showToast(message);
    }

    /**
     * dataSize is the item count of this load. Load-more is enabled only above 15 items: 16
     * enables it, while 15 or fewer disables it, so a short page ends paging.
     */
    public void loadComplete(int dataSize) {
        mSwipeRefreshHelper.refreshComplete();
        if (index > 0) {
            mSwipeRefreshHelper.loadMoreComplete(true);
        }

        if (dataSize == 0) {
            tvNoData.setVisibility(View.VISIBLE);
            // The layout's own text stays when the subclass returns a null or empty message.
            if (!TextUtils.isEmpty(getNoDataMessage())) {
                tvNoData.setText(getNoDataMessage());
            }
        } else {
            tvNoData.setVisibility(View.GONE);
        }

        if (dataSize > 15) {
            mSwipeRefreshHelper.setLoadMoreEnable(true);
        } else {
            mSwipeRefreshHelper.setLoadMoreEnable(false);
        }
    }

    protected abstract void loadData();


    protected abstract String getNoDataMessage();


}
