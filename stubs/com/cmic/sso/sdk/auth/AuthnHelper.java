// Stands in for the China Mobile one-key login SDK (CMIC quick login, not served by Maven
// Central). A plain sign-in stand-in: there is no operator network to ask, so every request
// reports that no phone number is available (resultCode 200010, no SIM recognised) and the app
// falls back to its own login. The authorisation page is never shown, so the page-in listener is
// never called.
package com.cmic.sso.sdk.auth;

import android.content.Context;

import com.cmic.sso.sdk.view.AuthThemeConfig;
import com.cmic.sso.sdk.view.LoginPageInListener;

import org.json.JSONException;
import org.json.JSONObject;

public class AuthnHelper {

    /** No SIM card recognised, so no number can be had. */
    public static final String CODE_NO_PHONE_NUMBER = "200010";

    private static final int REQUEST_PHONE_INFO = 3000;
    private static final int REQUEST_LOGIN_AUTH = 3001;

    private static AuthnHelper instance;

    private AuthnHelper() {
    }

    public static synchronized AuthnHelper getInstance(Context context) {
        if (instance == null) {
            instance = new AuthnHelper();
        }
        return instance;
    }

    public static void setDebugMode(boolean debug) {
    }

    /** The page is never shown, so its look is not needed. */
    public void setAuthThemeConfig(AuthThemeConfig config) {
    }

    /** The page is never shown, so this listener is never called. */
    public void setPageInListener(LoginPageInListener listener) {
    }

    /**
     * Pre-fetch of the number: answers that none is available.
     */
    public void getPhoneInfo(String appId, String appKey, TokenListener listener) {
        // The listener runs on the caller's thread before this method returns, and the same holds
        // in loginAuth; the real SDK answers later, once the operator network has replied.
        if (listener != null) {
            listener.onGetTokenComplete(REQUEST_PHONE_INFO, noNumberResult());
        }
    }

    /**
     * One-key login: answers that no number is available, with no token, before any page opens.
     */
    public void loginAuth(String appId, String appKey, TokenListener listener) {
        if (listener != null) {
            listener.onGetTokenComplete(REQUEST_LOGIN_AUTH, noNumberResult());
        }
    }

    private static JSONObject noNumberResult() {
        JSONObject result = new JSONObject();
        try {
            result.put("resultCode", CODE_NO_PHONE_NUMBER);
            result.put("desc", "无法识别sim卡或没有sim卡");
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
        return result;
    }
}
