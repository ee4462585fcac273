// Stands in for MobSDK, the base of Mob ShareSDK (not served by Maven Central). A plain stand-in:
// nothing is registered or sent, every call is a no-op.
package com.mob;

import android.content.Context;

public class MobSDK {

    public static void init(Context context) {
    }

    public static void init(Context context, String appKey, String appSecret) {
    }

    /**
     * Takes the user's answer to the privacy policy; a given callback hears that it was handed in.
     */
    public static void submitPolicyGrantResult(boolean granted, OperationCallback<Void> callback) {
        if (callback != null) {
            callback.onComplete(null);
        }
    }
}
