/*
 * Fetches an Int from IntegrationApi and publishes it through a public MutableLiveData. Errors go
 * to AbsViewModel's postException instead of a channel in this class, and no progress is shown.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.http.IntegrationApi

class IntegrationViewModel : AbsViewModel() {

    /**
     * Public and mutable, so any holder can post into it as well as observe it.
     */
    val integrations = MutableLiveData<Int>()

    fun getIntegrations() {

        createService(IntegrationApi::class.java)
                .getIntegration()
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<Int>() {
                    override fun onError(ex: ApiException) {
                        postException(ex)
                    }

                    override fun onNext(t: Int?) {
                        // A null response is posted as null.
                        integrations.postValue(t)
                    }

                })

    }
}
