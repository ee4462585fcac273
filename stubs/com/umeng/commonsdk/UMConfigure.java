// Stands in for the Umeng common SDK (com.umeng.umsdk:common, not served by Maven Central):
// analytics set-up. A plain stand-in: nothing is collected or sent, every call is a no-op.
package com.umeng.commonsdk;

import android.content.Context;

public class UMConfigure {

    public static final int DEVICE_TYPE_PHONE = 1;
    public static final int DEVICE_TYPE_BOX = 2;

    public static void preInit(Context context, String appkey, String channel) {
    }

    public static void init(Context context, int deviceType, String pushSecret) {
    }

    public static void setLogEnabled(boolean enabled) {
    }
}
