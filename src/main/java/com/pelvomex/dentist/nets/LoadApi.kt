/*
 * Declares a streamed GET that downloads a PDF by id and print count.
 */
package com.pelvomex.dentist.nets

import okhttp3.ResponseBody
import retrofit2.http.GET
import retrofit2.http.Query
import retrofit2.http.Streaming
import rx.Observable

interface LoadApi {
    companion object{
        const val downloadPdf="/dentist/rest/caries/freeClinic/v1/freeClinicActivity/downloadPdf"
    }
    @Streaming
    @GET(downloadPdf)
    fun loadPdf(@Query("id") id:String,@Query("printNum") printNum:String):Observable<ResponseBody>
}
