/*
 * Checks at run time whether the Huawei push SDK class can be loaded and only logs the outcome;
 * nothing is registered in either case. getInstance hands out one lazily created instance.
 */
package com.pelvomex.dentist.easechat.hmspush;

import android.app.Application;

import com.hyphenate.util.EMLog;

/**
 * 华为推送：the Huawei push agent (HMS) is set up at process start when the device and the build
 * have it. This build carries no Huawei push SDK, so chat push goes without it.
 */
public class HMSPushHelper {

    private static final String TAG = "HWHMSPush";

    private static HMSPushHelper instance;

    private HMSPushHelper() {
    }

    public static synchronized HMSPushHelper getInstance() {
        if (instance == null) {
            instance = new HMSPushHelper();
        }
        return instance;
    }

    /**
     * Looks for the Huawei push SDK; without it nothing is set up.
     */
    public void initHMSAgent(Application application) {
        try {
            // Class.forName loads the class when it is present; its absence is the expected case
            // and is only logged.
            Class.forName("com.huawei.hms.support.api.push.HuaweiPush");
            EMLog.i(TAG, "huawei hms push sdk found");
        } catch (ClassNotFoundException e) {
            EMLog.i(TAG, "no huawei hms push sdk or mobile is not a huawei phone");
        }
    }
}
