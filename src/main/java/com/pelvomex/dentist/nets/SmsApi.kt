/*
 * Wraps the SMS endpoints and one recharge-info query behind an object. Each method creates an
 * SmsApiService for the current apiHost and composes the result with RxScheduler.io_main(). Two
 * methods build their JSON bodies themselves with Gson's JsonObject and send them as UTF-8 JSON.
 * The rest pass their arguments straight into query parameters.
 */
package com.pelvomex.dentist.nets

import com.google.gson.JsonObject
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.recharge.RechargeInfo
import com.pelvomex.dentist.entity.sms.SmsMessage
import com.pelvomex.dentist.entity.sms.SmsTemplate
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler

import okhttp3.MediaType
import okhttp3.RequestBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

object SmsApi {

    /**
     * Same pattern as MemberApi.createService: a fresh service on each call, cast to
     * SmsApiService.
     */
    fun createService(): SmsApiService {
        val httpManager = HttpManager.instance()
        return NetCloud.createService(httpManager.apiHost, SmsApiService::class.java) as SmsApiService

    }

    /**
     * 短信模板格式化
     * bookId:约诊id
     * patientId：患者id
     */
    fun smsFormat(id: Long, bookId: Long?, patientId: Long?): Observable<String> {

        val jsonObject = JsonObject()
        // Both null and 0 count as "not given", so bookId = 0, patientId = 42 produces the body
        // {"patientId":42}, and with neither set the body is {}.
        if (bookId != null && bookId != 0L) {
            jsonObject.addProperty("bookId", bookId)
        }
        if (patientId != null && patientId != 0L) {
            jsonObject.addProperty("patientId", patientId)
        }

        // The template id travels in the path, and only the optional ids go into the JSON body.
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return createService().smsFormat(id, requestBody).compose(RxScheduler.io_main())
    }

    /**
     * 发送单条短信
     */
    fun sendSingleMessage(patientId: Long?, content: String?): Observable<String> {
        val jsonObject = JsonObject()
        // Unlike smsFormat, both properties are added unconditionally, so a null content or
        // patientId is written into the body as JSON null instead of being left out.
        jsonObject.addProperty("content", content)
        jsonObject.addProperty("patientId", patientId)
        val requestBody: RequestBody = RequestBody.create(MediaType.parse("application/json; charset=utf-8"), jsonObject.toString())
        return createService().sendSingleMessage(requestBody).compose(RxScheduler.io_main())
    }

    /**
     * 查询短信模板列表
     *
     */
    fun querySmsTemplateList(): Observable<List<SmsTemplate>> {
        return createService().querySmsTemplateList().compose(RxScheduler.io_main())

    }

    /**
     * 查询短信记录
     */
    fun querySmsMessageList(
            page: Int,
            size: Int,
            createdById: String?,
            beginTime: String?,
            endTime: String?
    ): Observable<BasePageEntity<SmsMessage>> {
        // createdById, beginTime and endTime are omitted by Retrofit when null, while page and
        // size are always sent.
        return createService().querySmsMessageList(page, size, createdById, beginTime, endTime).compose(RxScheduler.io_main())

    }

    /**
     * Uses the same service creation and scheduling as the SMS calls, with no parameters.
     */
    fun queryRechargeInfo(): Observable<RechargeInfo> {
        return createService().queryRechargeInfo().compose(RxScheduler.io_main())
    }

    interface SmsApiService {
        /**
         * 发送单条短信
         */
        @POST("/dentist/notification/sms/send")
        fun sendSingleMessage(@Body request: RequestBody): Observable<String>

        /**
         * 查询短信模板列表
         *
         */
        @GET("/dentist/notification/sms/template/query/hisSmsTemplateService/tree")
        fun querySmsTemplateList(): Observable<List<SmsTemplate>>


        /**
         * 查询短信记录
         */
        @GET("/dentist/notification/sms/message/list")
        fun querySmsMessageList(
                @Query("page") page: Int,
                @Query("size") size: Int,
                @Query("createdById") createdById: String?,
                @Query("beginTime") beginTime: String?,
                @Query("endTime") endTime: String?
        ): Observable<BasePageEntity<SmsMessage>>


        @GET("/dentist/rest/caries/rechargeInfo/v1/user/rechargeInfo")
        fun queryRechargeInfo(): Observable<RechargeInfo>


        /**
         * id is declared nullable here, but smsFormat always passes it a non-null Long.
         */
        @POST("/dentist/notification/sms/template/query/template/format/{id}")
        fun smsFormat(@Path("id") id: Long?, @Body request: RequestBody): Observable<String>
    }
}
