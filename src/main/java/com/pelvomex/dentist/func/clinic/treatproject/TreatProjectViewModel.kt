/*
 * Runs the two treatment-project queries through the API service and publishes each successful
 * result to a LiveData that the activities observe, while failures go to postException instead.
 * Callers observe first and then call a query method. Each call starts a new subscription, and the
 * latest posted value replaces the previous one.
 */
package com.pelvomex.dentist.func.clinic.treatproject

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.CostType
import com.pelvomex.dentist.entity.TreatmentProject
import com.pelvomex.dentist.entity.TreatmentRequestBean
import com.pelvomex.dentist.nets.TreatmentProjectApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class TreatProjectViewModel : AbsViewModel() {

    private var treatmentProjectLiveData = MutableLiveData<BasePageEntity<TreatmentProject>>()
    var costTypeLiveData = MutableLiveData<java.util.ArrayList<CostType>>()
        private set

    /**
     * Read-only view of the private page LiveData; both activities observe this rather than the
     * backing field.
     */
    val treatmentLiveData: MutableLiveData<BasePageEntity<TreatmentProject>>
        get() = treatmentProjectLiveData

    fun queryTreatmentList(request: TreatmentRequestBean) {
        createService(TreatmentProjectApi::class.java).queryTreatmentProjectList(
            request.categoryId,
            request.keywords,
            request.page,
            request.size
        ).compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<TreatmentProject>?>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: BasePageEntity<TreatmentProject>?) {
                    // postValue can be called from any thread and hands the page, or null, to
                    // observers on the main thread.
                    treatmentLiveData.postValue(t)
                }

            })
    }

    fun queryCostTypeList() {
        createService(TreatmentProjectApi::class.java).queryCostTypeList()
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<java.util.ArrayList<CostType>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: java.util.ArrayList<CostType>?) {
                    // A null list is posted as is; the observer in TreatmentProjectActivity then
                    // skips adding the placeholder entry.
                    costTypeLiveData.postValue(t)
                }

            })
    }

}
