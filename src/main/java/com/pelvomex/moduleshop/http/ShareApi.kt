package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.modulecommon.beans.ShareRecord
import com.pelvomex.modulecommon.beans.ShareStatistics

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * 分享
 */
interface ShareApi {
    //分享业绩
    @GET("/dentist-portal/shareRecord/getList")
    fun getShareList(@Query("page") page: Int, @Query("size") size: Int):Observable<BasePageEntity<ShareStatistics>>

    //分享明细
    @GET("/dentist-portal/shareRecord/{shareId}/getDetailList")
    fun getShareDetailList(
        @Path("shareId") shareId: Long,
        @Query("bought") bought: Boolean? = null,//是否已购买
        @Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<ShareStatistics>>

    //雪花id生成器
    @POST("/dentist-portal/shareRecord/getSnowId")
    fun getSnowId():Observable<String>

    //保存分享记录
    @POST("/dentist-portal/shareRecord/save")
    fun saveSharRecord(@Body record: ShareRecord):Observable<String>
}
