/*
 * Sends a user-made booking request through KotlinNetApi and reports the outcome through LiveData.
 * The reply string goes to addNewBookingLiveData, and an ApiException goes to AbsViewModel's
 * postException.
 */
package com.pelvomex.dentist.func.platform.newbooking

import androidx.lifecycle.MutableLiveData
import com.pelvomex.dentist.entity.BookReqByUser
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class BookingByUserViewModel:AbsViewModel() {
    private val addNewBookingLiveData = MutableLiveData<String>()
    public fun addNewBookingLiveData():MutableLiveData<String>{
        return addNewBookingLiveData
    }


    public fun addNewBooking(bookReq: BookReqByUser){
        KotlinNetApi.addBookByUser(bookReq).subscribe(object :BaseSubscriber<String>(){
            override fun onError(ex: ApiException) {
                postException(ex)
            }

            override fun onNext(t: String?) {
                // postValue can be called from any thread, so it does not matter which thread the
                // subscriber callback runs on.
                addNewBookingLiveData().postValue(t)
            }

        })
    }
}
