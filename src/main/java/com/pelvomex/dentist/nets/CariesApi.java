/*
 * Wraps the caries-care endpoints for activation, patient and treatment records, family binding,
 * check reports, bookings and diagnosis. Each static method creates a fresh CariesService and
 * either passes its arguments directly as query or path values, or first copies them into an
 * ArrayMap or HashMap sent through @QueryMap. It then composes RxScheduler.io_main onto the
 * result. Retrofit rejects a query map holding a null value, so map-building methods need non-null
 * arguments except where an isEmpty check omits the key. Plain @Query parameters that are null are
 * simply left out of the URL. No state is shared between calls.
 */
package com.pelvomex.dentist.nets;

import android.text.TextUtils;

import androidx.collection.ArrayMap;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.BusinessCenterData;
import com.pelvomex.dentist.entity.CariesPatient;
import com.pelvomex.dentist.entity.CariesPatientDetail;
import com.pelvomex.dentist.entity.CariesToothCureRecord;
import com.pelvomex.dentist.entity.consultcenter.BookedCureHospital;
import com.pelvomex.dentist.entity.consultcenter.CheckBean;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import retrofit2.http.DELETE;
import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Path;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

/**
 * 功能：龋齿业务
 */
public class CariesApi {

    /**
     * Looks up the host from HttpManager each time, so every wrapper targets the host current at
     * its own call.
     */
    public static CariesService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), CariesService.class);
    }

    //用户提交激活申请信息
    public static Observable<String> userApplyActive(long virtualUserId, String orderNo, long orderId,
                                                     long orderItemId, long orderTime, long productId, long hospitalId,
                                                     String hospitalName, String name, int age, String sex, String mobile,
                                                     String headerImage, String idCardNo, String guardianName, int cariesType,
                                                     int activeType) {
        // All seventeen arguments are copied into the map unconditionally, with primitives boxed.
        // The String fields (orderNo, hospitalName, name, sex, mobile, headerImage, idCardNo,
        // guardianName) must therefore be non-null, or Retrofit refuses to build the request.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("virtualUserId", virtualUserId);
        params.put("orderNo", orderNo);
        params.put("orderId", orderId);
        params.put("orderItemId", orderItemId);
        params.put("orderTime", orderTime);
        params.put("productId", productId);
        params.put("hospitalId", hospitalId);
        params.put("hospitalName", hospitalName);
        params.put("name", name);
        params.put("age", age);
        params.put("sex", sex);
        params.put("mobile", mobile);
        params.put("headerImage",headerImage);
        params.put("idCardNo",idCardNo);
        params.put("guardianName",guardianName);
        params.put("cariesType",cariesType);
        params.put("activeType",activeType);
        return createService().userApplyActive(params).compose(RxScheduler.io_main());
    }

    //牙医获取待激活列表
    public static Observable<BasePageEntity<CariesPatient>> getPatientList(int page, int size, int cariesType,
                                                                       boolean activate, String keyWords) {
        // activate is sent as the text true or false. keyWords is always put, so a caller with no
        // search term must pass an empty string rather than null.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("cariesType", cariesType);
        params.put("activate", activate);
        params.put("keyWords", keyWords);
        return createService().getPatientList(params).compose(RxScheduler.io_main());
    }

    //获取患者详情回显数据
    public static Observable<CariesPatientDetail> getPatientDetail(long virtualUserId) {
        // virtualUserId fills the path segment of a GET, and no query parameters are sent.
        return createService().getPatientDetail(virtualUserId).compose(RxScheduler.io_main());
    }

    //确认激活
    public static Observable<String> drSendActiveConfirm(String name, int age, String sex, int seed, String guardian,
                                                         String guardianMobile, String patientIdNumber, String newHeadImage,
                                                         String checkImages, String advice, long patientId) {
        // patientId travels in the same map as the form fields rather than in the path. The eight
        // String fields must all be non-null, since none of them is filtered.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("name", name);
        params.put("age", age);
        params.put("sex", sex);
        params.put("seed", seed);
        params.put("guardian", guardian);
        params.put("guardianMobile", guardianMobile);
        params.put("patientIdNumber", patientIdNumber);
        params.put("newHeadImage",newHeadImage);
        params.put("checkImages", checkImages);
        params.put("advice", advice);
        params.put("patientId", patientId);
        return createService().drSendActiveConfirm(params).compose(RxScheduler.io_main());
    }

    //分页获取治疗记录列表
    public static Observable<BasePageEntity<CariesToothCureRecord>> getTreatmentList(int page, int size,
                                                                                     long patientId) {
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        params.put("patientId", patientId);
        return createService().getTreatmentList(params).compose(RxScheduler.io_main());
    }

    //种植接口
    public static Observable<String> addPlantTreatment(long patientId, int seed, String medicalAdvice, String diagnosis,
                                                       String headImage, String afterImages, String treatmentName,
                                                       String treatmentCode, long dentalBaseCaseCureId, long checkId) {
        // Posts to the same addTreatment endpoint as the method below but with a different key
        // set: diagnosis, treatmentName, treatmentCode, dentalBaseCaseCureId and checkId instead
        // of beforImages, codes and treatmentType. A HashMap works here because the service method
        // accepts any Map.
        Map<String,Object> params = new HashMap<>();
        params.put("patientId", patientId);
        params.put("seed", seed);
        params.put("medicalAdvice", medicalAdvice);
        params.put("diagnosis", diagnosis);
        // headImage and afterImages are optional: null or empty leaves the key out, so afterImages
        // "" sends no afterImages parameter at all. medicalAdvice, diagnosis, treatmentName and
        // treatmentCode are always put and must be non-null.
        if (!TextUtils.isEmpty(headImage))
            params.put("headImage", headImage);
        if (!TextUtils.isEmpty(afterImages))
            params.put("afterImages", afterImages);
        params.put("treatmentName", treatmentName);
        params.put("treatmentCode", treatmentCode);
        params.put("dentalBaseCaseCureId", dentalBaseCaseCureId);
        params.put("checkId", checkId);
        return createService().addTreatment(params).compose(RxScheduler.io_main());
    }

    //创建治疗记录
    public static Observable<String> addTreatment(long patientId, int seed, String medicalAdvice, String headImage,
                                                  String beforImages, String afterImages, String codes, int treatmentType) {
        // Unlike addPlantTreatment, headImage, beforImages and afterImages are put
        // unconditionally, so only codes may be null or empty here.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("patientId", patientId);
        params.put("seed", seed);
        params.put("medicalAdvice", medicalAdvice);
        params.put("headImage", headImage);
        params.put("beforImages", beforImages);
        params.put("afterImages", afterImages);
        // An empty codes string omits the key entirely. For example, codes "" yields only
        // patientId, seed, medicalAdvice, the three image keys and treatmentType.
        if (!TextUtils.isEmpty(codes)) {
            params.put("codes", codes);
        }
        params.put("treatmentType", treatmentType);
        return createService().addTreatment(params).compose(RxScheduler.io_main());
    }

    //获取治疗记录详情
    public static Observable<CariesToothCureRecord> getTreatmentDetail(long id) {
        return createService().getTreatmentDetail(id).compose(RxScheduler.io_main());
    }

    //患者端获取激活详情
    public static Observable<CariesToothCureRecord> patientActiveDetail(long patientId) {
        // patientId fills the path of a GET, and the response is read as a CariesToothCureRecord,
        // the same type getTreatmentDetail returns.
        return createService().patientActiveDetail(patientId).compose(RxScheduler.io_main());
    }

    //用户确认激活
    public static Observable<String> userActiveConfirm(long treatmentId) {
        // treatmentId is sent under the query key treamentId, as the service annotation spells it.
        return createService().userActiveConfirm(treatmentId).compose(RxScheduler.io_main());
    }

    //用户端添加服务投诉
    public static Observable<String> addComplaint(long virtualUserId, String content) {
        // content goes as a query value, so Retrofit URL-encodes it, and a null content drops the
        // parameter instead of failing.
        return createService().addComplaint(virtualUserId, content).compose(RxScheduler.io_main());
    }

    //用户重新申请激活服务
    public static Observable<String> reActiveService(long virtualUserId, long hospitalId, String hospitalName) {
        // Sends the virtual user and the chosen hospital as three query keys. hospitalName must be
        // non-null because it goes through the query map.
        ArrayMap<String,Object> params = new ArrayMap<>();
        params.put("virtualUserId", virtualUserId);
        params.put("hospitalId", hospitalId);
        params.put("hospitalName", hospitalName);
        return createService().reActiveService(params).compose(RxScheduler.io_main());
    }

    //成人牙医重新发送验证码
    public static Observable<Boolean> sendCode(long id, String mobile) {
        // id fills the {id} path segment and mobile goes as a query value. A null mobile is
        // omitted rather than rejected.
        return createService().sendCode(id, mobile).compose(RxScheduler.io_main());
    }

    //获取用户已激活的龋齿服务的医院列表
    public static Observable<List<BookedCureHospital>> getPatientCureHospitalList(long virtualUserId, int cariesType) {
        return createService().getPatientCureHospitalList(virtualUserId, cariesType).compose(RxScheduler.io_main());
    }

    //龋齿用户端查看已激活详情
    public static Observable<CariesPatientDetail> getPatientDetail2(long virtualUserId, int cariesType, int doctorId, int hospitalId) {
        // Argument order differs between the layers: this method takes doctorId before hospitalId,
        // while the service expects hospitalId then doctorId, so the swap here keeps each value on
        // its own key. The int ids widen to long. Example: doctorId 5 and hospitalId 9 yield
        // hospitalId=9&doctorId=5.
        return createService().getPatientDetail2(virtualUserId, cariesType, hospitalId, doctorId).compose(RxScheduler.io_main());
    }

    //用户端获取查看当前用户的激活详情
    public static Observable<CariesPatient> getPatientByVirtualUserId(long virtualUserId) {
        return createService().getPatientByVirtualUserId(virtualUserId).compose(RxScheduler.io_main());
    }


    //用户端绑定家人
    public static Observable<String> bindFamily(long virtualUserId, String name, String idCardNo, String guardianName,
                                                int age, String sex, String mobile, String headerImage, String historyOfOralDiseases,
                                                String historyOfDisease, String boyStatus, String allergy, boolean pregnancy,
                                                boolean gestatio,String businessName, long hospitalId, String hospitalName,
                                                String hospitalAddress, long orderItemId, long productId, String orderNo, long orderId,
                                                int cariesType, int activeType, int type, String checkAddress, String enterpriseName,
                                                String hospitalIds, String checkDate) {
        // Passes all 29 values positionally to @Query parameters in the same order as the service
        // signature, so adding a field means editing both lists at the same position. Null strings
        // are left out rather than failing, booleans become true or false, and the gestatio
        // argument is sent under the key gestation.
        return createService().bindFamily(virtualUserId, name, idCardNo, guardianName, age, sex, mobile,
                headerImage, historyOfOralDiseases, historyOfDisease, boyStatus, allergy, pregnancy, gestatio,businessName, hospitalId,
                hospitalName, hospitalAddress, orderItemId, productId, orderNo, orderId, cariesType, activeType,
                type, checkAddress, enterpriseName, hospitalIds, checkDate).compose(RxScheduler.io_main());
    }

    //用户端获取绑定的家人的列表
    public static Observable<BasePageEntity<BusinessCenterData>> getPatientCureList(int page, int size, String keyWords) {
        // page, size and keyWords go as plain query parameters, so a null keyWords is omitted
        // here, unlike getPatientList, where a null keyword fails.
        return createService().getPatientCureList(page,size,keyWords).compose(RxScheduler.io_main());
    }

    //龋齿牙医获取绑定患者的信息
    public static Observable<CariesPatient> getPatientByPatientId(long id) {
        return createService().getPatientByPatientId(id).compose(RxScheduler.io_main());
    }

    //龋齿牙医编辑基本信息
    public static Observable<String> updatePatient(CariesPatient patient) {
        // patient must be non-null, and its objectId is sent as id. Only these nine fields are
        // transmitted; any of them being null makes Retrofit reject the map.
        Map<String,Object> params = new HashMap<>();
        params.put("id",patient.objectId);
        params.put("sex", patient.sex);
        params.put("name",patient.name);
        params.put("historyOfOralDiseases", patient.historyOfOralDiseases);
        params.put("historyOfDisease",patient.historyOfDisease);
        params.put("boyStatus", patient.boyStatus);
        params.put("allergy",patient.allergy);
        params.put("pregnancy",patient.pregnancy);
        params.put("gestation",patient.gestation);
        return createService().updatePatient(params).compose(RxScheduler.io_main());
    }

    //牙医分页获取检查报告列表
    public static Observable<BasePageEntity<CheckBean>> getCheckList(int page, int size, long patientId) {
        // The wrapper takes page and size first, but the service needs patientId first for its
        // path segment, so the arguments are reordered. For example, (1, 20, 88) requests
        // checkList/88?page=1&size=20.
        return createService().getCheckList(patientId, page, size).compose(RxScheduler.io_main());
    }

    //创建病例预约
    public static Observable<String> confirmBook(long id, String bookTime, long doctorId, String doctorName,
                                                 String bookProject) {
        // id is kept out of the map and fills the {id} path segment, while the booking fields go
        // as query keys. bookTime is passed as text already formatted by the caller.
        Map<String,Object> params = new HashMap<>();
        params.put("bookTime", bookTime);
        params.put("doctorId", doctorId);
        params.put("doctorName", doctorName);
        params.put("bookProject", bookProject);
        return createService().confirmBook(id, params).compose(RxScheduler.io_main());
    }

    //  牙医确认诊疗
    public static Observable<String> confirmDiagnose(long virtualUserId, long businessCenterId,
                                                     String codes, String patientName,String age,String sex) {
        // age is taken as a String here. All six values are put unconditionally, so codes,
        // patientName, age and sex must be non-null.
        Map<String,Object> params = new HashMap<>();
        params.put("virtualUserId", virtualUserId);
        params.put("businessCenterId",businessCenterId);
        params.put("codes", codes);
        params.put("patientName",patientName);
        params.put("sex", sex);
        params.put("age",age);
        return createService().confirmDiagnose(params).compose(RxScheduler.io_main());
    }

    // 主诉和方案再次修改
    public static Observable<String> updateCureRecord(long id, String medicalAdvice, String diagnosis,
                                                      String mainAppeal, String treatment, String beforImages,
                                                      String afterImages, String treatmentName,
                                                      String treatmentCode, String treatmentStage) {
        // Every field is put regardless of content, so an empty string is sent as a blank value
        // rather than omitted, and a null stops Retrofit from building the request.
        Map<String,Object> params = new HashMap<>();
        params.put("id", id);
        params.put("medicalAdvice", medicalAdvice);
        params.put("diagnosis",diagnosis);
        params.put("mainAppeal", mainAppeal);
        params.put("treatment",treatment);
        params.put("beforImages", beforImages);
        params.put("afterImages",afterImages);
        params.put("treatmentName", treatmentName);
        params.put("treatmentCode",treatmentCode);
        params.put("treatmentStage",treatmentStage);
        return createService().updateCureRecord(params).compose(RxScheduler.io_main());
    }

    //用户确认完成
    public static Observable<String> patientConfirmOver(long businessCenterId) {
        // businessCenterId fills the path, and the POST carries no other parameters.
        return createService().patientConfirmOver(businessCenterId).compose(RxScheduler.io_main());
    }

    //删除用户关联的检查标签图片
    public static Observable<String> deleteReportTagImage(long id) {
        // Issues an HTTP DELETE with the id filling the path. No body or query values are sent.
        return createService().deleteReportTagImage(id).compose(RxScheduler.io_main());
    }




    /**
     * Paths beginning with a slash resolve from the host root, which lets /dentist/ and
     * /dentist-portal/ routes sit beside /rest/ ones on one host. deleteReportTagImage's path has
     * no leading slash, so it resolves under the base URL's path instead.
     */
    interface CariesService {

        @POST("/rest/caries/patient/v1/user/applyActivate")
        Observable<String> userApplyActive(@QueryMap ArrayMap<String,Object> params);

        @POST("/rest/caries/adultCode/v1/user/sendCode/{id}")
        Observable<Boolean> sendCode(@Path("id") long id, @Query("mobile") String mobile);

        @POST("/rest/caries/patient/v1/user/hospitalPatientList")
        Observable<BasePageEntity<CariesPatient>> getPatientList(@QueryMap ArrayMap<String,Object> params);

        @GET("/rest/caries/patient/v1/user/getPatientDetail/{virtualUserId}")
        Observable<CariesPatientDetail> getPatientDetail(@Path("virtualUserId") long virtualUserId);

        //龋齿用户端查看已激活详情
        @GET("/rest/caries/dentalCheckCureBusiness/v1/user/getDentalCheckCureBusinessDetail")
        Observable<CariesPatientDetail> getPatientDetail2(@Query("virtualUserId") long virtualUserId,
                                                         @Query("cariesType") int cariesType,
                                                         @Query("hospitalId")long hospitalId,
                                                         @Query("doctorId") long doctorId);

        @POST("/rest/caries/patient/v1/user/sendActivateConfirm")
        Observable<String> drSendActiveConfirm(@QueryMap ArrayMap<String,Object> params);

        @POST("/rest/caries/treatment/v1/user/treatmentList")
        Observable<BasePageEntity<CariesToothCureRecord>> getTreatmentList(@QueryMap ArrayMap<String,Object> params);

        @POST("/rest/caries/treatment/v1/user/addTreatment")
        Observable<String> addTreatment(@QueryMap Map<String,Object> params);

        @GET("/rest/caries/treatment/v1/user/getTreatmentDetail/{id}")
        Observable<CariesToothCureRecord> getTreatmentDetail(@Path("id") long id);

        @GET("/rest/caries/treatment/v1/user/patientGetActiveDetail/{patientId}")
        Observable<CariesToothCureRecord> patientActiveDetail(@Path("patientId") long patientId);

        /**
         * The query key treamentId is what reaches the server, whatever name the calling wrapper
         * uses.
         */
        @POST("/rest/caries/patient/v1/user/userActivateConfirm")
        Observable<String> userActiveConfirm(@Query("treamentId") long treamentId);

        @POST("/rest/caries/complaint/v1/user/addComplaint")
        Observable<String> addComplaint(@Query("virtualUserId") long virtualUserId, @Query("content") String content);

        @POST("/rest/caries/patient/v1/user/reApplyActivate")
        Observable<String> reActiveService(@QueryMap ArrayMap<String,Object> params);

        @GET("/rest/caries/dentalCheckCureBusiness/v1/user/PatientGetDentalCheckCureBusinessList")
        Observable<List<BookedCureHospital>> getPatientCureHospitalList(@Query("virtualUserId") long virtualUserId,
                                                                        @Query("cariesType") int cariesType);

        //用户端获取查看当前用户的激活详情
        @GET("/dentist/rest/caries/patient/v2/user/getPatientByVirtualUserId/{virtualUserId}")
        Observable<CariesPatient> getPatientByVirtualUserId(@Path("virtualUserId")long virtualUserId);

        //用户端绑定家人
        @POST("/dentist-portal/rest/caries/businessCenter/v1/user/addBusinessCenter")
        Observable<String> bindFamily(@Query("virtualUserId") long virtualUserId, @Query("name") String name,
                                      @Query("idCardNo") String idCardNo, @Query("guardianName") String guardianName,
                                      @Query("age") int age, @Query("sex") String sex, @Query("mobile") String mobile,
                                      @Query("headerImage") String headerImage, @Query("historyOfOralDiseases") String historyOfOralDiseases,
                                      @Query("historyOfDisease") String historyOfDisease, @Query("boyStatus") String boyStatus,
                                      @Query("allergy") String allergy, @Query("pregnancy") boolean pregnancy, @Query("gestation") boolean gestatio,
                                      @Query("businessName") String businessName, @Query("hospitalId")long hospitalId,
                                      @Query("hospitalName")String hospitalName, @Query("hospitalAddress")String hospitalAddress,
                                      @Query("orderItemId") long orderItemId, @Query("productId") long productId,
                                      @Query("orderNo") String orderNo, @Query("orderId") long orderId,
                                      @Query("cariesType") int cariesType, @Query("activeType")int activeType,
                                      @Query("type") int type, @Query("checkAddress") String checkAddress,
                                      @Query("enterpriseName") String enterpriseName, @Query("hospitalIds") String hospitalIds,
                                      @Query("checkDate")String checkDate);

        //用户端获取绑定的家人的列表
        @POST("/dentist-portal/rest/caries/businessCenter/v1/user/patientBusinessCenterList")
        Observable<BasePageEntity<BusinessCenterData>> getPatientCureList(@Query("page") int page,@Query("size") int size,@Query("keyWords")String keyWords);

        //龋齿牙医获取绑定患者的信息
        @GET("/dentist/rest/caries/patient/v2/user/patient/detail/{id}")
        Observable<CariesPatient> getPatientByPatientId(@Path("id") long id);

        //龋齿牙医编辑基本信息
        @POST("/dentist/rest/caries/patient/v2/user/updatePatient")
        Observable<String> updatePatient(@QueryMap Map<String,Object> params);

        //牙医分页获取检查报告列表
        @GET("/rest/caries/check/v1/user/checkList/{patientId}")
        Observable<BasePageEntity<CheckBean>> getCheckList(@Path("patientId") long patientId,
                                                           @Query("page") int page,
                                                           @Query("size") int size);


        // 牙医确认诊疗
        @POST("/dentist/rest/caries/businessCenter/v1/user/diagnosing")
        Observable<String> confirmDiagnose(@QueryMap Map<String,Object> params);

        // 主诉和方案再次修改
        @POST("/rest/caries/treatment/v1/user/update")
        Observable<String> updateCureRecord(@QueryMap Map<String,Object> params);

        //用户确认完成
        @POST("/rest/caries/businessCenter/v1/user/patientConfirmOver/{businessCenterId}")
        Observable<String> patientConfirmOver(@Path("businessCenterId") long businessCenterId);

        //删除用户关联的检查标签图片
        @DELETE("dentist/rest/caries/cariesReport/v1/del/{id}")
        Observable<String> deleteReportTagImage(@Path("id")long id);

        //创建病例预约
        @POST("/rest/caries/businessCenter/v1/user/confirmBook/{id}")
        Observable<String> confirmBook(@Path("id") long id,@QueryMap Map<String,Object> params);


    }
}
