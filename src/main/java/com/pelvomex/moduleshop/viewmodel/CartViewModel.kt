/*
 * Drives the shopping cart. Each method calls a ShopCartApi endpoint through RxScheduler.io_main()
 * and posts the outcome into its own private MutableLiveData, which is exposed read-only. addCart,
 * deleteCartItem and getProductById wrap the request in showProgress and hideProgress.
 * getCartList, updateQuantity and updateAttrs start no progress themselves but still call
 * hideProgress in both callbacks. The channels carry different shapes: a Boolean for adding, the
 * raw response for delete and the updates, a Product for lookups, and a list that falls back to
 * empty on failure.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.CartBean
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.http.ShopCartApi

class CartViewModel : AbsViewModel() {
    private val mCartList = MutableLiveData<List<CartBean>>()

    /**
     * Set to true or false depending only on which callback ran. The response body is ignored.
     */
    private val mAddCartResult = MutableLiveData<Boolean>()

    private val mDeleteCartResult = MutableLiveData<Any>()

    private val mProduct = MutableLiveData<Product>()

    private val mUpdateQuantity = MutableLiveData<Any>()

    private val mUpdateAttrs = MutableLiveData<Any>()

    val cartListLiveData: LiveData<List<CartBean>>
        get() = mCartList

    val addCartResultLiveData: LiveData<Boolean>
        get() = mAddCartResult

    val deleteCartResultLiveData: LiveData<Any>
        get() = mDeleteCartResult

    val productLiveData: LiveData<Product>
        get() = mProduct

    val updateQuantityLiveData: LiveData<Any>
        get() = mUpdateQuantity

    val updateAttrsLiveData: LiveData<Any>
        get() = mUpdateAttrs

    fun addCart(addCartParams: AddCartParams) {
        showProgress()
        createService(ShopCartApi::class.java)
                .addCart(addCartParams)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                        // Posting false on failure lets the observer react to an error without
                        // reading the exception.
                        mAddCartResult.postValue(false)
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mAddCartResult.postValue(true)
                    }
                })
    }

    fun getCartList() {
        createService(ShopCartApi::class.java)
                .getCartList()
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<List<CartBean>>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                        // Failure posts an empty list instead of leaving the previous value in
                        // place, so the cart view is cleared.
                        mCartList.postValue(emptyList())
                    }

                    override fun onNext(t: List<CartBean>?) {
                        hideProgress()
                        mCartList.postValue(t)
                    }
                })
    }

    /**
     * 移除购物车商品
     * @param ids
     */
    fun deleteCartItem(ids: List<String>) {
        showProgress()
        createService(ShopCartApi::class.java)
                .deleteCartItemByIds(ids)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        // Failure posts nothing to the delete channel.
                        hideProgress()
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mDeleteCartResult.postValue(t)
                    }
                })
    }

    fun getProductById(productId: String) {
        showProgress()
        createService(ShopCartApi::class.java)
                .getProductById(productId)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Product>() {
                    override fun onError(ex: ApiException) {
                        // No value is posted on error, so a failed lookup leaves productLiveData
                        // at its previous value.
                        hideProgress()
                    }

                    override fun onNext(t: Product?) {
                        hideProgress()
                        mProduct.postValue(t)
                    }
                })
    }

    /**
     * 更新商品数量
     * @param cartItemId
     * @param quantity
     */
    fun updateQuantity(cartItemId: String, quantity: Int) {
        createService(ShopCartApi::class.java)
                .updateProductQuantity(cartItemId, quantity)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                        // The ApiException itself is posted into the same Any channel as
                        // successes. Observers must check the type to tell a failure from a
                        // success.
                        mUpdateQuantity.postValue(ex)
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mUpdateQuantity.postValue(t)
                    }
                })
    }

    /**
     * 更新商品属性
     * @param params
     */
    fun updateAttrs(params: AddCartParams) {
        createService(ShopCartApi::class.java)
                .updateProductAttrs(params)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        // Unlike in updateQuantity, a failure here posts nothing.
                        hideProgress()
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mUpdateAttrs.postValue(t)
                    }
                })
    }
}
