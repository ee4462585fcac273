/*
 * Connects the visit screens to the server. Each public request method subscribes to an Rx call
 * from VisitApi or the DoctorApi service and pushes the result into its own MutableLiveData, one
 * per kind of request. Errors from every request go through postException from AbsViewModel rather
 * than a LiveData of their own, so observers of the data streams only see successful payloads,
 * which may be null. Nothing is cached or de-duplicated: each call starts a fresh request, and
 * when calls overlap the stream keeps whichever response arrived last.
 */
package com.pelvomex.dentist.func.visit

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.entity.visit.RequestForVisitList
import com.pelvomex.dentist.entity.visit.RequestForVisitSave
import com.pelvomex.dentist.entity.visit.VisitContent
import com.pelvomex.dentist.entity.visit.VisitProject
import com.pelvomex.dentist.entity.visit.VisitRecord
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.dentist.nets.VisitApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel

/**
 * @Description: 回访ViewModel
 * @ClassName: [VisitViewModel]
 */
class VisitViewModel : AbsViewModel() {
    /**
     * There is one stream per request. None of them is reassigned in this class, so an observer
     * attached once keeps receiving every later result of that request.
     */
    private var visitListLiveData = MutableLiveData<BasePageEntity<VisitRecord>>()
    private var workerListLiveData = MutableLiveData<BasePageEntity<Doctor>>()
    private var visitProjectListLiveData = MutableLiveData<List<VisitProject>>()
    private var addVisitPlanLiveData = MutableLiveData<String>()
    private var visitContentListLiveData = MutableLiveData<List<VisitContent>>()
    private var updateVisitContentLiveData = MutableLiveData<VisitContent>()
    private var deleteVisitContentLiveData = MutableLiveData<String>()
    private var saveVisitPlanLiveData = MutableLiveData<String>()

    /**
     * The accessors hand out the mutable instance itself, so screens observe it and could also
     * post into it directly.
     */
    fun visitListLiveData(): MutableLiveData<BasePageEntity<VisitRecord>> = visitListLiveData

    fun workerListLiveData(): MutableLiveData<BasePageEntity<Doctor>> = workerListLiveData

    fun visitProjectListLiveData(): MutableLiveData<List<VisitProject>> = visitProjectListLiveData

    fun addVisitPlanLiveData(): MutableLiveData<String> = addVisitPlanLiveData

    fun visitContentListLiveData(): MutableLiveData<List<VisitContent>> = visitContentListLiveData

    fun updateVisitContentLiveData(): MutableLiveData<VisitContent> = updateVisitContentLiveData

    fun deleteVisitContentLiveData(): MutableLiveData<String> = deleteVisitContentLiveData

    fun saveVisitPlanLiveData(): MutableLiveData<String> = saveVisitPlanLiveData

    /**
     * The request object is passed through unchanged, with paging and filters carried inside it,
     * and the page entity it returns lands in visitListLiveData.
     */
    fun getVisitList(requestForVisitList: RequestForVisitList) {
        VisitApi.getVisitList(requestForVisitList)
            .subscribe(object : BaseSubscriber<BasePageEntity<VisitRecord>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: BasePageEntity<VisitRecord>?) {
                    // postValue may be called from any thread. If several results arrive before
                    // the main thread dispatches, observers see only the last one.
                    visitListLiveData().postValue(t)
                }
            })
    }

    /**
     * page, size and keyWords come from the caller. The other arguments of getStaffList are fixed
     * here, so every search uses the same staff filter.
     */
    fun getWorkerList(page: Int, size: Int, keyWords: String?) {
        // Unlike the VisitApi calls, this request applies RxScheduler.io_main() itself before
        // subscribing.
        createService(DoctorApi.DoctorApiService::class.java)
            .getStaffList(page, size, "2,3,4,7", keyWords, null, 1)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Doctor>>() {
                override fun onError(ex: ApiException) {
                    postException(ex)
                }

                override fun onNext(t: BasePageEntity<Doctor>?) {
                    workerListLiveData().postValue(t)
                }

            })
    }

    fun getVisitProjectList() {
        VisitApi.getVisitProjectList()
            .subscribe(object : BaseSubscriber<List<VisitProject>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: List<VisitProject>?) {
                    visitProjectListLiveData().postValue(t)
                }
            })
    }

    /**
     * All arguments go to VisitApi.addVisitPlan in the same order without any checks, and the
     * server's string reply is posted to addVisitPlanLiveData.
     */
    fun addVisitPlan(
        content: String?,
        patientId: Long,
        planDays: List<Int>?,
        planTime: String?,
        planVisitorId: Long?,
        type: String?,
        remark: String?
    ) {
        VisitApi.addVisitPlan(
            content,
            patientId,
            planDays,
            planTime,
            planVisitorId,
            type,
            remark
        )
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: String?) {
                    addVisitPlanLiveData().postValue(t)
                }
            })
    }

    fun getVisitContentList() {
        VisitApi.getVisitContentList()
            .subscribe(object : BaseSubscriber<List<VisitContent>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: List<VisitContent>?) {
                    visitContentListLiveData().postValue(t)
                }
            })
    }

    /**
     * Sends an id and a new value. Observers receive the VisitContent returned by the server, not
     * the local input.
     */
    fun updateVisitContent(id: Long?, value: String?) {
        VisitApi.updateVisitContent(id, value)
            .subscribe(object : BaseSubscriber<VisitContent>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: VisitContent?) {
                    updateVisitContentLiveData().postValue(t)
                }

            })
    }

    /**
     * Observers of deleteVisitContentLiveData get the server's string reply, so a screen that
     * needs the removed id must keep it itself.
     */
    fun deleteVisitContent(id: Long?) {
        VisitApi.deleteVisitContent(id)
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: String?) {
                    deleteVisitContentLiveData().postValue(t)
                }
            })
    }

    /**
     * Saving posts its reply to saveVisitPlanLiveData, a stream separate from addVisitPlan's, so
     * the two flows never trigger each other's observers.
     */
    fun saveVisitPlan(request: RequestForVisitSave) {
        VisitApi.saveVisitPlan(request)
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: String?) {
                    saveVisitPlanLiveData().postValue(t)
                }
            })
    }
}
