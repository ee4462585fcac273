/*
 * Drives the shop's order screens. Each public method builds an OrderApi service through
 * createService, runs one request composed with RxScheduler.io_main(), and posts the response into
 * a private MutableLiveData that the UI reads through a read-only LiveData property. Calls are
 * independent and nothing is cached, so repeating a call simply posts a new value into the same
 * holder. Six of the eight requests wrap the call in showProgress and hideProgress and clear the
 * indicator on both success and error. On failure, createOrder forwards the error via
 * postException, the list and history loaders post empty results, and the rest post nothing.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.ConfirmOrderBean
import com.pelvomex.moduleshop.entity.CreateOrderParams
import com.pelvomex.moduleshop.entity.ExpressInfo
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.OrderInfo
import com.pelvomex.moduleshop.http.OrderApi

class OrderViewModel : AbsViewModel() {

    private val mConfirmOrder = MutableLiveData<ConfirmOrderBean>()

    private val mCreateOrder = MutableLiveData<OrderInfo>()

    private val mOrderDetail = MutableLiveData<Order>()

    private val mOrderList = MutableLiveData<BasePageEntity<Order>>()

    private val mDeleteOrder = MutableLiveData<Any>()

    private val mCancelOrder = MutableLiveData<Any>()

    private val mConfirmReceive = MutableLiveData<Any>()

    private val mPayOrder = MutableLiveData<Any>()

    private val mOperateHistory = MutableLiveData<List<ExpressInfo>>()

    val confirmOrderLiveData: LiveData<ConfirmOrderBean>
        get() = mConfirmOrder

    val createOrderLiveData: LiveData<OrderInfo>
        get() = mCreateOrder

    val orderDetailLiveData: LiveData<Order>
        get() = mOrderDetail

    val orderListLiveData: LiveData<BasePageEntity<Order>>
        get() = mOrderList

    val deleteOrderLiveData: LiveData<Any>
        get() = mDeleteOrder

    val cancelOrderLiveData: LiveData<Any>
        get() = mCancelOrder

    val confirmReceiveLiveData: LiveData<Any>
        get() = mConfirmReceive

    val payOrderLiveData: LiveData<Any>
        get() = mPayOrder

    val operateHistoryLiveData: LiveData<List<ExpressInfo>>
        get() = mOperateHistory

    /**
     * Loads the order-confirmation data for the selected item ids, which are passed to OrderApi
     * unchanged. A failure only hides the progress indicator, so observers of confirmOrderLiveData
     * see no emission and keep their previous value.
     */
    fun createConfirmOrder(itemIds: List<String>) {
        showProgress()
        createService(OrderApi::class.java)
            .createConfirmOrder(itemIds)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<ConfirmOrderBean?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: ConfirmOrderBean?) {
                    hideProgress()
                    mConfirmOrder.postValue(t)
                }
            })
    }

    fun createOrder(params: CreateOrderParams) {
        showProgress()
        createService(OrderApi::class.java)
            .createOrder(params)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<OrderInfo?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                    // Among the order requests, only this one forwards the ApiException via
                    // postException; the others drop it after hiding progress.
                    postException(ex)
                }

                override fun onNext(t: OrderInfo?) {
                    hideProgress()
                    mCreateOrder.postValue(t)
                }
            })
    }

    fun getOrderDetail(orderId: String) {
        showProgress()
        createService(OrderApi::class.java)
            .getOrderDetail(orderId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Order?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Order?) {
                    hideProgress()
                    mOrderDetail.postValue(t)
                }
            })
    }

    /**
     * Fetches one page of orders without a progress indicator; page, size and orderType go to
     * OrderApi as given, with no range checks here.
     */
    fun getOrderList(page: Int, size: Int, orderType: Int) {
        createService(OrderApi::class.java)
            .getOrderList(page, size, orderType)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Order>?>() {
                override fun onError(ex: ApiException?) {
                    // On failure an empty page from emptyPage is posted instead of nothing, so
                    // list observers still receive a value and can end paging or show an empty
                    // state.
                    mOrderList.postValue(emptyPage<Order>() as BasePageEntity<Order>?)
                }

                override fun onNext(t: BasePageEntity<Order>?) {
                    mOrderList.postValue(t)
                }
            })
    }

    /**
     * deleteOrder, cancelOrder and confirmReceive share one shape: progress is shown, the order id
     * is sent, and the raw response body is posted as Any. Errors post nothing, so any emission on
     * the matching LiveData means onNext was reached.
     */
    fun deleteOrder(orderId: String) {
        showProgress()
        createService(OrderApi::class.java)
            .deleteOrder(orderId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Any?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Any?) {
                    hideProgress()
                    mDeleteOrder.postValue(t)
                }
            })
    }

    fun cancelOrder(orderId: String) {
        showProgress()
        createService(OrderApi::class.java)
            .cancelOrder(orderId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Any?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Any?) {
                    hideProgress()
                    mCancelOrder.postValue(t)
                }
            })
    }

    fun confirmReceive(orderId: String) {
        showProgress()
        createService(OrderApi::class.java)
            .confirmReceive(orderId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Any?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Any?) {
                    hideProgress()
                    mConfirmReceive.postValue(t)
                }
            })
    }

    /**
     * Loads the ExpressInfo history for one order without showing progress. A failure posts an
     * empty list, so observers receive either that list or the server's nullable body.
     */
    fun getOperateHistory(orderId: String) {
        createService(OrderApi::class.java)
            .getOperateHistory(orderId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<List<ExpressInfo>?>() {
                override fun onError(ex: ApiException?) {
                    mOperateHistory.postValue(emptyList())
                }

                override fun onNext(t: List<ExpressInfo>?) {
                    mOperateHistory.postValue(t)
                }
            })
    }


}
