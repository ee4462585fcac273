/*
 * Holds the SMS recharge screen's three network results, each in its own MutableLiveData. Each
 * query function subscribes to one request and posts the success value, null included, with
 * postValue, so observers receive it on the main thread. An ApiException goes to postException
 * instead and leaves that LiveData unchanged.
 */
package com.pelvomex.dentist.func.sms.recharge

import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.recharge.RechargeBean
import com.pelvomex.dentist.entity.recharge.RechargeInfo
import com.pelvomex.dentist.nets.RechargeApi
import com.pelvomex.dentist.nets.SmsApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class SmsRechargeViewModel: AbsViewModel() {
    var rechargeInfoLiveData      = MutableLiveData<RechargeInfo>()
    var smsRechargeListLiveData   = MutableLiveData<BasePageEntity<RechargeBean>>()
    var rechargeOrderLiveData     = MutableLiveData<String>()

    /**
     * These accessors return the same objects as the public properties above; the activity
     * observes through them.
     */
    fun rechargeInfoLiveData() = rechargeInfoLiveData
    fun smsRechargeListLiveData() = smsRechargeListLiveData
    fun rechargeOrderLiveData() = rechargeOrderLiveData

    fun queryRechargeInfo() {
        SmsApi.queryRechargeInfo().subscribe(object : BaseSubscriber<RechargeInfo>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }
            override fun onNext(t: RechargeInfo?) {
                // postValue is used because it is safe to call from a thread other than the main
                // thread.
                rechargeInfoLiveData().postValue(t)
            }
        })
    }

    fun querySmsRechargeList() {
        RechargeApi.querySmsRechargeList().subscribe(object : BaseSubscriber<BasePageEntity<RechargeBean>>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }
            override fun onNext(t: BasePageEntity<RechargeBean>?) {
                smsRechargeListLiveData().postValue(t)
            }
        })
    }

    /**
     * objectId is the selected RechargeBean's id. The returned string is posted unchanged for the
     * activity to pay.
     */
    fun createRechargeOrder(objectId: Long) {
        RechargeApi.createRechargeOrder(objectId).subscribe(object : BaseSubscriber<String>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }
            override fun onNext(t: String?) {
                rechargeOrderLiveData().postValue(t)
            }
        })
    }


}
