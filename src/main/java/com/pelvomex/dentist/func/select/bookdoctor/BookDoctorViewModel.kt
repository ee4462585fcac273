/*
 * Fetches a paged doctor list for a booking request and publishes it through LiveData.
 * queryBookDoctorList subscribes to DoctorApi.getBookDoctorList, posts each page to the field
 * behind bookDoctorListLiveData() and hands ApiException failures to postException from the base
 * view model.
 */
package com.pelvomex.dentist.func.select.bookdoctor

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.dentist.entity.BookDoctorReq
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.nets.DoctorApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class BookDoctorViewModel : AbsViewModel() {

    private var bookDoctorListLiveData = MutableLiveData<BasePageEntity<Doctor>>()

    fun bookDoctorListLiveData(): MutableLiveData<BasePageEntity<Doctor>> {
        return bookDoctorListLiveData
    }

    fun queryBookDoctorList(bookDocReq: BookDoctorReq) {

        DoctorApi.getBookDoctorList(bookDocReq)
            .subscribe(object : BaseSubscriber<BasePageEntity<Doctor>>() {
                override fun onError(ex: ApiException) {

                    postException(ex)
                }

                override fun onNext(entity: BasePageEntity<Doctor>?) {
                    // postValue can be called off the main thread, and a null entity is posted as
                    // it is, so observers must handle null.
                    bookDoctorListLiveData().postValue(entity)
                }

            })

    }

}
