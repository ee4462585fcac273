/*
 * Declares one Retrofit POST that sends an AppPayBody and returns WXPayParams for the payment
 * library.
 */
package com.pelvomex.moduleshop.http

import com.dorrerio.paylibrary.entitys.WXPayParams
import com.pelvomex.moduleshop.entity.AppPayBody

import retrofit2.http.Body
import retrofit2.http.POST

import rx.Observable

interface PayApi {
    /**
     * The AppPayBody is serialized as the request body.
     */
    @POST("/dentist-portal/rest/pay/weChatPay/v3/appPay")
    fun weiXinPay(@Body params: AppPayBody): Observable<WXPayParams>
}
