/*
 * Groups client calls for patients, treatment plans, wear records, execute images, video comments,
 * scores and themes behind one Retrofit interface, MrcService, whose paths all start with
 * /rest/mrc. Each public static helper builds the service on the host from HttpManager and maps
 * its arguments to @Query, @QueryMap or @Path values. It then composes the returned Observable
 * with RxScheduler.io_main(). Many helpers collect arguments into an ArrayMap and add optional
 * entries only when set, because Retrofit rejects a null value inside a query map. No state is
 * shared between calls.
 */
package com.pelvomex.dentist.nets;

import android.text.TextUtils;

import androidx.annotation.Nullable;
import androidx.collection.ArrayMap;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.MrcComment;
import com.pelvomex.dentist.entity.MrcCurrentTraining;
import com.pelvomex.dentist.entity.MrcExecuteImage;
import com.pelvomex.dentist.entity.MrcPatient;
import com.pelvomex.dentist.entity.MrcPatientDetail;
import com.pelvomex.dentist.entity.MrcPatientTraining;
import com.pelvomex.dentist.entity.MrcPlanDetail;
import com.pelvomex.dentist.entity.MrcScoreBean;
import com.pelvomex.dentist.entity.MrcTheme;
import com.pelvomex.dentist.entity.MrcTreatItem;
import com.pelvomex.dentist.entity.MrcTreatPlan;
import com.pelvomex.dentist.entity.MrcWearRecord;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import java.util.List;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * The annotation makes uses of these helpers draw compiler warnings; it does not change the
 * requests.
 */
@Deprecated
public class MrcApi {

    /**
     * Private, so outside code cannot get a service instance from this class and must use the
     * static wrappers below.
     */
    private static MrcService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), MrcService.class);
    }

    /**
     * A patientId of 0 means no patient filter, and the key is left out. today and imageType are
     * always put, so imageType must not be null or Retrofit fails the request. For example, (0,
     * 10, 0, type, true) sends only page, size, today and imageType.
     */
    public static Observable<BasePageEntity<MrcExecuteImage>> getExecuteImage(int page, int size, long patientId, String imageType, boolean today) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("today", today);
        if (patientId != 0) {
            params.put("patientId", patientId);
        }
        params.put("imageType", imageType);
        return createService().getExecuteImage(params).compose(RxScheduler.io_main());
    }

    /**
     * share may be null, and Retrofit then omits it from the query; patientId is sent even when it
     * is 0.
     */
    public static Observable<String> addExecuteImage(long patientId, String images, @Nullable String share) {
        return createService().addExecuteImage(patientId, images, share).compose(RxScheduler.io_main());
    }

    /**
     * Returns a single MrcWearRecord rather than a page wrapper, although page and size are sent;
     * a patientId of 0 again omits the key.
     */
    public static Observable<MrcWearRecord> getWearRecord(int page, int size, long patientId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        if (patientId != 0) {
            params.put("patientId", patientId);
        }
        return createService().getWearRecord(params).compose(RxScheduler.io_main());
    }

    /**
     * fall may be null only when dayOrNight is not 1, since a null stored in the map makes
     * Retrofit reject the request. For example, addWearRecord(2, 30, null, null, 7) sends
     * dayOrNight=2, duration=30 and planProjectId=7.
     */
    public static Observable<String> addWearRecord(int dayOrNight, int duration, Boolean fall, String imageUrl, long planProjectId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("dayOrNight", dayOrNight);
        params.put("duration", duration);
        if (dayOrNight == 1) {
            // "fall" is only sent when dayOrNight is 1
            params.put("fall", fall);
        }
        if (imageUrl != null)
            params.put("imageUrl", imageUrl);
        params.put("planProjectId", planProjectId);
        return createService().addWearRecord(params).compose(RxScheduler.io_main());
    }

    /**
     * planProjectId goes into the URL path, not the query.
     */
    public static Observable<MrcWearRecord.WearBean> getWearRecordDetail(long planProjectId) {
        return createService().getWearRecordDetail(planProjectId).compose(RxScheduler.io_main());
    }

    /**
     * The flags go under server keys that differ from the parameter names: withPlan becomes videos
     * and withoutPlan becomes execute, and a null flag omits its key. name is added as patientName
     * only when TextUtils.isEmpty is false, which rules out both null and "".
     */
    public static Observable<BasePageEntity<MrcPatient>> getPatientList(int page, int size, @Nullable Boolean withPlan, @Nullable Boolean withoutPlan, @Nullable String name) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        if (withPlan != null) {
            params.put("videos", withPlan);
        }
        if (withoutPlan != null) {
            params.put("execute", withoutPlan);
        }
        if (!TextUtils.isEmpty(name)) {
            params.put("patientName", name);
        }
        return createService().getPatientList(params).compose(RxScheduler.io_main());
    }

    /**
     * id fills the {id} path segment of the medical record detail URL.
     */
    public static Observable<MrcPatientDetail> getPatientDetail(long id) {
        return createService().getPatientDetail(id).compose(RxScheduler.io_main());
    }

    /**
     * diagnosisHistoryId is sent even when it is 0, unlike patientId in the helpers above.
     */
    public static Observable<BasePageEntity<MrcTreatPlan>> getTreatPlanList(int page, int size, long diagnosisHistoryId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("diagnosisHistoryId", diagnosisHistoryId);
        return createService().getTreatPlanList(params).compose(RxScheduler.io_main());
    }

    /**
     * planId goes into the path, while page and size are plain query values.
     */
    public static Observable<BasePageEntity<MrcPlanDetail>> getDayTreatList(long planId, int page, int size) {
        return createService().getDayTreatList(planId, page, size).compose(RxScheduler.io_main());
    }

    public static Observable<MrcPlanDetail> getTreatDetail(long planId) {
        return createService().getTreatDetail(planId).compose(RxScheduler.io_main());
    }

    /**
     * rate is sent under the key score. text and audio are each optional, so a rating with neither
     * sends only score plus the planProjectId path segment.
     */
    public static Observable<String> commentVideo(long planProjectId, int rate, @Nullable String text, @Nullable String audio) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("score", rate);
        if (text != null) {
            params.put("commentContent", text);
        }
        if (audio != null) {
            params.put("audio", audio);
        }
        return createService().commentVideo(planProjectId, params).compose(RxScheduler.io_main());
    }

    /**
     * All three values are put unconditionally, so none may be null. diagnosisPlanId is sent as
     * treatmentPlanId and image as mainImage.
     */
    public static Observable<String> addVideo(long diagnosisPlanId, String url, String image) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("treatmentPlanId", diagnosisPlanId);
        params.put("url", url);
        params.put("mainImage", image);
        return createService().addVideo(params).compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<MrcTreatItem>> getTreatItems(int page, int size) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        return createService().getTreatItems(params).compose(RxScheduler.io_main());
    }

    /**
     * Every argument goes into the query map unchecked, so no String argument may be null. Keys
     * are renamed on the way: id to userId, image to hearderImage, phone to mobile, planJson to
     * treatmentPlans, planDate to maxDay, disease to diagnosis and consultId to easemobId.
     */
    public static Observable<String> addTreatRecord(long id, String name, String image, String phone, String sex, int age, String planJson, String planDate, String disease, String consultId) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("userId", id);
        params.put("name", name);
        params.put("hearderImage", image);
        params.put("mobile", phone);
        params.put("sex", sex);
        params.put("age", age);
        params.put("treatmentPlans", planJson);
        params.put("maxDay", planDate);
        params.put("diagnosis", disease);
        params.put("easemobId", consultId);
        return createService().addTreatRecord(params).compose(RxScheduler.io_main());
    }

    /**
     * idS is sent unchanged as the single planTreatmentProjectIds value; this helper does no
     * splitting or joining.
     */
    public static Observable<Object> cancelProject(String idS) {
        return createService().cancelProject(idS).compose(RxScheduler.io_main());
    }

    /**
     * No identifier is sent with this request or with getCurrentTrainList below.
     */
    public static Observable<MrcPatientTraining> getPatientCurrentTraining() {
        return createService().getPatientCurrentTraining().compose(RxScheduler.io_main());
    }

    public static Observable<List<MrcCurrentTraining>> getCurrentTrainList() {
        return createService().getCurrentTrainList().compose(RxScheduler.io_main());
    }

    /**
     * page and size are passed straight through as query values.
     */
    public static Observable<BasePageEntity<MrcTreatPlan>> getPatientHistoryPlanList(int page, int size) {
        return createService().getPatientHistoryPlanList(page, size).compose(RxScheduler.io_main());
    }

    // 医生积分兑换
    public static Observable<String> exchangeCoin(int score) {
        // score fills the path segment of a GET request, not a query value.
        return createService().exchangeCoin(score).compose(RxScheduler.io_main());
    }

    // 医生积分记录 年
    public static Observable<BasePageEntity<MrcScoreBean>> getYearScore(Long patientId) {
        // patientId is a boxed Long, so passing null leaves it out of the query.
        return createService().getYearScore(patientId).compose(RxScheduler.io_main());
    }

    // 医生积分 月
    public static Observable<BasePageEntity<MrcScoreBean>> getMonthScore(Long patientId, long yearId) {
        // yearId is sent as yearScoreId; it is a primitive, so it is always present, while a null
        // patientId is dropped.
        return createService().getMonthScore(patientId, yearId).compose(RxScheduler.io_main());
    }

    // 医生积分 日
    public static Observable<List<MrcScoreBean>> getDayScore(Long patientId, long monthId) {
        // monthId is sent under the key month, and the result is a plain List rather than a page
        // wrapper.
        return createService().getDayScore(patientId, monthId).compose(RxScheduler.io_main());
    }

    // 当前主题色列表
    public static Observable<BasePageEntity<MrcTheme>> getThemeList() {
        // Takes no paging arguments, so the page returned is whatever the server sends by default.
        return createService().getThemeList().compose(RxScheduler.io_main());
    }

    // 更新主题色
    public static Observable<String> changeTheme(long themeId) {
        // themeId fills the {id} path segment of the URL.
        return createService().changeTheme(themeId).compose(RxScheduler.io_main());
    }

    //我的评价
    public static Observable<BasePageEntity<MrcComment>> getCommentListByDoctor(int page, int size, long doctorId) {
        // All three keys are always sent, and a doctorId of 0 gets no special handling.
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("doctorId", doctorId);
        return createService().getCommentListByDoctor(params).compose(RxScheduler.io_main());
    }

    /**
     * Paths are relative to the host given to createService, and the list endpoints are POSTs that
     * still carry their parameters in the query string.
     */
    public interface MrcService {
        /**
         * 口腔临床图片
         */
        @POST("/rest/mrc/executeImage/v1/user/executeImageList")
        Observable<BasePageEntity<MrcExecuteImage>> getExecuteImage(@QueryMap ArrayMap<String, Object> params);

        @POST("/rest/mrc/executeImage/v1/user/addExecuteImage")
        Observable<String> addExecuteImage(@Query("patientId") long patientId, @Query("images") String images, @Nullable @Query("share") String share);


        /**
         * 佩戴记录
         */
        @POST("/rest/mrc/wearRecord/v1/user/wearRecordList")
        Observable<MrcWearRecord> getWearRecord(@QueryMap ArrayMap<String, Object> params);

        /**
         * Receives the map built by addWearRecord, so whether fall and imageUrl appear depends on
         * that method's checks.
         */
        @POST("/rest/mrc/wearRecord/v1/user/addWearRecord")
        Observable<String> addWearRecord(@QueryMap ArrayMap<String, Object> params);

        @GET("/rest/mrc/wearRecord/v1/user/getWearRecordDetail/{planProjectId}")
        Observable<MrcWearRecord.WearBean> getWearRecordDetail(@Path("planProjectId") long planProjectId);

        /**
         * 我的患者
         */
        @POST("/rest/mrc/patient/v1/user/patientList")
        Observable<BasePageEntity<MrcPatient>> getPatientList(@QueryMap ArrayMap<String, Object> params);

        @GET("/rest/mrc/medicalRecord/v1/user/getMedicalRecordDetail/{id}")
        Observable<MrcPatientDetail> getPatientDetail(@Path("id") long id);

        /**
         * 病例管理 treatment plan
         */
        @POST("/rest/mrc/treatmentPlan/v1/user/treatmentPlanList")
        Observable<BasePageEntity<MrcTreatPlan>> getTreatPlanList(@QueryMap ArrayMap<String, Object> params);

        /**
         * 病例管理 每日 daily image
         */
        @POST("/rest/mrc/plantreatment/project/oneDayTreatmentList/{planId}")
        Observable<BasePageEntity<MrcPlanDetail>> getDayTreatList(@Path("planId") long planId, @Query("page") int page, @Query("size") int size);

        /**
         * 步骤
         */
        @POST("/rest/mrc/plantreatment/project/planTreatmentDetail/{planId}")
        Observable<MrcPlanDetail> getTreatDetail(@Path("planId") long planId);

        @POST("/rest/mrc/videoComment/v1/user/videoCommentList")
        Observable<BasePageEntity<MrcComment>> getCommentListByDoctor(@QueryMap ArrayMap<String, Object> params);

        //视频评价
        @POST("/rest/mrc/plantreatment/project/planTreatmentProjectComment/{planProjectId}")
        Observable<String> commentVideo(@Path("planProjectId") long planProjectId, @QueryMap ArrayMap<String, Object> params);

        //我的诊疗 添加视频
        @POST("/rest/mrc/executeVideo/v1/user/addExecuteVideo")
        Observable<String> addVideo(@QueryMap ArrayMap<String, Object> params);

        //诊疗项目列表
        @POST("/rest/mrc/reatment/project/user/treatmentProjectList")
        Observable<BasePageEntity<MrcTreatItem>> getTreatItems(@QueryMap ArrayMap<String, Object> params);

        //确认诊疗
        @POST("/rest/mrc/medicalRecord/v1/user/addMedicalRecord")
        Observable<String> addTreatRecord(@QueryMap ArrayMap<String, Object> params);

        //停止项目
        @POST("/rest/mrc/plantreatment/project/cancelProject")
        Observable<Object> cancelProject(@Query("planTreatmentProjectIds") String ids);

        @GET("/rest/mrc/patient/v1/user/getPatientDetail")
        Observable<MrcPatientTraining> getPatientCurrentTraining();

        @GET("/rest/mrc/patient/v1/user/getCurrentTranList")
        Observable<List<MrcCurrentTraining>> getCurrentTrainList();

        @POST("/rest/mrc/diagnosisHistory/v1/user/diagnosisHistoryList")
        Observable<BasePageEntity<MrcTreatPlan>> getPatientHistoryPlanList(@Query("page") int page, @Query("size") int size);

        @POST("/rest/mrc/diagnosisHistory/v1/user/getDiagnosisHistoryDetail/{id}")
        Observable<Boolean> deletePatientTreatRecord(@Path("id") long id);

        // 医生积分兑换
        @GET("/rest/mrc/yearScore/v1/user/exchangeCoin/{score}")
        Observable<String> exchangeCoin(@Path("score") int score);

        // 医生年积分
        @POST("/rest/mrc/yearScore/v1/user/yearScoreList")
        Observable<BasePageEntity<MrcScoreBean>> getYearScore(@Query("patientId") Long patientId);

        // 医生月积分
        @POST("/rest/mrc/yearScore/v1/user/monthScoreList")
        Observable<BasePageEntity<MrcScoreBean>> getMonthScore(@Query("patientId") Long patientId, @Query("yearScoreId") long yearId);

        // 医生日积分
        @POST("/rest/mrc/yearScore/v1/user/dayScoreList")
        Observable<List<MrcScoreBean>> getDayScore(@Query("patientId") Long patientId, @Query("month") long monthId);

        // 当前所有主题色
        @POST("/rest/mrc/theme/v1/user/themeList")
        Observable<BasePageEntity<MrcTheme>> getThemeList();

        // 修改主题色
        @POST("/rest/mrc/theme/v1/user/changeTheme/{id}")
        Observable<String> changeTheme(@Path("id") long id);
    }
}
