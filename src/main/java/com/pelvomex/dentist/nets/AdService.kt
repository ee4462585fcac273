/*
 * Retrofit declaration for one page of ads, filtered by owner, hospital, position mark and
 * optional city, and returned as an RxJava 1 Observable.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.entity.AdInfoEntity
import retrofit2.http.GET
import retrofit2.http.Query
import rx.Observable

interface AdService {

    /**
     * The leading slash makes Retrofit resolve this against the host root. A null cityId is left
     * out of the query.
     */
    @GET("/dentist-portal/advertisement/advertisementList")
    fun getAdByPosition(
        @Query("belong") belong:Int,
        @Query("hospitalCode") hospitalCode: String,
        @Query("positionMark") positionMark: String,
        @Query("cityId") cityId: Long?,
        @Query("page") page:Int,
        @Query("size") size:Int
    ): Observable<BasePageEntity<AdInfoEntity>>
}
