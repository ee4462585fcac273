/*
 * Client for doctor scheduling: it lists doctors as table column titles, reads a month of schedule
 * records, lists work shifts and saves edited records. Each helper builds a Retrofit service on
 * the HttpManager host and composes the result with RxScheduler.io_main(). getScheduleRecord
 * returns an untyped JsonElement for callers to read, and saveScheduleRecord takes one back as the
 * request body.
 */
package com.pelvomex.dentist.nets;

import com.google.gson.JsonElement;
import com.pelvomex.dentist.entity.OrderArrangeSchedule;
import com.pelvomex.dentist.ui.doctor.arrange.TableColumnTitle;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import java.util.List;

import retrofit2.http.Body;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

/**
 * 医生预约
 */
public class OrderArrangeApi {
    public static OrderArrangeService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), OrderArrangeService.class);
    }

    //获取医生列表
    public static Observable<List<TableColumnTitle>> getDoctorList(String jobCode, String keywords) {
        // departmentId is passed as null, which Retrofit drops from the query, so only jobCode and
        // keywords filter the list.
        return createService().getDoctorList(jobCode, null, keywords).compose(RxScheduler.io_main());
    }

    //获取排班及预约
    public static Observable<JsonElement> getScheduleRecord(String time, boolean mine) {
        // type is fixed to Month, so time is always sent with that range type.
        return createService().getScheduleRecord(time, "Month", mine).compose(RxScheduler.io_main());
    }

    //获取工作班次
    public static Observable<List<OrderArrangeSchedule>> getWorkSchedule() {
        return createService().getWorkSchedule().compose(RxScheduler.io_main());
    }

    //更新排班
    public static Observable<String> saveScheduleRecord(JsonElement array) {
        // The JsonElement is written as the POST body instead of as query values, unlike the other
        // calls here.
        return createService().saveScheduleRecord(array).compose(RxScheduler.io_main());
    }

    public interface OrderArrangeService {
        @GET("/dentist/rest/hospital/workSchedule/workerList")
        Observable<List<TableColumnTitle>> getDoctorList(@Query("jobCode") String jobCode, @Query("departmentId") String departmentId, @Query("keywords") String keywords);

        @GET("/dentist/rest/hospital/workSchedule/scheduleRecord")
        Observable<JsonElement> getScheduleRecord(@Query("time") String date, @Query("type") String type, @Query("mine") boolean mine);

        @GET("/dentist/rest/hospital/workSchedule/plan")
        Observable<List<OrderArrangeSchedule>> getWorkSchedule();

        @POST("/dentist/rest/hospital/workSchedule/saveScheduleRecord")
        Observable<String> saveScheduleRecord(@Body JsonElement array);
    }
}
