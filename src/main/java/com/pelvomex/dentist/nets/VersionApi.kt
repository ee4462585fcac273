/*
 * Fetches update information from the portal version endpoints. Each call builds a VersionService
 * against HttpManager's apiHost and applies RxScheduler.io_main().
 */
package com.pelvomex.dentist.nets

import com.pelvomex.dentist.entity.UpdateInfo
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

object VersionApi {
    fun getAppVersion(type: Int, version: String): Observable<UpdateInfo> {
        // osType is always sent as 0, and the numeric type is sent as its decimal string, e.g.
        // type 3 becomes "3".
        return NetCloud.createService(HttpManager.instance().apiHost, VersionService::class.java).getAppNewVersion(0, type.toString(), version).compose(RxScheduler.io_main())
    }

    /**
     * IPMTC 在线升级
     */
    fun getIpmtcVersion(): Observable<List<UpdateInfo>> {
        // Takes no parameters and emits the whole list of entries the server returns.
        return NetCloud.createService(HttpManager.instance().apiHost, VersionService::class.java).getIpmtcNewVersion().compose(RxScheduler.io_main())
    }

    interface VersionService {
        //获取新版本
        @GET(value = "/dentist-portal/versionManager/anon/getNewVersion")
        fun getAppNewVersion(@Query("osType") osType: Int, @Query("type") type: String, @Query("version") version: String): Observable<UpdateInfo>

        /**
         * IPMTC 在线升级
         */
        @GET(value = "/dentist-portal/versionManager/anon/getIpmtcNewVersion")
        fun getIpmtcNewVersion(): Observable<List<UpdateInfo>>
    }
}
