// Stands in for the Hyphenate (Easemob) chat SDK (not served by Maven Central): the answer to an
// asynchronous call such as login or logout.
package com.hyphenate;

public interface EMCallBack {
    void onSuccess();

    void onError(int code, String error);

    void onProgress(int progress, String status);
}
