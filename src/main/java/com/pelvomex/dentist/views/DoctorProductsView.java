/*
 * A two-column product grid that fetches a keyword search from the product API and either shows
 * the results or hides itself. Construction inflates the layout and attaches the grid to a single
 * adapter. getProducts sends the request and passes the page's content to setData. setData fills
 * the adapter and toggles the header's placeholders and this view's visibility.
 */
package com.pelvomex.dentist.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration;
import com.pelvomex.baselibrary.views.HeadLinearLayout;
import com.pelvomex.dentist.R;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.adapter.ProductItemAdapter;
import com.pelvomex.moduleshop.entity.Product;
import com.pelvomex.moduleshop.http.ProductApi;

import java.util.List;

public class DoctorProductsView extends FrameLayout {
    private List<Product> data;
    private HeadLinearLayout rootView;
    private RecyclerView dataListView;
    /**
     * Built during field initialization, which runs right after the FrameLayout super constructor
     * returns, so getContext() already works and init can attach the adapter to the list.
     */
    private ProductItemAdapter adapter = new ProductItemAdapter(getContext(), true);

    public DoctorProductsView(Context context,
                           AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    public DoctorProductsView(Context context) {
        // Every constructor chains to the three-argument one, the only one that calls init.
        this(context, null);
    }

    public DoctorProductsView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void init(Context context) {
        // inflate view
        View view = LayoutInflater.from(context).inflate(R.layout.layout_suggest_products_view, this);

        rootView = view.findViewById(R.id.layoutProducts);
        dataListView = view.findViewById(R.id.productsList);

        initAdapter(context);
    }

    private void initAdapter(Context context) {
        // Two cells per row.
        dataListView.setLayoutManager(new GridLayoutManager(context, 2));
        dataListView.setAdapter(adapter);
        dataListView.addItemDecoration(new GridItemDecoration(context));
    }

    /**
     * Requests page 0 with up to 150 items near the last known location, if one is known. Each successful call
     * replaces the shown list.
     */
    public void getProducts(String keyword) {
        // The last location is read separately for latitude and longitude. When none is known,
        // both are passed as null and the search is not tied to a position.
        NetCloud.createService(HttpManager.instance().getApiHost(), ProductApi.class)
                .getProductList(null, null, null, null, null,
                        LocationUtil.getLastLocation() == null ? null : LocationUtil.getLastLocation().latitude,
                        LocationUtil.getLastLocation() == null ? null : LocationUtil.getLastLocation().longitude,
                        keyword, 0, 150, null)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<Product>>() {
                    @Override
                    public void onNext(BasePageEntity<Product> listBasePageEntityResponse) {
                        // The grid shows the page's content list, not the page wrapper.
                        setData(listBasePageEntityResponse.getContent());
                    }

                    @Override
                    protected void onError(ApiException ex) {
                    }
                });
    }

    /**
     * An empty list hides the whole view and leaves the adapter with its previous items. A
     * non-empty list replaces the adapter data and shows the view. A null list throws at isEmpty.
     */
    private void setData(List<Product> data) {
        this.data = data;
        if (data.isEmpty()) {
            rootView.showMoreInfo(false);
            rootView.showNoData(true);
            setVisibility(GONE);
        } else {
            adapter.setData(this.data);
            rootView.showMoreInfo(false);
            rootView.showNoData(false);
            setVisibility(VISIBLE);
        }
    }
}
