/*
 * Wraps the agent-account endpoints used on the dentist side. Each static method builds a fresh
 * AdviserService through createService, calls one Retrofit endpoint and composes the shared
 * RxScheduler.io_main transformer onto the returned Observable. addProxy is the only method that
 * assembles its own parameter map. The others pass their arguments straight through as query or
 * path values, and the class keeps no state between calls.
 */
package com.pelvomex.dentist.nets;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.JsonElement;
import com.pelvomex.dentist.entity.Adviser;
import com.pelvomex.dentist.entity.ProxyPayInfo;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 功能：牙医端管理代理商账号
 */
public class AdviserApi {

    /**
     * Reads the host from HttpManager on every call, so each wrapper below targets whatever API
     * host is current when it is invoked.
     */
    public static AdviserService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), AdviserService.class);
    }

    /**
     * 领取奖金
     */
    public static Observable<JsonElement> getReward(String ids,long cardId,String payPassword) {
        // ids is sent unchanged as one query string. A null ids or payPassword makes Retrofit drop
        // that query parameter rather than fail.
        return createService().getReward(ids, cardId, payPassword).compose(RxScheduler.io_main());
    }

    /**
     * 申请离职
     */
    public static Observable<String> applyQuit() {
        return createService().applyQuit().compose(RxScheduler.io_main());
    }

    /**
     * 获取代理商detail详情
     */
    public static Observable<Adviser> getAdviserDetail(long id) {
        return createService().getAdviserDetail(id).compose(RxScheduler.io_main());
    }

    /**
     * 添加代理商，parentId 为 0 或 code 为空时不提交对应参数
     */
    public static Observable<JsonElement> addProxy(String name, String mobile, String idCardNumber,
                                                   long parentId, String code, String card2PhotoIds) {
        // Keys put here become query parameters through @QueryMap. Retrofit rejects a map holding
        // a null value, so name, mobile, idCardNumber and card2PhotoIds must be non-null even
        // though the two optional fields below are filtered.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("name",name);
        params.put("mobile",mobile);
        params.put("idCardNumber",idCardNumber);
        // Example: parentId 0 with an empty code leaves only name, mobile, idCardNumber, images
        // and adviserType in the map, while parentId 12 also adds parentId=12.
        if (parentId != 0) {
            params.put("parentId",parentId);
        }
        // The code argument travels under the key refMobile. A null or empty string is skipped, so
        // no blank refMobile is sent.
        if (!TextUtils.isEmpty(code))
            params.put("refMobile",code);
        params.put("images",card2PhotoIds);
        // adviserType is fixed to PROXY, so this call cannot submit any other adviser type.
        params.put("adviserType","PROXY");
        return createService().addProxy(params).compose(RxScheduler.io_main());
    }

    /**
     * 获取地区代理商支付信息
     */
    public static Observable<ProxyPayInfo> getProxyPayInfo() {
        return createService().getProxyPayInfo().compose(RxScheduler.io_main());
    }

    /**
     * 查询地区代理商品剩余名额
     */
    public static Observable<Integer> queryAreaProxyRemain(long regionId) {
        return createService().queryAreaProxyRemain(regionId).compose(RxScheduler.io_main());
    }

    /**
     * 申请成为地区代理商
     */
    public static Observable<Boolean> applyForAreaProxy(long regionId) {
        return createService().applyForAreaProxy(regionId).compose(RxScheduler.io_main());
    }

    /**
     * Every path starts with a slash, so Retrofit resolves it from the root of the host rather
     * than below any path in the base URL.
     */
    interface AdviserService {
        //领取奖金
        @POST("/rest/crm/adviser/reward/v1/getReward")
        Observable<JsonElement> getReward(@Query("ids") String ids, @Query("cardId") long cardId, @Query("payPassword") String payPassword);
        //申请离职
        @POST("/rest/crm/adviser/v1/user/applyQuit")
        Observable<String> applyQuit();
        //获取代理商详情
        @GET("/rest/crm/adviser/v1/getAdviserDetail/{id}")
        Observable<Adviser> getAdviserDetail(@Path("id") long id);
        //添加代理商
        @POST("/rest/crm/adviser/v1/addProxy")
        Observable<JsonElement> addProxy(@QueryMap ArrayMap<String,Object> params);
        //代理商支付信息
        @POST("/rest/crm/adviser/v1/areaAdviserPayInfo")
        Observable<ProxyPayInfo> getProxyPayInfo();
        //查询地区代理商品剩余名额
        @POST("/rest/crm/adviser/v1/surplusAreaAdviserCount")
        Observable<Integer> queryAreaProxyRemain(@Query("regionId") long regionId);
        //申请成为地区代理商
        @POST("/rest/crm/adviser/v1/updateAgentLevel")
        Observable<Boolean> applyForAreaProxy(@Query("regionId") long regionId);
    }

}
