/*
 * Runs process-wide setup when the application starts. It stores the instance in static fields so
 * any code can reach the application and its context without holding a reference, and it sets
 * Version.CURRENT_VERSION from the running package name. It then installs a Logger adapter and
 * initialises ToastUtils. User storage is passed straight to SpUtil, and the static getters return
 * null until onCreate has run.
 */
package com.pelvomex.baselibrary.uis;

import android.app.Application;
import android.content.Context;

import com.hjq.toast.ToastUtils;
import com.orhanobut.logger.AndroidLogAdapter;
import com.orhanobut.logger.Logger;
import com.orhanobut.logger.PrettyFormatStrategy;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.utils.AppInfo;
import com.pelvomex.baselibrary.utils.SpUtil;

public abstract class BaseApp extends Application {
    protected static final String PACKAGE_CLINIC = "com.pelvomex.dentist.clinic";
    protected static final String PACKAGE_PLATFORM = "com.pelvomex.dentist.platform";
    protected static final String TAG = "DentistApp";
    protected static Context sContext;
    protected static BaseApp sBaseApp;

    @Override
    public void onCreate() {
        super.onCreate();
        // Assigned before anything else in onCreate so that code started by the steps below can
        // already use getAppContext and getBaseInstance.
        sContext = this;
        sBaseApp = this;
        final String packageName = AppInfo.getPackageName(BaseApp.this);
        // The clinic package gives version 1 and the platform package gives 2. Any other package
        // name leaves CURRENT_VERSION at whatever value it already held.
        if (packageName.equals(PACKAGE_CLINIC)){
            Version.CURRENT_VERSION = 1;
        }else if (packageName.equals(PACKAGE_PLATFORM)){
            Version.CURRENT_VERSION = 2;
        }
        initLogger();
        ToastUtils.init(this);
    }

    private void initLogger() {
        // With a method count of 0 and thread info off, each log line carries only the "Logger"
        // tag and the message, with no stack lines.
        PrettyFormatStrategy formatStrategy = PrettyFormatStrategy.newBuilder()
                .showThreadInfo(false)
                .methodCount(0)
                .methodOffset(2)
                .tag("Logger")
                .build();
        Logger.addLogAdapter(new AndroidLogAdapter(formatStrategy));
    }

    public static Context getAppContext() {
        // sContext is null before onCreate, so calling this earlier throws NullPointerException.
        return sContext.getApplicationContext();
    }

    public void setUser(User user) {
        SpUtil.saveUser(user);
    }

    /**
     * Named getUser_2 because Context already has a getUser() that returns a UserHandle.
     */
    public User getUser_2() {
       return SpUtil.getUser();
    }

    public static BaseApp getBaseInstance() {
        return sBaseApp;
    }
}
