/*
 * Declares Retrofit calls for commission sales, each passing a month string as the month query
 * parameter. Both return RxJava 1 Observables, and the balance list is paged by page and size.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.modulecommon.beans.BalanceBean
import com.pelvomex.modulecommon.beans.BillMonthlyInfo

import retrofit2.http.GET
import retrofit2.http.Query

import rx.Observable

interface SaleApi {
    //代销-查询累计销售额
    @GET("/dentist-portal/rest/commission/user/getTotalAmountByMonth")
    fun getAmountByMonth(@Query("month") month:String): Observable<BillMonthlyInfo>

    //代销（佣金）
    @GET("/dentist-portal/rest/commission/user/balanceList")
    fun getBalanceList(
        @Query("month") month:String,
        @Query("page") page: Int, @Query("size") size: Int
    ): Observable<BasePageEntity<BalanceBean>>
}
