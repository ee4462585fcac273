/*
 * Lists the products a coupon applies to. The coupon comes in as a Parcelable extra, and the view
 * model's product-list LiveData feeds setData. Each page load sends the coupon's relation ids as
 * either service ids or product ids, together with the user's hospital id.
 */
package com.pelvomex.moduleshop.ui.coupon;

import android.content.Context;
import android.content.Intent;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.adapter.BaseRVAdapter;
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration;
import com.pelvomex.baselibrary.uis.BaseApp;
import com.pelvomex.baselibrary.uis.activities.BaseListActivity;
import com.pelvomex.moduleshop.R;
import com.pelvomex.moduleshop.adapter.ProductItemAdapter;
import com.pelvomex.moduleshop.entity.CouponBean;
import com.pelvomex.moduleshop.entity.Product;
import com.pelvomex.moduleshop.viewmodel.ProductViewModel;

import java.util.ArrayList;

public class CouponProductListActivity extends BaseListActivity<Product> {


    private CouponBean couponBean;
    private ProductViewModel productViewModel;

    public static void start(Context context, CouponBean coupon) {
        Intent intent = new Intent(context, CouponProductListActivity.class);
        intent.putExtra("coupon", coupon);
        context.startActivity(intent);
    }

    @Override
    protected int getContentViewID() {
        return R.layout.activity_base_search_list;
    }

    @Override
    public BaseRVAdapter<Product> getAdapter() {
        return new ProductItemAdapter(mContext, false);
    }

    @Override
    protected RecyclerView.ItemDecoration getItemDecoration() {
        return new SimpleItemDecoration(mContext, 12);
    }

    @Override
    protected void initEvents() {
        if (getIntent() != null) {
            // couponBean stays null without the extra, and loadHttpData then sends no id filters.
            couponBean = getIntent().getParcelableExtra("coupon");
        }
        productViewModel = new ViewModelProvider(this).get(ProductViewModel.class);
        productViewModel.getProductListLiveData().observe(this, this::setData);

    }

    @Override
    public void loadHttpData() {
        Hospital hospital = BaseApp.getBaseInstance().getUser_2().getHospital();
        // Without a hospital the filter is null; otherwise the id is turned into a string, so 42
        // becomes "42".
        String hospitalIds = hospital == null ? null : hospital.hospitalId + "";
        ArrayList<String> serviceIds = null;
        ArrayList<String> productIds = null;
        // Only useType 1 or 2 sets a filter, and each sets just one of the two lists; a null or
        // any other useType leaves both null.
        if (couponBean != null && couponBean.getUseType() != null) {
            if (couponBean.getUseType().intValue() == 1) {  //1服务 2商品
                serviceIds = couponBean.getRelationIds();
            } else if (couponBean.getUseType().intValue() == 2) {  //1服务 2商品
                productIds = couponBean.getRelationIds();
            }
        }
        // mPage and DEFAULT_SIZE are inherited from BaseListActivity.
        productViewModel.getCouponProductList(serviceIds, productIds, hospitalIds, mPage, DEFAULT_SIZE);
    }

    @Override
    protected String getTitleText() {
        return "优惠券商品";
    }
}
