// Stands in for the WeChat open SDK (com.tencent.mm.opensdk, not served by Maven Central). A plain
// billing stand-in: WeChat is reported present, and a payment request is answered the way WeChat
// answers, by starting the app's <package>.wxapi.WXPayEntryActivity whose handleIntent hands a
// PayResp to the app. Nothing is ever charged: every payment is answered "cancelled by the user"
// (ERR_USER_CANCEL). Only a test's own call to answerNextPayForTest may set another answer (for
// example ERR_OK) for the next payment alone.
package com.tencent.mm.opensdk.openapi;

import android.content.Context;
import android.content.Intent;

import com.tencent.mm.opensdk.constants.Build;
import com.tencent.mm.opensdk.constants.ConstantsAPI;
import com.tencent.mm.opensdk.modelbase.BaseReq;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

public class WXAPIFactory {

    private static final String EXTRA_COMMAND = "_wxapi_command_type";
    private static final String EXTRA_ERR_CODE = "_wxapi_baseresp_errcode";
    private static final String EXTRA_ERR_STR = "_wxapi_baseresp_errstr";
    private static final String EXTRA_TRANSACTION = "_wxapi_baseresp_transaction";
    private static final String EXTRA_PREPAY_ID = "_wxapi_payresp_prepayid";
    private static final String EXTRA_EXT_DATA = "_wxapi_payresp_extdata";

    private static Integer nextPayAnswer;

    /**
     * appId is ignored in this stub, while the SDK's handle is bound to the app id it is given.
     */
    public static IWXAPI createWXAPI(Context context, String appId) {
        return new StandInWXAPI(context);
    }

    /**
     * checkSignature is ignored as well, where the SDK uses it to check the signature of the
     * installed WeChat app.
     */
    public static IWXAPI createWXAPI(Context context, String appId, boolean checkSignature) {
        return new StandInWXAPI(context);
    }

    /**
     * Test hook: the errCode the next payment is answered with (once); later payments are
     * cancelled again.
     */
    public static synchronized void answerNextPayForTest(int errCode) {
        nextPayAnswer = errCode;
    }

    private static synchronized int takePayAnswer() {
        Integer answer = nextPayAnswer;
        nextPayAnswer = null;
        return answer != null ? answer : BaseResp.ErrCode.ERR_USER_CANCEL;
    }

    private static class StandInWXAPI implements IWXAPI {
        private final Context context;

        StandInWXAPI(Context context) {
            this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
        }

        @Override
        public boolean registerApp(String appId) {
            return true;
        }

        @Override
        public boolean isWXAppInstalled() {
            // Always true in this stub, while the SDK reports whether WeChat is really installed
            // on the device.
            return true;
        }

        @Override
        public boolean isWXAppSupportAPI() {
            return getWXAppSupportAPI() >= Build.PAY_SUPPORTED_SDK_INT;
        }

        @Override
        public int getWXAppSupportAPI() {
            return Build.SDK_INT;
        }

        @Override
        public boolean sendReq(BaseReq req) {
            // Only payment requests are taken here, while the SDK's sendReq also sends login,
            // share and other requests; this stub answers any of those with false.
            if (!(req instanceof PayReq) || !req.checkArgs()) {
                return false;
            }
            PayReq payReq = (PayReq) req;
            int errCode = takePayAnswer();
            Intent intent = new Intent();
            intent.setClassName(context.getPackageName(), context.getPackageName() + ".wxapi.WXPayEntryActivity");
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_SINGLE_TOP);
            intent.putExtra(EXTRA_COMMAND, ConstantsAPI.COMMAND_PAY_BY_WX);
            intent.putExtra(EXTRA_ERR_CODE, errCode);
            intent.putExtra(EXTRA_ERR_STR, errCode == BaseResp.ErrCode.ERR_OK ? null
                    : errCode == BaseResp.ErrCode.ERR_USER_CANCEL ? "用户取消" : "支付失败");
            intent.putExtra(EXTRA_TRANSACTION, payReq.transaction);
            intent.putExtra(EXTRA_PREPAY_ID, payReq.prepayId);
            intent.putExtra(EXTRA_EXT_DATA, payReq.extData);
            try {
                context.startActivity(intent);
            } catch (RuntimeException e) {
                return false;
            }
            return true;
        }

        @Override
        public boolean handleIntent(Intent intent, IWXAPIEventHandler handler) {
            if (intent == null || handler == null
                    || intent.getIntExtra(EXTRA_COMMAND, 0) != ConstantsAPI.COMMAND_PAY_BY_WX) {
                return false;
            }
            PayResp resp = new PayResp();
            resp.errCode = intent.getIntExtra(EXTRA_ERR_CODE, BaseResp.ErrCode.ERR_USER_CANCEL);
            resp.errStr = intent.getStringExtra(EXTRA_ERR_STR);
            resp.transaction = intent.getStringExtra(EXTRA_TRANSACTION);
            resp.prepayId = intent.getStringExtra(EXTRA_PREPAY_ID);
            resp.extData = intent.getStringExtra(EXTRA_EXT_DATA);
            handler.onResp(resp);
            return true;
        }
    }
}
