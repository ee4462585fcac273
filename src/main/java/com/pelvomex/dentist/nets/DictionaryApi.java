/*
 * Wraps the dictionary lookup service: a Retrofit interface declares a paged list endpoint and a
 * decode endpoint, and static helpers call them. Each helper builds the service against the API
 * host from HttpManager, fills in fixed paging values, and composes the Observable with
 * RxScheduler.io_main(). Callers pass one of the Kind constants as the kind argument to
 * getDicByKinds, or a kind plus a code to decode. No state is kept between calls, and each helper
 * asks createService() for a service again.
 */
package com.pelvomex.dentist.nets;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.DictionaryBean;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

public class DictionaryApi {
    public interface DictionaryService {
        @POST("/dentist-portal/rest/common/dic/v1/user/dicList")
        Observable<BasePageEntity<DictionaryBean>> getDicByKinds(@Query("kind") String kind, @Query("detail") String detail, @Query("page") int page, @Query("size") int size);

        @GET("/dentist-portal/rest/common/dic/v1/user/decode")
        Observable<String> decode(@Query("kind") String kind, @Query("code") String code);
    }

    /**
     * The host is read from HttpManager on every call rather than stored in this class.
     */
    public static DictionaryService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), DictionaryService.class);
    }

    // 数据字典接口
    public static Observable<BasePageEntity<DictionaryBean>> getDicByKinds(String kind) {
        // Only page 0 with size 150 is requested, so a kind with more entries than that yields
        // just the first page. detail is an empty String here, not null, so Retrofit still puts it
        // in the query.
        return createService().getDicByKinds(kind, "", 0, 150).compose(RxScheduler.io_main());
    }

    /**
     * Uses the same fixed paging as the one-argument form; a null detail is dropped from the query
     * by Retrofit instead of being sent empty.
     */
    public static Observable<BasePageEntity<DictionaryBean>> getDicByKinds(String kind, String detail) {
        return createService().getDicByKinds(kind, detail, 0, 150).compose(RxScheduler.io_main());
    }

    /**
     * No paging applies here; both values go into the query of a GET request.
     */
    public static Observable<String> decode(String kind, String code) {
        return createService().decode(kind, code).compose(RxScheduler.io_main());
    }

    /**
     * String values for the kind query parameter. Each constant's value equals its own name, so a
     * constant can be renamed only if its value stays the same, or the server receives a different
     * kind.
     */
    public static class Kind {
        public static final String patientType = "patientType";//患者类型
        public static final String treatmentEffect = "treatmentEffect";//治疗效果
        public static final String toothBrushCourse = "toothBrushCourse"; //刷牙课程
        public static final String IPMTC = "IPMTC";//选择服务
        public static final String patientSource = "patientSource";//患者来源
        public static final String serviceAttitude = "serviceAttitude";//服务态度
        public static final String badhabit = "badhabit";//不良生活习惯
        public static final String medicalAdvice = "medicalAdvice";//口腔检查体会
        public static final String suggestion = "suggestion";//检查建议
        public static final String teethCycle = "teethCycle";   //就诊周期
        public static final String historyOfOralDiseases = "historyOfOralDiseases";   //口腔病史
        public static final String ipmtcVideo = "ipmtcVideo";   //口腔见长视频设置

        //========================线下会诊问诊相关枚举===================
        public static final String evaluationitemsForConsultation = "evaluationitemsForConsultation";
        public static final String banks = "banks";//开户银行
        public static final String FAQ = "FAQ";//常见问题
        public static final String evaluationitems = "evaluationitems";//评价条目
        public static final String hospitalEvaluation = "hospitalEvaluation";//评价条目

        public static final String allergicSource = "allergicSource";//过敏原
        public static final String historyOfDisease = "historyOfDisease";//病史
        public static final String omtBanner = "omtBanner";//口腔见长banner
        public static final String sysConfig = "sysConfig";//系统信息
    }
}
