/*
 * Lets the user pick one or more coupons for a product and hands the picks back to the caller.
 * start stores the caller's callback in a static field and passes the product id, choose mode and
 * already-picked coupons as extras. initEvents reads them, the view model loads the product's
 * coupons, and the already-picked ones are dropped before the list is shown. Each check change
 * refreshes a count-and-total footer, and the confirm button sends the checked list to the
 * callback and closes the screen, which also clears the callback.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.adapter.BaseViewHolder;
import com.pelvomex.baselibrary.listeners.ViewClickListener;
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.baselibrary.utils.TimeUtil;
import com.pelvomex.modulecommon.callbacks.MyResultCallback;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.entity.CouponBean;
import com.pelvomex.moduleshop.viewmodel.MyCouponViewModel;

import java.util.ArrayList;
import java.util.List;

public class ChoseMyCouponListActivity extends BaseListActivity<CouponBean> {

    private TextView tvCheckCount;
    private TextView tvMonty;
    private TextView btnOk;
    /**
     * Held statically because it is not put in the Intent; start sets it and onBackPressed clears
     * it.
     */
    private static MyResultCallback<List<CouponBean>> sCallback;

    private MyCouponViewModel viewModel;
    private String productId = "";

    /**
     * Coupons the caller already picked, read from the Intent and used to filter the fetched list;
     * null when the extra is absent.
     */
    private ArrayList<CouponBean> cachedCoupons;

    public static void start(Context context, String productId, boolean single, ArrayList<CouponBean> cachedCoupons, MyResultCallback<List<CouponBean>> c) {
        sCallback = c;
        Intent intent = new Intent(context, ChoseMyCouponListActivity.class);
        intent.putExtra("productId", productId);
        intent.putExtra("singleChoose", single);
        intent.putExtra("cached", cachedCoupons);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_chose_my_coupon_list;
    }

    @Override
    public BaseRVAdapter<CouponBean> getAdapter() {
        return new BaseRVAdapter<CouponBean>(mContext, R.layout.item_coupon_list_shop) {
            @Override
            public void bindData(BaseViewHolder holder, CouponBean item, int selectedPos, int position) {
                holder.setText(R.id.tv_coupon_name, item.getName());
                // endTime is a numeric string; a row with an empty one keeps whatever validity
                // text its recycled view already shows.
                if (!TextUtils.isEmpty(item.getEndTime())) {
                    holder.setText(R.id.tv_coupon_validity, "有效期至 " + TimeUtil.getYMDHM3(Long.parseLong(item.getEndTime())));
                }
                holder.setText(R.id.tv_coupon_note, item.getNote());

                ImageView ivSelected = holder.getView(R.id.tv_coupon_select);
                ConstraintLayout constraintLayout = holder.getView(R.id.root);

                // Routes the tap to the adapter's check handling for this row's position.
                holder.itemView.setOnClickListener(new ViewClickListener() {
                    @Override
                    public void viewClick(View v) {
                        updatePosCheckStatus(position);
                    }
                });
                // useStatus 0 rows are enabled and drawn checked or unchecked from the adapter's
                // check state; 1 and 2 are disabled and show the used icon. Any other value
                // matches no case and leaves the enabled state and drawables as they were.
                switch (item.getUseStatus()) {
                    case 0:
                        holder.itemView.setEnabled(true);
                        if (!getCheckStatus(position)) {
                            constraintLayout.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp);
                            ivSelected.setImageResource(R.drawable.ic_check_box_unchecked);
                        } else {
                            constraintLayout.setBackgroundResource(R.drawable.shape_rect_round_white_fill_shop_border_8dp);
                            ivSelected.setImageResource(R.drawable.ic_check_box_checked);
                        }
                        break;
                    case 1:
                    case 2:
                        holder.itemView.setEnabled(false);
                        constraintLayout.setBackgroundResource(R.drawable.shape_rect_round_white_fill_8dp);
                        ivSelected.setImageResource(R.drawable.ic_check_box_used);
                        break;
                }
            }

            @Override
            protected void notifyItemChecked(int pos, boolean checked) {
                super.notifyItemChecked(pos, checked);
                // Recomputes the footer from all checked rows, not just this one. Example: checked
                // amounts 10 and 5 give size 2 and coast 15.0, so the footer reads 已选2张，可减 and
                // ￥15.0; with nothing checked, both texts are cleared.
                List<CouponBean> beans = getCheckedData();
                if (beans != null && !beans.isEmpty()) {
                    int size = beans.size();
                    float coast = 0;
                    for (CouponBean bean : beans) {
                        coast += bean.getAmount();
                    }
                    tvCheckCount.setText("已选" + size + "张，可减");
                    tvMonty.setText("￥" + coast);
                } else {
                    tvCheckCount.setText("");
                    tvMonty.setText("");
                }
            }
        };
    }

    @Override
    protected void initEvents() {
        productId = getIntent().getStringExtra("productId");
        // A missing extra defaults to single choice.
        boolean singleChoose = getIntent().getBooleanExtra("singleChoose", true);
        cachedCoupons = getIntent().getParcelableArrayListExtra("cached");
        // 1 = single choice, 2 = multiple choice
        mAdapter.setChooseMode(singleChoose ? BaseRVAdapter.CHOOSE_SINGLE : BaseRVAdapter.CHOOSE_MULTI);
        initUI();
        initData();
    }

    @Override
    public void onBackPressed() {
        // Drops the static callback when leaving, so it is not held after the screen closes; the
        // confirm path also ends here.
        super.onBackPressed();
        if (sCallback != null) {
            sCallback = null;
        }
    }

    private void initUI() {
        tvCheckCount = findView(R.id.tv_check_count);
        tvMonty = findView(R.id.tv_money);
        btnOk = findView(R.id.tv_true);
        btnOk.setOnClickListener(v -> {
            // An empty selection only shows a toast and keeps the screen open; otherwise the
            // checked list goes to the callback before onBackPressed clears it.
            List<CouponBean> couponBeans = mAdapter.getCheckedData();
            if (couponBeans == null || couponBeans.isEmpty()) {
                showToast("请选择优惠券");
            } else {
                if (sCallback != null) {
                    sCallback.onResult(couponBeans);
                }
                onBackPressed();
            }
        });
    }

    private void initData() {
        viewModel = new ViewModelProvider(this).get(MyCouponViewModel.class);
        viewModel.listByProductMutableLiveData().observe(this, new Observer<List<CouponBean>>() {
            @Override
            public void onChanged(List<CouponBean> couponBeans) {
                //优惠券列表中过滤已缓存的优惠券（再次选择时比如A之前已经选过了，那么底层不能再返回A优惠券，应该从集合中过滤）
                if (cachedCoupons != null && !cachedCoupons.isEmpty()) {
                    // With cached coupons, a null response becomes an empty list; otherwise
                    // removeAll drops every fetched coupon that equals one in the cache by
                    // CouponBean.equals. With no cache, the response is passed through unchanged,
                    // even when it is null.
                    if (couponBeans == null) {
                        couponBeans = new ArrayList<>();
                    } else {
                        couponBeans.removeAll(cachedCoupons);
                    }
                }
                setData(couponBeans);
            }
        });
    }

    @Override
    public void loadHttpData() {
        // Requests the coupons for the product id taken from the Intent; the results arrive
        // through the LiveData observed in initData.
        viewModel.getCouponListByProduct(productId);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        LinearItemDecoration itemDecoration = new LinearItemDecoration(mContext, 16, 12);
        itemDecoration.setShowPadding(true, true, true, true);
        return itemDecoration;
    }

    @Override
    protected String getTitleText() {
        return "选择优惠券";
    }
}
