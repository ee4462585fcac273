/*
 * Launches a WeChat payment from WXPayParams, or, when needPay is false, posts a successful pay
 * response straight to the handler without contacting WeChat. The handler is kept in a static
 * field so code without this instance can fetch it through getHandlerMsg, and each new instance
 * replaces it.
 */
package com.dorrerio.paylibrary.wechatpay;

import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;

import com.dorrerio.paylibrary.entitys.WXPayParams;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class WxPayUtils {

    private static Handler handlerMsg;

    public static Handler getHandlerMsg() {
        return handlerMsg;
    }

    public WxPayUtils(Context context, Handler handlerMsg){
        api = WXAPIFactory.createWXAPI(context, null);
        WxPayUtils.handlerMsg = handlerMsg;
    }

    private final IWXAPI api;

    public void pay(final WXPayParams params) {
        if (params.needPay) {
            // Stops with a toast if WeChat is missing; nothing is posted to the handler in that
            // case.
            if (!api.isWXAppInstalled()) {
                ToastUtil.show("微信未安装！");
                return;
            }
            // registerApp uses the same appid that is placed into the request below.
            api.registerApp(params.appid);
            PayReq request = new PayReq();
            request.appId = params.appid;
            request.partnerId = params.partnerid;
            request.prepayId = params.prepayid;
            request.nonceStr = params.noncestr;
            request.timeStamp = params.timestamp;
            request.packageValue = params.packages;
            request.sign = params.sign;
            // Only logs whether sendReq accepted the request; this method produces no payment
            // outcome itself.
            Log.v("WXPAY", "invoke wechat result---" + api.sendReq(request));
        } else {
            // 无需支付时直接回调一个成功的支付结果
            BaseResp baseResp= new BaseResp() {
                @Override
                public boolean checkArgs() {
                    return false;
                }

                @Override
                public int getType() {
                    return ConstantsAPI.COMMAND_PAY_BY_WX;
                }
            };
            // The message's what stays 0 and obj holds this synthetic response, so a receiver has
            // to look at obj's errCode rather than at what.
            baseResp.errCode= BaseResp.ErrCode.ERR_OK;
            Message message =Message.obtain();
            message.obj=baseResp;
            handlerMsg.sendMessage(message);
        }
    }

    private boolean checkPayEnvironment() {
        // True when the installed WeChat's supported API level is at least the SDK's minimum for
        // payment.
        int wxSdkVersion = api.getWXAppSupportAPI();
        return wxSdkVersion >= Build.PAY_SUPPORTED_SDK_INT;
    }

}
