package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.beans.ShareStatistics
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.http.ShareApi

class ShareViewModel : AbsViewModel() {
    /**
     * List and detail pages use separate LiveData so loading one never overwrites what observers
     * of the other hold.
     */
    private val mSharePage = MutableLiveData<BasePageEntity<ShareStatistics>>()
    private val mShareDetailPage = MutableLiveData<BasePageEntity<ShareStatistics>>()

    fun getSharePageLiveData(): LiveData<BasePageEntity<ShareStatistics>> = mSharePage

    fun getShareDetailPageLiveData(): LiveData<BasePageEntity<ShareStatistics>> = mShareDetailPage

    /**
     * 分享统计
     * @param page 当前页
     * @param size 页大小
     */
    fun getShareList(page: Int, size: Int) {
        createService(ShareApi::class.java)
            .getShareList(page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object :
                BaseSubscriber<BasePageEntity<ShareStatistics>>() {
                // Failures go to postException, never to mSharePage, so this LiveData only carries
                // successful pages.
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(data: BasePageEntity<ShareStatistics>?) {
                    mSharePage.postValue(data)
                }
            })
    }

    /**
     * 分享详细
     * @param shareId 分享人id
     * @param bought 是否购买
     * @param page 当前页
     * @param size 页大小
     */
    fun getShareDetailList(shareId: Long, bought: Boolean? = null, page: Int, size: Int) {
        createService(ShareApi::class.java)
            .getShareDetailList(shareId, bought, page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object :
                BaseSubscriber<BasePageEntity<ShareStatistics>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                // Observers receive only the latest posted page and must accumulate pages for
                // paging themselves.
                override fun onNext(data: BasePageEntity<ShareStatistics>?) {
                    mShareDetailPage.postValue(data)
                }
            })
    }

}
