// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central). A plain push
// stand-in: there is no push server. Registration succeeds with a token made on the device
// (XGPushConfig), and each result goes to the callback and, as the SDK does, to the app's
// XGPushBaseReceiver by a broadcast within this package. No message ever arrives.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.Intent;

public class XGPushManager {

    /**
     * Answers at once, on the calling thread, with a token made on the device, unlike the SDK,
     * which registers with the push server and answers later.
     */
    public static void registerPush(Context context, XGIOperateCallback callback) {
        String token = XGPushConfig.obtainToken(context);
        if (callback != null) {
            callback.onSuccess(token, 0);
        }
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_REGISTER);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TOKEN, token);
        context.sendBroadcast(intent);
    }

    public static void unregisterPush(Context context, XGIOperateCallback callback) {
        if (callback != null) {
            callback.onSuccess(XGPushConfig.getToken(context), 0);
        }
        context.sendBroadcast(feedback(context, XGPushBaseReceiver.TYPE_UNREGISTER));
    }

    public static void setTag(Context context, String tagName) {
        Intent intent = feedback(context, XGPushBaseReceiver.TYPE_SET_TAG);
        intent.putExtra(XGPushBaseReceiver.EXTRA_TAG, tagName);
        context.sendBroadcast(intent);
    }

    private static Intent feedback(Context context, int type) {
        Intent intent = new Intent(XGPushBaseReceiver.ACTION_FEEDBACK);
        intent.setPackage(context.getPackageName());
        intent.putExtra(XGPushBaseReceiver.EXTRA_TYPE, type);
        intent.putExtra(XGPushBaseReceiver.EXTRA_ERROR_CODE, XGPushBaseReceiver.SUCCESS);
        return intent;
    }
}
