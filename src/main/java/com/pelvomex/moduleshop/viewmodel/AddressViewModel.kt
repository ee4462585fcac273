/*
 * Backs the address screens. Each method creates a ShoppingAddressApi service, runs the call
 * through RxScheduler.io_main() and publishes the response into one of three LiveData channels,
 * which observers read through read-only getters. Each method calls showProgress before the
 * request and hideProgress in both callbacks. Add, delete and update all post into the same result
 * channel, so an observer cannot tell from the value which operation finished. Failures post
 * nothing, except in the list load, which falls back to an empty list.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.AddressModel
import com.pelvomex.moduleshop.http.ShoppingAddressApi

class AddressViewModel : AbsViewModel() {
    /**
     * Shared by add, delete and update. Because postValue keeps only the latest pending value, two
     * results posted before the main thread runs can reach observers as one.
     */
    private val mResult = MutableLiveData<Any>()

    private val mAddress = MutableLiveData<AddressModel>()

    private val mAddressList = MutableLiveData<List<AddressModel>>()

    val resultLiveData: LiveData<Any>
        get() = mResult

    val addressLiveData: LiveData<AddressModel>
        get() = mAddress

    val addressListLiveData: LiveData<List<AddressModel>>
        get() = mAddressList

    fun addAddress(params: AddressModel) {
        showProgress()
        createService(ShoppingAddressApi::class.java)
                .addAddress(params)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    // An error only ends the progress. Observers of the result channel receive
                    // nothing, so a failed add looks the same as no answer.
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        // The raw response is posted as is, including null.
                        mResult.postValue(t)
                    }
                })
    }

    fun deleteAddress(id: String) {
        showProgress()
        createService(ShoppingAddressApi::class.java)
                .deleteAddress(id)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mResult.postValue(t)
                    }
                })
    }

    fun updateAddress(params: AddressModel) {
        showProgress()
        createService(ShoppingAddressApi::class.java)
                .updateAddress(params)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Any>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }

                    override fun onNext(t: Any?) {
                        hideProgress()
                        mResult.postValue(t)
                    }
                })
    }

    fun getAddressDetail(id: String) {
        showProgress()
        createService(ShoppingAddressApi::class.java)
                .getAddressDetail(id)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<AddressModel>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                    }

                    override fun onNext(t: AddressModel?) {
                        hideProgress()
                        // A null body is posted as null, so observers must handle a missing
                        // address.
                        mAddress.postValue(t)
                    }
                })
    }

    fun getAddressList() {
        showProgress()
        createService(ShoppingAddressApi::class.java)
                .getAddressList()
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<List<AddressModel>>() {
                    override fun onError(ex: ApiException) {
                        hideProgress()
                        // Posting an empty list gives observers an answer after a failed load too,
                        // so they can show an empty state.
                        mAddressList.postValue(emptyList())
                    }

                    override fun onNext(t: List<AddressModel>?) {
                        hideProgress()
                        mAddressList.postValue(t)
                    }
                })
    }

}
