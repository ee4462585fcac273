/*
 * Wraps the member-card, points and stored-value endpoints for two audiences behind one object.
 * Most public methods take an isDoctor flag. That flag sends the same request either to a
 * /dentist/... endpoint or to a /dentist-portal/... endpoint, both declared in MemberApiService,
 * and both return the same entity type. Every call builds its service through createService
 * against HttpManager's apiHost and composes the Observable with RxScheduler.io_main() before
 * returning it. No state is kept between calls.
 */
package com.pelvomex.dentist.nets

import android.util.ArrayMap

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.IntegralChangeRecode
import com.pelvomex.dentist.entity.IntegralInfo
import com.pelvomex.dentist.entity.MemberCardAmountInfo
import com.pelvomex.dentist.entity.MemberCardAmountRecode
import com.pelvomex.dentist.entity.MemberInfo
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler

import java.util.ArrayList

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap

import rx.Observable

object MemberApi {

    /**
     * Builds a MemberApiService for the apiHost HttpManager reports at the moment of the call, so
     * a changed host applies from the next request on; the cast fails with a ClassCastException if
     * NetCloud returns anything else.
     */
    fun createService(): MemberApiService {
        val httpManager = HttpManager.instance()
        return NetCloud.createService(httpManager.apiHost, MemberApiService::class.java) as MemberApiService

    }

    /**
     * 会员详情
     */
    fun getMemberDetail(patientId: Long, isDoctor: Boolean): Observable<MemberInfo> {
        // isDoctor true selects /dentist/membershipCard/detail and false selects
        // /dentist-portal/membershipCard; both yield MemberInfo, so the caller's handling is the
        // same either way.
        return if (isDoctor) {
            createService().getMemberDetailByDoctor(patientId).compose(RxScheduler.io_main())
        } else {
            createService().getMemberDetailByUser(patientId).compose(RxScheduler.io_main())
        }
    }

    /**
     * 会员卡列表
     */
    fun getMemberCardList(
            keyword: String?,
            page: Int,
            size: Int
    ): Observable<BasePageEntity<MemberInfo>> {
        // Only a user-side list exists, so there is no isDoctor branch; a null keyword is left out
        // of the query by Retrofit, and page and size are passed exactly as given rather than
        // falling back to the interface defaults.
        return createService().getMemberCardListByUser(keyword, page, size)
                .compose(RxScheduler.io_main())
    }

    /**
     * 积分信息
     */
    fun getIntegralMsg(id: Long, isDoctor: Boolean): Observable<IntegralInfo> {
        // The same id goes to /dentist/rest/integral/info for doctors or to
        // /dentist-portal/membershipCard/integral/info for users.
        return if (isDoctor) {
            createService().getIntegralMsgByDoctor(id).compose(RxScheduler.io_main())
        } else {
            createService().getIntegralMsgByUser(id).compose(RxScheduler.io_main())
        }
    }

    /**
     * 储值余额
     */
    fun getMemberCardAmountMsg(
            patientId: Long,
            isDoctor: Boolean
    ): Observable<MemberCardAmountInfo> {
        // Doctors read the hospital patientStoreValue endpoint and users read the membershipCard
        // storeValue endpoint, each keyed by patientId in the path.
        return if (isDoctor) {
            createService().getMemberCardAmountMsgByDoctor(patientId)
                    .compose(RxScheduler.io_main())
        } else {
            createService().getMemberCardAmountMsgByUser(patientId)
                    .compose(RxScheduler.io_main())
        }
    }

    /**
     * 积分记录
     */
    fun queryIntegralChangeRecode(
            id: Long,
            isDoctor: Boolean
    ): Observable<ArrayList<IntegralChangeRecode>> {
        // The whole change list arrives in one response with no paging parameters, unlike the
        // stored-value log below.
        return if (isDoctor) {
            createService().queryIntegralChangeRecodeByDoctor(id).compose(RxScheduler.io_main())
        } else {
            createService().queryIntegralChangeRecodeByUser(id).compose(RxScheduler.io_main())
        }
    }

    /**
     * 储值卡记录
     */
    fun queryMemberCardAmountRecode(
            patientId: Long,
            page: Int,
            size: Int,
            isDoctor: Boolean
    ): Observable<BasePageEntity<MemberCardAmountRecode>> {
        // Both branches page the same way, e.g. patientId = 5, page = 1, size = 20 becomes
        // .../log/5?page=1&size=20.
        return if (isDoctor) {
            createService().queryMemberCardAmountRecodeByDoctor(patientId, page, size)
                    .compose(RxScheduler.io_main())
        } else {
            createService().queryMemberCardAmountRecodeByUser(patientId, page, size)
                    .compose(RxScheduler.io_main())
        }
    }

    /**
     * 编辑 会员详情
     */
    fun updatePatientInfoByUser(arrayMap: ArrayMap<String, Any>): Observable<Patient> {
        // User side only; the map's entries are sent as URL query parameters of the POST rather
        // than as a body, with each value converted to its string form.
        return createService().updatePatientInfoByUser(arrayMap).compose(
            RxScheduler.io_main()
        )

    }

    /**
     * 查询用户信息
     */
    fun getPatientDetailByUser(id: Long?): Observable<Patient> {
        // id is nullable but fills a path segment, so a non-null id must be passed for Retrofit to
        // build the request.
        return createService().getPatientDetailByUser(id).compose(
            RxScheduler.io_main()
        )

    }

    /**
     * The doctor and user variants are declared side by side. The page = 0 and size = 20 defaults
     * apply only when a Kotlin caller omits those arguments, and in that case the first page of 20
     * is requested.
     */
    interface MemberApiService {
        /**
         * 用户会员卡详情
         */
        @GET("/dentist-portal/membershipCard/{patientId}")
        fun getMemberDetailByUser(@Path("patientId") patientId: Long): Observable<MemberInfo>

        /**
         * 用户查询会员卡列表
         */
        @GET("/dentist-portal/membershipCard/getPatientMembershipCardList")
        fun getMemberCardListByUser(
                @Query("keyword") keyword: String? = null,
                @Query("page") page: Int = 0,
                @Query("size") size: Int = 20
        ): Observable<BasePageEntity<MemberInfo>>


        /**
         * 用户积分信息
         */
        @GET("/dentist-portal/membershipCard/integral/info/{id}")
        fun getIntegralMsgByUser(@Path("id") id: Long): Observable<IntegralInfo>

        /**
         * 用户储值卡金额
         */
        @GET("/dentist-portal/membershipCard/storeValue/info/{patientId}")
        fun getMemberCardAmountMsgByUser(@Path("patientId") patientId: Long): Observable<MemberCardAmountInfo>

        /**
         * 用户查询积分变更记录
         */
        @GET("/dentist-portal/membershipCard/integral/changeRecords/{id}")
        fun queryIntegralChangeRecodeByUser(@Path("id") id: Long): Observable<ArrayList<IntegralChangeRecode>>

        /**
         * 用户查询储值卡金额变更记录
         */
        @GET("/dentist-portal/membershipCard/storeValue/log/{patientId}")
        fun queryMemberCardAmountRecodeByUser(
                @Path("patientId") patientId: Long,
                @Query("page") page: Int = 0,
                @Query("size") size: Int = 20
        ): Observable<BasePageEntity<MemberCardAmountRecode>>


        /**
         * 会员卡详情
         */
        @GET("/dentist/membershipCard/detail/{id}")
        fun getMemberDetailByDoctor(@Path("id") patientId: Long): Observable<MemberInfo>


        /**
         * 积分信息
         */
        @GET("/dentist/rest/integral/info/{id}")
        fun getIntegralMsgByDoctor(@Path("id") id: Long): Observable<IntegralInfo>

        /**
         * 储值卡金额
         */
        @GET("/dentist/hospital/patientStoreValue/info/{patientId}")
        fun getMemberCardAmountMsgByDoctor(@Path("patientId") patientId: Long): Observable<MemberCardAmountInfo>


        /**
         * 查询积分变更记录
         */
        @GET("/dentist/rest/integral/changeRecords/{id}")
        fun queryIntegralChangeRecodeByDoctor(@Path("id") id: Long): Observable<ArrayList<IntegralChangeRecode>>


        /**
         * 查询储值卡金额变更记录
         */
        @GET("/dentist/hospital/patientStoreValue/log/{patientId}")
        fun queryMemberCardAmountRecodeByDoctor(
                @Path("patientId") patientId: Long,
                @Query("page") page: Int = 0,
                @Query("size") size: Int = 20
        ): Observable<BasePageEntity<MemberCardAmountRecode>>


        /**
         * 编辑用户信息
         */
        @POST("/dentist-portal/rest/caries/patient/v2/user/updatePatient")
        fun updatePatientInfoByUser(@QueryMap arrayMap: ArrayMap<String, Any>): Observable<Patient>


        /**
         * 查询个人信息
         */
        @GET("/dentist-portal/rest/caries/patient/v2/user/patient/{id}")
        fun getPatientDetailByUser(@Path("id") id: Long?): Observable<Patient>
    }
}
