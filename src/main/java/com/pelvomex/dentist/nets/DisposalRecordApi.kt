/*
 * Retrofit declarations for disposal records. One set reads lists and details on the user side.
 * The other reads lists and details and also deletes and archives records on the hospital side.
 * The paths have no leading slash, so they resolve against the base URL's path.
 */
package com.pelvomex.dentist.nets

import com.pelvomex.dentist.entity.DispositionRecord
import java.util.ArrayList
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import rx.Observable

interface DisposalRecordApi {

    /**
     * A null patientId is left out of the query, so the request carries no patient filter.
     */
    @GET("dentist-portal/rest/user/disposal/record")
    fun queryDisposalRecordListByUser(@Query("patientId") patientId: Long? = null
    ): Observable<ArrayList<DispositionRecord>>

    /**
     * Retrofit rejects a null path value, so the default null id fails when the call is built.
     */
    @GET("dentist-portal/rest/user/disposal/record/{id}")
    fun queryDisposalRecordDetailByUser(@Path("id") id: Long? = null
    ): Observable<DispositionRecord>

    @GET("dentist/rest/hospital/disposal/record/list")
    fun queryDisposalRecordListByHospital(@Query("patientId") patientId: Long? = null
    ): Observable<ArrayList<DispositionRecord>>


    @GET("dentist/rest/hospital/disposal/record/detail/{id}")
    fun queryDisposalRecordDetailByHospital(@Path("id") id: Long? = null
    ): Observable<DispositionRecord>

    /**
     * The only id here declared non-null, so the compiler rules out a null id for deletion.
     */
    @DELETE("dentist/rest/hospital/disposal/record/delete/{id}")
    fun deleteDisposal(@Path("id") id: Long
    ): Observable<String>


    /**
     * Archiving is a POST with no body; the record is named only by its path id.
     */
    @POST("dentist/rest/hospital/disposal/record/archive/{id}")
    fun archiveDisposal(@Path("id") id: Long?
    ): Observable<String>

}
