/*
 * Declares the Retrofit endpoints the app uses to reach its dental backend, covering bookings,
 * check records and reports, cases, treatments, consultations, tags, messages, feedback and brush
 * records. Each method maps to one HTTP request and returns an rx Observable, which issues the
 * request only when subscribed and emits the converted response body. Paths fall under the
 * /dentist, /dentist-portal and /dentist-headside prefixes, and two start directly at /rest. Many
 * features have a pair of methods, one on /dentist and one on /dentist-portal, that share body or
 * response types. List endpoints take page and size and return BasePageEntity; the others return a
 * bare value or a plain list.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.AddBoneAgeParams
import com.pelvomex.dentist.entity.AddBoneAgeRequest
import com.pelvomex.dentist.entity.AddBookReq
import com.pelvomex.dentist.entity.AddHeadSideRequest
import com.pelvomex.dentist.entity.AddPatientReq
import com.pelvomex.dentist.entity.AddTagRequest
import com.pelvomex.dentist.entity.AddTreatmentRequest
import com.pelvomex.dentist.entity.BoneAgeReport
import com.pelvomex.dentist.entity.BookInfo
import com.pelvomex.dentist.entity.BookReqByUser
import com.pelvomex.dentist.entity.BusinessCenterData
import com.pelvomex.dentist.entity.CategoryBean
import com.pelvomex.dentist.entity.CheckInfo
import com.pelvomex.dentist.entity.CheckInfoDetail
import com.pelvomex.dentist.entity.CheckInfoReq
import com.pelvomex.dentist.entity.CheckInfoRes
import com.pelvomex.dentist.entity.CheckReportsForDoctor
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.CollectionRequest
import com.pelvomex.dentist.entity.ConsultRecord
import com.pelvomex.dentist.entity.CureRecord
import com.pelvomex.dentist.entity.CureRecordDetail
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.DoctorAdvice
import com.pelvomex.dentist.entity.DoctorCase
import com.pelvomex.dentist.entity.DoctorCaseDetail
import com.pelvomex.dentist.entity.DrTagInfoDtl
import com.pelvomex.dentist.entity.EducationVideo
import com.pelvomex.dentist.entity.FeedbackData
import com.pelvomex.dentist.entity.HeadSideReport
import com.pelvomex.dentist.entity.Huaxi
import com.pelvomex.dentist.entity.IpmtcUser
import com.pelvomex.dentist.entity.ModifyHeadSideRequest
import com.pelvomex.dentist.entity.MouthHealthMsg
import com.pelvomex.dentist.entity.MsgCenterBean
import com.pelvomex.dentist.entity.Organization
import com.pelvomex.dentist.entity.QRScanLoginParam
import com.pelvomex.dentist.entity.RedDot
import com.pelvomex.dentist.entity.RegionQueryResp
import com.pelvomex.dentist.entity.ReportDetailForUser
import com.pelvomex.dentist.entity.ReqAddCariesReport
import com.pelvomex.dentist.entity.ReqPublishConsult
import com.pelvomex.dentist.entity.SelectTagInfo
import com.pelvomex.dentist.entity.SelfCheckReport
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.UnReadMsgCount
import com.pelvomex.dentist.entity.hardware.VisibleBrushRecord

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface KotlinNetService {

    /**
     * 获取科普教学列表
     */
    @GET("/dentist-portal/rest/caries/promotionalVideo/v1/user/getList")
    fun getEducationList(@Query("page") page: Int,
                          @Query("size") size: Int,
                          @Query("title") keyword: String,
                          @Query("tagId") tagId: Long)
            : Observable<BasePageEntity<EducationVideo>>

    /**
     * 获取牙齿健康记录
     */
    @GET("/dentist-portal/rest/caries/checkInfo/v1/user/healthRecords")
    fun getHomeHealthReports(): Observable<List<MouthHealthMsg>>

    /**
     * 查询病例详情
     */
    @GET("/dentist/rest/caries/doctorCase/v1/user/{id}")
    fun getCaseDetail(@Path("id") objectId: Long): Observable<DoctorCaseDetail>

    /**
     * 删除病例
     */
    @DELETE("/dentist/rest/caries/doctorCase/v1/user/{id}")
    fun deleteCase(@Path("id") objectId: Long): Observable<String>

    /**
     * 治疗记录转为病例
     */
    @POST("/dentist/rest/caries/doctorCase/v1/user/{treatmentId}/ToDoctorCase")
    fun record2Case(@Path("treatmentId") treatmentId: Long): Observable<String>

    /**
     * 添加/修改病例
     */
    @POST("/dentist/rest/caries/doctorCase/v1/user/addOrUpdate")
    fun addOrUpdateDoctorCase(@Body doctorCase: DoctorCaseDetail): Observable<String>

    /**
     * 获取病例列表
     */
    @GET("/dentist-portal/rest/caries/doctorCase/v1/user/getDoctorCaseList")
    fun patientGetDoctorCaseList(@Query("page") page: Int,
                                 @Query("size") size: Int,
                                 @Query("hospitalId") hospitalId: Long? = null,
                                 @Query("doctorId") doctorId: Long? = null,
                                 @Query("ids") ids: String? = null,
                                 @Query("range") range: Int? = null,
                                 @Query("treatmentProjectIds") treatmentIds: String? = null,
                                 @Query("latitude") latitude: Double?,
                                 @Query("longitude") longitude: Double?)
            : Observable<BasePageEntity<DoctorCase>>

    /**
     * 获取病例列表
     */
    @GET("/dentist/rest/caries/doctorCase/v1/user/getList")
    fun getDoctorCaseList(@Query("page") page: Int,
                          @Query("size") size: Int)
                : Observable<BasePageEntity<DoctorCase>>

    /**
     * Takes no parameters and returns a plain list rather than a page, so the whole result arrives
     * in one response.
     */
    @GET("/dentist-portal/rest/caries/doctorCase/v1/getDoctorCaseListByChild")
    fun getDoctorCaseListByChild(): Observable<List<DoctorCase>>

    /**
     * 添加机构
     */
    @POST("/dentist/rest/caries/orgnazition/v1/user/add")
    fun addOrganization(@Body params : Organization): Observable<Organization>

    /**
     * 更改患者预约状态
     */

    @POST("/dentist/rest/caries/book/v1/user/changeStatus")
    fun changeBookState(@Body req: RequestBody): Observable<String>

    /**
     * Removes a booking by its Long id in the path on /dentist. The /dentist-portal booking calls
     * have no delete; they offer cancelBookByUser, a POST, instead.
     */
    @DELETE("/dentist/rest/caries/book/v1/user/deleteBook/{id}")
    fun deleteBook(@Path("id") id: Long): Observable<String>

    /**
     * Sends an AddBookReq body to the /dentist booking service. addBookByUser posts to a path of
     * the same name under /dentist-portal but takes a different body type, BookReqByUser.
     */
    @POST("/dentist/rest/caries/book/v1/user/addBook")
    fun addBook(@Body addBook: AddBookReq): Observable<String>

    /**
     * Posts a BookReqByUser to the /dentist-portal addBook path, and the reply is converted to a
     * String, as it is for addBook.
     */
    @POST("/dentist-portal/rest/caries/book/v1/user/addBook")
    fun addBookByUser(@Body req: BookReqByUser): Observable<String>

    @POST("/dentist-portal/rest/caries/book/v1/user/cancel/{id}")
    fun cancelBookByUser(@Path("id") bookId: Long): Observable<String>

    /**
     * Lists bookings page by page, and every filter is optional: startTime, endTime, patientId and
     * keywords are dropped from the URL when null. When statusList is given, each element becomes
     * its own statusList parameter, so a two-item list gives statusList=A&statusList=B. Page and
     * size are always sent.
     */
    @GET("/dentist/rest/caries/book/v1/user/bookList")
    fun bookList(@Query("startTime") startTime: String?,
                 @Query("endTime") endTime: String?,
                 @Query("patientId") patientId: Long?,
                 @Query("page") page: Int,
                 @Query("size") size: Int,
                 @Query("keywords") keywords: String?,
                 @Query("statusList") statusList: List<String>?): Observable<BasePageEntity<BookInfo>>

    /**
     * Patient-side booking list on /dentist-portal. Unlike bookList, its patientId is required,
     * and it has no date, keyword or status filters.
     */
    @GET("/dentist-portal/rest/caries/book/v1/user/myBookList")
    fun bookListForPatient(@Query("patientId") patientId: Long,
                           @Query("page") page: Int,
                           @Query("size") size: Int): Observable<BasePageEntity<BookInfo>>

    /**
     * Fetches one booking. The id is a String here, although deleteBook takes a Long, and Retrofit
     * URL-encodes it into the path segment.
     */
    @GET("/dentist/rest/caries/book/v1/user/getBookDetail/{id}")
    fun bookDetail(@Path("id") id: String): Observable<BookInfo>

    /**
     * 搜索机构列表
     */
    @GET("/dentist/rest/caries/orgnazition/v1/user/getList")
    fun searchOrganizationList(@Query("page") page: Int,
                               @Query("size") size: Int,
                               @Query("name") name: String? = null)
            : Observable<BasePageEntity<Organization>>

    /**
     * Patient-side treatment list on /dentist-portal; patientId is a nullable query value and is
     * left out when null.
     */
    @GET("/dentist-portal/rest/caries/treatmentNew/v1/user/treatmentList")
    fun treatmentListByPatient(@Query("patientId") patientId: Long?,
                               @Query("page") page: Int,
                               @Query("size") size: Int)
            : Observable<BasePageEntity<CureRecord>>

    /**
     * Posts a new treatment record as an AddTreatmentRequest body on /dentist and returns the
     * reply as a String.
     */
    @POST("/dentist/rest/caries/treatmentNew/v1/user/addTreatmentRecord")
    fun addTreatmentRecord(@Body addTreatmentRequest: AddTreatmentRequest): Observable<String>

    /**
     * Doctor-side treatment list on /dentist. patientId is mandatory and goes in the path, while
     * treatmentListByPatient passes it as an optional query value on /dentist-portal.
     */
    @GET("/dentist/rest/caries/treatmentNew/v1/user/treatmentList/{patientId}")
    fun treatmentListByDoctor(@Path("patientId") patientId: Long,
                              @Query("page") page: Int,
                              @Query("size") size: Int)
            : Observable<BasePageEntity<CureRecord>>

    /**
     * time and family are non-null Booleans, so both are always sent as true or false. Only
     * keyWords can be omitted, by passing null; its query name has a capital W, unlike the
     * keywords parameter of bookList.
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/ipmtcDoctorCheckInfoList")
    fun getIpmtcCheckInfoList(@Query("time") time: Boolean,
                              @Query("family") family: Boolean,
                              @Query("page") page: Int,
                              @Query("size") size: Int,
                              @Query("keyWords") keywords: String?): Observable<BasePageEntity<CheckInfo>>

    /**
     * 查询主动检查列表
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/doctorCheckInfoList")
    fun doctorCheckInfoList(@Query("page") page: Int,
                @Query("size") size: Int,
                @Query("keyWords") keywords: String?,
                @Query("reported") reported: Boolean?): Observable<BasePageEntity<CheckInfo>>

    /**
     * 查询主动检查列表
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/doctorCheckInfoListForHospital")
    fun doctorCheckInfoListForHospital(@Query("mobile") mobile: String): Observable<List<CheckInfo>>

    /**
     * Calls the same doctorCheckInfoList path as doctorCheckInfoList, but it filters by userId and
     * by checkResourceList, repeated once per element. Each page item is read as SelfCheckReport
     * instead of CheckInfo.
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/doctorCheckInfoList")
    fun checkInfoListForIpmtc(@Query("page") page: Int,
                   @Query("size") size: Int,
                   @Query("userId") userId: String?,
                   @Query("checkResourceList") resource: ArrayList<String>?): Observable<BasePageEntity<SelfCheckReport>>

    /**
     * 查询主动检查列表
     */
    @GET("/dentist-portal/rest/caries/checkInfo/v1/user/checkInfoList")
    fun checkInfoList(@Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("patientId") patientId: Long?,
                      @Query("selfCheckType") selfCheckType: String?,
                      @Query("resource") resource: String?,
                      @Query("needReport") needReport: Boolean?,
                      @Query("reported") reported: Boolean?): Observable<BasePageEntity<SelfCheckReport>>

    /**
     * Paged check list on /dentist-portal with no filters beyond page and size; each item is read
     * as SelfCheckReport.
     */
    @GET("/dentist-portal/rest/caries/checkInfo/v1/user/checkInfoListByDevice")
    fun checkInfoListByDevice(@Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<SelfCheckReport>>

    /**
     * 日常检查详情
     */
    @GET("/dentist-portal/rest/caries/checkInfo/v1/user/getCheckInfoDetailForUser/{id}")
    fun getCheckInfoDetailForUser(@Path("id") reportId: Long): Observable<CheckInfoDetail>
    /**
     * 删除日常检查详情
     */
    @DELETE("/dentist/rest/caries/checkInfo/v1/deleteCheckInfo/{id}")
    fun deleteCheckInfo(@Path("id") reportId: Long): Observable<Any>

    /**
     * 查询主动检查详情
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/getCheckInfoDetailForDoctor/{id}")
    fun getCheckInfoDetailForDoctor(@Path("id") reportId: Long): Observable<CheckInfoDetail>

    /**
     * Both the record id and selfCheckType fill path segments, so neither may be null, and
     * selfCheckType is URL-encoded into its segment. getCariesReportDetailByTypeForDoctor takes
     * the same two path values but reads a report type instead of CheckInfoDetail.
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/getCheckInfoDetailByTypeForDoctor/{id}/{selfCheckType}")
    fun getCheckInfoDetailByTypeForDoctor(@Path("id") id: Long,
                                          @Path("selfCheckType") selfCheckType: String): Observable<CheckInfoDetail>

    /**
     * 删除标签
     */
    @DELETE("/dentist/rest/common/tag/v1/user/delTag/{id}")
    fun doctorDeleteTag(@Path("id") tagId: Long): Observable<Any>

    /**
     * 添加标签
     */
    @POST("/dentist/rest/common/tag/v1/user/hospitalAddTag")
    fun doctorAddTag(@Body request: AddTagRequest): Observable<Any>

    /**
     * 更改检查项状态
     */
    @POST("/dentist/rest/caries/checkInfo/v1/user/modifyCheckDeal")
    fun modifyCheckDeal(@Query("checkInfoId") checkId: Long): Observable<String>

    /**
     * 更改检查项状态
     */
    @POST("/dentist/rest/caries/checkInfo/v1/user/modifyNoAiReport")
    fun modifyNoAiReport(@Query("checkInfoId") checkId: Long,
                         @Query("type") type: String = "PANORAMIC"): Observable<String>

    /**
     *  确认检查
     */
    @POST("/dentist/rest/caries/checkInfo/v1/user/confirmCheck")
    fun confirmCheck(@Body req: CheckInfoReq): Observable<CheckInfoRes>

    /**
     * 数字化检查接口
     */
    @GET("/dentist/rest/caries/checkInfo/v1/user/communicateCheckInfoList")
    fun getDigitalCheckInfoList(@Query("page") page: Int,
                                @Query("size") size: Int,
                                @Query("keyWords") keywords: String? = null,
                                @Query("startDate") startDate: String? = null,
                                @Query("endDate") endDate: String? = null,
                                @Query("ipmtcUser") ipmtcUser: Boolean? = null,
                                @Query("enterpriseId") enterpriseId: Long? = null,
                                @Query("dealt") dealt: Boolean? = null,
                                @Query("resource") resource: String? = null,
                                @Query("isRead") isRead: Boolean? = null,
                                @Query("checked") checked: Boolean? = null,
                                @Query("reported") reported: Boolean? = null): Observable<BasePageEntity<CheckInfo>>

    /**
     * 查询患者列表
     */
    @GET("/dentist/ImptcDevice/user/ipmtcUserList")
    fun getIpmtcUserList(@Query("page") page: Int,
                         @Query("size") size: Int,
                         @Query("keywords") keywords: String? = null)
            : Observable<BasePageEntity<IpmtcUser>>

    /**
     * 查询主动就诊列表
     */
    @GET("/dentist-portal/rest/caries/consultation/v1/user/getListByUser")
    fun getListByUser(@Query("page") page: Int,
                      @Query("size") size: Int,
                      @Query("keywords") keywords: String?): Observable<BasePageEntity<ConsultRecord>>

    /**
     * Patient publish on /dentist-portal; the same ReqPublishConsult type is both the request body
     * and the converted response.
     */
    @POST("/dentist-portal/rest/caries/consultation/v1/user/publish")
    fun publish(@Body request: ReqPublishConsult): Observable<ReqPublishConsult>

    /**
     * Doctor-side publish on /dentist. It has the same body and response type as publish, so one
     * ReqPublishConsult class serves both roles on both services.
     */
    @POST("/dentist/rest/caries/consultation/v1/user/publishByDoctor")
    fun doctorPublishConsult(@Body request: ReqPublishConsult): Observable<ReqPublishConsult>

    /**
     * 查询患者电子化问诊
     */
    @GET("/dentist-portal/rest/caries/consultation/v1/user/getConsultationDetailForPatient/{id}")
    fun getConsultationDetailForAdmin(@Path("id") id: Long): Observable<ReqPublishConsult>

    /**
     * 审核电子化问诊
     */
    @POST("/dentist/rest/caries/consultation/v1/crmUser/audit")
    fun audit(@Body request: ReqPublishConsult): Observable<String>

    /**
     * 查询待审核问诊列表
     */
    @GET("/dentist/rest/caries/consultation/v1/crmUser/getUnAuditList")
    fun getUnAuditList(@Query("page") page: Int, @Query("size") size: Int)
            : Observable<BasePageEntity<ConsultRecord>>

    /**
     * 查询电子化问诊报告详情
     */
    @GET("/dentist/rest/caries/consultation/v1/user/getConsultationAtts/{id}")
    fun getConsultationAtts(@Path("id") checkId: Long): Observable<CheckReportsForDoctor>

    /**
     * 更改时间表状态
     */
    @POST("/dentist-portal/rest/caries/businessCenter/v1/user/read/{objectId}")
    fun markBusinessCenterAsRead(@Path("objectId") objectId: Long): Observable<Boolean>

    /**
     * 查询时间表详情
     */
    @GET("/dentist-portal/rest/caries/businessCenter/v1/user/getBusinessCenterDetail/{id}")
    fun getBusinessCenterDetail(@Path("id") businessId: Long): Observable<BusinessCenterData>

    /**
     * 生成诊疗建议
     */
    @POST("/dentist/rest/caries/businessCenter/v1/user/diagnosing")
    fun diagnosingOk(@Query("patientId") patientId: Long,
                     @Query("businessCenterId") businessCenterId: Long, @Query("codes") codeIds: String?=null): Observable<String>

    /**
     * 获取红点提示
     */
    @GET("/dentist-portal/rest/caries/common/v1/user/getRedDot")
    fun getRedDot(@Query("type") type: Int?): Observable<List<RedDot>>

    /**
     * 新增诊疗信息
     */
    @POST("/dentist/rest/caries/businessCenter/v1/user/addBusinessCenterByDoctor")
    fun addBusinessCenterByDoctor(@Body request : AddPatientReq): Observable<BusinessCenterData>

    /**
     * Deletes by a Long id in the path on the treatmentNew service. This is not the doctorAdvice
     * service that deleteDoctorAdvice uses, so the two ids go to different endpoints.
     */
    @DELETE("/dentist/rest/caries/treatmentNew/v1/user/deleteTreatmentDoctorAdvice/{id}")
    fun deleteTreatmentDoctorAdvice(@Path("id") id: Long): Observable<String>

    /**
     * 查询护理须知列表
     */
    @GET("/dentist/rest/caries/doctorAdvice/v1/user/doctorAdviceList")
    fun doctorAdviceList(@Query("tagId") tagId: Long,
                         @Query("page") page: Int,
                         @Query("size") size: Int)
            : Observable<BasePageEntity<DoctorAdvice>>

    /**
     * 删除护理须知
     */
    @DELETE("/dentist/rest/caries/doctorAdvice/v1/user/del/{id}")
    fun deleteDoctorAdvice(@Path("id") id: Long): Observable<String>

    /**
     * 添加护理须知
     */
    @POST("/dentist/rest/caries/doctorAdvice/v1/user/addDoctorAdvice")
    fun addDoctorAdvice(@Body advice: DoctorAdvice): Observable<String>

    /**
     * 修改护理须知
     */
    @PUT("/dentist/rest/caries/doctorAdvice/v1/user/modifyDoctorAdvice")
    fun modifyDoctorAdvice(@Body advice: DoctorAdvice): Observable<String>

    /**
     * 健康报告
     */
    @GET("/dentist-portal/rest/caries/cariesReport/v1/user/getCariesReportDetail/{checkId}")
    fun getCariesReportDetail(@Path("checkId") checkId: Long): Observable<ReportDetailForUser>

    /**
     * 健康报告
     */
    @GET("/dentist/rest/caries/cariesReport/v1/user/getCariesReportDetailForDoctor/{checkId}")
    fun getCariesReportDetailForDoctor(@Path("checkId")checkId:Long): Observable<CheckReportsForDoctor>

    /**
     * 添加健康报告
     */
    @POST("/dentist/rest/caries/cariesReport/v1/user/addCariesReport")
    fun addCariesReport(@Body request: ReqAddCariesReport): Observable<String>

    /**
     * 获取诊断报告
     */
    @GET("/dentist/rest/caries/cariesReport/v1/user/getCariesReportDetailByTypeForDoctor/{checkId}/{selfCheckType}")
    fun getCariesReportDetailByTypeForDoctor(@Path("checkId") checkId: Long,
                                             @Path("selfCheckType") selfCheckType: String): Observable<CheckReportsForDoctor>

    /**
     * Portal twin of getCariesReportDetailByTypeForDoctor. It takes the same two path values, but
     * the body is converted to ReportDetailForUser instead of CheckReportsForDoctor.
     */
    @GET("/dentist-portal/rest/caries/cariesReport/v1/user/getCariesReportDetailByTypeForPatient/{checkId}/{selfCheckType}")
    fun getCariesReportDetailByTypeForPatient(@Path("checkId") checkId: Long,
                                              @Path("selfCheckType") selfCheckType: String): Observable<ReportDetailForUser>

    /**
     * Doctor-side bone-age report on /dentist. The reply is typed Any, so its fields are left
     * untyped for callers.
     */
    @POST("/dentist/rest/caries/cariesReport/v1/user/addBoneAgeCariesReport")
    fun addBoneAgeReport4Doctor(@Body request: AddBoneAgeRequest): Observable<Any>

    /**
     * Sends the same AddBoneAgeRequest body and gets the same Any result as
     * addBoneAgeReport4Doctor, but goes to /dentist-portal.
     */
    @POST("/dentist-portal/rest/caries/cariesReport/v1/user/addBoneAgeCariesReport")
    fun addBoneAgeReport4Patient(@Body request: AddBoneAgeRequest): Observable<Any>

    /**
     * 添加骨龄报告
     */
    @POST("/dentist-headside/rest/headside/addBoneAgeForMobile")
    fun addBoneAge(@Body params: AddBoneAgeParams): Observable<Long>

    /**
     * 获取骨龄报告
     */
    @GET("/dentist-headside/rest/headside/getBoneAgeInfoForMobile")
    fun getBoneAgeReports(@Query("id") id: Long): Observable<BoneAgeReport>

    /**
     * 添加头侧报告
     */
    @POST("/dentist/rest/caries/cariesReport/v1/user/addCephalogramCariesReport")
    fun addHeadSideReport(@Body request: AddHeadSideRequest): Observable<Any>

    /**
     * 添加头侧报告
     */
    @POST("/dentist-portal/rest/caries/cariesReport/v1/user/addCephalogramCariesReport")
    fun addHeadSideReport4Patient(@Body request: AddHeadSideRequest): Observable<Any>

    /**
     * 获取头侧报告
     */
    @GET("/dentist-headside/rest/headside/getHeadSideInfoForMobile")
    fun getHeadSideReports(@Query("id") id: Long): Observable<HeadSideReport>

    /**
     * 查询时间表或者机构集合
     */
    @POST("/dentist/rest/caries/businessCenter/v1/user/hospitalBusinessCenterList")
    fun hospitalBusinessCenterList(@Query("page") page: Int,
                                   @Query("size") size: Int,
                                   @Query("keyWords") keywords: String?): Observable<BasePageEntity<BusinessCenterData>>

    /**
     * 添加检查项
     */
    @POST("/dentist-portal/rest/caries/checkInfo/v1/user/addCheckInfos")
    fun addCheckInfos(@Body reqCheckInfo: CheckInfoDetail): Observable<CheckInfoDetail>

    /**
     * Same CheckInfoDetail body and response as addCheckInfos, but sent to /dentist under crmUser
     * instead of /dentist-portal under user.
     */
    @POST("/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos")
    fun addCheckInfos4Doctor(@Body reqCheckInfo: CheckInfoDetail): Observable<CheckInfoDetail>

    /**
     * 生成诊断报告
     */
    @POST("/dentist/rest/caries/diagnoseReport/v1/user/addDiagnoseReport")
    fun addDiagnoseReport(@Body request: ReqAddCariesReport): Observable<ArrayList<String>>

    /**
     * 获取诊断报告
     */
    @GET("/dentist-portal/rest/caries/diagnoseReport/v1/user/getDiagnoseReportDetail/{caseId}")
    fun getDiagnoseReportDetail(@Path("caseId") caseId: Long): Observable<ReportDetailForUser>

    /**
     * 获取诊断报告
     */
    @GET("/dentist/rest/caries/diagnoseReport/v1/user/getDiagnoseReportDetailForDoctor/{caseId}")
    fun getDiagnoseReportDetailForDoctor(@Path("caseId") caseId: Long): Observable<CheckReportsForDoctor>


    /**
     * 获取消息列表
     */
    @GET("/dentist-portal/rest/common/message/v1/user/list")
    fun getMsgCenterList(
        @Query("important") important: Boolean,
        @Query("messageGroup") msgGroup: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BasePageEntity<MsgCenterBean>>

    /**
     * Marked deprecated, so Kotlin callers compile with a warning that carries the given message.
     * Retrofit still builds and runs the request when it is called.
     */
    @kotlin.Deprecated("pending to use")
    @GET("/dentist-portal/rest/common/message/v1/user/{id}")
    fun getMsgDetail(@Path("id") msgId: Long): Observable<MsgCenterBean>

    /**
     * Marks one message as read with a POST that carries only the id in the path, so the body is
     * empty.
     */
    @POST("/dentist-portal/rest/common/message/v1/user/read/{id}")
    fun readMsg(@Path("id") msgId: Long): Observable<String>

    /**
     * Takes no parameters; the count arrives wrapped in an UnReadMsgCount object, not as a bare
     * number.
     */
    @GET("/dentist-portal/rest/common/message/v1/user/unReadCount")
    fun unReadCount(): Observable<UnReadMsgCount>

    /**
     * Publishes a ClinicDynamic body on the /dentist hospitalDynamic service; deleteDynamic
     * removes one by its Long id on the same service.
     */
    @POST("/dentist/rest/common/hospitalDynamic/v1/user/publish")
    fun publishClinicDynamic(@Body dynamic: ClinicDynamic): Observable<String>

    /**
     * The DELETE carries the id in the path and has no body.
     */
    @DELETE("/dentist/rest/common/hospitalDynamic/v1/user/{id}")
    fun deleteDynamic(@Path("id") id: Long): Observable<String>

    /**
     * cancelFavourite and favourite take the same CollectionRequest body and differ only in path,
     * so one request object can toggle a favourite either way.
     */
    @POST("/dentist-portal/rest/common/social/v1/user/cancelFavourite")
    fun cancelFavourite(@Body params: CollectionRequest): Observable<String>

    /**
     * Counterpart of cancelFavourite on the same social service; the reply is converted to a
     * String.
     */
    @POST("/dentist-portal/rest/common/social/v1/user/favourite")
    fun favourite(@Body params: CollectionRequest): Observable<String>

    /**
     * The path starts at /rest with no service prefix, so Retrofit resolves it directly under the
     * base URL host. The hospital id goes in the path, and the POST has an empty body.
     */
    @POST("/rest/common/hospital/v1/praiseHospital/{hospitalId}")
    fun praiseHospital(@Path("hospitalId") hospitalId: Long): Observable<String>

    /**
     * Same shape as praiseHospital, but for a doctor id: a root /rest path, the id in the path and
     * an empty POST body.
     */
    @POST("/rest/common/doctor/v1/praiseDoctor/{doctorId}")
    fun pariesDoctor(@Path("doctorId") doctorId: Long): Observable<String>

    /**
     * latitude and longitude are non-null Doubles, so both are always sent, each formatted by its
     * toString; for example, 30.5 becomes latitude=30.5.
     */
    @GET("/dentist-portal/common/doctor/myFavouriteDoctorList")
    fun myFavouriteDoctorList(@Query("latitude") latitude: Double,
                              @Query("longitude") longitude: Double,
                              @Query("page") page: Int,
                              @Query("size") size: Int): Observable<BasePageEntity<Doctor>>

    /**
     * Fetches one treatment record by its Long id from /dentist-portal and converts it to
     * CureRecordDetail.
     */
    @GET("/dentist-portal/rest/caries/treatmentNew/v1/user/getTreatmentDetail/{id}")
    fun getTreatmentDetail(@Path("id") recordId: Long): Observable<CureRecordDetail>

    /**
     * POST on /dentist-portal with the advice id in the path and no body, so Retrofit sends an
     * empty request body.
     */
    @POST("/dentist-portal/rest/caries/treatmentNew/v1/user/modifyTreatmentDoctorAdviceRead/{id}")
    fun readDoctorAdvice(@Path("id") id: Long): Observable<String>

    /**
     * Paged advice list on /dentist-portal; patientId is left out of the URL when null.
     */
    @GET("/dentist-portal/rest/caries/treatmentNew/v1/user/treatmentDoctorAdviceList")
    fun patientGetDoctorAdvices(@Query("page") page: Int,
                                @Query("size") size: Int,
                                @Query("patientId") patientId: Long?): Observable<BasePageEntity<DoctorAdvice>>

    /**
     * FeedbackData serves as the detail response here, the body of addFeedback and the item type
     * of getFeedbackList.
     */
    @GET("/dentist-portal/rest/common/suggestion/v1/user/{id}")
    fun getFeedbackDetail(@Path("id") id: Long): Observable<FeedbackData>

    /**
     * Posts a FeedbackData body and returns the reply as a String.
     */
    @POST("/dentist-portal/rest/common/suggestion/v1/user/publish")
    fun addFeedback(@Body feedbackData: FeedbackData): Observable<String>

    /**
     * Paged feedback list with only page and size; each item is read as FeedbackData.
     */
    @GET("/dentist-portal/rest/common/suggestion/v1/user/getList")
    fun getFeedbackList(@Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<FeedbackData>>

    /**
     * 获取用户所有标签
     */
    @GET("/dentist-portal/rest/common/tagCategory/v1/user/homeTagCategoryList")
    fun homeTagCategoryList(@Query("page") page: Int,
                            @Query("size") size: Int,
                            @Query("showHome") showHome: Boolean,
                            @Query("ageGroup") ageGroup: Int?,
                            @Query("type") type: Int?): Observable<BasePageEntity<TagBean>>

    /**
     * 获取首页标签列表
     */
    @GET("dentist-portal/rest/common/tag/v1/anon/tagListForHome")
    fun tagListForHome(@Query("page") page: Int,
                       @Query("size") size: Int,
                       @Query("showHome") showHome: Boolean,
                       @Query("ageGroup") ageGroup: Int?,
                       @Query("name") keywords: String?,
                       @Query("type") type: Int?): Observable<BasePageEntity<TagBean>>

    /**
     * ageGroup and categoryName default to null and are then left out of the URL. Because they
     * come before the required categoryType, page and size, a Kotlin caller that skips them must
     * pass the later arguments by name.
     */
    @GET("/dentist/rest/common/tagCategory/v1/user/tagCategoryList")
    fun getTagCategoryList(@Query("ageGroup") ageGroup: Int? = null,
                           @Query("categoryName") categoryName: String? = null,
                           @Query("categoryType") categoryType: Int,
                           @Query("page") page: Int,
                           @Query("size") size: Int): Observable<BasePageEntity<CategoryBean>>


    /**
     * Every argument is non-null, so ageGroup, type and name are always sent. The reply is a plain
     * list of SelectTagInfo, not a page.
     */
    @GET("/dentist/rest/common/tag/v1/user/getTagForEditReport")
    fun reportDoctorGetTag(@Query("ageGroup") ageGroup: Int,
                           @Query("type") type: Int,
                           @Query("name") keywords: String): Observable<List<SelectTagInfo>>

    /**
     * Same parameters and result type as reportDoctorGetTag, but on the
     * getOnlySelfHospitalTagForEditReport path.
     */
    @GET("/dentist/rest/common/tag/v1/user/getOnlySelfHospitalTagForEditReport")
    fun reportDoctorGetSelfTag(@Query("ageGroup") ageGroup: Int,
                               @Query("type") type: Int,
                               @Query("name") keywords: String) : Observable<List<SelectTagInfo>>

    /**
     * Lookup on an anon path under /dentist-portal; cityName and type are both required strings
     * sent as query values.
     */
    @GET("/dentist-portal/rest/common/lbs/v1/region/anon/findRegion")
    fun findRegionByName(@Query("cityName") cityName: String,
                         @Query("type") cityType: String): Observable<RegionQueryResp>

    /**
     * 扫码登录
     */
    @POST("/dentist/rest/common/qrLogin/v1/user/scanQr")
    fun scanQr(@Body qrScanParams: QRScanLoginParam): Observable<String>

    /**
     * The single-tag detail is converted to AddTagRequest, the same type that doctorAddTag sends
     * as its body.
     */
    @GET("/dentist-portal/rest/common/tag/v1/anon/apiGetTagDetail/{id}")
    fun getTagDetailById(@Path("id") tagId: Long): Observable<AddTagRequest>

    /**
     * 批量获取标签详情
     */
    @POST("/dentist-portal/rest/common/tag/v1/anon/apiGetTagDetail")
    fun apiGetTagDetail(@Body tagIds: Array<Long>): Observable<List<DrTagInfoDtl>>

    /**
     * Portal counterpart of reportDoctorGetTag, with the same three required query values and the
     * same List<SelectTagInfo> result.
     */
    @GET("/dentist-portal/rest/common/tag/v1/anon/user/reportDoctorGetTag")
    fun getTagForPatient(
        @Query("ageGroup") ageGroup: Int,
        @Query("type") type: Int,
        @Query("name") keywords: String
    ): Observable<List<SelectTagInfo>>

    @POST("/dentist-portal/rest/devicedata/brushRecord/v1/user/add")
    fun addVisibleBrashRecords(@Body records: List<@JvmSuppressWildcards VisibleBrushRecord>): Observable<String>

    /**
     * Pages brush records filtered by the required deviceNo query value; page and size are always
     * sent.
     */
    @GET("/dentist-portal/rest/devicedata/brushRecord/v1/user/burshRecordListByDeviceNo")
    fun getVisibleBrashRecordsByMac(@Query("deviceNo") deviceNo: String, @Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<VisibleBrushRecord>>

    /**
     * 头侧分析
     */
    @POST("/dentist-headside/rest/headside/analyzeHeadSide")
    fun modifyHeadSideReport(@Body request: ModifyHeadSideRequest): Observable<Huaxi>

    /**
     * With the defaults, a Kotlin call that passes only socialType asks for page=0&size=150. The
     * reply is a plain List<String>, so a single call returns no more than that one page.
     */
    @GET("/dentist-portal/rest/common/social/v1/user/socialIdList")
    fun getSocialIdList(
        @Query("socialType") socialType: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 150
    ): Observable<List<String>>
}
