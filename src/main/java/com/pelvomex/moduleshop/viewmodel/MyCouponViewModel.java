/*
 * Loads coupon lists from MyCouponApi and publishes them through LiveData. There are two
 * independent pipelines: getMyCouponList fills the holder returned by listMutableLiveData, and
 * getCouponListByProduct fills the one returned by listByProductMutableLiveData. Each request is
 * built with createService, composed with RxScheduler.io_main and subscribed with a
 * BaseSubscriber. Its onNext posts the list to the matching holder, and its onError hands the
 * ApiException to postException. Failures from either call therefore surface through the same
 * channel, not through the list LiveData.
 */
package com.pelvomex.moduleshop.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;
import com.pelvomex.moduleshop.entity.CouponBean;
import com.pelvomex.moduleshop.http.MyCouponApi;

import java.util.List;

public class MyCouponViewModel extends AbsViewModel {
    private MutableLiveData<List<CouponBean>> listMutableLiveData;

    /**
     * Created on the first call and reused afterwards, so observers and the onNext callback below
     * reach the same instance. A late observer still gets the most recently posted list, because
     * LiveData delivers its latest value to new active observers.
     */
    public MutableLiveData<List<CouponBean>> listMutableLiveData() {
        if (listMutableLiveData == null) {
            listMutableLiveData = new MutableLiveData<>();
        }
        return listMutableLiveData;
    }

    private MutableLiveData<List<CouponBean>> listByProductMutableLiveData;

    public MutableLiveData<List<CouponBean>> listByProductMutableLiveData() {
        if (listByProductMutableLiveData == null) {
            listByProductMutableLiveData = new MutableLiveData<>();
        }
        return listByProductMutableLiveData;
    }

    /**
     * The type value goes to the API unchanged. Each call starts a separate request, and every
     * result is posted to the same holder, so an observer sees whichever response arrives last.
     */
    public void getMyCouponList(int type) {
        createService(MyCouponApi.class)
                .getMyCouponList(type)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<List<CouponBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        postException(e);
                    }

                    @Override
                    public void onNext(List<CouponBean> listPageResp) {
                        listMutableLiveData().postValue(listPageResp);
                    }
                });
    }

    /**
     * Same flow as getMyCouponList, but keyed by product id and posting to the by-product holder,
     * so the two lists never overwrite each other.
     */
    public void getCouponListByProduct(String productId) {
        createService(MyCouponApi.class)
                .getCouponListByProduct(productId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<List<CouponBean>>() {
                    @Override
                    protected void onError(ApiException e) {
                        postException(e);
                    }

                    @Override
                    public void onNext(List<CouponBean> listPageResp) {
                        listByProductMutableLiveData().postValue(listPageResp);
                    }
                });
    }
}
