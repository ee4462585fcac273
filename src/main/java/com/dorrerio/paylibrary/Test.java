/*
 * Builds an AliPayUtils with a null context and a Handler that reacts only to SDK_PAY_FLAG
 * messages: it reads the status, result text and memo from a PayResult, logs them and branches on
 * the status.
 */
package com.dorrerio.paylibrary;

import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;

@Deprecated
public class Test {
    public void alipay(){
        AliPayUtils mAliPayUtils = new AliPayUtils(null, new Handler() {
            @Override
            public void dispatchMessage(Message msg) {
                super.dispatchMessage(msg);
                // Other message codes only get the default dispatch, so only payment results are
                // parsed.
                if (msg.what == AliPayUtils.SDK_PAY_FLAG) {
                    PayResult payResult = new PayResult((String) msg.obj);
                    /**
                     对于支付结果，请商户依赖服务端的异步通知结果。同步通知结果，仅作为支付结束的通知。
                     */
                    String resultInfo = payResult.getResult();// 同步返回需要验证的信息
                    String resultStatus = payResult.getResultStatus();
                    // 判断resultStatus 为“9000”则代表支付成功，具体状态码代表含义可参考接口文档
                    Log.i("Dream", resultStatus + "===" + resultInfo + "===" + payResult.getMemo());
                    if (TextUtils.equals(resultStatus, "9000")) {
                    } else {
                        // 判断resultStatus 为非“9000”则代表可能支付失败
                        // “8000”代表支付结果因为支付渠道原因或者系统原因还在等待支付结果确认，最终交易是否成功以服务端异步通知为准（小概率状态）
                        if (TextUtils.equals(resultStatus, "8000")) {
                        } else {
                        }
                    }
                }
            }
        });
    }

}
