package com.pelvomex.dentist.mutablelivedatas;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import java.util.HashMap;
import java.util.Map;

/**
 * 保护类型 LiveData, Activity恢复时，对应 Observer 不会对残留数据产生数据倒灌
 * <p>
 * 使用 observeInActivity 在 Activity 中关联消息通知，对 Activity 环境数据组装命令事件做到精确的一对一事件触发
 */
public class ProtectedUnPeekLiveData<T> extends LiveData<T> {

    protected boolean isAllowNullValue;

    //保存每个 observer 对应的状态，对于同一个 LiveData 这个实例是不变的
    private final HashMap<Integer, Boolean> observers = new HashMap<>();

    public void observeInActivity(LifecycleOwner owner, Observer<? super T> observer) {
        // Observers are keyed by identity hash. The same observer registered twice shares one flag
        // and so receives each value only once.
        observe(System.identityHashCode(observer), owner, observer);
    }

    /*
        observe 使用独立的实例保存 observer 状态, 即使重复订阅，
        对于同一个 LiveData 来讲，某一个 observer 中的 isObserved 状态是与该 observer 紧密关联的
    */
    private void observe(Integer observerId, LifecycleOwner owner, @NonNull final Observer<? super T> observer) {
        // A new entry starts as delivered, so a fresh observer is not sent the value already held.
        if (observers.get(observerId) == null) {
            observers.put(observerId, true);
        }
        //自己做消息分发，做到精准的消息推送
        super.observe(owner, t -> {
            //如果数据是新注册的，无需处理
            if (!observers.get(observerId)) {
                observers.put(observerId, true);//保存状态 防止消息倒灌
                if (t != null || isAllowNullValue) {
                    observer.onChanged(t);
                }
            }
        });
    }

    @MainThread
    @Override
    public void setValue(T t) {
        // Null is ignored unless isAllowNullValue is set. Flags are reset before super.setValue so
        // that each observer takes this value once.
        if (t != null || isAllowNullValue) {
            for (Map.Entry<Integer, Boolean> entry : observers.entrySet()) {
                entry.setValue(false);
            }
            super.setValue(t);
        }
    }

    /**
     * Skips the flag reset in setValue, so observers that already got the last value are not sent
     * the null.
     */
    protected void clear() {
        super.setValue(null);
    }
}
