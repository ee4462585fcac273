/*
 * Loads disposition records over the network and hands the results to the UI through four LiveData
 * holders: one for the record list, one for a single record's detail, and one each for the archive
 * and delete reply strings. Each public method builds a DisposalRecordApi service with
 * createService, applies RxScheduler.io_main() and subscribes with a BaseSubscriber. On success,
 * onNext posts the payload to the matching holder; on failure, onError passes the ApiException to
 * postException from AbsViewModel. The list and detail calls choose their endpoint from the
 * isDoctor flag, but both branches post into the same holder, so observers cannot tell which
 * endpoint answered.
 */
package com.pelvomex.dentist.ui.doctor.patientsmanage.dispositionrecord

import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.dentist.entity.DispositionRecord
import com.pelvomex.dentist.nets.DisposalRecordApi
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel

class DisposalViewModel : AbsViewModel() {
    /**
     * Both branches of getDisposalList write here, and each successful response replaces the whole
     * list rather than appending to it.
     */
    private val disposalListLiveData = MutableLiveData<ArrayList<DispositionRecord>>()
    private val disDetailLiveData = MutableLiveData<DispositionRecord>()
    /**
     * Holds the raw string returned by the archive endpoint, which is passed on to observers
     * without parsing.
     */
    private val archiveLiveData = MutableLiveData<String>()
    private val deleteLiveData = MutableLiveData<String>()

    fun disposalListLiveData(): MutableLiveData<ArrayList<DispositionRecord>> {
        return disposalListLiveData
    }

    fun disDetailLiveData(): MutableLiveData<DispositionRecord> {
        return disDetailLiveData
    }

    fun disArchiveLiveData(): MutableLiveData<String> {
        return archiveLiveData
    }

    fun disDeleteLiveData(): MutableLiveData<String> {
        return deleteLiveData
    }

    /**
     * 获取处置数据列表
     */
    fun getDisposalList(id: Long?, isDoctor:Boolean){
        /**
         * isDoctor
         * true:医生端
         * false：C端用户
         */
        if (isDoctor){
            LogUtil.d("开始获取数据：")
            // When isDoctor is true, queryDisposalRecordListByHospital is used. On failure nothing
            // is posted to disposalListLiveData, so observers keep the previous list.
            createService(DisposalRecordApi::class.java).queryDisposalRecordListByHospital(id)
                .compose(RxScheduler.io_main()).subscribe(object :BaseSubscriber<ArrayList<DispositionRecord>>(){
                    override fun onError(ex: ApiException) {
                        /***
                         * 直接返回的异常
                         */
                        postException(ex)
                    }

                    // postValue delivers to observers on the main thread, whichever thread onNext
                    // runs on.
                    override fun onNext(t: ArrayList<DispositionRecord>) {
                        /***
                         * 直接返回的数据
                         */
                        disposalListLiveData.postValue(t)
                    }

                })
        } else{
            // The other branch differs only in its endpoint and in logging nothing before the
            // request.
            createService(DisposalRecordApi::class.java).queryDisposalRecordListByUser(id)
              .compose(RxScheduler.io_main()).subscribe(object:BaseSubscriber<ArrayList<DispositionRecord>>(){
                  override fun onError(ex: ApiException) {
                      /***
                       * 直接返回的异常
                       */
                      postException(ex)
                  }

                  override fun onNext(t: ArrayList<DispositionRecord>) {
                      /***
                       * 直接返回的数据
                       */
                      disposalListLiveData.postValue(t)
                  }
              })
        }
    }

    /**
     * 获取详情
     */
    fun getDisposalDetail(id: Long, isDoctor:Boolean){
        /**
         * isDoctor
         * true:医生端
         * false：C端用户
         */
        if (isDoctor){
            LogUtil.d("获取处置记录详情")
            // Detail requests take a non-null id, unlike the list request. An error leaves
            // disDetailLiveData at its last value and only calls postException.
            createService(DisposalRecordApi::class.java).queryDisposalRecordDetailByHospital(id)
              .compose(RxScheduler.io_main()).subscribe(object:BaseSubscriber<DispositionRecord>(){
                  override fun onError(ex: ApiException) {
                      /***
                       * 直接返回的异常
                       */
                      postException(ex)
                  }

                  override fun onNext(t: DispositionRecord) {
                      /***
                       * 直接返回的数据
                       */
                      disDetailLiveData.postValue(t)
                  }
              })
        }else{
            createService(DisposalRecordApi::class.java).queryDisposalRecordDetailByUser(id)
              .compose(RxScheduler.io_main()).subscribe(object:BaseSubscriber<DispositionRecord>(){
                  override fun onError(ex: ApiException) {
                      /***
                       * 直接返回的异常
                       */
                      postException(ex)
                  }

                  override fun onNext(t: DispositionRecord) {
                      /***
                       * 直接返回的数据
                       */
                      disDetailLiveData.postValue(t)
                  }
              })
        }
    }

    /**
     * 归档
     *
     */
    fun archiveDisposal(id: Long){
        // Archiving has no isDoctor split, so the same endpoint serves every caller. The reply
        // string is logged before it is posted.
        createService(DisposalRecordApi::class.java).archiveDisposal(id)
          .compose(RxScheduler.io_main())
          .subscribe(object : BaseSubscriber<String>(){
              override fun onError(ex: ApiException) {
                  /***
                   * 直接返回的异常
                   */
                  postException(ex)

              }

              override fun onNext(t: String) {
                  LogUtil.d("归档结果："+t)
                  archiveLiveData.postValue(t)
              }

          })
    }

    /**
     * 删除
     *
     */
    fun deleteDisposal(id: Long){
        // Deletion also uses one endpoint for every caller. Any string reaching onNext counts as a
        // result and is posted unchecked.
        createService(DisposalRecordApi::class.java).deleteDisposal(id)
          .compose(RxScheduler.io_main())
          .subscribe(object : BaseSubscriber<String>(){
              override fun onError(ex: ApiException) {
                  /***
                   * 直接返回的异常
                   */
                  postException(ex)

              }

              override fun onNext(t: String) {
                  LogUtil.d("删除结果："+t)
                  deleteLiveData.postValue(t)
              }

          })
    }
}
