/*
 * Wraps the IPMTC-related REST endpoints in a Retrofit interface and exposes one helper per
 * endpoint, each returning an RxJava Observable. Every helper gets an IpmtcService from
 * createService() against HttpManager's apiHost, calls the matching interface method and composes
 * the result with RxScheduler.io_main(). Endpoints that take several filters receive them as an
 * ArrayMap through @QueryMap. Single values use @Query or @Path instead. Callers must subscribe to
 * the returned Observable to receive the response.
 */
package com.pelvomex.dentist.ui.ipmtc

import androidx.collection.ArrayMap
import com.google.gson.JsonObject
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.BarData
import com.pelvomex.dentist.entity.Course
import com.pelvomex.dentist.entity.IpmtcImg
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.entity.LineData
import com.pelvomex.dentist.entity.NewLineListData
import com.pelvomex.dentist.entity.StepsBean
import com.pelvomex.dentist.entity.TagBean
import com.pelvomex.dentist.entity.TipsBean
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

object IpmtcApi {
    /**
     * Builds a new IpmtcService on every call, so each helper reads HttpManager's apiHost at the
     * moment it runs rather than holding on to a service.
     */
    fun createService(): IpmtcService =
        NetCloud.createService(HttpManager.instance().apiHost, IpmtcService::class.java)

    fun getStepList(virtualUserId: Long) = createService()
        .getStepList(virtualUserId)
        .compose<List<StepsBean>>(RxScheduler.io_main())

    fun getTipsInfo(virtualUserId: Long) = createService()
        .getTipsInfo(virtualUserId)
        .compose<TipsBean>(RxScheduler.io_main())

    /**
     * Sends type and virtualUserId with page fixed at 0 and size fixed at 150, so callers get only
     * that first page. An omitted type still goes into the map as a key.
     */
    fun getLineList(type: String = "", virtualUserId: Long): Observable<BasePageEntity<LineData>> =
        ArrayMap<String, Any>().apply {
            put("type", type)
            put("virtualUserId", virtualUserId)
            put("page", 0)
            put("size", 150)
        }.run {
            createService()
                .getLineList(this)
                .compose<BasePageEntity<LineData>>(RxScheduler.io_main())
        }

    /**
     * Uses the same fixed page 0 and size 150 as getLineList, but against the barList endpoint.
     */
    fun getBarList(type: String = "", virtualUserId: Long): Observable<BasePageEntity<BarData>> =
        ArrayMap<String, Any>().apply {
            put("type", type)
            put("virtualUserId", virtualUserId)
            put("page", 0)
            put("size", 150)
        }.run {
            createService()
                .getBarList(this)
                .compose<BasePageEntity<BarData>>(RxScheduler.io_main())
        }

    fun getCourseList(type: String?) = createService()
        .getCourseList(type)
        .compose<List<Course>>(RxScheduler.io_main())

    /**
     * Unlike the line and bar helpers, page and size come from the caller, so a list screen can
     * page through the results.
     */
    fun getList(type: String, virtualUserId: Long, page: Int, size: Int) =
        ArrayMap<String, Any>().apply {
            put("type", type)
            put("virtualUserId", virtualUserId)
            put("page", page)
            put("size", size)
        }.run {
            createService()
                .getList(this)
                .compose<BasePageEntity<IpmtcImg>>(RxScheduler.io_main())
        }

    fun getTagList(
        ageGroup: Int?, type: Int, page: Int, size: Int, needAll: Boolean = false
    ) = ArrayMap<String, Any>().apply {
        put("needAll", needAll)
        put("type", type)
        put("page", page)
        put("size", size)
        // ageGroup is added only when non-null, so the key is missing from the query rather than
        // carrying a null value.
        if (ageGroup != null) {
            put("ageGroup", ageGroup)
        }
    }.run {
        createService()
            .getTagList(this)
            .compose<BasePageEntity<TagBean>>(RxScheduler.io_main())
    }

    fun getNewLineList(virtualUserId: Long, page: Int?, size: Int?) = createService()
        .getNewLineList(virtualUserId, page, size)
        .compose<NewLineListData>(RxScheduler.io_main())

    fun getChildReportTags(virtualUserId: Long) = createService()
        .getChildReportTags(virtualUserId)
        .compose<List<TagBean>>(RxScheduler.io_main())

    fun getIpmtcImage(virtualUserId: Long) = createService()
        .getIpmtcImage(virtualUserId)
        .compose<List<KtImage>>(RxScheduler.io_main())

    fun getLastIpmtcReportTime() = createService()
        .getLastIpmtcReportTime()
        .compose<JsonObject>(RxScheduler.io_main())


    /**
     * ipmtc接口
     * */
    interface IpmtcService {
        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/homeListByType")
        fun getStepList(@Query("virtualUserId") virtualUserId: Long): Observable<List<StepsBean>>

        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/tips")
        fun getTipsInfo(@Query("virtualUserId") virtualUserId: Long): Observable<TipsBean>

        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/lineList")
        fun getLineList(@QueryMap map: ArrayMap<String, Any>): Observable<BasePageEntity<LineData>>

        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/barList")
        fun getBarList(@QueryMap map: ArrayMap<String, Any>): Observable<BasePageEntity<BarData>>

        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/courseList")
        fun getCourseList(@Query("type") type: String?): Observable<List<Course>>

        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/list")
        fun getList(@QueryMap map: ArrayMap<String, Any>): Observable<BasePageEntity<IpmtcImg>>

        // This method has no @Body, so although it is a POST, every tag filter travels in the URL
        // query string.
        @POST("/dentist-portal/rest/common/tag/v1/anon/tagList")
        fun getTagList(@QueryMap params: ArrayMap<String, Any>): Observable<BasePageEntity<TagBean>>

        // page and size are nullable, and Retrofit omits whichever one is null from the URL.
        @GET("/dentist-portal/rest/devicedata/ipmtc/v1/user/newLineList")
        fun getNewLineList(
            @Query("virtualUserId") virtualUserId: Long, @Query("page") page: Int?, @Query("size") size: Int?
        ): Observable<NewLineListData>

        @GET("/dentist-portal/rest/caries/cariesReport/v1/user/childReportTags/{virtualUserId}")
        fun getChildReportTags(@Path("virtualUserId") virtualUserId: Long): Observable<List<TagBean>>

        // The @Path name must match the braces in the URL exactly, spelling included, or Retrofit
        // rejects this method when it builds the service.
        @GET("/dentist-portal/rest/caries/checkInfo/v1/user/imptcImage/{virtrualUserId}")
        fun getIpmtcImage(@Path("virtrualUserId") virtualUserId: Long): Observable<List<KtImage>>

        // Takes no user id and returns a raw JsonObject, so callers must read its fields by key.
        @GET("/dentist-portal/rest/caries/checkInfo/v1/user/getMaxCheckinfo")
        fun getLastIpmtcReportTime(): Observable<JsonObject>
    }

}
