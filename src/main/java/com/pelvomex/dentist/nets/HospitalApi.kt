/*
 * Wraps the hospital list, detail, dynamic and notice endpoints behind a nested Retrofit
 * interface, with an object whose functions create the service, call it and compose
 * RxScheduler.io_main onto the result. The list and detail calls add the last known device
 * location, falling back as described on each. Paging values pass straight through to the query.
 */
package com.pelvomex.dentist.nets

import androidx.collection.ArrayMap
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.HospitalNotice
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.location.LocationUtil
import com.pelvomex.moduleshop.entity.ShopInfo
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * @Description 医院相关接口
 */
object HospitalApi {

    /**
     * Builds a service through NetCloud against HttpManager's API host each time it is called.
     */
    fun createService(): HospitalApiService  {
        return NetCloud.createService(HttpManager.instance().apiHost, HospitalApiService::class.java)
    }

    interface HospitalApiService {
        //医院列表
        @GET("/dentist-portal/common/hospital/hospitalsList")
        fun hospitalList(@QueryMap params: ArrayMap<String, Any>): Observable<BasePageEntity<Hospital>>

        //医院详情
        @GET("/dentist-portal/common/hospital/getHospitalDetail/{id}")
        fun hospitalDetail(@Path("id") hospitalId: Long, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<ShopInfo>

        /**
         * This endpoint's list rows are ClinicDynamic items for the given hospitalId.
         */
        @GET("/dentist-portal/rest/common/hospitalDynamic/v1/user/getList")
        fun getHospitalDynamic(@Query("hospitalId") hospitalId: Long, @Query("page") page: Int, @Query("size") size: Int): Observable<BasePageEntity<ClinicDynamic>>

        @GET("/dentist-portal/hospitalNotice/list")
        fun getHospitalNoticeList(): Observable<BasePageEntity<HospitalNotice>>

        @GET("/dentist-portal/hospitalNotice/detail/{id}")
        fun getNoticeDetail(@Path("id") id: Long): Observable<HospitalNotice>
    }

    /**
     * page, size and a sort key are always sent, and regionId and tagId only when above 0.
     * Keywords are sent under the key "name".
     */
    fun getHospitalList(page: Int, size: Int, regId: Long = 0, tagId: Long = 0, doctorType: Int = 0, orderBy: String? = null, keywords: String? = null): Observable<BasePageEntity<Hospital>> {
        val params = ArrayMap<String, Any>()
        params["page"] = page
        params["size"] = size
        // "distance" is the default sort; a non-empty orderBy replaces it further down, so a null
        // or "" orderBy keeps distance ordering.
        params["hospitalOrderBy"] = "distance"
        if (regId > 0) params["regionId"] = regId
        if (tagId > 0) params["tagId"] = tagId
        if (!orderBy.isNullOrEmpty()) params["hospitalOrderBy"] = orderBy
        if (!keywords.isNullOrEmpty()) params["name"] = keywords
        // With no last known location the list request has no coordinates, even though it still
        // asks for distance ordering by default.
        LocationUtil.getLastLocation()?.let {
            params["longitude"] = it.longitude
            params["latitude"] = it.latitude
        }

        val observable = createService()
                .hospitalList(params)
                .compose(RxScheduler.io_main<BasePageEntity<Hospital>>())
        return observable
    }

    /**
     * The detail response is parsed as ShopInfo; missing location sends latitude and longitude as
     * 0.0.
     */
    fun hospitalDetail(hospitalId: Long): Observable<ShopInfo> {
        val lastLocation = LocationUtil.getLastLocation()
        val observable = createService()
                .hospitalDetail(hospitalId, lastLocation?.latitude
                        ?: 0.toDouble(), lastLocation?.longitude ?: 0.toDouble())
                .compose(RxScheduler.io_main<ShopInfo>())
        return observable
    }

    /**
     * Arguments pass through unchanged as hospitalId, page and size query values.
     */
    fun getHospitalDynamic(hospitalId: Long, page: Int, size: Int):Observable<BasePageEntity<ClinicDynamic>> {
        val observable = createService()
            .getHospitalDynamic(hospitalId,page,size)
            .compose(RxScheduler.io_main<BasePageEntity<ClinicDynamic>>())
        return observable
    }

    /**
     * 获取医院公告
     */
    fun getHospitalNoticeList(): Observable<BasePageEntity<HospitalNotice>> {
        val observable = createService()
                .getHospitalNoticeList()
                .compose(RxScheduler.io_main<BasePageEntity<HospitalNotice>>())
        return observable
    }

    /**
     * 公告详情
     */
    fun getNoticeDetail(id: Long) :Observable<HospitalNotice> {
        // The id fills the {id} path segment of the notice detail URL.
        val observable = createService()
                .getNoticeDetail(id)
                .compose(RxScheduler.io_main<HospitalNotice>())
        return observable
    }
}
