/*
 * Declares Retrofit calls for the user's delivery addresses, all using AddressModel. Add and save
 * post a full model as the body, delete puts the id in the path, and the detail lookup passes it
 * as an id query parameter.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.moduleshop.entity.AddressModel

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

interface ShoppingAddressApi {
    //新增有效地址
    @POST("/dentist-portal/mall/receiver/my/add")
    fun addAddress(@Body params: AddressModel): Observable<Any>

    //删除有效地址
    @POST("/dentist-portal/mall/receiver/my/{id}/delete")
    fun deleteAddress(@Path("id") id: String):Observable<Any>

    //查询某个收货地址
    @GET("/dentist-portal/mall/receiver/myOneAddress")
    fun getAddressDetail(@Query("id") id: String):Observable<AddressModel>

    //查询有效地址列表
    @GET("/dentist-portal/mall/receiver/my")
    fun getAddressList(): Observable<List<AddressModel>>

    //保存收获地址
    @POST("/dentist-portal/mall/receiver/my/save")
    fun updateAddress(@Body params: AddressModel): Observable<Any>
}
