/*
 * Declares Retrofit endpoints for product search and detail, favourites, shop banners, the
 * category tree, recommendations and group-buy records, each returning an RxJava 1 Observable.
 * Every path starts with a slash, so Retrofit resolves it from the host root of the base URL.
 * Optional query arguments default to null, and Retrofit leaves null queries out of the URL.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.ConfirmOrderBean
import com.pelvomex.moduleshop.entity.FavoriteRequest
import com.pelvomex.moduleshop.entity.GrouponRecord
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.ProductCategoryCondition
import com.pelvomex.moduleshop.entity.RecommenProduct

import java.util.ArrayList

import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ProductApi {
    /**
     * For example, getProductList(keyword = "x") sends keyword=x&page=0&size=15 and drops every
     * null filter.
     */
    @GET("/dentist-portal/esProduct/search")
    fun getProductList(
        @Query("productCategoryId") productCategoryId: Long? = null,
        @Query("tagId") tagId: Long? = null,
        @Query("brandId") brandId: Int? = null,
        @Query("regionId") regionId: Int? = null,
        @Query("keyword") keyword: String? = null,
        @Query("latitude") latitude: Double? = null,
        @Query("longitude") longitude: Double? = null,
        @Query("hospitalId") hospitalId: String? = null,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15,
        @Query("usePointLimit") usePointLimit: Int? = null
    ): Observable<BasePageEntity<Product>>

    /**
     * Calls the same search path as getProductList but filters with the productCategoryIdsStr and
     * objectIdsStr query names, each passed as a single string.
     */
    @GET("/dentist-portal/esProduct/search")
    fun getCouponProductList(
        @Query("productCategoryIdsStr") productCategoryIds: String? = null,
        @Query("objectIdsStr") objectIds: String? = null,
        @Query("hospitalId") hospitalId: String? = null,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15
    ): Observable<BasePageEntity<Product>>

    /**
     * The path takes the product's objectId.
     */
    @GET("/dentist-portal/esProduct/detail/{id}")
    fun getProductDetail(@Path("id") objectId: String): Observable<Product>

    @POST("/dentist-portal/rest/common/social/v1/user/favourite")
    fun favourite(@Body params: FavoriteRequest): Observable<String>

    /**
     * socialType is sent as GOODS unless the caller passes another value. targetId is required.
     */
    @GET("/dentist-portal/rest/common/social/v1/user/checkFavourite")
    fun checkFavorite(
        @Query("socialType") socialType: String = "GOODS",
        @Query("targetId") targetId: String
    ): Observable<Boolean>

    /**
     * Sends the same FavoriteRequest body type as favourite.
     */
    @POST("/dentist-portal/rest/common/social/v1/user/cancelFavourite")
    fun cancelFavourite(@Body params: FavoriteRequest): Observable<String>

    /**
     * belong and hospitalCode are required. positionMark defaults to /shopTop, and cityId is left
     * out when it is null.
     */
    @GET("/dentist-portal/advertisement/advertisementList")
    fun getShopBanner(
        @Query("belong") belong: Int,
        @Query("hospitalCode") hospitalCode: String,
        @Query("positionMark") positionMark: String = "/shopTop",
        @Query("cityId") cityId: Long? = null,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15
    ): Observable<BasePageEntity<AdInfoEntity>>

    /**
     * Takes a raw OkHttp RequestBody, so no converter runs and the caller sets the content type
     * and payload.
     */
    @POST("/dentist/rest/caries/checkInfo/v1/recommenProduct")
    fun saveRecommenProduct(@Body requestBody: RequestBody): Observable<String>

    /**
     * Uses the /dentist prefix, while getRecommenProductByUser reads a RecommenProduct under
     * /dentist-portal with a user segment.
     */
    @GET("/dentist/rest/caries/checkInfo/v1/recommenProduct/{checkId}")
    fun getRecommenProduct(@Path("checkId") checkId: Long?): Observable<RecommenProduct>

    @GET("/dentist-portal/rest/caries/checkInfo/v1/user/recommenProduct/{checkId}")
    fun getRecommenProductByUser(@Path("checkId") checkId: Long?): Observable<RecommenProduct>

    /**
     * Returns the whole category tree in one response, with no paging parameters.
     */
    @GET("/dentist-portal/esProduct/categoryTreeList")
    fun getProductsCategoryTreeList(): Observable<ArrayList<ProductCategoryCondition>>

    /**
     * Pages like the search calls, starting at page 0 with 15 items.
     */
    @GET("/dentist-portal/esProduct/recommend/{id}")
    fun getRecommendProductList(
        @Path("id") objectId: String,
        @Query("page") page: Int = 0,
        @Query("size") size: Int = 15
    ): Observable<BasePageEntity<Product>>

    /**
     * Returns the full list at once, with no paging parameters.
     */
    @GET("/dentist-portal/esProduct/{productId}/getGrouponRecordList")
    fun getGrouponRecordList(
        @Path("productId") productId: String
    ): Observable<List<GrouponRecord>>


    /**
     * Builds a ConfirmOrderBean directly from AddCartParams, while OrderApi.createConfirmOrder
     * takes a list of cart ids.
     */
    @POST("/dentist-portal/order/buyNowConfirmOrder")
    fun buyNowConfirmOrder(@Body params: AddCartParams): Observable<ConfirmOrderBean>

}
