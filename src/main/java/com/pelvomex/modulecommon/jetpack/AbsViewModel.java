/*
 * Base ViewModel that builds API service objects for a given interface class through NetCloud or
 * LoadCloud, both aimed at the host held by HttpManager, and exposes LiveData streams for a
 * progress flag and request errors. Values are set with postValue, so subclasses may call the
 * helpers from background threads; observers see only the last value when several are posted
 * before the main thread runs.
 */
package com.pelvomex.modulecommon.jetpack;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.LoadCloud;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.exception.ApiException;

public abstract class AbsViewModel extends ViewModel {

    private final MutableLiveData<Boolean> mProgress = new MutableLiveData<>();
    private final MutableLiveData<ApiException> mException = new MutableLiveData<>();

    public <S> S createService(Class<S> clz) {
        return NetCloud.createService(HttpManager.instance().getApiHost(), clz);
    }

    /**
     * Same host and interface as createService, but the instance comes from the LoadCloud factory.
     */
    public <S> S createLoadService(Class<S> clz) {
        return LoadCloud.createService(HttpManager.instance().getApiHost(), clz);
    }

    /**
     * Handed out as read-only LiveData, so only the methods of this class can change the value.
     */
    public LiveData<Boolean> getProgressLiveData() {
        return mProgress;
    }

    public LiveData<ApiException> getExceptionLiveData() {
        return mException;
    }

    /**
     * Returns a new, unfilled BasePageEntity on every call.
     */
    public <T> BasePageEntity<T> emptyPage() {
        return new BasePageEntity<>();
    }

    // 进度条显示
    public void showProgress(){
        mProgress.postValue(true);
    }

    // 隐藏进度
    public void hideProgress(){
        mProgress.postValue(false);
    }

    // 请求接口异常回调
    public void postException(ApiException exception){
        mException.postValue(exception);
    }

}
