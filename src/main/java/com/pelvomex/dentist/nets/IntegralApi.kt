/*
 * Declares Retrofit calls for user points: balance and trade history, transfers with a
 * verification code and recipient name lookup, deductions, and device listing and renaming. Most
 * calls return the raw response as a String. Paths starting with a slash replace the base URL
 * path, while the ones without are resolved relative to it.
 */
package com.pelvomex.dentist.nets

import com.google.gson.JsonElement
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.IntegrationLog
import com.pelvomex.dentist.entity.IpmtcDeviceInfo
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface IntegralApi {

    @GET("/dentist/blockchain/queryIntegration")
    fun queryUserIntegration(@Query("userId") userId: String): Observable<String>

    /**
     * The mobile number fills the {mobile} path segment, and the name comes back as a plain
     * String.
     */
    @GET("dentist-portal/blockchain/queryNickName/{mobile}")
    fun getECoinGivenName(@Path("mobile") mobile: String): Observable<String>

    @GET("dentist-portal/blockchain/getTransferCode")
    fun getECoinVerificationCode(): Observable<String>

    @POST("dentist-portal/blockchain/transferIntegration")
    fun givenECoin(@Body params: JsonElement): Observable<String>

    @GET("/dentist-portal/blockchain/queryIntegration")
    fun getIntegration(): Observable<String>

    /**
     * The 4Clinic variants hit the /dentist/integration paths instead of
     * /dentist-portal/blockchain, with the same return types as their counterparts.
     */
    @GET("/dentist/integration/queryIntegration")
    fun getIntegration4Clinic(): Observable<String>


    @GET("/dentist-portal/blockchain/getUserTrade")
    fun getIntegrationPage(@Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<IntegrationLog>>

    @GET("/dentist/integration/getUserTrade")
    fun getIntegrationPage4Clinic(@Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<IntegrationLog>>

    @POST("/dentist/integration/deduction")
    fun deductionECoin( @Body requestBody: RequestBody,): Observable<String>

//积分管理仪

    @GET("dentist-portal/ImptcDevice/imptcDeviceList")
    fun queryIpmtcDeviceList() : Observable<List<IpmtcDeviceInfo>>

    /**
     * The rename request body is built by the caller and posted unchanged.
     */
    @POST("dentist-portal/ImptcDevice/modifyDeviceName")
    fun modifyIpmtcName(@Body request: RequestBody): Observable<String>


}
