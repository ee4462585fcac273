/*
 * Holds the LiveData that patient screens observe and fills it from network calls.
 * getPatientListByUser loads one page of the user's patients into patientListLiveData, and
 * addPatientByUser saves a patient and posts the server's copy to addPatientLiveData. Errors from
 * both calls go to the base class's postException.
 */
package com.pelvomex.dentist.func.patient

import android.util.ArrayMap

import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.MemberApi
import com.pelvomex.dentist.nets.PatientManageApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class HandlePatientByUserViewModel : AbsViewModel() {

    private val patientListLiveData = MutableLiveData<BasePageEntity<Patient>>()
    private val addPatientLiveData = MutableLiveData<Patient>()

    fun addPatientLiveData(): MutableLiveData<Patient> = addPatientLiveData

    fun patientListLiveData(): MutableLiveData<BasePageEntity<Patient>> = patientListLiveData

    /**
     * The request runs off the main thread through RxScheduler.io_main. postValue delivers the
     * page to observers on the main thread.
     */
    fun getPatientListByUser(page: Int, size: Int) {
        createService(PatientManageApi::class.java)
            .getPatientListByUser(page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Patient>>() {
                override fun onError(ex: ApiException) {
                    postException(ex)
                }

                override fun onNext(t: BasePageEntity<Patient>) {
                    patientListLiveData.postValue(t)
                }
            })
    }

    /**
     * The same call both adds and updates: the caller decides by including or leaving out an "id"
     * key. The map is passed to MemberApi as it is. postValue lets the result be posted from any
     * thread.
     */
    fun addPatientByUser(arrayMap: ArrayMap<String, Any>) {
        MemberApi.updatePatientInfoByUser(arrayMap)
            .subscribe(object : BaseSubscriber<Patient>() {
                override fun onError(ex: ApiException) {
                    postException(ex)
                }

                override fun onNext(patient: Patient) {
                    addPatientLiveData.postValue(patient)
                }
            })
    }
}
