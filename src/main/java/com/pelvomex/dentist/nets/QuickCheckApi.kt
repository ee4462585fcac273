/*
 * Declares the free-clinic quick-check endpoints: a filtered paged list, one record by id, and a
 * single POST that both creates and modifies, depending on the RequestBody the caller builds.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.QuickCheck

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * Every list filter is a non-null String, so Retrofit always sends all eight query parameters and
 * none of them can be left out.
 */
interface QuickCheckApi {

    /**
     * 获取快速排查列表
     */
    @GET("/dentist/rest/caries/freeClinic/v1/freeClinicActivity")
    fun getQuickCheckList(
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("status") status: String,
            @Query("startTime") startTime: String,
            @Query("endTime") endTime: String,
            @Query("doctorId") doctorId: String,
            @Query("keywords") keywords: String,
            @Query("organizationName") organizationName: String
    ): Observable<BasePageEntity<QuickCheck>>

    /**
     *  获取快速排查详情
     *
     */
    @GET("/dentist/rest/caries/freeClinic/v1/freeClinicActivity/{id}")
    fun queryQuickCheckDetail(@Path("id") id: Long): Observable<QuickCheck>

    /**
     * 新增/修改
     */
    @POST("/dentist/rest/caries/freeClinic/v1/freeClinicActivity")
    fun addOrModifyQuickCheck(@Body requestBody: RequestBody): Observable<QuickCheck>
}
