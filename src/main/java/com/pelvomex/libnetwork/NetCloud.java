/*
 * Same per-base-URL Retrofit cache as the loading client, but responses are converted with the
 * Gson factory. Requests pass HeaderInterceptor, then TokenInterceptor, and a network interceptor
 * logs traffic. Each OkHttpClient keeps cookies in memory per host, and because every base URL
 * gets its own client, cookies saved through one base URL are not sent through another's client.
 * clear discards both the cached instances and the singleton.
 */
package com.pelvomex.libnetwork;

import android.os.Environment;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.libnetwork.converters.MyGsonConvertorFactory;
import com.pelvomex.libnetwork.interceptors.HeaderInterceptor;
import com.pelvomex.libnetwork.interceptors.LogInterceptor;
import com.pelvomex.libnetwork.interceptors.TokenInterceptor;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.Cookie;
import okhttp3.CookieJar;
import okhttp3.HttpUrl;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * @description API客户端
 */
public class NetCloud {
    private static final String TAG = NetCloud.class.getSimpleName();

    private static volatile NetCloud sInstance;

    private static final Converter.Factory GSONConverterFactory = MyGsonConvertorFactory.create();
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    /**
     * Each entry owns its OkHttpClient and so its own cookie store; dropping the entry drops those
     * cookies.
     */
    private final HashMap<String, Retrofit> mRetrofitMap = new HashMap<>();

    public static NetCloud instance() {
        if (sInstance == null) {
            synchronized (NetCloud.class) {
                if (sInstance == null) {
                    sInstance = new NetCloud();
                }
            }
        }
        return sInstance;
    }

    private Retrofit getRetrofit(String baseUrl) {
        if (baseUrl == null || baseUrl.isEmpty()) {
            throw new IllegalArgumentException("baseUrl不能为空!");
        }

        Retrofit retrofit;
        // Lookup is by exact string, so trailing-slash variants get separate clients and cookie
        // stores.
        if (mRetrofitMap.containsKey(baseUrl)) {
            retrofit = mRetrofitMap.get(baseUrl);
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addConverterFactory(GSONConverterFactory)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .client(createOKHttpClient())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
            LogUtil.d(TAG, "create new retrofit success");
        }
        return retrofit;
    }

    private OkHttpClient createOKHttpClient() {
        // Application interceptors run in the order added; the logging one is a network
        // interceptor, so it sees each request as it goes onto the connection.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new HeaderInterceptor())
                .addInterceptor(new TokenInterceptor())
                .addNetworkInterceptor(LogInterceptor.get())
                .cookieJar(new CookieJar() {
                    // cookies kept per host
                    private final HashMap<String, List<Cookie>> cookieStore = new HashMap<>(20);

                    @Override
                    public synchronized void saveFromResponse(HttpUrl url, List<Cookie> cookies) {
                        // Keyed only by host, and the latest response's cookies are merged into
                        // the stored ones by name, domain and path. Path is not checked when
                        // loading; expired cookies are skipped.
                        List<Cookie> stored = cookieStore.get(url.host());
                        // Example: stored [a=1, b=2], all on path "/", and the response sets a=3
                        // on "/"; the old a is dropped by isReplaced and b is kept, giving [b=2,
                        // a=3].
                        List<Cookie> merged = new ArrayList<>();
                        if (stored != null) {
                            for (Cookie old : stored) {
                                if (!isReplaced(old, cookies)) {
                                    merged.add(old);
                                }
                            }
                        }
                        long now = System.currentTimeMillis();
                        for (Cookie cookie : cookies) {
                            // An already-expired cookie is left out but still replaces its stored
                            // match, so a server clearing a cookie with a past expiry removes it.
                            if (cookie.expiresAt() > now) {
                                merged.add(cookie);
                            }
                        }
                        cookieStore.put(url.host(), merged);
                    }

                    // A match needs the same name, domain and path; a cookie named a on path /x
                    // leaves one named a on / in place.
                    private boolean isReplaced(Cookie old, List<Cookie> cookies) {
                        for (Cookie cookie : cookies) {
                            if (cookie.name().equals(old.name()) && cookie.domain().equals(old.domain())
                                    && cookie.path().equals(old.path())) {
                                return true;
                            }
                        }
                        return false;
                    }

                    @Override
                    public synchronized List<Cookie> loadForRequest(HttpUrl url) {
                        // Expired entries stay in the store but are filtered out here, so no
                        // request carries them; a host with nothing stored gets an empty list.
                        List<Cookie> cookies = cookieStore.get(url.host());
                        List<Cookie> result = new ArrayList<Cookie>();
                        if (cookies != null) {
                            long now = System.currentTimeMillis();
                            for (Cookie cookie : cookies) {
                                if (cookie.expiresAt() > now) {
                                    result.add(cookie);
                                }
                            }
                        }
                        return result;
                    }
                })
                .cache(new Cache(new File(Environment.getDataDirectory().getPath() + "/cache"), 100 * 1024 * 1024))
                .build();
    }

    public static <S> S createService(String baseUrl, final Class<S> serviceClass) {
        // Goes through instance(), so after clear the next call creates a fresh NetCloud with an
        // empty map.
        return instance().getRetrofit(baseUrl).create(serviceClass);
    }

    public void clear() {
        mRetrofitMap.clear();
        // Proxies created earlier keep their old Retrofit and client, while later createService
        // calls use the fresh instance.
        sInstance = null;
    }
}
