// Stands in for the Tencent XG push SDK (TPNS, not served by Maven Central): push settings and
// the device token. The token is made on this device at the first registration and kept in the
// app's preferences, so it stays the same across runs.
package com.tencent.android.tpush;

import android.content.Context;
import android.content.SharedPreferences;

import java.security.SecureRandom;

public class XGPushConfig {

    private static final String PREFS = "tpush_stand_in";
    private static final String KEY_TOKEN = "token";

    /**
     * Does nothing in this stub, unlike the XG SDK, where it switches the SDK's debug logging on
     * or off.
     */
    public static void enableDebug(Context context, boolean debug) {
    }

    /**
     * The token of the last registration, or "" before the first one (as the SDK answers).
     */
    public static String getToken(Context context) {
        return prefs(context).getString(KEY_TOKEN, "");
    }

    /** The token registration hands out: made once (40 hex digits) and kept. */
    static synchronized String obtainToken(Context context) {
        String token = getToken(context);
        if (token.isEmpty()) {
            byte[] bytes = new byte[20];
            new SecureRandom().nextBytes(bytes);
            StringBuilder sb = new StringBuilder();
            for (byte b : bytes) {
                sb.append(String.format("%02x", b));
            }
            token = sb.toString();
            prefs(context).edit().putString(KEY_TOKEN, token).apply();
        }
        return token;
    }

    private static SharedPreferences prefs(Context context) {
        return context.getApplicationContext().getSharedPreferences(PREFS, Context.MODE_PRIVATE);
    }
}
