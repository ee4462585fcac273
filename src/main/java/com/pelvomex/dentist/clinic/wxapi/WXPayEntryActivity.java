/*
 * Receives the result of a WeChat payment and hands it back to the app. On creation and on each
 * new intent, the intent goes to a WeChat API instance built with the configured app ID, and that
 * instance calls back into this handler. onResp wraps the response in a Message and passes it to
 * the handler stored in WxPayUtils, if one is set. The activity then closes itself, and the
 * waiting layout shows until it does.
 */
package com.pelvomex.dentist.clinic.wxapi;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.os.Message;

import com.dorrerio.paylibrary.wechatpay.WxConstants;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.dentist.clinic.R;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.IWXAPIEventHandler;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WXPayEntryActivity extends Activity implements IWXAPIEventHandler {

    private static final String TAG = "WXPayEntryActivity";

    private IWXAPI api;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_waiting_result);
        LogUtil.v(TAG, "WXPayEntryActivity");
        api = WXAPIFactory.createWXAPI(this, WxConstants.APP_ID);
        api.handleIntent(getIntent(), this);
    }

    @Override
    protected void onNewIntent(Intent intent) {
        super.onNewIntent(intent);
        // Storing the new intent means a later getIntent() returns this intent, not the one that
        // first launched the activity.
        setIntent(intent);
        api.handleIntent(intent, this);
    }

    @Override
    public void onReq(BaseReq req) {
    }

    @Override
    public void onResp(BaseResp resp) {
        LogUtil.d(TAG, "onPayFinish, errCode=" + resp.errCode);
        Message message = Message.obtain();
        message.obj = resp;
        // handleMessage is called directly, not posted, so the handler runs before finish(). With
        // no handler set, the result is only logged.
        if (WxPayUtils.getHandlerMsg() != null) {
            WxPayUtils.getHandlerMsg().handleMessage(message);
        }
        this.finish();
    }
}
