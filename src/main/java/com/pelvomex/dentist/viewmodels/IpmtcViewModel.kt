/*
 * Runs IPMTCDeviceService calls and publishes each result to its own LiveData for observers. Only
 * queryIpmtcDeviceList moves work off the caller's thread, through RxScheduler.io_main. The other
 * three methods run the service call on the calling thread and use postValue, so any thread may
 * call them. Failures become an empty list, false or -1, except in queryIpmtcDevice, which posts
 * nothing.
 */
package com.pelvomex.dentist.viewmodels

import androidx.lifecycle.MutableLiveData
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.dentist.entity.hardware.IPMTCDevice
import com.pelvomex.dentist.sqlites.IPMTCDeviceService
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import rx.Observable
import rx.functions.Action1
import rx.functions.Func1

class IpmtcViewModel(): AbsViewModel() {

    private val ipmtcDeviceList = MutableLiveData<List<IPMTCDevice>>()
    private val onlineIpmtcDevice = MutableLiveData<IPMTCDevice>()

    private val modifyNickname = MutableLiveData<Boolean>()
    /**
     * Holds the service's delete result, or -1 when the call threw.
     */
    private val deleteIpmtcDevice = MutableLiveData<Int>()

    /**
     * These getters return the mutable fields themselves, so callers can post to them as well as
     * observe them.
     */
    fun ipmtcDeviceListLiveData(): MutableLiveData<List<IPMTCDevice>>{
        return ipmtcDeviceList
    }

    fun getOnlineIpmtcDeviceLiveData(): MutableLiveData<IPMTCDevice>{
        return onlineIpmtcDevice
    }

    fun modifyNicknameLiveData(): MutableLiveData<Boolean>{
        return modifyNickname
    }

    fun deleteIpmtcDeviceLiveData(): MutableLiveData<Int>{
        return deleteIpmtcDevice
    }

    fun queryIpmtcDeviceList(deviceService: IPMTCDeviceService){
        // just("") only starts the chain so that the query runs inside map on the IO scheduler.
        // Exceptions become an empty list, so the subscriber never gets an error.
        Observable.just("").map(object : Func1<String,List<IPMTCDevice>> {
            override fun call(value: String?): List<IPMTCDevice> {
                try {
                    return deviceService.queryAll()
                }catch (e: Exception){
                   return ArrayList()
                }
            }
        }).compose(RxScheduler.io_main()).subscribe(object : Action1<List<IPMTCDevice>> {
            override fun call(list: List<IPMTCDevice>?) {
                ipmtcDeviceListLiveData().postValue(list)
            }

        })
    }

    /**
     * The local val shadows the parameter. If the lookup throws, nothing is posted and observers
     * keep the previous value.
     */
    fun queryIpmtcDevice(deviceService: IPMTCDeviceService,ipmtcDevice: IPMTCDevice){
        try {
            LogUtil.d("查询的mac地址：" + ipmtcDevice.macAddress)
            val ipmtcDevice = deviceService.queryNickName(ipmtcDevice)
            getOnlineIpmtcDeviceLiveData().postValue(ipmtcDevice)
        }catch (e: Exception){

        }

    }

    /**
     * Posts false if the service throws, so observers always get a result.
     */
    fun modifyName(deviceService: IPMTCDeviceService,ipmtcDevice: IPMTCDevice){
        try {
           val result = deviceService.modifyNickname(ipmtcDevice)
            modifyNicknameLiveData().postValue(result)
        }catch (e: Exception){
            modifyNicknameLiveData().postValue(false)
        }
    }

    fun deleteIpmtcDevice(deviceService: IPMTCDeviceService, ipmtcDevice: IPMTCDevice){
        try {
            val result = deviceService.delete(ipmtcDevice)
            deleteIpmtcDeviceLiveData().postValue(result)
        }catch (e: Exception){
            deleteIpmtcDeviceLiveData().postValue(-1)
        }
    }
}
