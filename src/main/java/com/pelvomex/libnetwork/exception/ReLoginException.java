/*
 * IOException with a fixed re-login message and no cause or code of its own.
 */
package com.pelvomex.libnetwork.exception;

import java.io.IOException;

/**
 * @des token 已过期且刷新失败, 需要重新登录。TokenInterceptor 在请求链里抛出(所以是 IOException),
 * BaseSubscriber 收到后打开登录页。
 */
public class ReLoginException extends IOException {

    public ReLoginException() {
        super("登录信息已失效,请重新登录");
    }
}
