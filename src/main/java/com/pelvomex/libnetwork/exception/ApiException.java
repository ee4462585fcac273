/*
 * Checked exception that pairs an error code, read with getCode, with the message meant for the
 * user.
 */
package com.pelvomex.libnetwork.exception;

/**
 * @des 接口异常: 错误码和给用户看的信息。BaseSubscriber 把请求中的各种错误换算成它,
 * 再交给 onError(ApiException)。
 */
public class ApiException extends Exception {

    private final int code;

    public ApiException(int code, String message) {
        super(message);
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
