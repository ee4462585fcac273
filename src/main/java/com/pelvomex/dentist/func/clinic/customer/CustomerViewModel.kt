/*
 * Fetches paged patient lists and a customer-to-patient conversion from PatientManageApi and hands
 * each result to observers through LiveData. Each request method builds the service with
 * createService and switches threads with RxScheduler.io_main. It then posts a successful body
 * into its own LiveData and passes failures to postException from AbsViewModel. Each new page
 * replaces the previous value rather than appending, so observers that show several pages must
 * merge them themselves.
 */
package com.pelvomex.dentist.func.clinic.customer

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.Patient
import com.pelvomex.dentist.nets.PatientManageApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class CustomerViewModel : AbsViewModel(){
    /**
     * The getters below return these mutable holders themselves, so callers can both observe them
     * and set them.
     */
    private val myCustomerLiveData =  MutableLiveData<BasePageEntity<Patient>>()
    private val allCustomerLiveData =  MutableLiveData<BasePageEntity<Patient>>()
    private val customerToPatientLiveData = MutableLiveData<String>()

    fun myCustomerList(): MutableLiveData<BasePageEntity<Patient>> {
        return myCustomerLiveData
    }
    fun allCustomerList(): MutableLiveData<BasePageEntity<Patient>> {
        return allCustomerLiveData
    }
    fun toPatient(): MutableLiveData<String> {
        return customerToPatientLiveData
    }
    /**
     * All filter arguments are forwarded to myCustomer in this order, nulls included, with no
     * checks on page or size.
     */
    fun queryMyCustomerList(
        page:Int, size:Int,keywords: String?,patientSource:String?,doctorId:Long?,nurseId:Long?,referer:String?,startTime:String?,endTime:String?
    ){
        createService(PatientManageApi::class.java)
            .myCustomer(
                page,
                size,
                keywords,
                patientSource,
                doctorId,
                nurseId,
                referer,
                startTime,
                endTime,
            )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Patient>>() {
                override fun onError(ex: ApiException) {
                    postException(ex)
                }
                // The body may be null and is posted unchanged, so observers must allow a null
                // page; postValue keeps only the last value if several arrive before the main
                // thread delivers them.
                override fun onNext(t: BasePageEntity<Patient>?) {
                    myCustomerList().postValue (t)
                }
            })
    }
    /**
     * Follows the same flow as queryMyCustomerList but calls the allCustomer endpoint and feeds
     * allCustomerLiveData.
     */
    fun queryAllCustomer(
        page:Int, size:Int,keywords: String?,patientSource:String?,doctorId:Long?,nurseId:Long?,referer:String?,startTime:String?,endTime:String?
    ){
        createService(PatientManageApi::class.java)
            .allCustomer(
                page,
                size,
                keywords,
                patientSource,
                doctorId,
                nurseId,
                referer,
                startTime,
                endTime
            )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Patient>>() {
                override fun onError(ex: ApiException) {
                    postException(ex)
                }
                override fun onNext(t: BasePageEntity<Patient>?) {
                    allCustomerList().postValue (t)
                }
            })
    }
    fun customerToPatient(id:Long){
        createService(PatientManageApi::class.java)
            .customerToPatient(
                id
            )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }
                override fun onNext(t: String?) {
                    // The server's string reply is posted unchanged for observers of toPatient.
                    toPatient().postValue (t)
                }
            })
    }
}
