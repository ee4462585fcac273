/*
 * Receives ShareDialog's share outcome: success, failure with code and reason, or cancellation.
 */
package com.pelvomex.library.social;

/**
 * 分享结果回调，在主线程调用
 */
public interface IShareCallback {

    void onSuccess();

    /**
     * @param code    ShareSDK的操作码
     * @param message 失败原因
     */
    void onFail(int code, String message);

    void onCancel(int code);
}
