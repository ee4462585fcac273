/*
 * Runs order payment. The constructor creates the payment-way dialog, the payment password dialog,
 * a progress dialog, and Alipay and WeChat helpers wired to two main-thread handlers. pay stores
 * the AppPayBody and runs payWx, which asks the server for WeChat pay parameters and hands them to
 * the WeChat helper. The outcome comes back as a message to wxPayHandler or aliPayHandler. On
 * success the handler passes the stored order id to PayStatusCallBack; otherwise it shows a toast.
 * appPayBody is the state shared between the request and the handlers.
 */
package com.pelvomex.moduleshop.util;

import android.app.ProgressDialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.dorrerio.paylibrary.PayDialog;
import com.dorrerio.paylibrary.alipay.AliPayUtils;
import com.dorrerio.paylibrary.alipay.PayResult;
import com.dorrerio.paylibrary.entitys.PayWay;
import com.dorrerio.paylibrary.entitys.WXPayParams;
import com.dorrerio.paylibrary.wechatpay.WxPayUtils;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.ToastUtil;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.views.PayPasswordDialog;
import com.pelvomex.moduleshop.entity.AppPayBody;
import com.pelvomex.moduleshop.http.PayApi;
import com.tencent.mm.opensdk.modelbase.BaseResp;

import java.util.ArrayList;
import java.util.List;

public class PayUtils implements PayDialog.PayWayInterface, PayPasswordDialog.PayPasswordInterface {

    private Context mContext;
    private PayDialog payDialog;
    private PayPasswordDialog payPasswordDialog;
    private ProgressDialog progressBar;
    private AppPayBody appPayBody;
    private final PayStatusCallBack payStatusCallBack;
    private AliPayUtils aliPayUtils;
    private WxPayUtils wxPayUtils;

    /**
     * Handles Alipay results posted with what == 1 and a PayResult. Status 9000 reports the stored
     * order id as paid, 8000 only tells the user the result is still being confirmed, and any
     * other status shows a failure toast.
     */
    private Handler aliPayHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 1:
                    PayResult result=(PayResult)msg.obj;
                    String resultInfo=result.getResult();
                    String resultStatus=result.getResultStatus();
                    LogUtil.i("支付宝支付结果：" + resultStatus + " ," + resultInfo + " ," +result.getMemo());
                    // 判断resultStatus 为“9000”则代表支付成功
                    if (TextUtils.equals(resultStatus, "9000")) {
                        List<String> orderIds = new ArrayList<>();
                        // Reads the body stored by pay, so pay must have run before a result
                        // arrives.
                        orderIds.add(appPayBody.id);
                        payStatusCallBack.paySuccess(orderIds);
                    } else if(TextUtils.equals(resultStatus, "8000")) {
                        ToastUtil.show("支付结果确认中");
                    } else {
                        ToastUtil.show("支付失败");
                    }
                    break;
            }
        }
    };
    /**
     * Receives the WeChat SDK response and handles only type 5. errCode 0 reports the stored order
     * id as paid, -2 shows a cancellation toast, and any other code shows the error text.
     */
    private Handler wxPayHandler = new Handler(Looper.getMainLooper()){
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            BaseResp resp = (BaseResp) msg.obj;
            // 5：微信支付结果
            if (resp.getType() == 5) {
                LogUtil.i("微信支付结果：" + resp.errCode + " ," + resp.errStr);
                if (resp.errCode == 0){
                    List<String> orderIds = new ArrayList<>();
                    orderIds.add(appPayBody.id);
                    payStatusCallBack.paySuccess(orderIds);
                } else if(resp.errCode == -2) {
                    ToastUtil.show("用户取消支付");
                } else {
                    ToastUtil.show("支付失败：" + resp.errStr);
                }
            }
        }
    };

    public PayUtils(Context mContext, PayStatusCallBack payStatusCallBack) {
        this.mContext = mContext;
        this.payStatusCallBack = payStatusCallBack;
        init();
    }

    /**
     * Both handlers are field initializers, so they exist before the constructor body runs and can
     * be handed to the Alipay and WeChat helpers here.
     */
    private void init() {
        payDialog = new PayDialog(mContext, 2, 3);
        payDialog.setPayWayInterface(this);

        payPasswordDialog = new PayPasswordDialog(mContext);
        payPasswordDialog.setPayPasswordInterface(this);

        progressBar = new ProgressDialog(mContext);
        aliPayUtils = new AliPayUtils(mContext, aliPayHandler);
        wxPayUtils = new WxPayUtils(mContext, wxPayHandler);
    }

    @Override
    public void onPay(PayWay payWay) {
        switch (payWay) {
            case ALIPAY:
                break;
            case WECHAT:
                break;
            case MY_WALLET:
                break;
            case GIFT_CARD:
                break;
        }
    }

    private void payWallet(String password) {

    }

    private void payWx() {
        progressBar.setMessage("请稍候......");
        progressBar.show();
        // The progress dialog is dismissed in both onError and onNext, so it closes whether the
        // request succeeds or fails. Exceptions thrown while launching the WeChat payment are only
        // printed.
        NetCloud.createService(HttpManager.instance().getApiHost(), PayApi.class)
                .weiXinPay(appPayBody)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<WXPayParams>() {
                    @Override
                    protected void onError(ApiException e) {
                        progressBar.dismiss();
                    }

                    @Override
                    public void onNext(WXPayParams wxPayParams) {
                        progressBar.dismiss();
                        try {
                            wxPayUtils.pay(wxPayParams);
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                });
    }

    private void payAli() {
        progressBar.setMessage("请稍候......");
        progressBar.show();
        "com.pelvomex.dentist.clinic".equals(mContext.getPackageName());
    }

    /**
     * Keeps the body for the result handlers and always takes the WeChat flow.
     */
    public void pay(AppPayBody body) {
        this.appPayBody = body;
        payWx();
    }

    @Override
    public void onConfirmPay(String password, String bankId) {
        payWallet(password);
    }

    /**
     * Removing queued messages keeps a late result from reaching the callback; both handler fields
     * are then cleared.
     */
    public void clear() {
        aliPayHandler.removeCallbacksAndMessages(null);
        wxPayHandler.removeCallbacksAndMessages(null);
        aliPayHandler = null;
        wxPayHandler = null;
    }
}
