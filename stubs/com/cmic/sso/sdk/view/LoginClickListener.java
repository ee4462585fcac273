// Stands in for the China Mobile one-key login SDK (CMIC quick login, not served by Maven
// Central): told when the login button of the authorisation page is pressed and done.
package com.cmic.sso.sdk.view;

import android.content.Context;

import org.json.JSONObject;

public interface LoginClickListener {
    void onLoginClickStart(Context context, JSONObject jsonObject);

    void onLoginClickComplete(Context context, JSONObject jsonObject);
}
