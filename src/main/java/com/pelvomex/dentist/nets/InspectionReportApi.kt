/*
 * Declares Retrofit calls for inspection reports: one POST carries a prebuilt RequestBody to add
 * or modify a check, and GETs fetch check details, report details and a patient's paged check
 * list.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.inspectionreport.InspectionReportInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface InspectionReportApi {

    /**
     * The caller builds the RequestBody, including its content type, before posting.
     */
    @POST("/dentist/rest/caries/checkInfo/v1/crmUser/addCheckInfos")
    fun addOrModifyInspectionReport(@Body requestBody: RequestBody): Observable<InspectionReportInfo>

    @GET("/dentist/rest/caries/checkInfo/v1/crmUser/getCheckInfoDetailForDoctor/{id}")
    fun queryBasicDetail(@Path("id") id: String): Observable<InspectionReportInfo>

    @GET("/dentist/rest/caries/cariesReport/v1/crmUser/getCariesReportDetailForAdmin/{checkId}")
    fun queryReportDetail(@Path("checkId") checkId: String): Observable<InspectionReportInfo>

    @GET("/dentist/rest/caries/checkInfo/v1/user/patientCheckInfoList")
    fun queryReportList(@Query("patientId") patientId: Long, @Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<InspectionReportInfo>>
}
