// Stands in for the China Mobile one-key login SDK (CMIC quick login, not served by Maven
// Central): told when the authorisation page opens (or fails to).
package com.cmic.sso.sdk.view;

import org.json.JSONObject;

public interface LoginPageInListener {
    void onLoginPageInComplete(String resultCode, JSONObject jsonObject);
}
