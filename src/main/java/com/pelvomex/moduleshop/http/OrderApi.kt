/*
 * Declares Retrofit endpoints for orders, each returning an RxJava 1 Observable that does its work
 * when subscribed. Two POSTs build a purchase: createConfirmOrder turns cart ids into a
 * ConfirmOrderBean, and createOrder turns CreateOrderParams into an OrderInfo. The other calls
 * read, cancel, delete or confirm receipt of an order by its id, or list orders page by page.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.moduleshop.entity.ConfirmOrderBean
import com.pelvomex.moduleshop.entity.CreateOrderParams
import com.pelvomex.moduleshop.entity.ExpressInfo
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.OrderInfo
import com.pelvomex.moduleshop.entity.OrderItem

import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface OrderApi {

    @GET("/dentist-portal/order/detail/{orderId}")
    fun getOrderDetail(@Path("orderId") orderId: String): Observable<Order>

    /**
     * status is always sent: when the caller omits it, the request carries status=-1.
     */
    @GET("/dentist-portal/order/list")
    fun getOrderList(
        @Query("page") page: Int, @Query("size") size: Int, @Query("status") status: Int = -1
    ): Observable<BasePageEntity<Order>>

    /**
     * This call and doctorUseCode use the /dentist prefix instead of /dentist-portal, and both
     * send the item serial as a query parameter.
     */
    @GET("/dentist/order/getOrderItemForUse")
    fun doctorGetCodeProduct(@Query("orderItemSn") itemSn: String): Observable<OrderItem>

    /**
     * Even though this is a POST, there is no body; only the orderItemSn query is sent.
     */
    @POST("/dentist/order/useServiceOrder")
    fun doctorUseCode(@Query("orderItemSn") itemSn: String): Observable<Any?>

    /**
     * The cart id list is serialized as the JSON request body.
     */
    @POST("/dentist-portal/order/generateConfirmOrder")
    fun createConfirmOrder(@Body cartIds: List<String>): Observable<ConfirmOrderBean>

    @POST("/dentist-portal/order/generateOrder")
    fun createOrder(@Body orderParams: CreateOrderParams): Observable<OrderInfo>

    @POST("/dentist-portal/order/cancelUserOrder/{orderId}")
    fun cancelOrder(@Path("orderId") orderId: String): Observable<Any?>

    /**
     * Uses HTTP DELETE. The Any? result means callers only react to success or error.
     */
    @DELETE("/dentist-portal/order/deleteOrder/{orderId}")
    fun deleteOrder(@Path("orderId") orderId: String): Observable<Any?>

    @POST("/dentist-portal/order/confirmReceiveOrder/{orderId}")
    fun confirmReceive(@Path("orderId") orderId: String): Observable<Any?>

    /**
     * Returns the order's history entries as a list of ExpressInfo.
     */
    @GET("/dentist-portal/order/operateHistory/{orderId}")
    fun getOperateHistory(@Path("orderId") orderId: String): Observable<List<ExpressInfo>>

}
