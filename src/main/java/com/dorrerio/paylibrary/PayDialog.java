/*
 * Shows a dialog offering four payment options (wallet, WeChat, Alipay and gift card) and reports
 * the chosen one as a PayWay through PayWayInterface. Options whose codes were passed as hideItems
 * are hidden when the dialog is created, and every tap dismisses the dialog. The WeChat and Alipay
 * choices are reported only when the matching client app is detected; otherwise a short toast asks
 * the user to install it and nothing is reported.
 */
package com.dorrerio.paylibrary;

import android.app.Dialog;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.Toast;

import com.dorrerio.paylibrary.entitys.PayWay;
import com.dorrerio.paylibrary.wechatpay.WxConstants;
import com.tencent.mm.opensdk.openapi.IWXAPI;
import com.tencent.mm.opensdk.openapi.WXAPIFactory;

public class PayDialog extends Dialog {
    private Context mContext;
    private View itemWalletPay;
    private View itemWeChatPay;
    private View itemAliPay;
    private View itemCodePay;
    private PayWayInterface payWayInterface;
    /**
     * Codes accepted by the varargs constructor; each maps to one option in initView's switch, and
     * any other value is ignored.
     */
    public static final int ITEM_WALLET = 0;
    public static final int ITEM_WE_CHAT = 1;
    public static final int ITEM_A_LI = 2;
    public static final int ITEM_CODE = 3;

    /**
     * Null when the one-argument constructor is used, in which case every option stays visible.
     */
    private int[] hideItems;

    public PayDialog(Context context) {
        super(context, R.style.AvatarTransDialog);
        this.mContext = context;
        setContentView(R.layout.view_pay_interface);
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT, so the dialog spans the window's width and
        // is only as tall as its content.
        if (getWindow() != null) {
            getWindow().setLayout(-1, -2);
        }
    }

    public PayDialog(Context context, int... hideItems) {
        this(context);
        // Only stored here; the option views are looked up in initView, which runs from onCreate,
        // so hiding takes effect when the dialog is first created.
        this.hideItems = hideItems;
    }

    private void hideWalletPay() {
        itemWalletPay.setVisibility(View.GONE);
    }

    private void hideWeChatPay() {
        itemWeChatPay.setVisibility(View.GONE);
    }

    private void hideAliPay() {
        itemAliPay.setVisibility(View.GONE);
    }

    private void hideCodePay() {
        itemCodePay.setVisibility(View.GONE);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Views are found and listeners wired here rather than in the constructor, so hideItems,
        // assigned after this(context) returns, is already set when it is read.
        initView();
    }

    private void initView() {
        itemWalletPay = findViewById(R.id.item_wallet_pay);
        itemWeChatPay = findViewById(R.id.item_we_chat_pay);
        itemAliPay = findViewById(R.id.item_ali_pay);
        itemCodePay = findViewById(R.id.item_code_pay);

        if (null != hideItems && hideItems.length > 0) {
            for (int item : hideItems) {
                switch (item) {
                    case ITEM_WALLET:
                        hideWalletPay();
                        break;
                    case ITEM_WE_CHAT:
                        hideWeChatPay();
                        break;
                    case ITEM_A_LI:
                        hideAliPay();
                        break;
                    case ITEM_CODE:
                        hideCodePay();
                        break;
                }
            }
        }


        // Each listener reads payWayInterface at tap time, so setPayWayInterface may be called any
        // time before the user picks; with no interface set a tap only dismisses.
        itemWalletPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != payWayInterface) {
                    payWayInterface.onPay(PayWay.MY_WALLET);
                }
                dismiss();
            }
        });
        itemAliPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Alipay is reported only when some installed app handles the alipays scheme; the
                // dialog closes in both cases.
                if (checkAliPayInstalled(mContext)) {
                    if (null != payWayInterface) {
                        payWayInterface.onPay(PayWay.ALIPAY);
                    }
                } else {
                    Toast.makeText(mContext, "请安装支付宝客户端", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        itemWeChatPay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (isWxAppInstalledAndSupported()) {
                    if (null != payWayInterface) {
                        payWayInterface.onPay(PayWay.WECHAT);
                    }
                } else {
                    Toast.makeText(mContext, "请安装微信客户端", Toast.LENGTH_SHORT).show();
                }
                dismiss();
            }
        });
        itemCodePay.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (null != payWayInterface) {
                    payWayInterface.onPay(PayWay.GIFT_CARD);
                }
                dismiss();
            }
        });
    }

    public void setPayWayInterface(PayWayInterface payWayInterface) {
        this.payWayInterface = payWayInterface;
    }

    /**
     * 是否安装微信App
     */
    private boolean isWxAppInstalledAndSupported() {
        // Builds a fresh API object on each check and registers WxConstants.APP_ID; the result is
        // true only if WeChat is installed and its supported API level passes the SDK's check.
        IWXAPI wxapi = WXAPIFactory.createWXAPI(mContext, null);
        wxapi.registerApp(WxConstants.APP_ID);   //注册id
        boolean sIsWXAppInstalledAndSupported = wxapi.isWXAppInstalled()
                && wxapi.isWXAppSupportAPI();
        return sIsWXAppInstalledAndSupported;
    }

    /**
     * 判断支付宝是否安装
     */
    private boolean checkAliPayInstalled(Context mContext) {
        // Resolving an ACTION_VIEW intent for this alipays URI against the package manager tells
        // whether any app claims the scheme; a null component means none does.
        Uri uri = Uri.parse("alipays://platformapi/startApp");
        Intent intent = new Intent(Intent.ACTION_VIEW, uri);
        ComponentName componentName = intent.resolveActivity(mContext.getPackageManager());
        return componentName != null;
    }

    /**
     * Called once per tap, before the dialog is dismissed.
     */
    public interface PayWayInterface {
        void onPay(PayWay payWay);
    }

}
