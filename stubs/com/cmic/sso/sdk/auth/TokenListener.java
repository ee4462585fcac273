// Stands in for the China Mobile one-key login SDK (CMIC quick login, not served by Maven
// Central): the answer to getPhoneInfo / loginAuth.
package com.cmic.sso.sdk.auth;

import org.json.JSONObject;

public interface TokenListener {
    void onGetTokenComplete(int requestCode, JSONObject jsonObject);
}
