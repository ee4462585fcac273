/*
 * Declares Retrofit calls for spell orders: a paged list with an optional keyword filter, plus
 * cancellation and detail lookup by record item id.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.ui.spellorder.SpellOrder

import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface SpellOrderApi {
    /**
     * Retrofit leaves a null keyword out of the query string, so the default sends only page and
     * size.
     */
    @GET("/dentist-portal/grouponOrder/grouponOrderList")
    fun getSpellOrderList(@Query("page") page:Int,@Query("size") size:Int,
                          @Query("keyword") keyword:String?=null): Observable<BasePageEntity<SpellOrder>>

    /**
     * Retrofit rejects a null path value, so the nullable id must be non-null at call time; the
     * same holds for the detail lookup.
     */
    @POST("/dentist-portal/grouponOrder/cancel/{grouponRecordItemId}")
    fun cancelSpellOrder(@Path("grouponRecordItemId") grouponRecordItemId:Long?): Observable<String>

    @GET("/dentist-portal/grouponOrder/grouponOrder/{grouponRecordItemId}")
    fun querySpellOrderDetail(@Path("grouponRecordItemId") grouponRecordItemId:Long?): Observable<SpellOrder>
}
