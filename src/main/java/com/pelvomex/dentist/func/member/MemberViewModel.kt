/*
 * Loads member details, member cards, points and card balances from MemberApi and exposes each
 * result as LiveData. Every query method subscribes to one MemberApi call with a BaseSubscriber.
 * Its onNext posts the response into that query's own MutableLiveData, and its onError sends the
 * ApiException to postException from AbsViewModel. Screens observe the LiveData returned by the
 * matching accessor and call the query to fill it. Because all failures share the single
 * postException path, an observer of that path cannot tell which query failed.
 */
package com.pelvomex.dentist.func.member

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.IntegralChangeRecode
import com.pelvomex.dentist.entity.IntegralInfo
import com.pelvomex.dentist.entity.MemberCardAmountInfo
import com.pelvomex.dentist.entity.MemberCardAmountRecode
import com.pelvomex.dentist.entity.MemberInfo
import com.pelvomex.dentist.nets.MemberApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class MemberViewModel : AbsViewModel() {

    /**
     * Each field holds the latest result of exactly one query method below.
     */
    private var memberDetailLIveData = MutableLiveData<MemberInfo>()
    private var memberCardListLiveData = MutableLiveData<BasePageEntity<MemberInfo>>()
    private var integralInfoLiveData = MutableLiveData<IntegralInfo>()
    private var integralChangeRecodeLiveData = MutableLiveData<ArrayList<IntegralChangeRecode>>()
    private var memberCardAmountInfoLiveData = MutableLiveData<MemberCardAmountInfo>()
    private var memberCardAmountRecode = MutableLiveData<BasePageEntity<MemberCardAmountRecode>>()

    /**
     * The accessors return the MutableLiveData itself rather than a read-only LiveData, so callers
     * can also post values into it.
     */
    fun memberDetailLIveData(): MutableLiveData<MemberInfo> = memberDetailLIveData

    fun memberCardListLiveData(): MutableLiveData<BasePageEntity<MemberInfo>> = memberCardListLiveData

    fun integralInfoLiveData(): MutableLiveData<IntegralInfo> = integralInfoLiveData

    fun memberCardAmountInfoLiveData(): MutableLiveData<MemberCardAmountInfo> = memberCardAmountInfoLiveData

    fun integralChangeRecodeLiveData(): MutableLiveData<ArrayList<IntegralChangeRecode>> = integralChangeRecodeLiveData

    fun memberCardAmountRecode(): MutableLiveData<BasePageEntity<MemberCardAmountRecode>> = memberCardAmountRecode


    /**
     * The patient id and isDoctor flag go to MemberApi unchanged.
     */
    fun queryMemberDetail(patient: Long, isDoctor: Boolean) {
        MemberApi.getMemberDetail(patient, isDoctor).subscribe(object : BaseSubscriber<MemberInfo>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: MemberInfo?) {
                // postValue can be called from any thread and hands the value to observers on the
                // main thread. If several results are posted before delivery, observers may see
                // only the last one.
                memberDetailLIveData.postValue(t)
            }

        })

    }


    /**
     * A paged search: keyWord, page and size go to MemberApi as given. The whole BasePageEntity
     * page is posted as one value.
     */
    fun queryMemberCardList(keyWord: String?, page: Int, size: Int) {
        MemberApi.getMemberCardList(keyWord, page, size).subscribe(object : BaseSubscriber<BasePageEntity<MemberInfo>>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: BasePageEntity<MemberInfo>) {
                memberCardListLiveData.postValue(t)
            }
        })

    }

    /**
     * Loads the points summary for an id, with the same isDoctor flag as the other queries.
     */
    fun queryIntegralInfo(id: Long, isDoctor: Boolean) {
        MemberApi.getIntegralMsg(id, isDoctor).subscribe(object : BaseSubscriber<IntegralInfo>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: IntegralInfo?) {
                integralInfoLiveData.postValue(t)
            }

        })
    }

    /**
     * Posts the points change records as one ArrayList, with no paging.
     */
    fun queryIntegralChangeRecode(id: Long, isDoctor: Boolean) {
        MemberApi.queryIntegralChangeRecode(id, isDoctor).subscribe(object : BaseSubscriber<ArrayList<IntegralChangeRecode>>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: ArrayList<IntegralChangeRecode>?) {
                integralChangeRecodeLiveData.postValue(t)
            }

        })
    }

    /**
     * Loads the card balance summary for a patient.
     */
    fun queryMemberCardAmountInfo(patientId: Long, isDoctor: Boolean) {
        MemberApi.getMemberCardAmountMsg(patientId, isDoctor).subscribe(object : BaseSubscriber<MemberCardAmountInfo>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: MemberCardAmountInfo?) {
                memberCardAmountInfoLiveData.postValue(t)
            }

        })
    }

    /**
     * A paged query for card balance records. The page and size values are passed through
     * unchanged.
     */
    fun queryMemberCardAmountRecode(patientId: Long, page: Int, size: Int, isDoctor: Boolean) {
        MemberApi.queryMemberCardAmountRecode(patientId, page, size, isDoctor).subscribe(object : BaseSubscriber<BasePageEntity<MemberCardAmountRecode>>() {
            override fun onError(ex: ApiException?) {
                postException(ex)
            }

            override fun onNext(t: BasePageEntity<MemberCardAmountRecode>?) {
                memberCardAmountRecode.postValue(t)
            }

        })
    }
}
