/*
 * Covers top-ups. Two helpers read the same config list endpoint with a different type value, one
 * places an order for a config id, and three read order history, remaining times and deduction
 * history. Every helper gets a Retrofit service on the HttpManager host and composes it with
 * RxScheduler.io_main().
 */
package com.pelvomex.dentist.nets;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.recharge.RechargeBean;
import com.pelvomex.dentist.entity.recharge.RechargeHistoryBean;
import com.pelvomex.dentist.entity.recharge.TimesCostBean;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 充值相关接口
 */
public class RechargeApi {
    interface RechargeService {
        @POST("/dentist/rest/common/hospitalRechargeConfig/v1/user/hospitalRechargeConfigList")
        Observable<BasePageEntity<RechargeBean>> getRechargePriceList(@Query("page") int page, @Query("size") int size, @Query("type") String type);

        @POST("/dentist/rest/common/hospitalRechargeOrder/v1/user/addHospitalRechargeOrder")
        Observable<String> createRechargeOrder(@Query("configId") long configId);

        @POST("/dentist/rest/common/hospitalRechargeOrder/v1/user/hospitalRechargeOrderList")
        Observable<BasePageEntity<RechargeHistoryBean>> getRechargeHistoryList(@Query("page") int page, @Query("size") int size);

        @GET("/dentist/rest/caries/rechargeInfo/v1/user/times")
        Observable<Integer> getTimesRemain();

        @GET("/dentist/rest/caries/rechargeInfo/v1/user/deductList")
        Observable<BasePageEntity<TimesCostBean>> getCostHistoryList(@Query("page") int page, @Query("size") int size);
    }

    public static RechargeService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), RechargeService.class);
    }

    public static Observable<BasePageEntity<RechargeBean>> getRechargePriceList() {
        // Requests page 0 of size 150 with type CONSULTATION, so configs beyond the first 150 are
        // not fetched.
        return createService().getRechargePriceList(0, 150, "CONSULTATION").compose(RxScheduler.io_main());
    }
    public static Observable<BasePageEntity<RechargeBean>> querySmsRechargeList() {
        // Identical to getRechargePriceList except that type is SMS.
        return createService().getRechargePriceList(0, 150, "SMS").compose(RxScheduler.io_main());
    }

    public static Observable<String> createRechargeOrder(long configId) {
        // configId is always sent, since it is a primitive.
        return createService().createRechargeOrder(configId).compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<RechargeHistoryBean>> getRechargeHistoryList(int page, int size) {
        return createService().getRechargeHistoryList(page, size).compose(RxScheduler.io_main());
    }

    public static Observable<Integer> getTimesRemain() {
        // Returns a bare Integer decoded from the response, with no page wrapper.
        return createService().getTimesRemain().compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<TimesCostBean>> getCostHistoryList(int page, int size) {
        // Paging comes from the caller, unlike the fixed page 0 and size 150 of the config lists.
        return createService().getCostHistoryList(page, size).compose(RxScheduler.io_main());
    }
}
