/*
 * Declares the doctor-side patient and customer endpoints, plus one portal patient list. The four
 * list queries share one parameter set: required page and size, and seven optional filters.
 * Retrofit leaves out any filter passed as null, so allPatient(0, 20) sends only page and size.
 * The other methods read a patient's relations and details, save relations from a JSON body, turn
 * a customer into a patient, and edit a patient through query parameters. Nothing here creates the
 * service or applies a scheduler, unlike MemberApi.
 */
package com.pelvomex.dentist.nets

import android.util.ArrayMap

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.entity.PatientRelation
import com.pelvomex.dentist.entity.ReqUpdatePatientRelations

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

/**
 * The all/my and patient/customer lists differ only in path; their filters are independent of each
 * other. For example, myPatient(page = 0, size = 20, doctorId = 7) sends
 * ?page=0&size=20&doctorId=7 and omits the rest. startTime and endTime are passed as the caller's
 * strings with no formatting here. page and size have no defaults, so every caller must supply
 * them.
 */
interface PatientManageApi {
    /**
     * 获取患者列表
     */
    @GET("/dentist/rest/caries/patient/v2/user/allPatient")
    fun allPatient(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("keyWords") keyWords: String? = null,
            @Query("patientSource") patientSource: String? = null,
            @Query("doctorId") doctorId: Long? = null,
            @Query("nurseId") nurseId: Long? = null,
            @Query("referrer") referrer: String? = null,
            @Query("startTime") startTime: String? = null,
            @Query("endTime") endTime: String? = null
    ): Observable<BasePageEntity<Patient>>

    /**
     * 获取我的患者列表列表
     */
    @GET("/dentist/rest/caries/patient/v2/user/myPatient")
    fun myPatient(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("keyWords") keyWords: String? = null,
            @Query("patientSource") patientSource: String? = null,
            @Query("doctorId") doctorId: Long? = null,
            @Query("nurseId") nurseId: Long? = null,
            @Query("referrer") referrer: String? = null,
            @Query("startTime") startTime: String? = null,
            @Query("endTime") endTime: String? = null
    ): Observable<BasePageEntity<Patient>>


    /**
     * 获取客户列表
     */
    @GET("/dentist/rest/caries/patient/v2/user/allCustomer")
    fun allCustomer(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("keyWords") keyWords: String? = null,
            @Query("patientSource") patientSource: String? = null,
            @Query("doctorId") doctorId: Long? = null,
            @Query("nurseId") nurseId: Long? = null,
            @Query("referrer") referrer: String? = null,
            @Query("startTime") startTime: String? = null,
            @Query("endTime") endTime: String? = null
    ): Observable<BasePageEntity<Patient>>

    /**
     * 获取我的客户列表
     */
    @GET("/dentist/rest/caries/patient/v2/user/myCustomer")
    fun myCustomer(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("keyWords") keyWords: String? = null,
            @Query("patientSource") patientSource: String? = null,
            @Query("doctorId") doctorId: Long? = null,
            @Query("nurseId") nurseId: Long? = null,
            @Query("referrer") referrer: String? = null,
            @Query("startTime") startTime: String? = null,
            @Query("endTime") endTime: String? = null
    ): Observable<BasePageEntity<Patient>>

    /**
     * Portal-side patient list with paging only; no keyword, source, staff or date filter can be
     * passed.
     */
    @GET("/dentist-portal/rest/caries/patient/v2/user/patient/list")
    fun getPatientListByUser(
        @Query("page") page: Int,
        @Query("size") size: Int
    ):Observable<BasePageEntity<Patient>>

    /**
     * 获取关系人列表
     */
    @GET("/dentist/rest/caries/patient/v2/user/patient/{id}/kinsfolks")
    fun getPatientRelations(
        @Path("id") patientId: Long
    ): Observable<List<PatientRelation>>

    /**
     * 编辑关系人
     */
    @POST("/dentist/rest/caries/patient/v2/user/kinsfolk/save")
    fun updatePatientRelations(
        @Body relations: ReqUpdatePatientRelations
    ): Observable<Any>

    /**
     * 获取指定用户信息
     */
    @GET("/dentist/rest/caries/patient/v2/user/patient/detail/{id}")
    fun getPatientDetail(@Path("id")patientId: Long):Observable<Patient>


    /**
     * 客户转患者
     */
    @GET("/dentist/rest/caries/patient/v2/user/patient/customerToPatient/{id}")
    fun customerToPatient(@Path("id")id: Long):Observable<String>

    /**
     * 患者编辑
     */
    @POST("/dentist/rest/caries/patient/v2/user/updatePatient")
    fun updatePatient(@QueryMap arrayMap: ArrayMap<String, Any>): Observable<Patient>

}
