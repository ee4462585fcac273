/*
 * Supplies Retrofit with one converter per declared type, both built on a single Gson instance.
 * Request values are serialized with the type's TypeAdapter. Responses are unwrapped by
 * MyGsonResponseBodyConverter, which gets the raw Type so it can treat String specially.
 */
package com.pelvomex.libnetwork.converters;

import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;

import retrofit2.Converter;
import retrofit2.Retrofit;

/**
 * @description Gson 转换器: 请求体写成 JSON; 响应是服务器的统一返回体
 * {"code":200,"msg":"...","data":...}, 成功时交出 data(接口声明的就是 data 的类型),
 * 失败时抛出 ResultException(code, msg)。
 */
public class MyGsonConvertorFactory extends Converter.Factory {

    private final Gson gson;

    public static MyGsonConvertorFactory create() {
        return new MyGsonConvertorFactory(new Gson());
    }

    private MyGsonConvertorFactory(Gson gson) {
        this.gson = gson;
    }

    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(Type type, Annotation[] annotations, Retrofit retrofit) {
        // Every response type goes through the envelope check, so an endpoint whose body has no
        // code field fails with JsonParseException.
        return new MyGsonResponseBodyConverter<>(gson, type);
    }

    @Override
    public Converter<?, RequestBody> requestBodyConverter(Type type, Annotation[] parameterAnnotations,
                                                          Annotation[] methodAnnotations, Retrofit retrofit) {
        TypeAdapter<?> adapter = gson.getAdapter(TypeToken.get(type));
        return new MyGsonRequestBodyConverter<>(gson, adapter);
    }
}
