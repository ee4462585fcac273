// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central): the app's receiver
// of push results and messages. XGPushManager hands its results to the app's receiver as a
// broadcast to this package with ACTION_FEEDBACK; a pass-through message comes with
// ACTION_PUSH_MESSAGE (title, content, custom_content extras). The manifest declares the subclass
// with both actions, as the SDK asks.
package com.tencent.android.tpush;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public abstract class XGPushBaseReceiver extends BroadcastReceiver {

    public static final int SUCCESS = 0;

    public static final String ACTION_FEEDBACK = "com.tencent.android.xg.vip.action.FEEDBACK";
    public static final String ACTION_PUSH_MESSAGE = "com.tencent.android.xg.vip.action.PUSH_MESSAGE";

    static final String EXTRA_TYPE = "TPUSH.FEEDBACK";
    static final String EXTRA_ERROR_CODE = "TPUSH.ERRORCODE";
    static final String EXTRA_TOKEN = "token";
    static final String EXTRA_TAG = "tagName";
    static final String EXTRA_TITLE = "title";
    static final String EXTRA_CONTENT = "content";
    static final String EXTRA_CUSTOM_CONTENT = "custom_content";

    static final int TYPE_REGISTER = 1;
    static final int TYPE_UNREGISTER = 2;
    static final int TYPE_SET_TAG = 3;

    @Override
    public final void onReceive(Context context, Intent intent) {
        String action = intent.getAction();
        if (ACTION_PUSH_MESSAGE.equals(action)) {
            onTextMessage(context, new XGPushTextMessage(intent.getStringExtra(EXTRA_TITLE),
                    intent.getStringExtra(EXTRA_CONTENT), intent.getStringExtra(EXTRA_CUSTOM_CONTENT), 0));
        } else if (ACTION_FEEDBACK.equals(action)) {
            int errorCode = intent.getIntExtra(EXTRA_ERROR_CODE, SUCCESS);
            // This stub dispatches only register, unregister and set-tag feedback; the SDK's
            // receiver also reports tag deletion, tag queries, accounts, attributes and
            // notifications shown or clicked, which this stub never calls.
            switch (intent.getIntExtra(EXTRA_TYPE, 0)) {
                case TYPE_REGISTER:
                    // This stub's result carries only the token: the access id is fixed at 0 and
                    // the other fields are null or 0, where the SDK fills them in.
                    onRegisterResult(context, errorCode, new XGPushRegisterResult(
                            0L, intent.getStringExtra(EXTRA_TOKEN),
                            null, null, (short) 0));
                    break;
                case TYPE_UNREGISTER:
                    onUnregisterResult(context, errorCode);
                    break;
                case TYPE_SET_TAG:
                    onSetTagResult(context, errorCode, intent.getStringExtra(EXTRA_TAG));
                    break;
                default:
                    break;
            }
        }
    }

    public abstract void onRegisterResult(Context context, int errorCode, XGPushRegisterResult message);

    public abstract void onUnregisterResult(Context context, int errorCode);

    public abstract void onSetTagResult(Context context, int errorCode, String tagName);

    public abstract void onDeleteTagResult(Context context, int errorCode, String tagName);

    public abstract void onQueryTagsResult(Context context, int errorCode, String data, String operateName);

    public abstract void onTextMessage(Context context, XGPushTextMessage message);

    public abstract void onNotificationClickedResult(Context context, XGPushClickedResult message);

    public abstract void onNotificationShowedResult(Context context, XGPushShowedResult message);

    public abstract void onSetAccountResult(Context context, int errorCode, String account);

    public abstract void onDeleteAccountResult(Context context, int errorCode, String account);

    public abstract void onSetAttributeResult(Context context, int errorCode, String attribute);

    public abstract void onDeleteAttributeResult(Context context, int errorCode, String attribute);
}
