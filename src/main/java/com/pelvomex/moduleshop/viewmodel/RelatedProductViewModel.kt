/*
 * Loads RecommenProduct data for a checkId, either directly or per user, into one shared
 * MutableLiveData, and saves a chosen product list as a JSON request body. Both loaders post into
 * proList, so the latest response wins, and every failure is forwarded with postException. The
 * no-argument saveProductList returns the save-result holder; the two-argument overload sends the
 * request and posts the server's String reply into that holder.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.MutableLiveData

import com.google.gson.Gson
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.RecommenProduct
import com.pelvomex.moduleshop.http.ProductApi

import okhttp3.MediaType
import okhttp3.RequestBody

class RelatedProductViewModel : AbsViewModel() {

    private val mProductList = MutableLiveData<RecommenProduct>()
    private val mProductSave = MutableLiveData<String>()
    /**
     * Exposed as MutableLiveData, so callers can also write to it directly.
     */
    val proList: MutableLiveData<RecommenProduct>
        get() = mProductList

    fun saveProductList(): MutableLiveData<String> {
        return mProductSave
    }

    fun getProductList(checkId: Long?) {
        createService(ProductApi::class.java)
            .getRecommenProduct(checkId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<RecommenProduct?>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: RecommenProduct?) {
                    proList.postValue(t)
                }
            })
    }

    fun getProductListByUser(checkId: Long?) {
        createService(ProductApi::class.java)
            .getRecommenProductByUser(checkId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<RecommenProduct?>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: RecommenProduct?) {
                    proList.postValue(t)
                }
            })
    }

    fun saveProductList(objectId: String?, products: List<String?>?) {
        val jsonObject = JsonObject()
        val gson = Gson()
        val parser = JsonParser()
        jsonObject.addProperty("objectId", objectId)
        // The products are serialized by Gson and reparsed into a JSON tree so that they nest as
        // an array: objectId "A" with ["p1","p2"] produces
        // {"objectId":"A","products":["p1","p2"]}.
        jsonObject.add("products", parser.parse(gson.toJson(products)))
        val requestBody = RequestBody.create(
            MediaType.parse("application/json; charset=utf-8"),
            jsonObject.toString()
        )
        val api = createService(ProductApi::class.java)
        api.saveRecommenProduct(requestBody).compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String?>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: String?) {
                    saveProductList().postValue(t)
                }
            })
    }
}
