/*
 * Runs a paged, pull-to-refresh list screen with an optional search bar, built in init from the
 * shared search-list layout. refresh resets paging to page 0 and calls the subclass's
 * loadHttpData. loadMore advances mPage only while hasNextPage holds. Results come back through
 * setData, where isLoadMore decides whether rows are appended or replaced, and the page's last
 * flag sets hasNextPage for the next load-more. Search events keep keyWords current and trigger
 * refresh, so loadHttpData can read the page index and keywords from shared fields.
 */
package com.pelvomex.baselibrary.uis.activities;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.ListContainer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 1.提供页数反馈{@link #mPage}
 * 2.提供默认统一recyclerView
 * 3.提供默认统一刷新
 *
 */

public abstract class BaseListActivity<T> extends BaseActivity implements OnRefreshLoadMoreListener {
    /**
     * Static and not final, so reassigning it changes the value seen by every subclass.
     */
    protected static int DEFAULT_SIZE = 20;//分页大小

    protected ListContainer listContainer;
    public BaseRVAdapter<T> mAdapter;

    protected ClearEditText etSearch;
    protected TextView tvCancel;

    /**
     * Zero-based page index for loadHttpData: refresh sets 0 and each successful loadMore adds 1,
     * so after two load-mores the loader sees page 2.
     */
    public int mPage;
    /**
     * Cleared by refresh, so a load-more gesture before the first page arrives only shows the
     * no-more-data toast.
     */
    protected boolean hasNextPage;

    /**
     * Set by loadMore and cleared only by refresh; setData reads it to choose between appending
     * and replacing.
     */
    protected boolean isLoadMore;

    /**
     * When false, only the first onResume refreshes: resumeTimes goes from 1 to 2 and is never
     * reset.
     */
    private boolean refreshOnResume = true;
    private long resumeTimes = 1;

    /**
     * Turning this off after a resume has already refreshed still allows one more refresh, because
     * resumeTimes only advances on the branch where this flag is false.
     */
    public void setRefreshOnResume(boolean refreshOnResume) {
        this.refreshOnResume = refreshOnResume;
    }


    /**
     * 是否第一页
     */
    protected boolean isFirstPage = true;

    /**
     * Updated untrimmed on every text change; Enter stores the trimmed text, and clear or cancel
     * set it back to empty.
     */
    public String keyWords = "";

    @Override
    protected int getContentViewID() {
        return R.layout.activity_base_search_list;
    }

    @Override
    protected void init(Bundle savedInstanceState) {
        // initRecyclerView assigns mAdapter, which refresh needs, and initEvents runs last so
        // subclass wiring sees every view already set up.
        initSearchLayout();
        initRecyclerView();
        initEvents();

    }
    @Override
    protected void onResume() {
        super.onResume();
        if (refreshOnResume) {
            refresh();
        } else if (resumeTimes == 1){
            refresh();
            resumeTimes= resumeTimes + 1;
        }
    }

    /**
     * Override to return true to show the search bar; otherwise etSearch and tvCancel stay null.
     */
    protected boolean searchAble(){
        return false;
    }

    private void initSearchLayout() {
        if (searchAble()) {
            findView(R.id.layout_search).setVisibility(View.VISIBLE);
            etSearch = (ClearEditText) findView(R.id.et_search);
            tvCancel = (TextView) findView(R.id.tv_cancel);
            etSearch.setHint(getSearchHint());
            etSearch.addTextChangedListener(new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {
                    keyWords = s.toString();
                }

                @Override
                public void afterTextChanged(Editable s) {

                }
            });
            etSearch.setOnKeyListener(new View.OnKeyListener() {
                @Override
                public boolean onKey(View v, int keyCode, KeyEvent event) {
                    // Only the key-down of Enter refreshes, so one press gives one load; returning
                    // false still lets the field handle the key.
                    if (event.getAction() == KeyEvent.ACTION_DOWN) {
                        if (keyCode == KeyEvent.KEYCODE_ENTER) {
                            hideKeyboard();
                            keyWords = etSearch.getText().toString().trim();
                            refresh();
                        }
                    }
                    return false;
                }
            });
            etSearch.setClearClickListener(new ClearEditText.OnClearClickListener() {
                @Override
                public void onClearClick(View view) {
                    keyWords = "";
                    refresh();
                    view.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            hideKeyboard();
                        }
                    }, 50);
                }
            });
            tvCancel.setOnClickListener(new ViewClickListener() {
                @Override
                public void viewClick(View v) {
                    // Empty or whitespace-only text makes cancel a no-op, avoiding a refresh when
                    // there is nothing to clear.
                    if (!etSearch.getText().toString().trim().equals("")) {
                        etSearch.setText("");
                        hideKeyboard();
                        keyWords = "";
                        refresh();
                    }
                }
            });
        }
    }

    protected String getSearchHint(){
        return "请输入关键字搜索";
    }

    private void initRecyclerView() {
        listContainer = findView(R.id.list_container);
        if (listContainer != null) {
            // mAdapter is set only when the layout has list_container; refresh and setData rely on
            // both being present.
            mAdapter = getAdapter();
            listContainer.setLayoutManager(getLayoutManager())
                    .setRefreshLoadMoreListener(this)
                    .addItemDecoration(getItemDecoration())
                    .setListAdapter(mAdapter);
            listContainer.showNoDataBg(getNoDataBgColor());
        }
    }
    /**
     * 获取布局管理
     */
    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    /**
     * 获取默认item间分割线
     */

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
    }


    protected int getNoDataImageId() {
        return R.drawable.ic_no_data;
    }

    protected TextView getListNoDataView() {
        return listContainer.getNoDataView();
    }

    protected int getNoDataBgColor() {
        return ContextCompat.getColor(mContext, R.color.main_background);
    }



    /**
     * 准备适配器
     *
     * @return 适配器
     */
    public abstract BaseRVAdapter<T> getAdapter();

    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
       refresh();
    }

    /**
     * Finishing passes hasNextPage so the container knows whether further loading is possible.
     */
    public void showRefresh(boolean refresh) {
        if (refresh) {
            listContainer.showRefresh();
        } else {
            listContainer.finishRefresh(hasNextPage);
        }
    }

    /**
     * 网络加载数据
     */
    public abstract void loadHttpData();

    public void refresh() {
        mPage = 0;//设置第一页页码
        isFirstPage = true;
        isLoadMore = false;
        hasNextPage = false;
        // Checked-item state is dropped because the rows are about to be replaced.
        mAdapter.clearAllChecked();
        showRefresh(true);
        loadHttpData();
    }

    /**
     * 加载更多listView
     */
    private void loadMore() {
        // Example: a page with last=false sets hasNextPage, so the next load-more bumps mPage and
        // marks isLoadMore; with last=true it only toasts.
        if (hasNextPage) {
            mPage += 1;
            isLoadMore = true;
            listContainer.showLoadMore();
            loadHttpData();
        } else {
            ToastUtil.show("没有更多数据了");
        }
    }

    /**
     * 设置分页中数据，分页从0开始
     *
     * @param obj 数据
     */
    public void setData(BasePageEntity<T> obj) {
        // hasNextPage is the inverse of the page's last flag: last=false gives true.
        isFirstPage = obj.isFirst();
        hasNextPage = obj.isLast() == false;
        if (obj.getContent() != null && !obj.getContent().isEmpty()) {
            listContainer.showData();
            if (isLoadMore) {
                // The argument is true once the last page has been reached, telling the container
                // no more data follows.
                listContainer.finishLoadMore(!hasNextPage);
                mAdapter.addData(obj.getContent());
            } else {
                showRefresh(false);
                mAdapter.setData(obj.getContent());
            }
        } else {
            // An empty next page keeps the rows already shown; only a refresh shows the no-data state.
            if (isLoadMore) {
                listContainer.finishLoadMore(!hasNextPage);
            } else {
                listContainer.showNoData(getNoDataImageId(), getNoDataText());
                showRefresh(false);
            }
        }
    }

    /**
     * 设置集合中数据
     *
     * @param list 数据
     */
    public void setData(List<T> list) {
        // A plain list is wrapped as one page that is both first and last, so hasNextPage ends
        // false. A null list becomes empty and shows the no-data state, unless a load-more is
        // pending, in which case it just finishes loading.
        BasePageEntity<T> pageEntity = new BasePageEntity<>();
        pageEntity.setFirst(true);
        pageEntity.setLast(true);
        pageEntity.setContent(list == null ? new ArrayList<>() : list);
        setData(pageEntity);
    }

    protected String getNoDataText() {
        return "暂无数据";
    }

    public void showData() {
        listContainer.showData();
    }

    public void showError() {
        listContainer.showError(R.drawable.bg_server_error, R.string.msg_request_error);
    }

    /**
     * Called at the end of init, after the search bar and list are set up.
     */
    protected abstract void initEvents();
}
