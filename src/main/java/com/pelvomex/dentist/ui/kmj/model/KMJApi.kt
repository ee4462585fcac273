/*
 * Declares, as a Retrofit service interface, the HTTP endpoints this module calls; Retrofit builds
 * the implementation, and each method issues one request whose decoded response is emitted through
 * an RxJava 1 Observable once it is subscribed to. Endpoints under
 * /dentist/rest/caries/omt/v1/user list and save patients, save plans, read stages and daily
 * records, confirm completion and update images. Endpoints under /dentist-portal/rest read
 * training templates and daily training and add training records. Paged endpoints take page and
 * size and return a BasePageEntity wrapper, and the POST methods send their model object as the
 * request body.
 */
package com.pelvomex.dentist.ui.kmj.model

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.SelectTagInfo
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface KMJApi {

    /**
     * Fetches one page of patients, with page and size selecting the slice and the four nullable
     * parameters acting as optional filters. For example, getPatientList(0, 20, null, null, true,
     * null) sends only page=0, size=20 and unComment=true, because null queries are dropped.
     */
    @GET("/dentist/rest/caries/omt/v1/user/getPatientList")
    fun getPatientList(@Query("page") page: Int,
                       @Query("size") size: Int,
                       @Query("keywords") keywords: String?,
                       @Query("status") status: String?,
                       @Query("unComment") unComment: Boolean?,//是否有未点评
                       @Query("unSubsequentVisit") unSubsequentVisit: Boolean?
    ): rx.Observable<BasePageEntity<KMJPatient>>

    //保存方案
    @POST("/dentist/rest/caries/omt/v1/user/savePlan")
    fun savePlan(@Body project: TrainingProject): Observable<Any>

    //获取方案详情
    @GET("/dentist/rest/caries/omt/v1/user/getStage/{stageId}")
    fun getStageDetail(@Path("stageId") stageId: Long): Observable<TrainingProject>

    //获取训练动态
    @GET("/dentist/rest/caries/omt/v1/user/omtTreatmentStageDaily/{stageId}")
    fun getLatestTreatmentStage(
            @Path("stageId") id: Long,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): rx.Observable<BasePageEntity<DailyTrainingRecord>>

    //点评训练
    @POST("/dentist/rest/caries/omt/v1/user/confirmCompletion/{stageId}")
    fun confirmCompletion(@Path("stageId") stageId: Long): Observable<Any>

    //更新图片
    @POST("/dentist/rest/caries/omt/v1/user/updateImages")
    fun updateImages(@Body request: EditImageRequest): Observable<Any>

    //保存患者
    @POST("/dentist/rest/caries/omt/v1/user/savePatient")
    fun savePatient(@Body patient: KMJPatient): Observable<KMJPatient>

    //获取最后一个疗程
    @GET("/dentist/rest/caries/omt/v1/user/getLastStage/{omtPatientId}")
    fun getLastStage(@Path("omtPatientId") patientId: Long): Observable<TrainingProject>

    //是否可以增加疗程
    @GET("/dentist/rest/caries/omt/v1/user/canAddStage/{virtualUserId}")
    fun canAddStage(@Path("virtualUserId") virtualUserId: Long): Observable<Boolean>

    //获取训练模板
    @GET("/dentist-portal/rest/caries/omttreatment/project/user/treatmentProjectList")
    fun getTreatmentProjectList(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("name") name: String? = null,
            @Query("essentials") essentials: String? = null
    ): Observable<BasePageEntity<KMJTrainingItem>>

    //	获取训练模板详情
    @GET("/dentist-portal/rest/caries/omttreatment/project/user/getTreatmentProjectDetail/{id}")
    fun getTreatmentProjectDetail(@Path("id") id: Long): Observable<KMJTrainingItem>

    //获取今日训练详情
    @GET("/dentist-portal/rest/caries/omt/patient/user/oneDayOmtTreatmentStageDailyProjectRecord/{dailyProjectId}")
    fun getPatientTodoTraining(@Path("dailyProjectId") dailyProjectId: Long): Observable<OneDayOmtRecord>

    //添加训练记录
    @POST("/dentist-portal/rest/caries/omt/patient/user/addTrainVideo")
    fun addTrainingRecord(@Body request: StageDailyProjectRecord): Observable<Any>

    //获取今日训练
    @GET("/dentist-portal/rest/caries/omt/patient/user/currentOmtTreatmentStageDaily/{patientId}")
    fun getTodayTraining(@Path("patientId") patientId: Long): Observable<DailyTrainingProject>

    //患者训练方案列表
    @GET("/dentist-portal/rest/caries/omt/patient/user/latestOmtTreatmentStage")
    fun getPatientTrainingProjects(@Query("patientId") patientId: Long,
                                   @Query("status") status: String? = null
    ): Observable<TrainingProject>

    //	获取方案详情
    @GET("/dentist-portal/rest/caries/omt/patient/user/omtTreatmentStage/{stageId}")
    fun getPatientStageDetail(@Path("stageId") stageId: Long): Observable<TrainingProject>

    //	获取所有训练
    @GET("/dentist-portal/rest/caries/omt/patient/user/omtTreatmentStageDaily/{stageId}")
    fun getPatientOmtTreatmentStageDaily(
            @Path("stageId") id: Long,
            @Query("page") page: Int,
            @Query("size") size: Int
    ): rx.Observable<BasePageEntity<DailyTrainingRecord>>

    //训练标签
    @GET("/dentist/rest/common/tag/v1/omtDoctorGetTag")
    fun doctorGetTag(@Query("name") keywords: String?): Observable<List<SelectTagInfo>>

    //获取今日训练任务
    @GET("dentist/rest/caries/omt/v1/user/omtTreatmentStageDailyProjectRecord/{dailyProjectId}")
    fun doctorGetPatientDailyTraining(@Path("dailyProjectId") dailyProjectId: Long): Observable<OneDayOmtRecord>
}
