package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.beans.BalanceBean
import com.pelvomex.modulecommon.beans.BillMonthlyInfo
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.http.SaleApi

class SaleViewModel : AbsViewModel() {

    val balancePageEntity = MutableLiveData<BasePageEntity<BalanceBean>>()
    val amountData = MutableLiveData<BillMonthlyInfo>()

    /**
     * Each call is one page of the month's balance list; the page is posted as received, so
     * observers must merge pages themselves and may receive null.
     */
    fun getBalanceList(month: String, page:Int, size:Int) {
        createService(SaleApi::class.java)
            .getBalanceList(month, page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<BalanceBean>>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                // postValue hands the value to the main thread, so if two pages arrive before it
                // runs, observers see only the later one.
                override fun onNext(data: BasePageEntity<BalanceBean>?) {
                    balancePageEntity.postValue(data)
                }
            })
    }

    // 根据年月获取流水
    fun getAmountByMonth(month: String){
        createService(SaleApi::class.java)
            .getAmountByMonth(month)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BillMonthlyInfo>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(data: BillMonthlyInfo?) {
                    amountData.postValue(data)
                }
            })
    }
}
