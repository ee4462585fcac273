/*
 * Declares two Retrofit GET endpoints under the cost-management path: a paged item list filtered
 * by category and keywords, and an unpaged category list.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.CostType
import com.pelvomex.dentist.entity.TreatmentProject
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

/**
 * Retrofit leaves a null categoryId or keywords out of the query string, while page and size are
 * always sent.
 */
interface TreatmentProjectApi {

    /**
     * 获取列表数据
     */
    @GET("/dentist/rest/hospital/manager/costManagement/itemList")
    fun queryTreatmentProjectList(
        @Query("categoryId") categoryId: String?,
        @Query("keywords") keywords: String?,
        @Query("page") page: Int,
        @Query("size") size: Int
    ): Observable<BasePageEntity<TreatmentProject>>

    /**
     * 获取列表数据
     */
    @GET("/dentist/rest/hospital/manager/costManagement/category/list")
    fun queryCostTypeList(): Observable<ArrayList<CostType>>

}
