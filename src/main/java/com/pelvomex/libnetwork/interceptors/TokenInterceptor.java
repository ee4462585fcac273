/*
 * Retries a request once after a 401. The failed response is closed, refreshToken supplies a token
 * under a static lock, and the request is sent again with only its Authorization header replaced.
 * A thread whose sent header no longer matches the saved token reuses the saved one instead of
 * refreshing again.
 */
package com.pelvomex.libnetwork.interceptors;

import android.text.TextUtils;

import com.google.gson.Gson;
import com.pelvomex.baselibrary.entities.Token;
import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.libnetwork.converters.MyGsonResponseBodyConverter;
import com.pelvomex.libnetwork.exception.ReLoginException;
import com.pelvomex.libnetwork.exception.TokenInvalidException;

import java.io.IOException;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description token 过期处理: 服务器以 401 拒绝请求时, 用 refreshToken 经
 * GET /dentist/user/refreshToken 换一次新 token, 保存后重发原请求。
 * 刷新失败抛出 ReLoginException(重新登录); 没有可刷新的 token 或重发仍是 401 时抛出 TokenInvalidException。
 */
public class TokenInterceptor implements Interceptor {
    private static final String TAG = TokenInterceptor.class.getSimpleName();
    private static final String REFRESH_TOKEN_PATH = "/dentist/user/refreshToken";
    private static final int UNAUTHORIZED = 401;
    // several requests may expire together: only one of them refreshes
    private static final Object REFRESH_LOCK = new Object();

    /**
     * Applies the same envelope rules as API calls, so a non-200 code surfaces as ResultException
     * and is caught below.
     */
    private final MyGsonResponseBodyConverter<Token> tokenConverter =
            new MyGsonResponseBodyConverter<>(new Gson(), Token.class);

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        Response response = chain.proceed(request);
        // A 401 on the refresh path itself is returned unchanged, so that request is never
        // retried.
        if (response.code() != UNAUTHORIZED || REFRESH_TOKEN_PATH.equals(request.url().encodedPath())) {
            return response;
        }
        response.close();
        // The header the failed request carried lets refreshToken tell whether the token has
        // changed since.
        Token token = refreshToken(chain, request.header(HeaderInterceptor.AUTHORIZATION));
        Response retried = chain.proceed(request.newBuilder()
                .header(HeaderInterceptor.AUTHORIZATION, HeaderInterceptor.authorization(token))
                .build());
        if (retried.code() == UNAUTHORIZED) {
            retried.close();
            throw new TokenInvalidException();
        }
        return retried;
    }

    /**
     * Returns the token to repeat the request with: the saved one when another request has
     * refreshed it meanwhile, otherwise a new one from the server, saved with SpUtil.saveToken.
     */
    private Token refreshToken(Chain chain, String sentAuthorization) throws IOException {
        synchronized (REFRESH_LOCK) {
            Token saved = SpUtil.getToken();
            if (saved == null || TextUtils.isEmpty(saved.refreshToken)) {
                throw new TokenInvalidException();
            }
            String savedAuthorization = HeaderInterceptor.authorization(saved);
            // Example: A sent Bearer t1 and got 401 while B refreshed to t2; A then sees Bearer t2
            // saved, which differs, and retries with it without calling the server.
            if (savedAuthorization != null && !savedAuthorization.equals(sentAuthorization)) {
                return saved;
            }
            // Resolving an absolute path keeps the failing request's scheme and host but drops its
            // path and query; the refresh goes to the rest of the chain, not back through this
            // interceptor.
            Request refresh = new Request.Builder()
                    .url(chain.request().url().resolve(REFRESH_TOKEN_PATH))
                    .header(HeaderInterceptor.AUTHORIZATION,
                            (saved.tokenHead == null ? "" : saved.tokenHead) + saved.refreshToken)
                    .get()
                    .build();
            Response response = chain.proceed(refresh);
            Token token;
            try {
                // Any non-2xx status, 401 included, means a new login. ReLoginException is an
                // IOException, so it skips the catch below and only passes through finally.
                if (!response.isSuccessful() || response.body() == null) {
                    throw new ReLoginException();
                }
                token = tokenConverter.convert(response.body());
            } catch (RuntimeException e) { // ResultException: refused; JsonParseException etc.: unreadable
                LogUtil.e(TAG, "refreshToken failed: " + e.getMessage());
                throw new ReLoginException();
            } finally {
                response.close();
            }
            // A 200 envelope with null data yields a null token and also ends in ReLoginException.
            if (token == null || TextUtils.isEmpty(token.token)) {
                throw new ReLoginException();
            }
            SpUtil.saveToken(token);
            return token;
        }
    }
}
