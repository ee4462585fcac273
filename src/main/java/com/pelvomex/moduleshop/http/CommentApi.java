/*
 * Wraps the shop's comment endpoints: a Retrofit interface declares the three HTTP calls, and the
 * static helpers build a fresh service for each call and compose the returned Observable with
 * RxScheduler.io_main(). Callers only subscribe, and no helper caches the service or keeps any
 * state.
 */
package com.pelvomex.moduleshop.http;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.moduleshop.entity.CommentEntity;
import com.pelvomex.moduleshop.entity.CommentRequest;
import com.pelvomex.moduleshop.entity.CommentSummary;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;

import rx.Observable;

public class CommentApi {

    public interface CommentService {
        @POST("/dentist-portal/rest/comment/v1/user/add")
        Observable<String> addComment(@Body JsonElement jsonElement);

        @GET("/dentist-portal/rest/comment/v1/user/{bizId}/list")
        Observable<BasePageEntity<CommentEntity>> getCommentList(
                @Path("bizId") long bizId,
                @Query("bizType") String bizType,
                @Query("treatmentProjectId") long treatmentProjectId,
                @Query("page") int page,
                @Query("size") int size
        );

        @GET("/dentist-portal/rest/comment/v1/user/{bizId}/statistical")
        Observable<CommentSummary> getStatisticalByBiz(
                @Path("bizId") long bizId,
                @Query("bizType") String bizType
        );
    }

    /**
     * Builds a new service on every call from the API host HttpManager reports at that moment, so
     * each request reads the host afresh.
     */
    public static CommentService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), CommentService.class);
    }

    /**
     * Gson turns the whole list into one JSON array body, so several comments go out in a single
     * POST; the response body is handed back as a raw String.
     */
    public static Observable<String> addComment(List<CommentRequest> requestList) {
        return createService().addComment(new Gson().toJsonTree(requestList)).compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<CommentEntity>> getCommentList(long bizId, String bizType, long treatmentProjectId, int page, int size) {
        return createService().getCommentList(bizId, bizType, treatmentProjectId, page, size).compose(RxScheduler.io_main());
    }

    /**
     * productId is sent as the bizId path segment, so the summary is keyed by whatever id the
     * caller passes along with bizType.
     */
    public static Observable<CommentSummary> getStatisticalByBiz(long productId, String bizType) {
        return createService().getStatisticalByBiz(productId, bizType).compose(RxScheduler.io_main());
    }
}
