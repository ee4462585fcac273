/*
 * Wraps a RecyclerView in a SmartRefreshLayout for pull-to-refresh and load more, with a separate
 * "no data" panel of an icon and a text. The caller attaches a listener, layout manager and
 * adapter through the chainable setters. After each request it calls finishRefresh or
 * finishLoadMore to stop the animation and record whether more pages exist. showData and
 * showNoData swap which of the list and the panel is visible.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;
import com.scwang.smart.refresh.footer.ClassicsFooter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

public class ListContainer extends FrameLayout {

    private SmartRefreshLayout smartRefresher;
    private RecyclerView recyclerView;
    private LinearLayout layoutNoData;
    private ImageView ivNoData;
    private TextView tvNoData;

    public ListContainer(@NonNull Context context) {
        this(context, null);
    }

    public ListContainer(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ListContainer(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    private void init(Context context, AttributeSet attrs) {
        View rootView = LayoutInflater.from(context).inflate(R.layout.layout_list_container, this);
        smartRefresher = rootView.findViewById(R.id.refresh_layout);
        recyclerView = rootView.findViewById(R.id.recycler_view);
        layoutNoData = rootView.findViewById(R.id.layout_no_data);
        ivNoData = rootView.findViewById(R.id.iv_no_data);
        tvNoData = rootView.findViewById(R.id.tv_no_data);

        ClassicsFooter footer = rootView.findViewById(R.id.classical_footer);
        // A finish duration of 0 makes the footer close as soon as loading more finishes.
        footer.setFinishDuration(0);
        // Load more is not offered while the list does not fill the view, so a short first page
        // does not trigger another request.
        smartRefresher.setEnableLoadMoreWhenContentNotFull(false);
        setEnableLoadMore(true);
    }

    public ListContainer setRefreshLoadMoreListener(OnRefreshLoadMoreListener listener) {
        smartRefresher.setOnRefreshLoadMoreListener(listener);
        return this;
    }

    public void setEnableRefresh(boolean enableRefresh) {
        smartRefresher.setEnableRefresh(enableRefresh);
    }

    public void setEnableLoadMore(boolean enableLoadMore) {
        smartRefresher.setEnableLoadMore(enableLoadMore);
    }

    public void showRefresh() {
        // Only the animation runs; the refresh listener is not called, so the caller starts the
        // load itself.
        smartRefresher.autoRefreshAnimationOnly();
    }

    /**
     * hasMoreData false marks no more data, so load more is not offered until a later
     * finishRefresh(true).
     */
    public void finishRefresh(boolean hasMoreData) {
        smartRefresher.finishRefresh();
        smartRefresher.setNoMoreData(!hasMoreData);
    }

    public void showLoadMore() {
        smartRefresher.autoLoadMoreAnimationOnly();
    }

    /**
     * The flag has the opposite sense to finishRefresh's: true here means there are no more pages.
     */
    public void finishLoadMore(boolean noMoreData) {
        if (noMoreData) {
            smartRefresher.finishLoadMoreWithNoMoreData();
        } else {
            smartRefresher.finishLoadMore();
        }
    }

    /**
     * 给RecyclerView绑定LayoutManager.
     *
     * @param layoutManager RecyclerView LayoutManager
     */
    public ListContainer setLayoutManager(RecyclerView.LayoutManager layoutManager) {
        this.recyclerView.setLayoutManager(layoutManager);
        return this;
    }

    public ListContainer setListAdapter(RecyclerView.Adapter adapter) {
        this.recyclerView.setAdapter(adapter);
        return this;
    }

    public ListContainer addItemDecoration(RecyclerView.ItemDecoration itemDecoration) {
        this.recyclerView.addItemDecoration(itemDecoration);
        return this;
    }

    /**
     * 是否开启刷新功能
     *
     * @param refreshEnable true开启；false关闭
     */
    public ListContainer setRefreshEnable(boolean refreshEnable) {
        // Calls setEnabled on the whole refresh layout, unlike setEnableRefresh, which switches
        // only pull-down refresh.
        this.smartRefresher.setEnabled(refreshEnable);
        return this;
    }

    /**
     * 显示列表不再显示"无数据"界面
     */
    public void showData() {
        this.layoutNoData.setVisibility(GONE);
        this.recyclerView.setVisibility(VISIBLE);
    }

    /**
     * 显示"无数据"界面.
     *
     * @param stringRes 提示语，无数据
     * @param drawable  图标
     */
    public void showNoData(@DrawableRes int drawable, @StringRes int stringRes) {
        // The list is hidden but not cleared; the adapter keeps its data.
        this.recyclerView.setVisibility(GONE);
        this.layoutNoData.setVisibility(VISIBLE);
        this.ivNoData.setImageResource(drawable);
        this.tvNoData.setText(stringRes);
    }

    public void showNoData(@DrawableRes int drawable, String message) {
        this.recyclerView.setVisibility(GONE);
        this.layoutNoData.setVisibility(VISIBLE);
        this.ivNoData.setImageResource(drawable);
        this.tvNoData.setText(message);
    }

    public void showNoDataBg(int color){
        // Takes a colour value, not a resource id.
        this.layoutNoData.setBackgroundColor(color);
    }

    /**
     * 获取RecyclerView实例
     *
     * @return RecyclerView 实例
     */
    public RecyclerView getRecyclerView() {
        return this.recyclerView;
    }

    /**
     * 获取无数据UI的内容显示控件.
     *
     * @return 无数据UI的内容显示控件
     */
    public TextView getNoDataView() {
        return tvNoData;
    }

    public void showError(@DrawableRes int ivRes, @StringRes int stringRes) {
        // finishRefresh(false) also marks no more data, so after an error load more stays off
        // until a refresh succeeds with more data.
        this.finishRefresh(false);
        this.showNoData(ivRes, stringRes);
    }
}
