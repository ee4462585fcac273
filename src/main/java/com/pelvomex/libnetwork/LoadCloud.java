/*
 * Process-wide cache of Retrofit instances, one per base URL, each on its own OkHttpClient that
 * adds LoadHeaderInterceptor, uses 30-second timeouts and a disk cache, and returns Rx calls. It
 * also keeps a static key-to-file-name map that callers fill and read through putFileName and
 * getFileName.
 */
package com.pelvomex.libnetwork;

import android.os.Environment;

import com.pelvomex.baselibrary.utils.LogUtil;
import com.pelvomex.libnetwork.converters.MyGsonConvertorFactory;
import com.pelvomex.libnetwork.interceptors.LoadHeaderInterceptor;

import java.io.File;
import java.util.HashMap;
import java.util.concurrent.TimeUnit;

import okhttp3.Cache;
import okhttp3.OkHttpClient;

import retrofit2.CallAdapter;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory;

/**
 * @description Restful API客户端
 */
public class LoadCloud {
    private static final String TAG = LoadCloud.class.getSimpleName();

    private static volatile LoadCloud sInstance;

    private static final Converter.Factory GSONConverterFactory = MyGsonConvertorFactory.create();
    private static final CallAdapter.Factory rxJavaCallAdapterFactory = RxJavaCallAdapterFactory.create();

    private final HashMap<String, Retrofit> mRetrofitMap = new HashMap<>();
    private static HashMap<String, String> fileMap  = new HashMap<>();

    public static LoadCloud instance() {
        if (sInstance == null) {
            synchronized (LoadCloud.class) {
                if (sInstance == null) {
                    sInstance = new LoadCloud();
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
        if (mRetrofitMap.containsKey(baseUrl)) {
            retrofit = mRetrofitMap.get(baseUrl);
        } else {
            retrofit = new Retrofit.Builder()
                    .baseUrl(baseUrl)
                    .addCallAdapterFactory(rxJavaCallAdapterFactory)
                    .client(createOKHttpClient())
                    .build();
            mRetrofitMap.put(baseUrl, retrofit);
            LogUtil.d(TAG, "create new retrofit success");
        }
        return retrofit;
    }

    private OkHttpClient createOKHttpClient() {
        // Cache size is 100 * 1024 * 1024 = 104,857,600 bytes, in a cache folder under the data
        // directory.
        return new OkHttpClient.Builder()
                .connectTimeout(30, TimeUnit.SECONDS)
                .readTimeout(30, TimeUnit.SECONDS)
                .writeTimeout(30, TimeUnit.SECONDS)
                .addInterceptor(new LoadHeaderInterceptor())
                .cache(new Cache(new File(Environment.getDataDirectory().getPath() + "/cache"), 100 * 1024 * 1024))
                .build();
    }

    public static <S> S createService(String baseUrl, final Class<S> serviceClass) {
        // Builds or reuses the Retrofit for baseUrl, then returns a proxy for serviceClass; a null
        // or empty baseUrl throws IllegalArgumentException.
        return instance().getRetrofit(baseUrl).create(serviceClass);
    }

    public void clear() {
        // The next createService call for any base URL builds a new Retrofit and client; the
        // singleton and fileMap are kept.
        mRetrofitMap.clear();

    }

    public static String getFileName (String key){
       return fileMap.get(key);
    }

    public static String putFileName (String key,String fileName){
       // Returns the previous name stored for the key, or null when there was none.
       return fileMap.put(key,fileName);
    }

}
