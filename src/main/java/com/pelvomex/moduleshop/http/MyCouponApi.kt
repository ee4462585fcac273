/*
 * Declares Retrofit GETs that fetch lists of CouponBean as RxJava Observables.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.moduleshop.entity.CouponBean

import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface MyCouponApi {

    /**
     * useStatus is nullable, and Retrofit leaves a null query out of the URL.
     */
    @GET("/dentist-portal/member/coupon/list")
    fun getMyCouponList(@Query("useStatus") useStatus: Int?): Observable<List<CouponBean>>

    /**
     * The product id goes into the path, not the query.
     */
    @GET("/dentist-portal/member/coupon/myListByProduct/{productId}")
    fun getCouponListByProduct(@Path("productId") productId: String? = null): Observable<List<CouponBean>>

}
