/*
 * Wraps the doctor and department HTTP endpoints: the nested Retrofit interface declares the GET
 * calls, and the object's functions build query maps from optional filters, then call a freshly
 * created service. Those query maps drop blank or non-positive filters and add the last known
 * device location where the endpoint takes one. Every wrapper returns the Retrofit Observable
 * after composing RxScheduler.io_main, so callers only subscribe and handle results. The interface
 * methods with default arguments can also be called directly through createService when no filter
 * map is needed.
 */
package com.pelvomex.dentist.nets

import androidx.collection.ArrayMap
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.BookDoctorReq
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.HospitalDepartment
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.location.LocationUtil
import retrofit2.http.GET
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

/**
 * @Description 医生相关接口
 */
object DoctorApi {

    /**
     * Passes the shared API host from HttpManager and this interface class to
     * NetCloud.createService on every call; no service instance is kept in this object.
     */
    fun createService(): DoctorApiService {
        return NetCloud.createService(HttpManager.instance().apiHost, DoctorApiService::class.java)
    }

    interface DoctorApiService {

        @GET("/dentist/common/doctor/cmsUser/doctorList")
        fun getDoctorsByType(
                @Query("page") page: Int = 0,
                @Query("size") size: Int = 20,
                @Query("auditStatus") auditStatus: Int = 2,
                @Query("doctorType") doctorType: String? = null,
                @Query("doctorRankEnum") doctorRankEnum: String? = null,
                @Query("departmentCode") departmentCode: String? = null
        ): Observable<BasePageEntity<Doctor>>


        //根据搜索获取医生列表
        @GET("/dentist-portal/common/doctor/doctorsList")
        fun getDoctorList(
                @QueryMap params: ArrayMap<String, Any>
        ): Observable<BasePageEntity<Doctor>>

        /**
         * The map passed here is built by the getBookDoctorList wrapper below, which decides which
         * keys appear.
         */
        @GET("/dentist-portal/common/doctor/bookDoctors")
        fun getBookDoctorList(
                @QueryMap params: ArrayMap<String, Any>
        ): Observable<BasePageEntity<Doctor>>

        /**
         * Latitude and longitude are non-null Doubles, so a query value is always sent; the
         * wrapper substitutes 0.0 when no location is known.
         */
        @GET("/dentist-portal/common/doctor/getDoctorDetail/{id}")
        fun getDoctorDetail(@Path("id") doctorId: Long, @Query("latitude") latitude: Double, @Query("longitude") longitude: Double): Observable<Doctor>


        @GET("/dentist-portal/common/doctor/hospitalDoctors")
        fun getClinicDoctorList(@Query("page") page: Int = 0, @Query("size") size: Int = 20, @Query("keywords") keywords: String? = null): Observable<BasePageEntity<Doctor>>

        @GET("/dentist-portal/common/hospital/departmentList")
        fun getDepartmentList(
                @QueryMap params: ArrayMap<String, Any>
        ): Observable<BasePageEntity<HospitalDepartment>>

        /**
         * job defaults to the literal string "2,9", sent as one query value; pass null to leave it
         * out.
         */
        @GET("/dentist/hospitalStaff/getList")
        fun getStaffList(
                @Query("page") page: Int = 0,
                @Query("size") size: Int = 20,
                @Query("job") job: String? = "2,9",
                @Query("keywords") keywords: String? = null,
                @Query("departmentId") departmentId: Int? = null,
                @Query("status") status: Int? = null
        ): Observable<BasePageEntity<Doctor>>
    }


    /**
     * page and size are always sent; each other filter is added only when set, for example regId 0
     * or tagId "" adds no regionId or tagId key. consulting is checked only for null, so false is
     * still sent.
     */
    fun getDoctorList(page: Int, size: Int,
                      regId: Long = 0L, tagId: String? = null,
                      clinicId: Long = 0L, doctorType: String? = null,
                      orderBy: String? = null, departmentId: String? = null,
                      doctorName: String? = null, consulting: Boolean? = null
    ): Observable<BasePageEntity<Doctor>> {
        val params = ArrayMap<String, Any>()
        params["page"] = page
        params["size"] = size
        if (regId > 0) params["regionId"] = regId
        if (!tagId.isNullOrEmpty()) params["tagId"] = tagId
        if (clinicId > 0L) params["hospitalId"] = clinicId
        if (!doctorType.isNullOrEmpty()) params["doctorType"] = doctorType
        if (!orderBy.isNullOrEmpty()) params["doctorOrderBy"] = orderBy
        if (!doctorName.isNullOrEmpty()) params["name"] = doctorName
        if (!departmentId.isNullOrEmpty()) params["departmentId"] = departmentId

        // Coordinates are added only when LocationUtil has a last location; otherwise the request
        // carries no longitude or latitude keys.
        LocationUtil.getLastLocation()?.let {
            params["longitude"] = it.longitude
            params["latitude"] = it.latitude
        }
        if (consulting != null) {
            params["consulting"] = consulting
        }
        val observable = createService()
                .getDoctorList(params)
                .compose(RxScheduler.io_main<BasePageEntity<Doctor>>())
        return observable
    }


    /**
     * page and size always go in; auditStatus, belongPlatform and consulting go in whenever
     * non-null, even false or 0; the strings go in only when non-empty.
     */
    fun getBookDoctorList(bookDocReq: BookDoctorReq): Observable<BasePageEntity<Doctor>> {
        val params = ArrayMap<String, Any>()
        params["page"] = bookDocReq.page
        params["size"] = bookDocReq.size
        bookDocReq.auditStatus?.let { params["auditStatus"] = it }
        bookDocReq.belongPlatform?.let { params["belongPlatform"] = it }
        bookDocReq.consulting?.let { params["consulting"] = it }

        if(!bookDocReq.departmentId.isNullOrEmpty()) params["departmentId"] = bookDocReq.departmentId
        if(!bookDocReq.doctorOrderBy.isNullOrEmpty()) params["doctorOrderBy"] = bookDocReq.doctorOrderBy

        if(!bookDocReq.name.isNullOrEmpty()) params["name"] = bookDocReq.name
        if(!bookDocReq.mobile.isNullOrEmpty()) params["mobile"] = bookDocReq.mobile
        if(!bookDocReq.searchDate.isNullOrEmpty()) params["searchDate"] = bookDocReq.searchDate

        if(!bookDocReq.tagId.isNullOrEmpty()) params["tagId"] = bookDocReq.tagId
        // patientId is sent only when it is neither null nor 0; the !! is needed because the
        // compiler does not smart-cast this property after the check.
        if (bookDocReq.patientId != null && bookDocReq.patientId != 0L) params["patientId"] = bookDocReq.patientId!!

        val observable = createService()
            .getBookDoctorList(params)
            .compose(RxScheduler.io_main<BasePageEntity<Doctor>>())
        return observable
    }

    /**
     * With no known location both coordinates fall back to 0.0, so the request still matches the
     * required query parameters.
     */
    fun getDoctorDetail(doctorId: Long): Observable<Doctor> {
        val lastLocation = LocationUtil.getLastLocation()
        val observable = createService()
                .getDoctorDetail(doctorId, lastLocation?.latitude ?: 0.toDouble(), lastLocation?.longitude
                        ?: 0.toDouble())
                .compose(RxScheduler.io_main<Doctor>())
        return observable
    }

    /**
     * 获取医院科室列表
     */
    fun getDepartmentList(departmentName: String?, disable: Boolean? = null, hospitalId: Long, page: Int, size: Int): Observable<BasePageEntity<HospitalDepartment>> {
        // The optional filters are added as follows: departmentName only when non-empty, disable
        // whenever non-null and hospitalId only when above 0. With hospitalId 0, the request
        // carries just page, size and any set filters.
        val params = ArrayMap<String, Any>()
        if (!departmentName.isNullOrEmpty()) params["departmentName"] = departmentName
        disable?.let {
            params["disable"] = it
        }
        if (hospitalId > 0L) params["hospitalId"] = hospitalId
        params["page"] = page
        params["size"] = size
        val observable = createService()
                .getDepartmentList(params)
                .compose(RxScheduler.io_main<BasePageEntity<HospitalDepartment>>())
        return observable
    }
}
