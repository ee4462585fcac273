/*
 * Wires a SwipeRefreshLayout for pull-to-refresh and paging. The refresh gesture and autoRefresh
 * both call OnSwipeRefreshListener. Scrolling the inner RecyclerView to its end calls
 * OnLoadMoreListener once and shows a footer through RecyclerAdapterWithHF. loadingMore blocks
 * further loads until the caller reports loadMoreComplete, and refreshComplete hides the spinner.
 * Listeners are read only when an event happens, so they may be set after construction.
 */
package com.pelvomex.refresh.loadmore;

import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.pelvomex.refresh.recyclerview.RecyclerAdapterWithHF;

/**
 * 给SwipeRefreshLayout加上自动刷新和上拉加载更多：其中的RecyclerView滑到底部、
 * 且允许加载更多时回调OnLoadMoreListener，加载期间在RecyclerAdapterWithHF尾部显示提示。
 */
public class SwipeRefreshHelper {

    private final SwipeRefreshLayout swipeRefreshLayout;
    private final RecyclerView recyclerView;
    private OnSwipeRefreshListener onSwipeRefreshListener;
    private OnLoadMoreListener onLoadMoreListener;
    /**
     * Starts false, so nothing loads until setLoadMoreEnable(true) or loadMoreComplete(true) is
     * called.
     */
    private boolean loadMoreEnable;
    /**
     * Stays true from startLoadMore until loadMoreComplete; onScrolled keeps firing at the bottom,
     * and this flag stops those calls from starting more loads.
     */
    private boolean loadingMore;
    private TextView loadMoreView;

    public SwipeRefreshHelper(SwipeRefreshLayout swipeRefreshLayout) {
        this.swipeRefreshLayout = swipeRefreshLayout;
        swipeRefreshLayout.setOnRefreshListener(() -> {
            if (onSwipeRefreshListener != null) {
                onSwipeRefreshListener.onRefresh();
            }
        });
        // With no RecyclerView under the layout, no scroll listener is added and load-more never
        // fires.
        recyclerView = findRecyclerView(swipeRefreshLayout);
        if (recyclerView != null) {
            recyclerView.addOnScrollListener(new RecyclerView.OnScrollListener() {
                @Override
                public void onScrolled(@NonNull RecyclerView view, int dx, int dy) {
                    // Only a downward scroll (dy > 0) that can go no further down counts as
                    // reaching the end; scrolling up near the bottom does not.
                    if (dy > 0 && !view.canScrollVertically(1)) {
                        startLoadMore();
                    }
                }
            });
        }
    }

    public void setOnSwipeRefreshListener(OnSwipeRefreshListener listener) {
        onSwipeRefreshListener = listener;
    }

    public void setOnLoadMoreListener(OnLoadMoreListener listener) {
        onLoadMoreListener = listener;
    }

    /**
     * 显示刷新圈并开始刷新，与下拉刷新相同
     */
    public void autoRefresh() {
        // setRefreshing does not call the layout's OnRefreshListener by itself, so the listener is
        // called here directly.
        swipeRefreshLayout.setRefreshing(true);
        if (onSwipeRefreshListener != null) {
            onSwipeRefreshListener.onRefresh();
        }
    }

    /**
     * 刷新结束，收起刷新圈
     */
    public void refreshComplete() {
        swipeRefreshLayout.setRefreshing(false);
    }

    /**
     * 加载更多结束
     *
     * @param hasMore 是否还能继续加载
     */
    public void loadMoreComplete(boolean hasMore) {
        loadingMore = false;
        hideLoadMoreView();
        // With hasMore false, load-more stays off until setLoadMoreEnable(true) is called.
        setLoadMoreEnable(hasMore);
    }

    public void setLoadMoreEnable(boolean enable) {
        loadMoreEnable = enable;
    }

    private void startLoadMore() {
        // A load is skipped while a refresh is running, so the two never overlap; with no
        // listener, no footer is shown either.
        if (!loadMoreEnable || loadingMore || swipeRefreshLayout.isRefreshing() || onLoadMoreListener == null) {
            return;
        }
        loadingMore = true;
        // The footer is added before the callback, so a listener that calls loadMoreComplete
        // synchronously still has it removed afterward.
        showLoadMoreView();
        onLoadMoreListener.loadMore();
    }

    private void showLoadMoreView() {
        // The footer appears only through RecyclerAdapterWithHF; with another adapter the load
        // still runs, just without the footer.
        if (recyclerView == null || !(recyclerView.getAdapter() instanceof RecyclerAdapterWithHF)) {
            return;
        }
        // The view is created once and reused for every load; addFooter ignores it while it is
        // already added.
        if (loadMoreView == null) {
            loadMoreView = new TextView(recyclerView.getContext());
            // This is 12dp in pixels, for example 36px at density 3.
            int padding = (int) (12 * recyclerView.getResources().getDisplayMetrics().density);
            loadMoreView.setPadding(padding, padding, padding, padding);
            loadMoreView.setGravity(Gravity.CENTER);
            loadMoreView.setText("正在加载...");
            loadMoreView.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT));
        }
        ((RecyclerAdapterWithHF) recyclerView.getAdapter()).addFooter(loadMoreView);
    }

    private void hideLoadMoreView() {
        // removeFooter does nothing for a view that was never added, so completing a load that
        // showed no footer changes nothing.
        if (loadMoreView != null && recyclerView != null
                && recyclerView.getAdapter() instanceof RecyclerAdapterWithHF) {
            ((RecyclerAdapterWithHF) recyclerView.getAdapter()).removeFooter(loadMoreView);
        }
    }

    /**
     * The list the layout refreshes: the first RecyclerView found under it.
     */
    private static RecyclerView findRecyclerView(View view) {
        // Searches depth-first in child order; the view itself or the first RecyclerView below it
        // is returned, otherwise null.
        if (view instanceof RecyclerView) {
            return (RecyclerView) view;
        }
        if (view instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) view;
            for (int i = 0; i < group.getChildCount(); i++) {
                RecyclerView found = findRecyclerView(group.getChildAt(i));
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /**
     * 下拉刷新回调
     */
    public interface OnSwipeRefreshListener {
        void onRefresh();
    }
}
