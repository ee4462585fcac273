/*
 * Shows one status page of the user's coupons: unused, used or expired. onCreate reads the status
 * from the arguments that newInstance set. That status decides both which row adapter getAdapter
 * returns and what loadHttpData asks the view model for. Fetched lists come back through LiveData
 * observed with the view's lifecycle and go into setData. Only unused rows have an action, which
 * opens either a product page or the coupon's product list.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.entity.CouponBean;
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity;
import com.pelvomex.moduleshop.viewmodel.MyCouponViewModel;

import java.util.List;

/**
 * 我的优惠券列表 --- 未使用、已使用、已过期
 */
public class MyCouponListFragment extends BaseListFragment<CouponBean> {

    /**
     * Argument keys: param2 holds useStatus and param1 the tab title.
     */
    private static final String ARG_PARAM1 = "param1";
    private static final String ARG_PARAM2 = "param2";

    private String mParam1;
    private int useStatus;  //0未使用 1已使用 2已过期

    private MyCouponViewModel myCouponViewModel;

    /**
     * useStatus (0, 1 or 2) selects both the row adapter and the server query.
     */
    public static MyCouponListFragment newInstance(String param1, int useStatus) {
        MyCouponListFragment fragment = new MyCouponListFragment();
        Bundle args = new Bundle();
        args.putString(ARG_PARAM1, param1);
        args.putInt(ARG_PARAM2, useStatus);
        // Stored in the arguments rather than in fields, so the values survive when the system
        // recreates the fragment.
        fragment.setArguments(args);
        return fragment;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Without arguments useStatus stays 0, so the unused adapter and query are used.
        if (getArguments() != null) {
            mParam1 = getArguments().getString(ARG_PARAM1);
            useStatus = getArguments().getInt(ARG_PARAM2);
        }
    }

    @Override
    public int getLayoutResId() {
        return R.layout.fragment_my_coupon_list;
    }

    @Override
    public void initView(View view) {
        // Created before super.initView so that it already exists if the base setup calls
        // loadHttpData, which uses it.
        myCouponViewModel = new ViewModelProvider(this).get(MyCouponViewModel.class);
        super.initView(view);
        initData();
    }

    private void initData() {
        // Observing with getViewLifecycleOwner ties the subscription to the view, so a rebuilt
        // view does not stack observers.
        myCouponViewModel.listMutableLiveData().observe(getViewLifecycleOwner(), new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(List<CouponBean> couponBeans) {
                setData(couponBeans);
            }
        });
    }

    @Override
    public BaseRVAdapter<CouponBean> getAdapter() {
        //useStatus => 0未使用 1已使用 2已过期
        if (useStatus == 0) {
            return getNotUseRVAdapter();
        } else if (useStatus == 1) {
            return getUsedRVAdapter();
        } else if (useStatus == 2) {
            return getExpiredRVAdapter();
        }
        // Any status other than 0, 1 or 2 yields no adapter.
        return null;
    }

    @Override
    public void loadHttpData() {
        // Asks the view model for this tab's status; the reply arrives through the LiveData
        // observed in initData.
        myCouponViewModel.getMyCouponList(useStatus);
    }

    @Override
    public void onResume() {
        super.onResume();
        LogUtil.d("MyCouponListFragment onResume()" + useStatus);
    }

    private BaseRVAdapter<CouponBean> getNotUseRVAdapter() {
        return new BaseRVAdapter<CouponBean>(mContext, R.layout.item_coupon_list_un_use) {
            @Override
            public void bindData(BaseViewHolder holder, CouponBean data, int pos, int realPos) {
                holder.setText(R.id.tv_coupon_name, data.getName());
                if (!TextUtils.isEmpty(data.getEndTime())) {
                    // A non-numeric endTime throws NumberFormatException here; the trace is
                    // printed and the validity text is left as it was, so one bad row does not
                    // stop binding.
                    try {
                        holder.setText(R.id.tv_coupon_validity, "有效期至 " + TimeUtil.getYMDHM3(Long.parseLong(data.getEndTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                holder.setText(R.id.tv_coupon_note, data.getNote());
                TextView tv = holder.getView(R.id.tv_coupon_use);
                tv.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View v) {
                        // Exactly one relation id opens that id's detail page directly; a null
                        // list, an empty one or several ids open the coupon's product list
                        // instead. Example: ids ["7"] go to the detail page, while ["7","9"] go to
                        // CouponProductListActivity.
                        if (data.getRelationIds() != null && data.getRelationIds().size() == 1) {
                            ProductDetailActivity.Companion.start(mContext, data.getRelationIds().get(0));
                        } else {
                            CouponProductListActivity.start(mContext, data);
                        }
                    }
                });
            }
        };
    }

    private BaseRVAdapter<CouponBean> getUsedRVAdapter() {
        // Used and expired rows show the same fields as unused ones but have no tap action.
        return new BaseRVAdapter<CouponBean>(mContext, R.layout.item_coupon_list_used) {
            @Override
            public void bindData(BaseViewHolder holder, CouponBean bean, int i, int i1) {
                holder.setText(R.id.tv_coupon_name, bean.getName());
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    try {
                        holder.setText(R.id.tv_coupon_validity, "有效期至 " + TimeUtil.getYMDHM3(Long.parseLong(bean.getEndTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
                holder.setText(R.id.tv_coupon_note, bean.getNote());
            }
        };
    }

    private BaseRVAdapter<CouponBean> getExpiredRVAdapter() {
        return new BaseRVAdapter<CouponBean>(mContext, R.layout.item_coupon_list_expried) {
            @Override
            public void bindData(BaseViewHolder holder, CouponBean bean, int i, int i1) {
                holder.setText(R.id.tv_coupon_name, bean.getName());
                holder.setText(R.id.tv_coupon_note, bean.getNote());
                if (!TextUtils.isEmpty(bean.getEndTime())) {
                    try {
                        holder.setText(R.id.tv_coupon_validity, "有效期至 " + TimeUtil.getYMDHM3(Long.parseLong(bean.getEndTime())));
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                    }
                }
            }
        };
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        // Same spacing as the chooser list: 16 and 12 are passed to LinearItemDecoration, with
        // padding on all four sides.
        LinearItemDecoration itemDecoration = new LinearItemDecoration(mContext, 16, 12);
        itemDecoration.setShowPadding(true, true, true, true);
        return itemDecoration;
    }
}
