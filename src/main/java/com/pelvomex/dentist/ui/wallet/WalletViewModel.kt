/*
 * Holds SMS recharge info for the wallet screen. queryRechargeInfo fetches it through SmsApi and
 * posts the result, which may be null, into the LiveData that WalletActivity observes. Errors are
 * passed to the base class's postException instead of being posted.
 */
package com.pelvomex.dentist.ui.wallet

import androidx.lifecycle.MutableLiveData
import com.pelvomex.dentist.entity.recharge.RechargeInfo
import com.pelvomex.dentist.nets.SmsApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class WalletViewModel : AbsViewModel() {
    var rechargeInfoLiveData: MutableLiveData<RechargeInfo> = MutableLiveData()

    fun rechargeInfoLiveData() = rechargeInfoLiveData

    fun queryRechargeInfo() {
        SmsApi.queryRechargeInfo().subscribe(object : BaseSubscriber<RechargeInfo>() {
            override fun onNext(t: RechargeInfo?) {
                // postValue is accepted from any thread, so this works whichever thread the
                // subscriber calls back on.
                rechargeInfoLiveData().postValue(t)
            }

            override fun onError(ex: ApiException?) {
                postException(ex)
            }
        })
    }
}
