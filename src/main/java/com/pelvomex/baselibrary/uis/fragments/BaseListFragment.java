/*
 * A paged list screen built on BaseFragment. Its layout holds an optional search bar and a
 * ListContainer, which sends pull-to-refresh and load-more back to this fragment. refresh resets
 * paging to page 0, and loadMore advances mPage only while hasNextPage is true; both then call the
 * subclass's loadHttpData. The subclass returns results through setData, which reads the
 * first/last flags and then replaces rows, appends rows, or shows the no-data state. Search input
 * updates keyWords and triggers refresh, and onResume refreshes either on every resume or only the
 * first time, depending on refreshOnResume.
 */
package com.pelvomex.baselibrary.uis.fragments;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dorrerio.androidframe.baselibrary.R;
import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.ClearEditText;
import com.pelvomex.baselibrary.views.ListContainer;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public abstract class BaseListFragment<T> extends BaseFragment implements OnRefreshLoadMoreListener {

    protected ListContainer listContainer;
    protected BaseRVAdapter<T> mAdapter;
    /**
     * Static, so the value is shared by every list fragment.
     */
    protected static int DEFAULT_SIZE = 20;
    /**
     * Zero-based page index: refresh sets it to 0 and each accepted load-more adds 1.
     */
    protected int mPage;
    protected boolean isFirstPage = true;
    protected boolean isLoadMore;
    /**
     * Set to the negation of isLast by the latest setData. It gates loadMore and is passed to
     * finishRefresh.
     */
    protected boolean hasNextPage;

    private boolean refreshOnResume = true;
    /**
     * Counts first-time refreshes made by onResume when the every-resume branch is not taken;
     * onDestroyView resets it.
     */
    private long refreshTimes;
    public void setRefreshOnResume(boolean refreshOnResume) {
        this.refreshOnResume = refreshOnResume;
    }
    @Override
    public int getLayoutResId() {
        return R.layout.fragment_base_search_list;
    }

    @Override
    public void initView(View mRootView) {
        initSearchLayout();
        initRecyclerView();
    }


    @Override
    public void onDestroyView() {
        super.onDestroyView();
        refreshTimes = 0;
    }


    @Override
    public void onResume() {
        super.onResume();
        // With refreshOnResume true and the fragment visible, every resume refreshes. Otherwise
        // only the first resume after view creation refreshes, because refreshTimes goes from 0 to
        // 1 and stays there until onDestroyView.
        if (refreshOnResume && isVisibleToUser) {
            refresh();
            LogUtil.d(className(), "onResume,onRefresh()");
        } else if (refreshTimes == 0) {
            refresh();
            refreshTimes++;
            LogUtil.d(className(), "onResume,first onRefresh()");
        }
    }


    protected boolean searchAble() {
        return false;
    }

    protected ClearEditText etSearch;
    protected TextView tvCancel;
    protected String keyWords = "";

    private void initSearchLayout() {
        // searchAble is false by default, so layout_search is left as declared and etSearch and
        // tvCancel stay null.
        if (!searchAble()) {
            return;
        }
        findView(R.id.layout_search).setVisibility(View.VISIBLE);
        etSearch = findView(R.id.et_search);
        tvCancel = findView(R.id.tv_cancel);
        etSearch.setHint(getSearchHint());
        etSearch.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence charSequence, int i, int i1, int i2) {

            }

            @Override
            public void onTextChanged(CharSequence charSequence, int i, int i1, int i2) {
                // Holds the raw, untrimmed text on every change; pressing Enter replaces it with
                // the trimmed text.
                keyWords = charSequence.toString();
            }

            @Override
            public void afterTextChanged(Editable editable) {
            }
        });
        etSearch.setOnKeyListener(new View.OnKeyListener() {
            @Override
            public boolean onKey(View view, int keyCode, KeyEvent keyEvent) {
                // Only key-down triggers, so one Enter press refreshes once and not a second time
                // on key-up. Returning false leaves the key to the EditText's own handling.
                if (keyEvent.getAction() == KeyEvent.ACTION_DOWN) {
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
                hideKeyboard();
                // Clearing empties the keyword and drops focus before reloading the unfiltered
                // list.
                keyWords = "";
                etSearch.clearFocus();
                refresh();
            }
        });

        tvCancel.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View view) {
                // Nothing happens when the box is blank after trimming. Otherwise keyWords is
                // emptied, but the box text is left as is.
                if (etSearch.getText().toString().trim().equals("")) {
                    return;
                }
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
    }


    private void initRecyclerView() {
        // If the layout has no list_container, the method returns here and the adapter and
        // listeners are not set up.
        ListContainer listContainer = findView(R.id.list_container);
        this.listContainer = listContainer;
        if (listContainer == null) {
            return;
        }
        mAdapter = getAdapter();
        listContainer.setLayoutManager(getLayoutManager())
                .setRefreshLoadMoreListener(this)
                .setListAdapter(mAdapter);
        // getItemDecoration is called twice, so two instances are created and only the second is
        // added. Returning null skips decoration.
        if (getItemDecoration() != null) {
            listContainer.addItemDecoration(getItemDecoration());
        }
    }

    protected RecyclerView.LayoutManager getLayoutManager() {
        return new LinearLayoutManager(mContext);
    }

    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new DividerItemDecoration(mContext, DividerItemDecoration.VERTICAL);
    }

    public abstract BaseRVAdapter<T> getAdapter();

    @Override
    public void onLoadMore(@NonNull RefreshLayout refreshLayout) {
        loadMore();
    }

    @Override
    public void onRefresh(@NonNull RefreshLayout refreshLayout) {
        refresh();
    }

    public void showRefresh(boolean refresh) {
        if (refresh) {
            listContainer.showRefresh();
        } else {
            // finishRefresh gets hasNextPage. refresh sets it to false until setData reports the
            // real page state.
            listContainer.finishRefresh(hasNextPage);
        }
    }

    public void refresh() {
        // Paging state is reset before loadHttpData runs, so the subclass sees mPage 0 and
        // isLoadMore false.
        mPage = 0;
        isFirstPage = true;
        isLoadMore = false;
        hasNextPage = false;
        mAdapter.clearAllChecked();
        showRefresh(true);
        loadHttpData();
    }

    private void loadMore() {
        // After a first page with isLast false, hasNextPage is true, so mPage becomes 1 and
        // another request goes out. Once the last page has arrived, a toast is shown instead.
        if (hasNextPage) {
            mPage += 1;
            isLoadMore = true;
            listContainer.showLoadMore();
            loadHttpData();
        } else {
            ToastUtil.show("没有更多数据了");
        }
    }


    public void setData(BasePageEntity<T> response) {
        isFirstPage = response.isFirst();
        hasNextPage = !response.isLast();
        // Null or empty content ends whichever refresh or load-more is running. Only a refresh shows
        // the no-data state; an empty next page keeps the rows already shown.
        if (response.getContent() == null || response.getContent().isEmpty()) {
            if (isLoadMore) {
                // Empty content during a load-more passes the response's isLast to finishLoadMore.
                listContainer.finishLoadMore(response.isLast());
            } else {
                listContainer.showNoData(getNoDataImageId(), getNoDataText());
                showRefresh(false);
            }
        } else {
            listContainer.showData();
            // isLoadMore stays true after a load-more until the next refresh, so later pages keep
            // appending. Here !hasNextPage equals isLast.
            if (isLoadMore) {
                listContainer.finishLoadMore(!hasNextPage);
                mAdapter.addData(response.getContent());
            } else {
                showRefresh(false);
                // A refresh replaces all rows, whereas the load-more branch above appends them.
                mAdapter.setData(response.getContent());
            }
        }
    }

    public void setData(List<T> response) {
        // A plain list is wrapped as one page that is both first and last. hasNextPage therefore
        // becomes false, and a load-more only shows the toast.
        BasePageEntity<T> responseResponse = new BasePageEntity<>();
        responseResponse.setFirst(true);
        responseResponse.setLast(true);
        responseResponse.setContent(response);
        setData(responseResponse);
    }

    protected String getNoDataText() {
        return "暂无数据";
    }

    protected int getNoDataImageId() {
        return R.drawable.ic_no_data;
    }


    protected TextView getListNoDataView() {
        return listContainer.getNoDataView();
    }

    @Override
    public void lazyLoad() {
    }

    /**
     * 接口请求
     */
    public abstract void loadHttpData();


    /**
     * 无网络或者接口请求错误，需要子页面请求的时候调用
     */
    public void showError() {
        // Replaces the list with the server-error image and the request-error message.
        listContainer.showError(R.drawable.bg_server_error, R.string.msg_request_error);
    }

    protected String getSearchHint() {
        return "请输入关键字搜索";
    }

}
