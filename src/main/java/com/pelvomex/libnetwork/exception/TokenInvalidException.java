/*
 * IOException with a fixed message, thrown from interceptors so it travels up OkHttp's call chain.
 */
package com.pelvomex.libnetwork.exception;

import java.io.IOException;

/**
 * @des 请求被服务器以 401 拒绝, 而没有可用来刷新的 token(未登录), 或刷新后重发仍被拒绝。
 * BaseSubscriber 把它换成 401 且不提示。
 */
public class TokenInvalidException extends IOException {

    public TokenInvalidException() {
        super("token无效");
    }
}
