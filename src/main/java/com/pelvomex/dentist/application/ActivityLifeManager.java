/*
 * Keeps the shared ActivityManager stack in step with activity lifecycles. Each FragmentActivity
 * is added when it is created and handed to finishActivity when it is destroyed, while other
 * Activity types are only logged. Created, resumed and destroyed events are logged under one tag,
 * and the other callbacks do nothing.
 */
package com.pelvomex.dentist.application;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;

import com.pelvomex.baselibrary.utils.ActivityManager;
import com.pelvomex.baselibrary.utils.LogUtil;

/**
 * 描述 : 管理Activity的生命周期回调
 */
public class ActivityLifeManager implements Application.ActivityLifecycleCallbacks {

    //Activity管理器对象，负责Activity的栈管理
    private final ActivityManager mActivityManager = ActivityManager.get();

    @Override
    public void onActivityCreated(Activity activity, Bundle bundle) {
        // addActivity takes a FragmentActivity, so a plain Activity is never added to the stack.
        // The same check on destroy skips it there too.
        if (activity instanceof FragmentActivity) {
            //启动的时候将Activity加入到栈内
            mActivityManager.addActivity((FragmentActivity) activity);
        }
        LogUtil.d("AppRunState" , "onActivityCreated==========>" + activity.getLocalClassName());

    }

    @Override
    public void onActivityStarted(Activity activity) {

    }

    @Override
    public void onActivityResumed(Activity activity) {
        LogUtil.d("AppRunState" , "onActivityResumed==========>" + activity.getLocalClassName());
    }

    @Override
    public void onActivityPaused(Activity activity) {

    }

    @Override
    public void onActivityStopped(Activity activity) {
    }

    @Override
    public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {

    }

    @Override
    public void onActivityDestroyed(Activity activity) {
        if (activity instanceof  FragmentActivity) {
            //销毁的时候移除activity
            mActivityManager.finishActivity((FragmentActivity) activity);
        }
        LogUtil.d("AppRunState" , "onActivityDestroyed==========>" + activity.getLocalClassName());
    }

}
