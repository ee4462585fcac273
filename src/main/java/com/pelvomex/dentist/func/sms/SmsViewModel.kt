/*
 * Fetches SMS data through SmsApi and exposes each result as LiveData for screens to observe.
 * Every request method subscribes with a BaseSubscriber. On success, onNext posts the response to
 * that method's own LiveData. On failure, onError passes the ApiException to postException from
 * AbsViewModel. Because postValue is used, responses may arrive off the main thread and observers
 * still receive them on it. The methods share no state beyond these holders, so they can be called
 * in any order.
 */
package com.pelvomex.dentist.func.sms

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.recharge.RechargeInfo
import com.pelvomex.dentist.entity.sms.SmsMessage
import com.pelvomex.dentist.entity.sms.SmsTemplate
import com.pelvomex.dentist.nets.SmsApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class SmsViewModel : AbsViewModel() {
    /**
     * Each holder keeps only the latest posted value. When the same request runs twice, observers
     * end up with whichever response arrived last.
     */
    var singleMessageLiveData = MutableLiveData<String>()
    var smsTemplateCategoryCLiveData = MutableLiveData<List<SmsTemplate>>()
    var smsFormatLiveData = MutableLiveData<String>()
    var rechargeInfoLiveData = MutableLiveData<RechargeInfo>()
    var smsSendListLiveData = MutableLiveData<BasePageEntity<SmsMessage>>()

    /**
     * These getter functions return the same instances as the public fields, so observing either
     * one gives the same data.
     */
    fun singleMessageLiveData(): MutableLiveData<String> {
        return singleMessageLiveData
    }

    fun smsTemplateCategoryCLiveData(): MutableLiveData<List<SmsTemplate>> {
        return smsTemplateCategoryCLiveData
    }

    fun smsFormatLiveData(): MutableLiveData<String> {
        return smsFormatLiveData
    }

    fun rechargeInfoLiveData(): MutableLiveData<RechargeInfo> {
        return rechargeInfoLiveData
    }

    fun smsSendListLiveData(): MutableLiveData<BasePageEntity<SmsMessage>> {
        return smsSendListLiveData
    }

    /**
     * The server's response string is posted unchanged. A failure posts nothing here, only the
     * exception.
     */
    fun sendSingleMessage(patientId: Long?, content: String?) {
        SmsApi.sendSingleMessage(patientId, content).subscribe(object : BaseSubscriber<String>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: String) {
                singleMessageLiveData().postValue(t)
            }
        })
    }

    fun querySmsTemplateList() {
        SmsApi.querySmsTemplateList().subscribe(object : BaseSubscriber<List<SmsTemplate>>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: List<SmsTemplate>) {
                smsTemplateCategoryCLiveData().postValue(t)
            }
        })
    }

    fun smsFormat(id: Long, patientId: Long?) {
        // This method always passes null as the second argument, with id and patientId passed
        // through unchanged.
        SmsApi.smsFormat(id, null, patientId).subscribe(object : BaseSubscriber<String>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: String) {
                smsFormatLiveData().postValue(t)
            }
        })
    }

    fun queryRechargeInfo() {
        SmsApi.queryRechargeInfo().subscribe(object : BaseSubscriber<RechargeInfo>() {
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: RechargeInfo) {
                rechargeInfoLiveData().postValue(t)
            }
        })
    }

    /**
     * The paging arguments and filters go straight to querySmsMessageList. Each call posts one
     * whole page entity, which replaces the previous value.
     */
    fun querySmsSendList(page: Int, size: Int, createdById: String?, beginTime: String?, endTime: String?) {
        SmsApi.querySmsMessageList(page, size, createdById, beginTime, endTime)
                .subscribe(object : BaseSubscriber<BasePageEntity<SmsMessage>>() {
                    override fun onError(ex: ApiException) {
                        postException(ex)
                    }

                    override fun onNext(t: BasePageEntity<SmsMessage>) {
                        smsSendListLiveData().postValue(t)
                    }
                })
    }
}
