/*
 * Returns a Transformer for compose that subscribes upstream on the io scheduler and delivers
 * items, errors and completion on the Android main thread; each call makes a new Transformer.
 */
package com.pelvomex.libnetwork.util;

import rx.Observable;
import rx.android.schedulers.AndroidSchedulers;
import rx.schedulers.Schedulers;

/**
 * @des 线程切换: 请求在 io 线程执行, 结果回到主线程。
 */
public class RxScheduler {

    public static <T> Observable.Transformer<T, T> io_main() {
        return new Observable.Transformer<T, T>() {
            @Override
            public Observable<T> call(Observable<T> observable) {
                return observable.subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread());
            }
        };
    }
}
