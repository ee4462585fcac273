/*
 * Builds and sends requests for follow-up visit records, visit items, plans and content templates.
 * Each public method gets a VisitApiService from NetCloud for HttpManager's current apiHost,
 * converts its arguments where needed, and applies RxScheduler.io_main(). The list query is built
 * as a sparse map that leaves out unset filters. The add-plan call serialises its arguments into a
 * hand-built JSON body instead of a request entity.
 */
package com.pelvomex.dentist.nets

import androidx.collection.ArrayMap
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.visit.RequestForVisitList
import com.pelvomex.dentist.entity.visit.RequestForVisitSave
import com.pelvomex.dentist.entity.visit.VisitContent
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.dentist.entity.visit.VisitRecord
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.util.RxScheduler
import okhttp3.MediaType
import okhttp3.RequestBody
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.QueryMap
import rx.Observable

object VisitApi {

    /**
     * Called once per request, so the host is read again each time.
     */
    fun createService(): VisitApiService {
        return NetCloud.createService(
            HttpManager.instance().apiHost,
            VisitApiService::class.java
        )
    }

    fun getVisitList(entity: RequestForVisitList): Observable<BasePageEntity<VisitRecord>> {
        val params = ArrayMap<String, Any?>()
        params["page"] = entity.page

        params["size"] = entity.size

        if (!entity.keywords.isNullOrEmpty()) {
            params["keywords"] = entity.keywords
        }

        // 0L means no patient filter; any other id, including a negative one, is sent.
        if (entity.patientId != 0L) {
            params["patientId"] = entity.patientId
        }

        if (!entity.method.isNullOrEmpty()) {
            params["method"] = entity.method
        }

        // -1 is the unset marker for state, so a state of 0 is still sent as a filter.
        if (entity.state != -1) {
            params["state"] = entity.state
        }

        if (!entity.type.isNullOrEmpty()) {
            params["type"] = entity.type
        }

        // Items are flattened into one comma-separated value, e.g. a list of 3 and 5 becomes
        // "3,5"; an empty list sends nothing.
        if (entity.items.isNotEmpty()) {
            params["items"] = entity.items.joinToString(",")
        }

        if (!entity.planVisitTimeBegin.isNullOrEmpty()) {
            params["planVisitTimeBegin"] = entity.planVisitTimeBegin
        }

        if (!entity.planVisitTimeEnd.isNullOrEmpty()) {
            params["planVisitTimeEnd"] = entity.planVisitTimeEnd
        }

        if (!entity.visitTimeBegin.isNullOrEmpty()) {
            params["visitTimeBegin"] = entity.visitTimeBegin
        }

        if (!entity.visitTimeEnd.isNullOrEmpty()) {
            params["visitTimeEnd"] = entity.visitTimeEnd
        }

        if (entity.visitorId != 0L) {
            params["visitorId"] = entity.visitorId
        }

        if (entity.planVisitorId != 0L) {
            params["planVisitorId"] = entity.planVisitorId
        }

        return createService().getVisitList(params).compose(RxScheduler.io_main())
    }

    fun getVisitProjectList(): Observable<List<VisitProject>> {
        return createService().getVisitProjectList().compose(RxScheduler.io_main())
    }

    /**
     * planVisitorId and the strings are nullable. A null is sent as a JSON null entry rather than
     * dropped, because addProperty stores JsonNull for it.
     */
    fun addVisitPlan(
        content: String?,
        patientId: Long,
        planDays: List<Int>?,
        planTime: String?,
        planVisitorId: Long?,
        type: String?,
        remark: String?
    ): Observable<String>{
        val json = JsonObject()
        // planDays goes through Gson and back through JsonParser so that it nests as a JSON array,
        // e.g. [1, 2, 3], instead of the string "[1,2,3]". A null list serialises to "null" and
        // nests as JSON null.
        val planDaysJsonStr = Gson().toJson(planDays)
        val jsonParser = JsonParser()
        json.addProperty("content", content)
        json.addProperty("patientId", patientId)
        json.add("planDays", jsonParser.parse(planDaysJsonStr))
        json.addProperty("planTime", planTime)
        json.addProperty("planVisitorId", planVisitorId)
        json.addProperty("type", type)
        json.addProperty("remark", remark)
        // The body is sent as raw UTF-8 JSON without passing through a converter, so the key names
        // here must match the server fields exactly.
        val requestBodyJson: RequestBody =
            RequestBody.create(MediaType.parse("application/json; charset=utf-8"),
                json.toString())

        return createService().addVisitPlan(requestBodyJson).compose(RxScheduler.io_main())
    }

    fun getVisitContentList(): Observable<List<VisitContent>>{
        return createService().getVisitContentList().compose(RxScheduler.io_main())
    }

    /**
     * id and value go in the query string of a POST that has no body; Retrofit omits a null
     * argument.
     */
    fun updateVisitContent(
        id: Long?,
        value: String?
    ): Observable<VisitContent>{
        return createService().updateVisitContent(
            id,
            value
        ).compose(RxScheduler.io_main())
    }

    /**
     * id fills the {id} path segment, so it must be non-null; Retrofit rejects a null path value.
     */
    fun deleteVisitContent(id: Long?): Observable<String>{
        return createService().deleteVisitContent(id).compose(RxScheduler.io_main())
    }

    /**
     * Unlike addVisitPlan, this passes the request object to Retrofit's converter as the body.
     */
    fun saveVisitPlan(
        request: RequestForVisitSave
    ): Observable<String>{
        return createService().saveVisitPlan(request).compose(RxScheduler.io_main())
    }

    interface VisitApiService {

        /**
         * 获取回访记录列表
         */
        @GET(value = "/dentist/visit/getList")
        fun getVisitList(@QueryMap params: ArrayMap<String, Any?>): Observable<BasePageEntity<VisitRecord>>

        /**
         * 获取回访项目列表
         */
        @GET(value = "/dentist/visit/item/list")
        fun getVisitProjectList(): Observable<List<VisitProject>>

        /**
         * 添加回访计划
         *
         * 	"content": "回访内容",
         *      "patientId": 2,
         *          "planDays": [
         *              1,
         *              2,
         *              3
         *          ],
         *      "planTime": "2022-08-08 08:00:00",
         *      "planVisitorId": 2,
         *      "type": "MESSAGE",
         *      "remark": "备注"
         */
        @POST(value = "/dentist/visit/addPlan")
        fun addVisitPlan(@Body requestBody: RequestBody): Observable<String>

        /**
         * 获取回访内容列表
         */
        @GET(value = "/dentist/visit/content/list")
        fun getVisitContentList():Observable<List<VisitContent>>

        /**
         * 更新回访内容
         */
        @POST(value = "/dentist/visit/content/update")
        fun updateVisitContent(
        @Query("id")
        id: Long?,
        @Query("value")
        value: String?
        ): Observable<VisitContent>

        /**
         * 删除回访内容
         */
        @DELETE(value = "/dentist/visit/content/{id}")
        fun deleteVisitContent(@Path("id") id: Long?):Observable<String>

        /**
         * 保存回访执行记录
         */
        @POST(value = "/dentist/visit/executePlan")
        fun saveVisitPlan(@Body request: RequestForVisitSave): Observable<String>
    }
}
