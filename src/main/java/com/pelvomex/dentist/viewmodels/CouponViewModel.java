/*
 * Fetches, sends and deletes coupons through CouponApi, composing each call with
 * RxScheduler.io_main() and posting its emitted value to a lazily created MutableLiveData. Errors
 * from every request are handed to postException, so a failed call leaves its holder unchanged.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.nets.CouponApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;
import com.pelvomex.moduleshop.entity.CouponBean;

import java.util.ArrayList;

import okhttp3.MediaType;
import okhttp3.RequestBody;

public class CouponViewModel extends AbsViewModel {
    private MutableLiveData<BasePageEntity<CouponBean>> couponListLiveData;
    private MutableLiveData<String> sendCouponLiveData;
    private MutableLiveData<String> deleteCouponLiveData;

    /**
     * Each holder getter creates its MutableLiveData on first use and returns the same instance
     * afterwards.
     */
    public MutableLiveData<BasePageEntity<CouponBean>> couponListLiveData() {
        if (couponListLiveData == null) {
            couponListLiveData = new MutableLiveData<>();
        }
        return couponListLiveData;
    }

    public MutableLiveData<String> sendCouponLiveData() {
        if (sendCouponLiveData == null) {
            sendCouponLiveData = new MutableLiveData<>();
        }
        return sendCouponLiveData;
    }

    public MutableLiveData<String> deleteCouponLiveData() {
        if (deleteCouponLiveData == null) {
            deleteCouponLiveData = new MutableLiveData<>();
        }
        return deleteCouponLiveData;
    }


    public void getCouponList(int pageNum, int pageSize, String userId, int used, String hospitalId) {
        // The arguments are forwarded in order, followed by null as the last argument of
        // getCouponList.
        createService(CouponApi.class).getCouponList(
                pageNum,
                pageSize,
                userId,
                used, hospitalId, null
        ).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<CouponBean>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<CouponBean> couponEntity) {
                // Each new page replaces the one held before rather than being appended to it.
                couponListLiveData().postValue(couponEntity);
            }
        });
    }

    public void sendCoupon(String amount, String endTime, String mobile, String productName) {
        // All four values are added as JSON strings, including the amount; the productName
        // argument is stored under the key productId.
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("endTime", endTime);
        jsonObject.addProperty("mobile", mobile);
        jsonObject.addProperty("productId", productName);

        // The body is the serialized JSON object, sent as application/json with UTF-8.
        RequestBody requestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());

        createService(CouponApi.class).sendCoupon(requestBody)
                .compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(String couponEntity) {
                sendCouponLiveData().postValue(couponEntity);
            }
        });
    }

    /**
     * 删除优惠券
     */
    public void deleteCoupon(ArrayList<CouponBean> couponBeanArrayList) {
        // An empty list sends no request and posts nothing; a null list throws
        // NullPointerException here.
        if (couponBeanArrayList.size() > 0) {
            // Only the first coupon's id is used, so with three selected coupons only the one at
            // index 0 is deleted by this call.
            long objectId = couponBeanArrayList.get(0).getCouponId();
            createService(CouponApi.class).deleteCoupon(objectId)
                    .compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<String>() {
                @Override
                protected void onError(ApiException exception) {
                    postException(exception);
                }

                @Override
                public void onNext(String entity) {
                    // Posts the String emitted by deleteCoupon, not the deleted id.
                    deleteCouponLiveData().postValue(entity);
                }
            });
        }
    }
}
