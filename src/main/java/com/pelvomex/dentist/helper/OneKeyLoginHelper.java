/*
 * Wraps the carrier one-tap login SDK in one shared instance: it reads the app id and key from
 * manifest meta-data, pre-fetches phone info, requests a login token, listens for the auth page
 * opening, and styles that page with a custom layout. Each SDK call returns JSON to a
 * TokenListener, which checks resultCode and reports through RequestCallback. Every callback
 * receives authContext, which is set only when the styled login button is pressed.
 * getPhoneInfoSuccess and autoLoginToken keep the latest outcomes for later readers.
 */
package com.pelvomex.dentist.helper;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.cmic.sso.sdk.auth.AuthnHelper;
import com.cmic.sso.sdk.auth.TokenListener;
import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.LoginClickListener;
import com.cmic.sso.sdk.view.LoginPageInListener;
import com.pelvomex.baselibrary.utils.AppInfo;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.views.LoadingDialog;
import com.pelvomex.dentist.R;
import com.pelvomex.dentist.ui.login.LoginActivity;
import com.pelvomex.dentist.ui.login.RegisterActivity;
import com.pelvomex.modulecommon.beans.Const;

import org.json.JSONObject;

public class OneKeyLoginHelper {

    /**
     * Holds the token from the last loginAuth that returned one; setAutoLoginToken can also
     * overwrite it.
     */
    private String autoLoginToken;
    private Context mContext;
    /**
     * Created on the first getInstance call and kept in a static field, together with the first
     * Context it was given.
     */
    private static OneKeyLoginHelper sInstance;
    private final AuthnHelper cmccHelper;
    private String appId;
    private LoadingDialog loadingDialog;
    /**
     * Page context captured in onLoginClickStart and passed to every RequestCallback; it stays
     * null until the login button is first pressed.
     */
    private Context authContext;
    /**
     * Overwritten by each getPhoneInfo result, and true only when resultCode was "103000".
     */
    private boolean getPhoneInfoSuccess;

    public boolean isGetPhoneInfoSuccess() {
        return getPhoneInfoSuccess;
    }

    private OneKeyLoginHelper(Context mContext) {
        this.mContext = mContext;
        //为sdk添加Android原生log日志
        cmccHelper = AuthnHelper.getInstance(mContext);
        AuthnHelper.setDebugMode(true);
    }

    public String getAppId() {
        return appId;
    }

    /**
     * The outer check skips the lock once the instance exists. The inner check stops two racing
     * threads from each building one. Contexts passed after the first call are ignored.
     */
    public static OneKeyLoginHelper getInstance(Context context) {
        if (sInstance == null) {
            synchronized (OneKeyLoginHelper.class) {
                if (sInstance == null) {
                    sInstance = new OneKeyLoginHelper(context);
                }
            }
        }
        return sInstance;
    }

    public String getAutoLoginToken() {
        return autoLoginToken;
    }

    public void setAutoLoginToken(String autoLoginToken) {
        this.autoLoginToken = autoLoginToken;
    }

    /**
     * Reads CMCC_APP_ID from the manifest meta-data and drops its first character, so a stored
     * "A12345" yields "12345". The result is also cached in the appId field for getAppId. If the
     * package lookup fails, the result is null.
     */
    private String appId() {
        String appId = null;
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            String value = appInfo.metaData.getString("CMCC_APP_ID");
            appId = value.substring(1);
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.d("AutoLoginHelper", "appId is : " + appId);
        this.appId = appId;
        return appId;
    }

    /**
     * Uses the same meta-data lookup as appId(), but returns CMCC_APP_KEY unchanged and caches
     * nothing.
     */
    private String appKey() {
        String appKey = null;
        try {
            ApplicationInfo appInfo = mContext.getPackageManager().getApplicationInfo(mContext.getPackageName(), PackageManager.GET_META_DATA);
            appKey = appInfo.metaData.getString("CMCC_APP_KEY");
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        LogUtil.d("AutoLoginHelper", "appKey is : " + appKey);
        return appKey;
    }

    /**
     * Meta-data is re-read on every call. Only resultCode "103000" counts as success, and both
     * callback branches pass an empty message.
     */
    public void getPhoneInfo(RequestCallback callback) {
        cmccHelper.getPhoneInfo(appId(), appKey(), new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                LogUtil.d("AutoLoginHelper", "getPhoneInfo," + "result = " + jsonObject.toString());
                // A missing resultCode leaves an empty string. That never equals the success code,
                // so it is reported as failure.
                String resCode = "";
                if (jsonObject.has("resultCode")) {
                    resCode = jsonObject.optString("resultCode");
                }
                boolean gotPhoneInfoSuccess = resCode.equals("103000");
                if (gotPhoneInfoSuccess) {
                    getPhoneInfoSuccess = true;
                    callback.success(authContext, "");
                    LogUtil.i("AutoLoginHelper", "getPhoneInfo, success");
                } else {
                    getPhoneInfoSuccess = false;
                    callback.fail(authContext, "");
                    LogUtil.e("AutoLoginHelper", "getPhoneInfo, fail");
                }
            }
        });
    }

    /**
     * On "103000" with a token key, the token is stored and passed to success. Any other code goes
     * to fail as the raw string. A success code without a token key invokes neither callback.
     */
    public void loginAuth(RequestCallback callback) {
        cmccHelper.loginAuth(appId(), appKey(), new TokenListener() {
            @Override
            public void onGetTokenComplete(int i, JSONObject jsonObject) {
                LogUtil.d("AutoLoginHelper", "loginAuth," + "result = " + jsonObject.toString());
                String resCode = "";
                if (jsonObject.has("resultCode")) {
                    resCode = jsonObject.optString("resultCode");
                }
                boolean isLoginSuccess = resCode.equals("103000");
                if (isLoginSuccess) {
                    if (jsonObject.has("token")) {
                        autoLoginToken = jsonObject.optString("token");
                        callback.success(authContext, autoLoginToken);
                        LogUtil.i("AutoLoginHelper", "loginAuth, success");
                    }
                } else {
                    callback.fail(authContext, resCode);
                    LogUtil.e("AutoLoginHelper", "loginAuth, fail");
                }
            }
        });
    }

    /**
     * Maps the page-entry code: "200087" calls success, "200020" calls fail with "closed", and
     * anything else calls fail with "error".
     */
    public void registerAuthInPage(RequestCallback callback) {
        cmccHelper.setPageInListener(new LoginPageInListener() {
            @Override
            public void onLoginPageInComplete(String s, JSONObject jsonObject) {
                LogUtil.i("AutoLoginHelper", "into Auth page success,s = " + s);
                if (s.equals("200087")) {
                    callback.success(authContext, "");
                } else if (s.equals("200020")) {
                    callback.fail(authContext, "closed");
                } else {
                    callback.fail(authContext, "error");
                }
            }
        });
    }

    /**
     * Inflates a full-screen custom layout whose buttons open the account-login and registration
     * screens and which shows the version. It then places the number field, login button and
     * privacy text at rising vertical offsets of 170, 210 and 330.
     */
    public void setCustomView(Context context) {
        View customView = LayoutInflater.from(context).inflate(R.layout.login_auth_custom_view, null);
        RelativeLayout.LayoutParams params1 = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.MATCH_PARENT);
        customView.setLayoutParams(params1);
        View switchAccount = customView.findViewById(R.id.switch_account_login);
        switchAccount.setOnClickListener(view -> {
            context.startActivity(new Intent(context, LoginActivity.class));
        });
        View register = customView.findViewById(R.id.register);
        register.setOnClickListener(view -> {
            context.startActivity(new Intent(context, RegisterActivity.class));
        });
        TextView tvVersion = customView.findViewById(R.id.tv_version);
        tvVersion.setText("版本号：V " + AppInfo.getVersionName(context));

        AuthThemeConfig authThemeConfig = new AuthThemeConfig.Builder()
                .setStatusBar(0xFFF9F9F9, true)
                .setNumberColor(0xFF333333)
                .setNumberSize(16, false)
                .setNumFieldOffsetY(170)
                .setLogBtnTextColor(0xFFFFFFFF)
                .setLogBtnImgPath("umcsdk_login_btn_bg")
                .setLogBtnText("本机号码一键登录", 0xFFFFFFFF, 18, false)
                .setLogBtnOffsetY(210)
                .setLogBtn(500, 70)
                .setLogBtnClickListener(new LoginClickListener() {
                    @Override
                    public void onLoginClickStart(Context context, JSONObject jsonObject) {
                        LogUtil.d("AutoLoginHelper", "onLoginClickStart");
                        // Captures the auth page's context so later RequestCallback calls and the
                        // loading dialog are tied to that page.
                        authContext = context;
                        // The dialog is reused only while it exists. onLoginClickComplete clears
                        // it, so each click builds a fresh, non-cancelable one on the current
                        // context.
                        if (loadingDialog == null) {
                            loadingDialog = new LoadingDialog(context);
                            loadingDialog.setCancelable(false);
                            loadingDialog.setCanceledOnTouchOutside(false);
                            loadingDialog.setCustomTitle("请稍后...");
                        }
                        loadingDialog.showLoading();
                    }

                    @Override
                    public void onLoginClickComplete(Context context, JSONObject jsonObject) {
                        LogUtil.d("AutoLoginHelper", "onLoginClickComplete");
                        if (loadingDialog != null) {
                            loadingDialog.hideLoading();
                            // Dropping the reference makes the next click create its dialog on
                            // that click's context rather than on an earlier page's.
                            loadingDialog = null;
                        }
                    }
                })
                .setPrivacyAlignment("登录即同意$$运营商条款$$和随身牙e平台服务协议并使用本机号码一键登录",
                        "随身牙e平台服务协议",
                        Const.MAIN_PROTOCOL_URL, null, null, null, null, null, null)
                .setPrivacyText(10, 0xFF333333, 0xFF1E74F1, true, false)
                .setCheckTipText("请勾选协议")
                .setCheckBoxImgPath("ic_check_box_checked_light", "ic_check_box_unchecked", 20, 20)
                .setPrivacyOffsetY(330)
                .setPrivacyMargin(60, 60)
                .setAuthContentView(customView)
                .build();
        cmccHelper.setAuthThemeConfig(authThemeConfig);
    }

    /**
     * Result sink for all three SDK calls. The string is a token, an empty string, a result code
     * or a short status word, depending on the caller.
     */
    public interface RequestCallback {
        void success(Context context, String token);

        void fail(Context context, String message);
    }
}
