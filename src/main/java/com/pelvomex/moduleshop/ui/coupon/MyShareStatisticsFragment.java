/*
 * Shows a paged list of shared items with view count, purchase count and deal rate; tapping a row
 * opens ShareStatisticsDetailActivity for that item. onCreate creates the ShareViewModel and
 * observes its page, error and progress LiveData with the fragment itself as lifecycle owner.
 * loadHttpData requests pages by mPage alone, and the results come back through the page observer
 * into setData.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.modulecommon.beans.ShareStatistics;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.viewmodel.ShareViewModel;

import java.util.Locale;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link MyShareStatisticsFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyShareStatisticsFragment extends BaseListFragment<ShareStatistics> {

    // the fragment initialization parameters, e.g. ARG_PARAM1 and ARG_PARAM2
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;
    private ShareViewModel mViewModel;

    public MyShareStatisticsFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyShareStatisticsFragment.
     */
    public static MyShareStatisticsFragment newInstance(String param1, String param2) {
        MyShareStatisticsFragment fragment = new MyShareStatisticsFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
        // Creating the view model in onCreate makes it ready before any loadHttpData call. Because
        // observe(this, …) uses the fragment's lifecycle rather than the view's, these observers
        // stay attached when the view is recreated.
        mViewModel=new ViewModelProvider(this).get(ShareViewModel.class);
        mViewModel.getSharePageLiveData().observe(this,data->setData(data));
        mViewModel.getExceptionLiveData().observe(this,e-> ToastUtil.show(e.getMessage()));
        // true shows the progress indicator and false hides it.
        mViewModel.getProgressLiveData().observe(this,bool->{
            if(bool)showProgress(null);
            else hideProgress();
        });
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_share_statistics;
    }

    @Override
    public BaseRVAdapter<ShareStatistics> getAdapter() {
        return new BaseRVAdapter<ShareStatistics>(mContext,R.layout.item_my_share_summary) {
            @Override
            public void bindData(BaseViewHolder helper, ShareStatistics data, int pos, int viewType) {

                helper.setText(R.id.tv_title,data.title);
                // The first two values fill %d, so they must be integer types; dealRate is shown
                // as it is. For example, 10 views, 2 buys and "20%" give "查看:10次 成交:2次 成交率:20%".
                helper.setText(R.id.tv_summary, String.format(Locale.CHINA,"查看:%d次 成交:%d次 成交率:%s",data.browseVolume,data.buyVolume,data.dealRate));
                helper.setText(R.id.tv_time,TimeUtil.getYMDHMS3(data.createTime));
                helper.itemView.setOnClickListener(v->{
                    // objectId is a string parsed with Long.parseLong, so a non-numeric value
                    // throws NumberFormatException when the row is tapped.
                    ShareStatisticsDetailActivity.start(mContext,Long.parseLong(data.objectId),data.title);
                });
            }
        };
    }

    /**
     * 每个Item所间隔的设置, 默认没有间隔设置
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Uses a spacing of 12, where the other lists in this package use 2.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(mContext , 12 , false ,
                true , false , true);
        return itemDecoration;
    }

    @Override
    public void loadHttpData() {
        // This list has no filter, so only the page index and page size are sent.
        mViewModel.getShareList(mPage, DEFAULT_SIZE);
    }
}
