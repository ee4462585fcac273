/*
 * Declares Retrofit endpoints for comments, after-sale requests, customer-service contact lookup
 * and dictionary queries, each returning an RxJava 1 Observable. Paged results come wrapped in
 * BasePageEntity.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.entity.AfterSaleReq
import com.pelvomex.moduleshop.entity.CommentEntity
import com.pelvomex.moduleshop.entity.CommentRequest
import com.pelvomex.moduleshop.entity.DicBean
import com.pelvomex.moduleshop.entity.ServiceContact

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * addComment posts a whole list of comment requests in one body. getCommentList defaults to
 * bizType GOODS, page 0 and size 15, so a Kotlin caller passing only bizId asks for the first 15
 * goods comments. getDicByKinds sends every argument as a query parameter, with keywords under the
 * name detail.
 */
interface ServiceApi {
    //添加评论
    @POST("/dentist-portal/rest/comment/v1/user/add")
    fun addComment(@Body requests:List<CommentRequest>):Observable<String>

    //查询评论列表
    @GET("/dentist-portal/rest/comment/v1/user/{bizId}/list")
    fun getCommentList(@Path("bizId") bizId:String,
                       @Query("bizType") bizType:String = "GOODS",
                       @Query("page") page:Int = 0,
                       @Query("size") size:Int = 15): Observable<BasePageEntity<CommentEntity>>

    //售后
    @POST("/dentist-portal/returnApply/create")
    fun afterSale(@Body afterSale: AfterSaleReq):Observable<Any>

    //联系客服
    @GET("/dentist-portal/common/doctor/consultantDoctorDetail/{hospitalId}")
    fun getServiceContact(@Path("hospitalId") hospitalId: String):Observable<ServiceContact>

    //新增宝贝、相关接口查询条件或结果
    @POST("/dentist-portal/rest/common/dic/v1/user/dicList")
    fun getDicByKinds(@Query("kind") kind:String, @Query("detail") keywords:String,
                        @Query("page") page:Int, @Query("size") size:Int):Observable<BasePageEntity<DicBean>>
}
