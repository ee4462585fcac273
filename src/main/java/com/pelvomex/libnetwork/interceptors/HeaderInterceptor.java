/*
 * Adds the saved token as an Authorization header to each request and leaves the request untouched
 * when no token is saved. The authorization helper is shared with LoadHeaderInterceptor and
 * TokenInterceptor.
 */
package com.pelvomex.libnetwork.interceptors;

import android.text.TextUtils;

import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.utils.SpUtil;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 请求头: 已登录时带上保存的 token(Authorization: tokenHead + token)
 */
public class HeaderInterceptor implements Interceptor {
    public static final String AUTHORIZATION = "Authorization";

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        // The token is read on every request, so a token saved by TokenInterceptor after a refresh
        // applies to the next call.
        String authorization = authorization(SpUtil.getToken());
        if (authorization == null) {
            return chain.proceed(request);
        }
        return chain.proceed(request.newBuilder().header(AUTHORIZATION, authorization).build());
    }

    /**
     * tokenHead + token, or null when no token is saved.
     */
    static String authorization(Token token) {
        if (token == null || TextUtils.isEmpty(token.token)) {
            return null;
        }
        // A null tokenHead counts as empty, so the header is then the bare token.
        return (token.tokenHead == null ? "" : token.tokenHead) + token.token;
    }
}
