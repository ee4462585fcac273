/*
 * Reads the course category tree as a list, lists the courses in one category page by page with an
 * optional title search, and fetches a single course by id.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.ui.school.Category
import com.pelvomex.dentist.ui.school.SchoolArticles

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * keywords is sent under the query name title and is dropped when null; readArticle returns
 * Observable<Any>, so its response is not mapped to any entity.
 */
interface SchoolApi {
    /**
     * 获取资讯类别列表
     */
    @GET("/dentist-portal/rest/school/courseCategory/treeList")
    fun getSchoolCategories(): Observable<List<Category>>

    /**
     * 获取资讯列表
     */
    @GET("/dentist-portal/rest/school/course")
    fun getSchoolArticles(
            @Query("categoryId") categoryId: String,
            @Query("page") page: Int,
            @Query("size") size: Int,
            @Query("title") keywords: String?=null
    ): Observable<BasePageEntity<SchoolArticles>>

    /**
     * 阅读
     */
    @GET("/dentist-portal/rest/school/course/{id}")
    fun readArticle(@Path("id") id: String): Observable<Any>
}
