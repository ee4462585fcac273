/*
 * SwipeRefreshHelper calls loadMore once per page, then waits for loadMoreComplete before calling
 * it again.
 */
package com.pelvomex.refresh.loadmore;

/**
 * 列表滑到底部时加载下一页
 */
public interface OnLoadMoreListener {
    void loadMore();
}
