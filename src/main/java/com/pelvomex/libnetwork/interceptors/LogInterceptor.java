/*
 * Logs one line before and one after each request through LogUtil, with the time spent in
 * chain.proceed in milliseconds. get returns one shared instance that is created lazily.
 */
package com.pelvomex.libnetwork.interceptors;

import com.pelvomex.baselibrary.utils.LogUtil;

import java.io.IOException;
import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 请求日志: 每个发出的请求和它的响应码、耗时
 */
public class LogInterceptor implements Interceptor {
    private static final String TAG = "HttpLog";

    private static volatile LogInterceptor sInstance;

    public static LogInterceptor get() {
        // Double-checked locking; the volatile field makes the constructed instance visible to
        // other threads.
        if (sInstance == null) {
            synchronized (LogInterceptor.class) {
                if (sInstance == null) {
                    sInstance = new LogInterceptor();
                }
            }
        }
        return sInstance;
    }

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        LogUtil.d(TAG, "--> " + request.method() + " " + request.url());
        long start = System.nanoTime();
        // A failed call throws here, so only the request line is logged for it.
        Response response = chain.proceed(request);
        long tookMs = TimeUnit.NANOSECONDS.toMillis(System.nanoTime() - start);
        LogUtil.d(TAG, "<-- " + response.code() + " " + request.url() + " (" + tookMs + "ms)");
        return response;
    }
}
