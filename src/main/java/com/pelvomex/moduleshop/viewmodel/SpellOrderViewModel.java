/*
 * Backs group-order screens with three SpellOrderApi requests: the paged list, the detail by id,
 * and cancel. Each request posts its result to its own lazily created LiveData, and every failure
 * goes to postException. Separately, the class runs a one-second countdown on an RxJava interval.
 * The interval decrements the shared field time and posts each new value to countDownTimeLiveData.
 * countDownTime may be called repeatedly, because it stops any running interval before starting
 * another. onDestroy unsubscribes both the subscriber and the interval subscription.
 */
package com.pelvomex.moduleshop.viewmodel;

import androidx.lifecycle.MutableLiveData;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;
import com.pelvomex.moduleshop.http.SpellOrderApi;
import com.pelvomex.moduleshop.ui.spellorder.SpellOrder;

import java.util.concurrent.TimeUnit;

import rx.Observable;
import rx.Subscription;
import rx.functions.Func1;
import rx.schedulers.Schedulers;

public class SpellOrderViewModel extends AbsViewModel {

    private MutableLiveData<BasePageEntity<SpellOrder>> spellOrderListLiveData;

    public MutableLiveData<BasePageEntity<SpellOrder>> spellOrderListLiveData() {
        if (spellOrderListLiveData == null) {
            spellOrderListLiveData = new MutableLiveData<>();
        }
        return spellOrderListLiveData;
    }

    private MutableLiveData<SpellOrder> spellOrderLiveData;

    public MutableLiveData<SpellOrder> spellOrderLiveData() {
        if (spellOrderLiveData == null) {
            spellOrderLiveData = new MutableLiveData<>();
        }
        return spellOrderLiveData;
    }

    private MutableLiveData<String> cancelSpellOrderLiveData;

    public MutableLiveData<String> cancelSpellOrderLiveData() {
        if (cancelSpellOrderLiveData == null) {
            cancelSpellOrderLiveData = new MutableLiveData<>();
        }
        return cancelSpellOrderLiveData;
    }

    private MutableLiveData<Long> countDownTimeLiveData;

    public MutableLiveData<Long> countDownTimeLiveData() {
        if (countDownTimeLiveData == null) {
            countDownTimeLiveData = new MutableLiveData<>();
        }
        return countDownTimeLiveData;
    }

    //拼单订单列表
    public void getSpellOrderList(int curPage, int limit, String groupType) {
        // curPage, limit and groupType are forwarded as given. The whole BasePageEntity is posted
        // unchanged, so any merging of pages is left to observers.
        createService(SpellOrderApi.class)
                .getSpellOrderList(curPage, limit, groupType)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<SpellOrder>>() {
                    @Override
                    protected void onError(ApiException e) {
                        postException(e);
                    }

                    @Override
                    public void onNext(BasePageEntity<SpellOrder> basePageEntity) {
                        spellOrderListLiveData().postValue(basePageEntity);
                    }
                });
    }


    //查询拼单订单详情
    public void querySpellOrderDetail(Long orderId) {
        createService(SpellOrderApi.class)
                .querySpellOrderDetail(orderId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<SpellOrder>() {
                    @Override
                    protected void onError(ApiException e) {
                        postException(e);
                    }

                    @Override
                    public void onNext(SpellOrder spellOrder) {
                        spellOrderLiveData().postValue(spellOrder);
                    }
                });
    }

    //取消拼单订单
    public void cancelSpellOrder(Long orderId) {
        // The response string is posted as-is. Observers can treat its arrival as the cancel
        // having succeeded, because failures go to postException instead.
        createService(SpellOrderApi.class)
                .cancelSpellOrder(orderId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException e) {
                        postException(e);
                    }

                    @Override
                    public void onNext(String s) {
                        cancelSpellOrderLiveData().postValue(s);
                    }
                });
    }

    /**
     * Remaining milliseconds. countDownTime writes it, and the interval thread both decrements it
     * in onNext and reads it in the takeUntil check.
     */
    private long time = 0;

    /**
     * Reused across restarts while it is still subscribed. An RxJava Subscriber stays unsubscribed
     * once unsubscribed, so countDownTime swaps in a new one when that has happened.
     */
    BaseSubscriber countDownSubscriber = newCountDownSubscriber();

    /**
     * Each tick subtracts 1000 ms from time and posts the result. postValue is needed because
     * ticks arrive on a Schedulers.newThread thread, not the main thread. An error only
     * unsubscribes, so nothing further is posted.
     */
    private BaseSubscriber<Long> newCountDownSubscriber() {
        return new BaseSubscriber<Long>() {
            @Override
            protected void onError(ApiException e) {
                unsubscribe();
            }

            @Override
            public void onNext(Long aLong) {
                LogUtil.d("倒计时中：" + aLong);
                time = time - 1000;
                countDownTimeLiveData().postValue(time);
            }
        };
    }

    Subscription subscription;

    /**
     * Example: a timeCount of 3000 posts 2000, 1000 and 0, one per second, and then takeUntil sees
     * time <= 0 and completes. A timeCount of 2500 posts 1500, 500 and -500, so observers can see
     * a negative value. A timeCount of 0 still posts one tick, -1000, before completing.
     */
    public void countDownTime(long timeCount) {
        // Stops the previous interval first, so two timers never decrement time at the same
        // moment.
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
        }
        // Unsubscribing the earlier subscription also unsubscribes countDownSubscriber, and so
        // does a completed run, so a fresh subscriber is needed before subscribing again.
        if (countDownSubscriber.isUnsubscribed()) {
            countDownSubscriber = newCountDownSubscriber();
        }
        // Set before subscribing, so the first tick counts down from the new value.
        time = timeCount;
        subscription =
                Observable
                        .interval(1000, TimeUnit.MILLISECONDS,
                                Schedulers.newThread())
                        .takeUntil(new Func1<Long, Boolean>() {
                            @Override
                            public Boolean call(Long aLong) {
                                return time <= 0;
                            }
                        })
                        .subscribe(countDownSubscriber);
    }

    /**
     * Both checks skip work that is already done, so calling this twice, or before any countdown
     * has started, only logs.
     */
    public void onDestroy() {
        LogUtil.d("SpellOrderViewModel onDestroy");
        if (countDownSubscriber != null && !countDownSubscriber.isUnsubscribed()) {
            LogUtil.d("取消订阅 countDownSubscriber");
            countDownSubscriber.unsubscribe();
        }
        if (subscription != null && !subscription.isUnsubscribed()) {
            subscription.unsubscribe();
            LogUtil.d("取消订阅 subscription");
        }
    }

}
