/*
 * Lists, for one shared item, the users who viewed it and whether each bought, with a filter for
 * all, viewed or bought. start puts the item id and title into the Intent, and initEvents reads
 * them back, sets up the filter and the status toggle, and registers the view model observers. The
 * filter stores its choice in the tri-state `bought` field and calls refresh. loadHttpData then
 * sends shareId, bought and the page index, and the results arrive through the page observer into
 * setData.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.baselibrary.views.CallDialog;
import com.pelvomex.modulecommon.beans.ShareStatistics;
import com.pelvomex.modulecommon.views.FilterView;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.viewmodel.ShareViewModel;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

/***
 * 分享分购明细说明
 */
public class ShareStatisticsDetailActivity extends BaseListActivity<ShareStatistics> {

    private ShareViewModel mViewModel;
    /**
     * Read from the "objectId" extra; it falls back to 0 when the extra is missing.
     */
    private long shareId;
    /**
     * Boxed so it can hold three states: null means "全部" (all), false is the "查看" option and true
     * is the "购买" option.
     */
    private Boolean bought;


    TextView tvTitle;
    TextView tvStatus;
    FilterView filterView;


    /**
     * These extra keys must match the ones initEvents reads.
     */
    public static void start(Context context,long objectId,String bizTitle) {
        Intent intent = new Intent(context, ShareStatisticsDetailActivity.class);
        intent.putExtra("objectId",objectId);
        intent.putExtra("bizTitle",bizTitle);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_share_statistics_detail;
    }

    @Override
    public BaseRVAdapter<ShareStatistics> getAdapter() {
        return new BaseRVAdapter<ShareStatistics>(mContext,R.layout.item_my_share_detail) {

            @Override
            public void bindData(BaseViewHolder helper, ShareStatistics data, int pos, int viewType) {
                helper.setText(R.id.tv_title,data.nikename);
                TextView summaryView= (TextView) helper.getView(R.id.tv_summary);

                String textstr;
                // Defaults to red with "未购买" (not bought); a bought row switches to green with
                // "已购买".
                int color=Color.parseColor("#FFF94848");
                if(data.bought){
                    color= Color.parseColor("#FF90C422");
                    textstr="已购买";
                }else{
                    textstr="未购买";
                }
                summaryView.setText(textstr);
                summaryView.setTextColor(color);

                // A viewer with 3 views gets "查看3次 " followed by updateTime formatted by
                // TimeUtil.getYMDHM3.
                helper.setText(R.id.tv_time, String.format(Locale.CHINA,"查看%d次 %s",data.browseVolume, TimeUtil.getYMDHM3(data.updateTime)));

                TextView mobileView=helper.getView(R.id.view_mobile);
                mobileView.setText(data.mobile);
                mobileView.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View v) {
                        // A null or empty mobile shows the "无联系电话" (no contact phone) toast
                        // instead of opening the call dialog.
                        if(!TextUtils.isEmpty(data.mobile)){
                            new CallDialog(data.mobile,mContext);
                        }else{
                            ToastUtil.show("无联系电话");
                        }
                    }
                });
            }
        };
    }

    @Override
    protected void initEvents() {
        setRefreshOnResume(false);
        shareId=getIntent().getLongExtra("objectId",0);
        String bizTitle=getIntent().getStringExtra("bizTitle");

        tvTitle=findView(R.id.biz_name);
        tvStatus=findView(R.id.tv_status);
        filterView=findView(R.id.filterView1);


        tvTitle.setText(bizTitle);
        // The same three labels are used both as the filter options and as the text placed in
        // tvStatus, so they must stay in this order for the matching below.
        List<String> states=new ArrayList<>();
        states.add("全部");
        states.add("查看");
        states.add("购买");
        filterView.setSingleChoose(Boolean.TRUE);
        filterView.setStyle(false, 3);
        filterView.setData(states, 0);
        filterView.setSelectListener(selectData -> {
            if(selectData!=null && !selectData.isEmpty()){
                //全部/查看/购买
                String str=selectData.get(0);

                // Labels are matched by contains, in order. "全部" gives null, "查看" gives false, and
                // any other selection falls through to true. An empty or null selection resets to
                // all, and every branch reloads through refresh.
                if(str.contains(states.get(0))){
                    bought=null;
                    tvStatus.setText(states.get(0));
                }else if(str.contains(states.get(1))){
                    bought=false;
                    tvStatus.setText(states.get(1));
                }else {
                    bought=true;
                    tvStatus.setText(states.get(2));
                }
            }else{
                bought=null;
                tvStatus.setText(states.get(0));
            }
            refresh();
        });
        // Each tap toggles the filter panel. INVISIBLE keeps its layout space, unlike GONE.
        tvStatus.setOnClickListener(v->{
            if(filterView.getVisibility()!=View.VISIBLE){
                filterView.setVisibility(View.VISIBLE);
            }else{
                filterView.setVisibility(View.INVISIBLE);
            }
        });


        // loadHttpData uses mViewModel, so it must be assigned here before the first load.
        mViewModel=new ViewModelProvider(this).get(ShareViewModel.class);
        mViewModel.getProgressLiveData().observe(this,bool->{
            if(bool)showProgress(null);
            else hideProgress();
        });
        mViewModel.getExceptionLiveData().observe(this,e-> showToast(e.getMessage()));
        mViewModel.getShareDetailPageLiveData().observe(this,data->setData(data));
    }

    @Override
    public void loadHttpData() {
        // bought stays null until a filter is picked, so the first load uses the "全部" state.
        mViewModel.getShareDetailList(shareId,bought,mPage, DEFAULT_SIZE);
    }

    /**
     * 每个Item所间隔的设置, 默认没有间隔设置
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Same spacing and flags as the earnings list decoration.
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(mContext , 2 , false ,
                true , false , true);
        return itemDecoration;
    }



    @Override
    protected String getTitleText() {
        return "分享购买统计明细";
    }
}
