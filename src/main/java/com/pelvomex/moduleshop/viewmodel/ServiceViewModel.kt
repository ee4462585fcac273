package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.AfterSaleReq
import com.pelvomex.moduleshop.entity.CommentEntity
import com.pelvomex.moduleshop.entity.CommentRequest
import com.pelvomex.moduleshop.http.ServiceApi

/**
 * 售后退款
 */
class ServiceViewModel : AbsViewModel() {
    /**
     * The fields are private and mutable; callers get them only through the LiveData getters
     * below, so only this class can post.
     */
    private var mAfterSaleResult: MutableLiveData<Any> = MutableLiveData<Any>()
    private var mCommentResult: MutableLiveData<String> = MutableLiveData<String>()
    private var mCommentList: MutableLiveData<BasePageEntity<CommentEntity>> =
        MutableLiveData<BasePageEntity<CommentEntity>>()

    val afterSaleResultLiveData: LiveData<Any> get() {
        return mAfterSaleResult
    }

    val commentResultLiveData: LiveData<String> get() {
        return mCommentResult
    }

    val commentListLiveData: LiveData<BasePageEntity<CommentEntity>> get() {
        return mCommentList
    }

    fun afterSale(params: AfterSaleReq) {
        // The progress indicator is shown before the request and hidden on both the success and
        // error paths.
        showProgress()
        createService(ServiceApi::class.java).afterSale(params)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Any?>() {
                override fun onNext(data: Any?) {
                    hideProgress()
                    mAfterSaleResult.postValue(data)
                }

                // Errors hide the progress and go to postException; nothing is posted to
                // mAfterSaleResult.
                override fun onError(ex: ApiException?) {
                    hideProgress()
                    postException(ex)
                }
            })
    }

    /**
     * All comment requests go in one call, so a single result string covers the whole list.
     */
    fun addComment(params: List<CommentRequest>) {
        showProgress()
        createService(ServiceApi::class.java).addComment(params)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                    postException(ex)
                }

                override fun onNext(t: String?) {
                    hideProgress()
                    mCommentResult.postValue(t)
                }

            })
    }

    /**
     * No progress indicator is shown for list pages, and a failure leaves mCommentList unchanged
     * and goes to postException.
     */
    fun getCommentList(bizId: String, bizType: String, page: Int, size: Int) {
        createService(ServiceApi::class.java).getCommentList(bizId, bizType, page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<CommentEntity>>() {

                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: BasePageEntity<CommentEntity>?) {
                    mCommentList.postValue(t)
                }

            })
    }

    companion object {
        const val kind_refund = "refund_reason"
        const val kind_change_goods = "change_goods_reason"
        const val kind_return_goods = "return_goods_reason"
    }
}
