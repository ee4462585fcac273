/*
 * Shows a paged list of balance entries for one chosen year-month, together with that month's
 * income totals. initView binds the views, wires a year-month picker and calls initData, which
 * creates the SaleViewModel and observes its list, amount and error LiveData. onActivityCreated
 * sets the shared `month` field to the current year-month. loadHttpData then sends both requests
 * for that month, so `month` must be non-null before any load or before refreshMonth runs. Picking
 * another month resets paging and reloads both requests through refresh.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.graphics.Color;
import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.baselibrary.utils.TimePickUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.modulecommon.beans.BalanceBean;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.viewmodel.SaleViewModel;

import java.util.Date;

/**
 * A simple {@link androidx.fragment.app.Fragment} subclass.
 * Use the {@link MyEarningFragment#newInstance} factory method to
 * create an instance of this fragment.
 */
public class MyEarningFragment extends BaseListFragment<BalanceBean> {

    // the fragment initialization parameters
    private static final String ARG_PARAM1 = "param1";
    /**
     * Bundle keys written by newInstance and read back in onCreate into mParam1 and mParam2.
     */
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private String mParam2;

    /**
     * Scoped to this fragment by ViewModelProvider(this) and assigned in initData; loadHttpData
     * calls it, so initData must run before the first load.
     */
    private SaleViewModel mViewModel;

    TextView monthView;
    TextView totalMoney;
    TextView monthDetailView;

    /**
     * Year-month string from TimeUtil.getYM; it is passed to both requests in loadHttpData and
     * compared with the current year-month in refreshMonth.
     */
    private String month;
    public MyEarningFragment() {
        // Required empty public constructor
    }

    /**
     * Use this factory method to create a new instance of
     * this fragment using the provided parameters.
     *
     * @param param1 Parameter 1.
     * @param param2 Parameter 2.
     * @return A new instance of fragment MyEarningFragment.
     */
    public static MyEarningFragment newInstance(String param1, String param2) {
        // Arguments go into a Bundle so the fragment can be recreated through the empty
        // constructor and still read them in onCreate.
        MyEarningFragment fragment = new MyEarningFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putString(ARG_PARAM2, param2);
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // getArguments() is null when the fragment was built with the constructor rather than
        // newInstance, so the fields stay null then.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            mParam2 = getArguments().getString(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_earning;
    }

    /**
     * Shows "本月" ("this month") when the selected month equals the current year-month, and the raw
     * month string otherwise; month.equals requires month to be set first.
     */
    private void refreshMonth(){
        String ym = TimeUtil.getYM(System.currentTimeMillis());
        if(month.equals(ym))
        monthView.setText("本月");
        else{
            monthView.setText(month);
        }
    }
    @Override
    public void initView(View view) {
        super.initView(view);
        monthView= view.findViewById(R.id.tv_month);
        totalMoney= view.findViewById(R.id.tv_total_earning);
        monthDetailView=view.findViewById(R.id.tv_month_detail);
        // A tap opens a year-month picker, and the picked date becomes the new filter month.
        monthView.setOnClickListener(new ViewClickListener() {
            @Override
            public void viewClick(View v) {
                TimePickUtil.pickDateYM(mContext, new TimePickUtil.PickerCallback() {
                    @Override
                    public void pickerResult(Date date) {
                        month= TimeUtil.getYM(date.getTime());
                        // Paging restarts at page 0, so the reload fetches the first page of the
                        // new month instead of continuing the previous month's page count.
                        mPage=0;
                        refreshMonth();
                        refresh(); //请求数据
                    }
                });
            }
        });
        // Runs from initView, after the view exists, because the observers below use
        // getViewLifecycleOwner().
        initData();
    }

    private void initData(){
        mViewModel=new ViewModelProvider(this).get(SaleViewModel.class);
        // Each page result is passed to the base list's setData, which feeds the adapter.
        mViewModel.getBalancePageEntity().observe(getViewLifecycleOwner(), new Observer<BasePageEntity<BalanceBean>>() {
            @Override
            public void onChanged(BasePageEntity<BalanceBean> basePageEntity) {
                setData(basePageEntity);
            }
        });
        mViewModel.getAmountData().observe(getViewLifecycleOwner(),billMonthlyInfo -> {
            // A null monthly summary is ignored, and the totals keep their previous text.
            if(billMonthlyInfo==null)return;
            totalMoney.setText("总收入：￥"+billMonthlyInfo.incomeTotalAmount);
            monthDetailView.setText("收益￥"+billMonthlyInfo.income+ "    已到账￥"+billMonthlyInfo.received);
        });
        // Any error from the view model is shown as a toast with its message.
        mViewModel.getExceptionLiveData().observe(getViewLifecycleOwner(),e->ToastUtil.show(e.getMessage()));
    }

    @Override
    public void onActivityCreated(Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Defaults the filter to the current year-month, which makes refreshMonth show "本月".
        month= TimeUtil.getYM(System.currentTimeMillis());
        refreshMonth();
    }

    @Override
    public BaseRVAdapter<BalanceBean> getAdapter() {
        return new BaseRVAdapter<BalanceBean>(mContext,R.layout.item_earning_list) {
            @Override
            public void bindData(BaseViewHolder helper,BalanceBean bean, int pos, int viewType) {
                helper.setText(R.id.tv_name,bean.title);
                // Types containing "收入" (income) get orange amounts and everything else gets
                // black; the amount text itself is the same in both branches.
                if(bean.type.contains("收入")){
                  helper.setText(R.id.tv_money,""+bean.amount);
                  helper.setTextColor(R.id.tv_money,R.color.orange_dark);
                }else{
                    helper.setText(R.id.tv_money,""+bean.amount);
                    helper.setTextColor(R.id.tv_money,R.color.black);
                }
                helper.setText(R.id.tv_time,bean.crTime);
                TextView labelView=helper.getView(R.id.tv_label);
                labelView.setText(bean.category);
                // Categories containing "线上" (online) get the blue label style; every other
                // category gets green.
                if(bean.category.contains("线上")){
                    labelView.setTextColor(ContextCompat.getColor(mContext,R.color.text_blue_lake));
                    labelView.setBackgroundResource(R.drawable.shape_label_bg_blue_light);
                }else{
                    labelView.setTextColor(ContextCompat.getColor(mContext,R.color.text_green_light));
                    labelView.setBackgroundResource(R.drawable.shape_label_bg_green_light);
                }

                TextView statusView=helper.getView(R.id.tv_status);

                statusView.setText(bean.status);
                // Red is the default, used for "冻结中" and any status not listed; "提现中" switches to
                // green and "已提现" to blue.
                int color= Color.parseColor("#F94848");
                switch (bean.status){
                    case "冻结中":
                        color= Color.parseColor("#F94848");
                        break;
                    case "提现中":
                        color= Color.parseColor("#90C422");
                        break;
                    case "已提现":
                        color= Color.parseColor("#74ADFF");
                        break;
                }
                statusView.setTextColor(color);
            }
        };
    }

    /**
     * 每个Item所间隔的设置, 默认没有间隔设置
     */
    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        SimpleItemDecoration itemDecoration = new SimpleItemDecoration(mContext , 2 , false ,
                true , false , true);
        return itemDecoration;
    }

    @Override
    public void loadHttpData() {
        // Both requests use the same month; only the list request is paged, using mPage and the
        // base class's DEFAULT_SIZE.
        mViewModel.getBalanceList(month,mPage, DEFAULT_SIZE);
        mViewModel.getAmountByMonth(month);
    }
}
