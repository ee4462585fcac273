/*
 * setValue raises a shared pending flag before delivering. Every observer is wrapped so that it
 * passes the value on only if it can clear that flag. A value replayed to an observer that
 * subscribes again therefore finds the flag already cleared and is dropped.
 */
package com.pelvomex.dentist.mutablelivedatas;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

import java.util.concurrent.atomic.AtomicBoolean;

/**
 * 单次事件 LiveData：每个新值只发给观察者一次，Activity 重建后重新订阅时不会再收到旧值。
 * <p>
 * Only one delivery happens per value: with several observers, only the first one notified gets
 * it.
 */
public class SingleLiveEvent<T> extends MutableLiveData<T> {

    private final AtomicBoolean pending = new AtomicBoolean(false);

    @MainThread
    @Override
    public void observe(@NonNull LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        super.observe(owner, t -> {
            // The flag is set by setValue and taken by the first observer that sees the value.
            if (pending.compareAndSet(true, false)) {
                observer.onChanged(t);
            }
        });
    }

    @MainThread
    @Override
    public void setValue(@Nullable T t) {
        // The flag is raised before super.setValue because that call notifies observers at once;
        // raising it afterwards would skip the current value.
        pending.set(true);
        super.setValue(t);
    }
}
