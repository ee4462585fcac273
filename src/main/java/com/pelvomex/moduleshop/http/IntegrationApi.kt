/*
 * Declares one Retrofit GET that returns an integer as an RxJava Observable.
 */
package com.pelvomex.moduleshop.http

import retrofit2.http.GET

import rx.Observable

interface IntegrationApi {
    @GET("/dentist-portal/blockchain/queryIntegration")
    fun getIntegration(): Observable<Int>
}
