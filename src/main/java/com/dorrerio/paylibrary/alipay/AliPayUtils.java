/*
 * Starts an Alipay payment through the SDK's PayTask on a new background thread and posts the
 * outcome, wrapped in PayResult, to the caller's Handler with what set to SDK_PAY_FLAG. The
 * two-argument pay joins an order string and a signature into the payInfo format before delegating
 * to the one-argument pay.
 */
package com.dorrerio.paylibrary.alipay;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.alipay.sdk.app.PayTask;

import java.util.Map;

public class AliPayUtils {

    public static final int SDK_PAY_FLAG = 1;
    public static final int SDK_CHECK_FLAG = 2;

    private Context context;
    private Handler mHandler;

    /**
     *
     * @param context context
     * @param mHandler 具体可见 {@link PayResult}
     */
    public AliPayUtils(Context context, Handler mHandler){
        this.context = context;
        this.mHandler = mHandler;
    }

    /**
     * 1.服务器端请求支付宝下单接口， 2.服务器根据请求到orderInfo与签名进行拼接，并返回给客户端。
     * @param signInfo 签名信息
     * @param orderInfo 待支付的 订单ID
     */
    public void pay(String signInfo, String orderInfo) {
        // Example: orderInfo a=1 and signInfo xyz give a=1&sign="xyz"&sign_type="RSA".
        final String payInfo = orderInfo + "&sign=\"" + signInfo + "\"&"
                + getSignType();
        pay(payInfo);
    }

    public void pay(final String payInfo) {
        Runnable payRunnable = new Runnable() {
            @Override
            public void run() {
                // context must be an Activity, or this cast throws on the background thread.
                PayTask alipay = new PayTask((Activity) context);
                Map<String, String> result = alipay.payV2(payInfo, true);

                Message msg = new Message();
                msg.what = SDK_PAY_FLAG;
                msg.obj = new PayResult(result);
                // With no handler the result is dropped.
                if (mHandler != null) {
                    mHandler.sendMessage(msg);
                }
            }
        };
        // 必须异步调用
        Thread payThread = new Thread(payRunnable);
        payThread.start();
    }

    public String getSignType() {
        return "sign_type=\"RSA\"";
    }
}
