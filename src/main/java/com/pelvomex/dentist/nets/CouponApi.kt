/*
 * Retrofit declarations for coupons the user has sent: a filtered, paged list, sending from a
 * caller-built body, and deleting by id.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.entity.CouponBean
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface CouponApi {

    // 我的发券
    @GET("/dentist/coupon/mySendList")
    fun getCouponList(
        @Query("page") page: Int,
        @Query("size") size: Int,
        @Query("month") month: String? = null,
        @Query("useStatus") useStatus: Int,
        @Query("mobile") mobile: String? = null,
        @Query("userId") userId: Long? = null
    ): Observable<BasePageEntity<CouponBean>>

    /**
     * The caller builds the body, including its media type. The reply is read as a String.
     */
    @POST("/dentist/coupon/sendCoupon")
    fun sendCoupon(@Body requestBody: RequestBody): Observable<String>

    /**
     * 描述 : 删除发送的优惠券
     */
    @DELETE("/dentist/coupon/deleteMySendCoupon/{id}")
    fun deleteCoupon(@Path("id") id: Long?): Observable<String>
}
