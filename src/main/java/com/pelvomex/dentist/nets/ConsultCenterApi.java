/*
 * Turns plain Java arguments into calls on the consult-center REST endpoints and returns RxJava 1
 * observables. The nested Retrofit interface declares each endpoint's HTTP method, path and
 * parameter binding. The public static wrappers of the outer class do the preparation: they pack
 * arguments into query maps, pass them as single query or path values, or build Gson JSON bodies,
 * and then invoke the matching interface method. Every wrapper asks NetCloud for a service bound
 * to HttpManager's API host at call time, either through createService or by the same call written
 * inline, and composes RxScheduler.io_main() onto the observable. The class holds no fields, so
 * the wrappers share no state and need no call order.
 */
package com.pelvomex.dentist.nets;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.Hospital;
import com.pelvomex.dentist.entity.BusinessLog;
import com.pelvomex.dentist.entity.Doctor;
import com.pelvomex.dentist.entity.consultcenter.CaseTemplate;
import com.pelvomex.dentist.entity.consultcenter.CheckBean;
import com.pelvomex.dentist.entity.consultcenter.ConsultBean;
import com.pelvomex.dentist.entity.consultcenter.CureBookRecord;
import com.pelvomex.dentist.entity.consultcenter.DentalCaseDetail;
import com.pelvomex.dentist.entity.consultcenter.DiscountCoupon;
import com.pelvomex.dentist.entity.consultcenter.DoctorQuoteBean;
import com.pelvomex.dentist.entity.consultcenter.EnterpriseBean;
import com.pelvomex.dentist.entity.consultcenter.PayCaseReq;
import com.pelvomex.dentist.entity.consultcenter.PlantDentalDetail;
import com.pelvomex.dentist.entity.consultcenter.QuoteBean;
import com.pelvomex.dentist.entity.consultcenter.QuoteDoctors;
import com.pelvomex.dentist.entity.consultcenter.ToothCorrectBean;
import com.pelvomex.dentist.entity.consultcenter.ToothOrdinaryBean;
import com.pelvomex.dentist.entity.consultcenter.ToothPlantBean;
import com.pelvomex.dentist.entity.consultcenter.ToothTemplateEditBean;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.Body;
import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * Has only static members and no fields, so each call builds its own arguments and its own service
 * request, independent of earlier calls.
 */
public class ConsultCenterApi {
    interface ConsultCenterService {
        //申请激活
        @POST("/rest/caries/checkBusiness/v2/user/applyCheckActivate")
        Observable<String> applyCheckActive(@QueryMap HashMap<String, Object> map);

        //待激活患者列表
        @POST("xx/enterpriseShoppingCode/waitingCheckList")
        Observable<BasePageEntity<EnterpriseBean>> getPatientDispatchList(@QueryMap ArrayMap<String, Object> arrayMap);

        //企业用户点击，确定分配专家
        @POST("xx/enterpriseShoppingCode/confirmCheck/{id}")
        Observable<String> dispatchDoctor(@Path("id") long id);

        //添加检查记录
        @POST("/rest/caries/check/v1/user/addCheck")
        Observable<String> ctDoctorAddCheck(@Query("checkBusinessId") long checkBusinessId, @Query("endoscopyImage") String endoscopyImage,
                                            @Query("endoscopyMemo") String endoscopyMemo, @Query("patientType") String patientType,
                                            @Query("ctDoctorCheck") boolean ctDoctorCheck,
                                            @Query("needCt") boolean needCt, @Query("disease") String disease);

        //获取在线咨询列表
        @GET("/rest/caries/check/v1/user/patientGetCheckLists")
        Observable<BasePageEntity<ConsultBean>> patientGetCheckLists(@Query("page") int page, @Query("size") int size,
                                                                     @Query("keywords") String keywords);

        //发起咨询
        @GET("/rest/caries/check/v1/user/sendToDentalCenter")
        Observable<String> publishConsult(@QueryMap Map<String, Object> map);

        //主动就诊详情
        @GET("/rest/caries/check/v1/user/getDetails")
        Observable<ConsultBean> getCheckDetail(@Query("id") long id, @Query("bg") boolean boolBg);

        //指派专家列表
        @GET("/rest/caries/check/v1/user/doctorGetCheckList")
        Observable<BasePageEntity<CheckBean>> doctorAllCheckList(@QueryMap ArrayMap<String, Object> arrayMap);

        //指派案例
        @GET("/rest/caries/dentalCheckCase/v1/user/doctorCaseList")
        Observable<BasePageEntity<ConsultBean>> doctorCheckList(@Query("page") int page, @Query("size") int size,
                                                                @Query("queryWords") String queryWords);

        //医生检查列表
        @POST("/rest/caries/doctorCheck/v1/user/doctorCheckList")
        Observable<BasePageEntity<ConsultBean>> getDoctorCheckList(@Query("page") int page, @Query("size") int size,
                                                                   @Query("exclusive") boolean exclusive);

        //发送给医生
        @GET("/rest/caries/check/v1/user/sendToDoctor")
        Observable<String> sendToDoctor(@Query("id") long id, @Query("doctorId") long[] doctorId);

        //创建分类案例
        @POST("/rest/caries/dentalCheckCase/v1/user/addOrthodonticsCheckCase")
        Observable<String> addOrthodonticsCheckCase(@QueryMap ArrayMap<String, Object> arrayMap);

        /**
         * Implant variant of the case-creation POST. The wrapper addImplantCheckCase fills the map
         * with checkId, the offer, the instructions, the component fields and the
         * immediatePlanting flag, all as query parameters.
         */
        @POST("/rest/caries/dentalCheckCase/v1/user/addImplantCheckCase")
        Observable<String> addImplantCheckCase(@QueryMap ArrayMap<String, Object> arrayMap);

        /**
         * Ordinary variant. Its wrapper sends only checkId, offer, diagnosticInstructions and
         * imageKeys.
         */
        @POST("/rest/caries/dentalCheckCase/v1/user/addOrdinaryCheckCase")
        Observable<String> addOrdinaryCheckCase(@QueryMap ArrayMap<String, Object> arrayMap);

        //获取报价详情
        @GET("/rest/caries/dentalCheckCase/v1/user/doctorCaseList/{id}")
        Observable<DentalCaseDetail> getCaseDetail(@Path("id") long id);

        //患者查看报价
        @GET("/rest/caries/dentalCheckCase/v1/user/patientGetCaseList/{id}")
        Observable<BasePageEntity<QuoteDoctors>> patientGetCaseDetail(@Path("id") long id,
                                                                      @QueryMap Map<String, Object> map);

        //综合案例列表
        @GET("/rest/caries/dentalCheckCase/v1/user/getCaseList/{id}")
        Observable<BasePageEntity<QuoteBean>> patientGetDoctorCaseList(@Path("id") long id,
                                                                       @Query("purchased") boolean purchased,
                                                                       @Query("page") int page, @Query("size") int size);

        //停止、恢复诊疗
        @POST("/rest/caries/dentalCheckCase/v1/user/stopOrRestore")
        Observable<String> switchCaseStatus(@Query("checkId") long checkId, @Query("stop") boolean stop);

        //获取医院报价
        @GET("/rest/caries/dentalCheckCase/v1/user/getHospitalCaseDetail/{id}")
        Observable<DoctorQuoteBean> patientHospitalGetCaseDetail(@Path("id") long id,
                                                                 @Query("cariesType") int cariesType);

        /**
         * No leading slash, so this path is joined to the base URL's path rather than to the host
         * root as the /rest endpoints are.
         */
        @POST("inquiry/getAllDoctorByLocation")
        Observable<BasePageEntity<Doctor>> getAllDoctorByLocation(@QueryMap ArrayMap<String, Object> arrayMap);

        /**
         * Same relative resolution as the doctor search above. The map holds paging, coordinates,
         * regionId, keywords and sort, filled by getAllHospital.
         */
        @POST("hospital/getAllHospital")
        Observable<BasePageEntity<Hospital>> getAllHospital(@QueryMap ArrayMap<String, Object> arrayMap);

        //获取检查医生
        @POST("inquiry/checkDoctorList")
        Observable<List<Doctor>> getCheckDoctor();

        //我的预约列表
        @POST("/rest/caries/bookDate/v1/user/mybookDateList")
        Observable<BasePageEntity<CureBookRecord>> getCureBookRecord(@Query("page") int page, @Query("size") int size);

        //我的日志一级页面
        @GET("/rest/caries/check/v1/user/getCheckByCheckBusinessId")
        Observable<CheckBean> getCheckByCheckBusinessId(@Query("checkBusinessId") long checkBusinessId);

        //患者查看公共案例
        @GET("/rest/caries/dentalCheckCase/v1/user/patientGetCommonCase/{id}")
        Observable<QuoteDoctors> getPatientCommonCase(@Path("id") long id);

        //修改检查项目
        @GET("/rest/caries/check/v1/user/modifyCheckType")
        Observable<String> modifyCheckType(@Query("id") long id, @Query("disease") String disease);

        //获取方案考察价格
        @POST("/rest/common/config/v1/getCasePrice")
        Observable<Float> getCasePrice();

        //创建方案
        @POST("/rest/caries/dentalCheckCase/v1/user/addCase")
        Observable<String> addDentalCheckCase(@Body JsonObject jsonObject);

        //发起预约
        @POST("/rest/caries/dentalCheckCureBusiness/v1/user/addDentalCheckCureBusiness")
        Observable<String> addDentalCheckCureBusiness(@Query("hospitalId") long hospitalId, @Query("dentalBaseCaseId") long dentalBaseCaseId,
                                                      @Query("date") Long[] dates);

        //重新发起
        @POST("/rest/caries/check/v1/user/sendToDentalCenterAgain")
        Observable<String> rePublishConsult(@QueryMap Map<String, Object> map);

        //创建支付订单
        @POST("/rest/caries/dentalCheckCase/v1/user/createPayOrder")
        Observable<String> createPayOrder(@Body JsonObject jsonObject);

        //获取折扣列表
        @GET("/rest/caries/coupon/v1/user/list")
        Observable<BasePageEntity<DiscountCoupon>> getDiscountCoupon(@Query("page") int page, @Query("size") int size, @Query("type") String type);

        //获取模版列表
        @GET("/rest/common/template/v1/user/list")
        Observable<List<CaseTemplate>> getTemplateList();

        //获取模版详情
        @GET("/rest/common/template/v1/user/{objectId}")
        Observable<ToothTemplateEditBean> getTemplateDetail(@Path("objectId") long objectId);

        //删除模版
        @DELETE("/rest/common/template/v1/user/{id}")
        Observable<String> deleteTemplate(@Path("id") long id);

        //发送绿色通道
        @POST("/rest/caries/dentalCheckCureBusiness/v1/user/sendActivateConfirm")
        Observable<String> sendActivateConfirm(@QueryMap ArrayMap<String, Object> arrayMap);

        //医生确认日期
        @POST("/rest/caries/dentalCheckCureBusiness/v1/user/doctorConfirmDate")
        Observable<String> doctorConfirmDate(@Query("bookDateId") long bookDateId, @Query("dentalCheckCureId") long dentalCheckCureId);

        //用户确认激活
        @POST("/rest/caries/dentalCheckCureBusiness/v1/user/userActivateConfirm")
        Observable<String> userActivateConfirm(@Query("treatmentId") long treatmentId);

        //绿色通道详情
        @GET("/rest/caries/dentalCheckCureBusiness/v1/user/getDentalCheckCureBusinessDetail")
        Observable<PlantDentalDetail> getDentalCheckCureBusinessDetail(@Query("virtualUserId") long virtualUserId, @Query("cariesType") int cariesType);

        //添加或更新模版
        @POST("/rest/common/template/v1/user/addOrUpdate")
        Observable<String> addOrUpdateTemplate(@Body JsonObject jsonObject);

        //按类型获取案例详情
        @GET("/rest/caries/dentalCheckCase/v1/user/caseDetail/{id}")
        Observable<DentalCaseDetail> getCaseDetail(@Path("id") long id, @Query("caseType") String caseType);

        //申请退款
        @POST("/dentist-portal/rest/caries/orderDetailRefunds/v1/user/applyRefunds/")
        Observable<String> applyRefund(@Query("caseId") long caseId, @Query("reason") String reason);

        /**
         * The mobile string becomes a path segment, which Retrofit percent-encodes. The wrapper
         * takes page and size first and reorders them for this signature.
         */
        @GET("/rest/caries/check/v1/user/getCheckListByMobile/{mobile}")
        Observable<BasePageEntity<CheckBean>> getCheckListByMobile(@Path("mobile") String mobile, @Query("page") int page, @Query("size") int size);

        //业务日志
        @GET("/rest/caries/check/v1/user/getBusinessLogList")
        Observable<BasePageEntity<BusinessLog>> getBusinessLogs(@Query("businessId") String businessId);

        /**
         * Receives name, birthDate, mobile and sex from checkWithoutPhone as a query map on a
         * POST.
         */
        @POST("/rest/caries/check/v1/user/checkWithoutPhone")
        Observable<String> checkWithoutPhone(@QueryMap ArrayMap<String, Object> arrayMap);

    }


    /**
     * Passes the host read from HttpManager at this moment, so no host is fixed inside this class.
     * Most wrappers call this; a few repeat the same NetCloud call inline with the same effect.
     */
    public static ConsultCenterService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class);
    }

    /**
     * Sends every activation detail as query parameters of one POST. Primitive arguments are boxed
     * into the map. checkAddress and enterpriseName are put only when non-null. Every other String
     * is put unconditionally, so those must be non-null, because Retrofit rejects a null query-map
     * value.
     */
    public static Observable<String> applyCheckActive(long virtualUserId, long hospitalId, String hospitalName
            , long orderItemId, long productId, String name, String idCardNo, long orderTime, String guardianName
            , int age, String mobile, String sex, String headerImage, String orderNo, long orderId
            , int cariesType, int activeType, double latitude, double longitude, String checkAddress, long regionId
            , String historyOfOralDiseases, String boyStatus, String historyOfDisease, String allergy, boolean pregnancy
            , boolean gestation, String enterpriseName, boolean agreePush, boolean reserved, int type) {
        HashMap<String, Object> pMap = new HashMap<>();
        pMap.put("virtualUserId", virtualUserId);
        pMap.put("hospitalId", hospitalId);
        pMap.put("hospitalName", hospitalName);
        pMap.put("orderItemId", orderItemId);
        pMap.put("productId", productId);
        pMap.put("name", name);
        pMap.put("idCardNo", idCardNo);
        pMap.put("orderTime", orderTime);
        pMap.put("guardianName", guardianName);
        pMap.put("age", age);
        pMap.put("mobile", mobile);
        pMap.put("sex", sex);
        pMap.put("headerImage", headerImage);
        pMap.put("orderNo", orderNo);
        pMap.put("orderId", orderId);
        pMap.put("cariesType", cariesType);
        pMap.put("activeType", activeType);
        pMap.put("latitude", latitude);
        pMap.put("longitude", longitude);
        // Skipping the key rather than storing null keeps the query map acceptable to Retrofit.
        // The request then carries no checkAddress parameter at all.
        if (checkAddress != null) {
            pMap.put("checkAddress", checkAddress);
        }
        pMap.put("regionId", regionId);
        pMap.put("historyOfOralDiseases", historyOfOralDiseases);
        pMap.put("boyStatus", boyStatus);
        pMap.put("historyOfDisease", historyOfDisease);
        pMap.put("allergy", allergy);
        pMap.put("pregnancy", pregnancy);
        pMap.put("gestation", gestation);
        // Same rule as checkAddress: a null enterpriseName is left out instead of being put as
        // null.
        if (enterpriseName != null) {
            pMap.put("enterpriseName", enterpriseName);
        }
        pMap.put("agreePush", agreePush);
        pMap.put("reserved", reserved);
        pMap.put("type", type);
        // The server reply is handed back as a raw String. No parsing happens here.
        return createService().applyCheckActive(pMap)
                .compose(RxScheduler.io_main());
    }

    /**
     * Puts all five entries into the map unconditionally, so keywords must be non-null. An empty
     * search needs an empty string.
     */
    public static Observable<BasePageEntity<EnterpriseBean>> getPatientDispatchList(int page, int size, boolean book, boolean checkOver, String keywords) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("book", book);
        map.put("checkOver", checkOver);
        map.put("keywords", keywords);
        // Same service as createService() would return, built inline; the endpoint path is
        // relative to the base URL.
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class).getPatientDispatchList(map).compose(RxScheduler.io_main());
    }

    /**
     * The id is substituted into the confirmCheck/{id} path segment; nothing else is sent.
     */
    public static Observable<String> dispatchDoctor(long id) {
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class).dispatchDoctor(id).compose(RxScheduler.io_main());
    }

    public static Observable<String> ctDoctorAddCheck(long checkBusinessId, String endoscopyImage, String endoscopyMemo, String patientType, boolean ctDoctorCheck, boolean needCt, String disease) {
        return createService().ctDoctorAddCheck(checkBusinessId, endoscopyImage, endoscopyMemo, patientType, ctDoctorCheck, needCt
                , disease).compose(RxScheduler.io_main());
    }

    /**
     * A null keywords leaves the parameter out, so the list is requested without a search term.
     */
    public static Observable<BasePageEntity<ConsultBean>> patientGetCheckLists(int page, int size, String keywords) {
        return createService().patientGetCheckLists(page, size, keywords).compose(RxScheduler.io_main());
    }

    /**
     * Builds the query map for the sendToDentalCenter GET. address, mainAppeal and disease are put
     * unconditionally and must be non-null; only doctorId is optional.
     */
    public static Observable<String> publishConsult(long id, long regionId, double latitude, double longitude, String address, String mainAppeal, String disease, String doctorId) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("regionId", regionId);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("address", address);
        map.put("mainAppeal", mainAppeal);
        map.put("disease", disease);
        // Example: publishConsult(5, 10, lat, lon, "a", "m", "d", null) sends id, regionId,
        // latitude, longitude, address, mainAppeal and disease, with no doctorId key.
        if (doctorId != null) {
            map.put("doctorId", doctorId);
        }
        return createService().publishConsult(map).compose(RxScheduler.io_main());
    }

    /**
     * The bg flag travels as the boolean query parameter named bg.
     */
    public static Observable<ConsultBean> getCheckDetail(long id, boolean bg) {
        return createService().getCheckDetail(id, bg).compose(RxScheduler.io_main());
    }

    /**
     * Seven entries go into the map. cariesTypeString is the only object value and must be
     * non-null; the numbers are boxed.
     */
    public static Observable<BasePageEntity<CheckBean>> doctorAllCheckList(int page, int size, int filter, int status
            , String cariesTypeString, double latitude, double longitude) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("filter", filter);
        map.put("status", status);
        map.put("cariesTypeString", cariesTypeString);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        return createService().doctorAllCheckList(map).compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<ConsultBean>> doctorCheckList(int page, int size, String queryWords) {
        return createService().doctorCheckList(page, size, queryWords).compose(RxScheduler.io_main());
    }


    /**
     * All eleven values are put unconditionally, so every String argument must be non-null.
     * immediatePlanting is sent as true or false.
     */
    public static Observable<String> addImplantCheckCase(long checkId, String offer, String diagnosticInstructions
            , String implant, String abutment, String dentalCrown, String imageKeys, String boneMeal
            , String periosteum, String sinusLifting, boolean immediatePlanting) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("checkId", checkId);
        map.put("offer", offer);
        map.put("diagnosticInstructions", diagnosticInstructions);
        map.put("implant", implant);
        map.put("abutment", abutment);
        map.put("dentalCrown", dentalCrown);
        map.put("imageKeys", imageKeys);
        map.put("boneMeal", boneMeal);
        map.put("periosteum", periosteum);
        map.put("sinusLifting", sinusLifting);
        map.put("immediatePlanting", immediatePlanting);
        return createService().addImplantCheckCase(map).compose(RxScheduler.io_main());
    }

    /**
     * Seven entries; the four Strings and brand must be non-null, and appliance is always sent.
     */
    public static Observable<String> addOrthodonticsCheckCase(long checkId, String offer, String diagnosticInstructions
            , String imageKeys, String orthodonticsType, String brand, boolean appliance) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("checkId", checkId);
        map.put("offer", offer);
        map.put("diagnosticInstructions", diagnosticInstructions);
        map.put("imageKeys", imageKeys);
        map.put("orthodonticsType", orthodonticsType);
        map.put("brand", brand);
        map.put("appliance", appliance);
        return createService().addOrthodonticsCheckCase(map).compose(RxScheduler.io_main());
    }

    /**
     * Only the four common case fields are sent, none of which may be null.
     */
    public static Observable<String> addOrdinaryCheckCase(long checkId, String offer, String diagnosticInstructions, String imageKeys) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("checkId", checkId);
        map.put("offer", offer);
        map.put("diagnosticInstructions", diagnosticInstructions);
        map.put("imageKeys", imageKeys);
        return createService().addOrdinaryCheckCase(map).compose(RxScheduler.io_main());
    }


    /**
     * Uses the one-argument interface overload, which hits doctorCaseList/{id}. The two-argument
     * getCaseDetail below targets caseDetail/{id} with a caseType instead.
     */
    public static Observable<DentalCaseDetail> getCaseDetail(long id) {
        return createService().getCaseDetail(id).compose(RxScheduler.io_main());
    }

    /**
     * Builds an optional-parameter map. sort, easemobId and purchased are added conditionally, and
     * page and size are always present.
     */
    public static Observable<BasePageEntity<QuoteDoctors>> patientGetCaseDetail(long id, int sort, String easemobId, boolean purchased, int page, int size) {
        Map<String, Object> map = new HashMap<>();
        // A sort of 0 means no sort key is sent at all.
        if (sort != 0) {
            map.put("sort", sort);
        }
        // TextUtils.isEmpty treats null and "" alike. Exactly one of easemobId and purchased ends
        // up in the map.
        if (!TextUtils.isEmpty(easemobId)) {
            map.put("easemobId", easemobId);
        }
        // Example: easemobId "" with purchased true sends purchased=true and no easemobId.
        // easemobId "x1" sends easemobId=x1 and ignores purchased.
        if (TextUtils.isEmpty(easemobId)) {
            map.put("purchased", purchased);
        }
        map.put("page", page);
        map.put("size", size);
        return createService().patientGetCaseDetail(id, map).compose(RxScheduler.io_main());
    }

    /**
     * checkId and the stop flag are the only parameters. The same endpoint handles both
     * directions, chosen by stop.
     */
    public static Observable<String> switchCaseStatus(long checkId, boolean stop) {
        return createService().switchCaseStatus(checkId, stop).compose(RxScheduler.io_main());
    }

    /**
     * cariesType goes as an int query parameter next to the id in the path.
     */
    public static Observable<DoctorQuoteBean> patientHospitalGetCaseDetail(long id, int cariesType) {
        return createService().patientHospitalGetCaseDetail(id, cariesType)
                .compose(RxScheduler.io_main());
    }

    /**
     * All seven entries are put unconditionally, so keywords must be non-null. regionId and sort
     * are always sent, even when 0.
     */
    public static Observable<BasePageEntity<Doctor>> getAllDoctorByLocation(int page, int size, double latitude, double longitude, long regionId, String keywords, int sort) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("regionId", regionId);
        map.put("keywords", keywords);
        map.put("sort", sort);
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class)
                .getAllDoctorByLocation(map)
                .compose(RxScheduler.io_main());

    }

    /**
     * Same map shape and null rule as getAllDoctorByLocation, but posted to the hospital endpoint.
     */
    public static Observable<BasePageEntity<Hospital>> getAllHospital(int page, int size, double latitude, double longitude, long regionId, String keywords, int sort) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("page", page);
        map.put("size", size);
        map.put("latitude", latitude);
        map.put("longitude", longitude);
        map.put("regionId", regionId);
        map.put("keywords", keywords);
        map.put("sort", sort);
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class)
                .getAllHospital(map)
                .compose(RxScheduler.io_main());
    }

    /**
     * POST with no parameters and no body. The reply is parsed as a plain list, not a page entity.
     */
    public static Observable<List<Doctor>> getCheckDoctor() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), ConsultCenterService.class)
                .getCheckDoctor()
                .compose(RxScheduler.io_main());
    }

    public static Observable<BasePageEntity<BusinessLog>> getBusinessLogs(String businessId) {
        return createService().getBusinessLogs(businessId).compose(RxScheduler.io_main());
    }


    /**
     * Retrofit repeats the date parameter once per array element and skips null elements. Example:
     * {1000L, 2000L} produces date=1000&date=2000.
     */
    public static Observable<String> addDentalCheckCureBusiness(long hospitalId, long dentalBaseCaseId, Long[] dates) {
        return createService().addDentalCheckCureBusiness(hospitalId, dentalBaseCaseId, dates).compose(RxScheduler.io_main());
    }

    /**
     * Eleven entries are put unconditionally, so every String argument must be non-null for
     * Retrofit to accept the map.
     */
    public static Observable<String> sendActivateConfirm(String name, int age, String sex, int seed, String guardian
            , String guardianMobile, String patientIdNumber, String newHeadImage, String checkImages
            , String advice, long dentalCheckCureId) {
        ArrayMap<String, Object> map = new ArrayMap<>();
        map.put("name", name);
        map.put("age", age);
        map.put("sex", sex);
        map.put("seed", seed);
        map.put("guardian", guardian);
        map.put("guardianMobile", guardianMobile);
        map.put("patientIdNumber", patientIdNumber);
        map.put("newHeadImage", newHeadImage);
        map.put("checkImages", checkImages);
        map.put("advice", advice);
        map.put("dentalCheckCureId", dentalCheckCureId);
        return createService().sendActivateConfirm(map).compose(RxScheduler.io_main());
    }

    /**
     * treatmentId is the only parameter of this POST.
     */
    public static Observable<String> userActivateConfirm(long treatmentId) {
        return createService().userActivateConfirm(treatmentId).compose(RxScheduler.io_main());
    }

    /**
     * Both values go as query parameters of a GET.
     */
    public static Observable<PlantDentalDetail> getDentalCheckCureBusinessDetail(long virtualUserId, int cariesType) {
        return createService().getDentalCheckCureBusinessDetail(virtualUserId, cariesType).compose(RxScheduler.io_main());
    }

    /**
     * Builds a JSON body rather than a query map. JsonObject.addProperty stores a null String as
     * JsonNull instead of failing.
     */
    public static Observable<String> addOrUpdateTemplate(String name, int amount, int amountMax, String remark, long objectId, String type, ToothPlantBean implant, ToothCorrectBean orthodontic) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("name", name);
        jsonObject.addProperty("amount", amount);
        jsonObject.addProperty("amountMax", amountMax);
        jsonObject.addProperty("remark", remark);
        jsonObject.addProperty("objectId", objectId);
        jsonObject.addProperty("type", type);
        // implant and orthodontic are attached only when non-null, so a template can carry either,
        // both or neither.
        if (implant != null) {
            // A default Gson instance is created per call, so the JSON member names are the bean's
            // field names.
            JsonElement elementImplant = new Gson().toJsonTree(implant);
            jsonObject.add("implant", elementImplant);
        }
        if (orthodontic != null) {
            JsonElement elementOrthodontic = new Gson().toJsonTree(orthodontic);
            jsonObject.add("orthodontic", elementOrthodontic);
        }
        return createService().addOrUpdateTemplate(jsonObject).compose(RxScheduler.io_main());
    }

    /**
     * No parameters; the reply is parsed as a plain list, not a page entity.
     */
    public static Observable<List<CaseTemplate>> getTemplateList() {
        return createService().getTemplateList().compose(RxScheduler.io_main());
    }

    /**
     * Uses HTTP DELETE with the id in the path; the reply is returned as a raw String.
     */
    public static Observable<String> deleteTemplate(long id) {
        return createService().deleteTemplate(id).compose(RxScheduler.io_main());
    }

    /**
     * objectId is put into the path of the template URL.
     */
    public static Observable<ToothTemplateEditBean> getTemplateDetail(long objectId) {
        return createService().getTemplateDetail(objectId).compose(RxScheduler.io_main());
    }

    /**
     * Body with checkId, hospitalCode and up to three case lists. A null list is left out
     * entirely, while an empty list is serialised as an empty JSON array.
     */
    public static Observable<String> addDentalCheckCase(long checkId, String hospitalCode
            , List<ToothOrdinaryBean> ordinary, List<ToothCorrectBean> orthodontics, List<ToothPlantBean> implant) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("checkId", checkId);
        jsonObject.addProperty("hospitalCode", hospitalCode);
        if (ordinary != null) {
            JsonElement ordinaryObject = new Gson().toJsonTree(ordinary);
            jsonObject.add("ordinary", ordinaryObject);
        }
        if (orthodontics != null) {
            JsonElement orthodontiesObject = new Gson().toJsonTree(orthodontics);
            jsonObject.add("orthodontics", orthodontiesObject);
        }
        if (implant != null) {
            JsonElement implantObject = new Gson().toJsonTree(implant);
            jsonObject.add("implant", implantObject);
        }
        // Sent as the JSON request body of addCase.
        return createService().addDentalCheckCase(jsonObject)
                .compose(RxScheduler.io_main());
    }

    //综合案例列表
    public static Observable<BasePageEntity<QuoteBean>> patientGetDoctorCaseList(long id, boolean purchased) {
        // Always requests page 0 with size 150, so callers of this wrapper cannot page past that
        // first batch.
        return createService().patientGetDoctorCaseList(id, purchased, 0, 150)
                .compose(RxScheduler.io_main());
    }

    /**
     * Wraps the cases under the key list. Gson's toJsonTree turns a null argument into JsonNull,
     * so a body is still built.
     */
    public static Observable<String> createPayOrder(List<PayCaseReq> payCases) {
        JsonObject jsonObject = new JsonObject();
        JsonElement cases = new Gson().toJsonTree(payCases);
        jsonObject.add("list", cases);
        return createService().createPayOrder(jsonObject)
                .compose(RxScheduler.io_main());
    }


    /**
     * Both ids are sent as query parameters of a POST.
     */
    public static Observable<String> doctorConfirmDate(long bookDateId, long dentalCheckCureId) {
        return createService().doctorConfirmDate(bookDateId, dentalCheckCureId)
                .compose(RxScheduler.io_main());
    }


    /**
     * Two-argument overload: hits caseDetail/{id} and adds caseType, which is dropped from the URL
     * when null.
     */
    public static Observable<DentalCaseDetail> getCaseDetail(long id, String caseType) {
        return createService().getCaseDetail(id, caseType).compose(RxScheduler.io_main());
    }

    /**
     * exclusive is always sent as a boolean, alongside page and size.
     */
    public static Observable<BasePageEntity<ConsultBean>> getDoctorCheckList(int page, int size, boolean exclusive) {
        return createService().getDoctorCheckList(page, size, exclusive).compose(RxScheduler.io_main());
    }

    /**
     * Each entry of doctorId becomes its own doctorId query parameter. Example: {3, 7} sends
     * doctorId=3&doctorId=7, and an empty array sends none.
     */
    public static Observable<String> sendToDoctor(long id, long[] doctorId) {
        return createService().sendToDoctor(id, doctorId).compose(RxScheduler.io_main());
    }


    /**
     * The id goes into the path; the reply is one QuoteDoctors, not a page.
     */
    public static Observable<QuoteDoctors> getPatientCommonCase(long id) {
        return createService().getPatientCommonCase(id).compose(RxScheduler.io_main());
    }

    /**
     * Paging values are passed straight through as query parameters.
     */
    public static Observable<BasePageEntity<CureBookRecord>> getCureBookRecord(int page, int size) {
        return createService().getCureBookRecord(page, size).compose(RxScheduler.io_main());
    }

    /**
     * checkBusinessId is the only query parameter.
     */
    public static Observable<CheckBean> getCheckByCheckBusinessId(long checkBusinessId) {
        return createService().getCheckByCheckBusinessId(checkBusinessId).compose(RxScheduler.io_main());
    }

    /**
     * A null disease is omitted from the URL rather than rejected.
     */
    public static Observable<String> modifyCheckType(long id, String disease) {
        return createService().modifyCheckType(id, disease).compose(RxScheduler.io_main());
    }

    /**
     * The response body is parsed as a single Float.
     */
    public static Observable<Float> getCasePrice() {
        return createService().getCasePrice().compose(RxScheduler.io_main());
    }

    /**
     * Three entries are put unconditionally, so mainAppeal and disease must be non-null.
     */
    public static Observable<String> rePublishConsult(long id, String mainAppeal, String disease) {
        Map<String, Object> map = new HashMap<>();
        map.put("id", id);
        map.put("mainAppeal", mainAppeal);
        map.put("disease", disease);
        return createService().rePublishConsult(map).compose(RxScheduler.io_main());
    }


    /**
     * Page 0 and size 50 are fixed; only type comes from the caller.
     */
    public static Observable<BasePageEntity<DiscountCoupon>> getDiscountCoupon(String type) {
        return createService().getDiscountCoupon(0, 50, type).compose(RxScheduler.io_main());
    }

    /**
     * Unlike the other /rest paths, this one starts with its own /dentist-portal prefix and ends
     * with a slash. caseId and reason travel as query parameters.
     */
    public static Observable<String> applyRefund(long caseId, String reason) {
        return createService().applyRefund(caseId, reason).compose(RxScheduler.io_main());
    }

    /**
     * Reorders the arguments: mobile goes first into the path, then page and size.
     */
    public static Observable<BasePageEntity<CheckBean>> getCheckListByMobile(int page, int size, String mobile) {
        return createService().getCheckListByMobile(mobile, page, size).compose(RxScheduler.io_main());
    }

    /**
     * All four values are put unconditionally and must be non-null for Retrofit's query map.
     */
    public static Observable<String> checkWithoutPhone(String name, String birthDate, String mobile, String sex) {
        ArrayMap<String, Object> arrayMap = new ArrayMap<>();
        arrayMap.put("name", name);
        arrayMap.put("birthDate", birthDate);
        arrayMap.put("mobile", mobile);
        arrayMap.put("sex", sex);
        return createService().checkWithoutPhone(arrayMap).compose(RxScheduler.io_main());
    }

}
