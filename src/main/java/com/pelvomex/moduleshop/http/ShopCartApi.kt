/*
 * Declares Retrofit calls for the shopping cart: adding, listing, clearing and deleting items,
 * changing item attributes or quantity, and fetching a product's details. Each returns an RxJava 1
 * Observable, and the cart-changing calls type their result as Any.
 */
package com.pelvomex.moduleshop.http

import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.CartBean
import com.pelvomex.moduleshop.entity.Product

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

import rx.Observable

/**
 * deleteCartItemByIds sends each id as a repeated ids query parameter, so [a, b] becomes
 * ids=a&ids=b. updateCartItem and updateProductAttrs post the same body type to the same path.
 * updateProductQuantity sends its productId argument under the key id.
 */
interface ShopCartApi {
    //向购物车添加宝贝
    @POST("/dentist-portal/cart/add")
    fun addCart(@Body params: AddCartParams): Observable<Any>

    //清空购物车
    @POST("/dentist-portal/cart/clear")
    fun clearCart(): Observable<Any>

    //删除购物车宝贝
    @POST("/dentist-portal/cart/delete")
    fun deleteCartItemByIds(@Query("ids") ids: List<String>): Observable<Any>

    //购物车查询
    @GET("/dentist-portal/cart/list")
    fun getCartList():Observable<List<CartBean>>

    //根据宝贝ID编号查询宝贝详情
    @GET("/dentist-portal/cart/getProduct/{productId}")
    fun getProductById(@Path("productId") productId:String):Observable<Product>

    //更新购物车中宝贝属性
    @POST("/dentist-portal/cart/update/attr")
    fun updateCartItem(@Body params: AddCartParams): Observable<Any>

    //修改购物车中宝贝属性
    @POST("/dentist-portal/cart/update/attr")
    fun updateProductAttrs(@Body params: AddCartParams): Observable<Any>

    //修改购物车中宝贝的数量
    @POST("/dentist-portal/cart/update/quantity")
    fun updateProductQuantity(@Query("id") productId: String, @Query("quantity") quantity:Int): Observable<Any>
}
