/*
 * Unwraps the server's envelope for one declared type: the whole body is parsed as a JsonObject,
 * code decides between returning data and throwing, and only the data element reaches the type's
 * adapter. The adapter is resolved once in the constructor, and TokenInterceptor reuses this class
 * for the refresh response.
 */
package com.pelvomex.libnetwork.converters;

import com.google.gson.Gson;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParseException;
import com.google.gson.TypeAdapter;
import com.google.gson.reflect.TypeToken;
import com.pelvomex.libnetwork.exception.ResultException;

import java.io.IOException;
import java.lang.reflect.Type;

import okhttp3.ResponseBody;

import retrofit2.Converter;

/**
 * @description 读服务器的统一返回体 {"code":200,"msg":"...","data":...}:
 * code 为 200 时返回 data(没有 data 时返回 null), 否则抛出 ResultException(code, msg)。
 */
public final class MyGsonResponseBodyConverter<T> implements Converter<ResponseBody, T> {
    public static final int SUCCESS_CODE = 200;

    private final Gson gson;
    private final Type type;
    private final TypeAdapter<T> adapter;

    @SuppressWarnings("unchecked")
    public MyGsonResponseBodyConverter(Gson gson, Type type) {
        this.gson = gson;
        this.type = type;
        this.adapter = (TypeAdapter<T>) gson.getAdapter(TypeToken.get(type));
    }

    @SuppressWarnings("unchecked")
    @Override
    public T convert(ResponseBody value) throws IOException {
        try {
            // An empty body parses to null and is reported as having no code; a body that is not a
            // JSON object makes Gson throw here.
            JsonObject result = gson.fromJson(value.charStream(), JsonObject.class);
            if (result == null || !result.has("code")) {
                throw new JsonParseException("返回数据没有code");
            }
            int code = result.get("code").getAsInt();
            if (code != SUCCESS_CODE) {
                JsonElement msg = result.get("msg");
                throw new ResultException(code, msg == null || msg.isJsonNull() ? null : msg.getAsString());
            }
            JsonElement data = result.get("data");
            if (data == null || data.isJsonNull()) {
                return null;
            }
            // 声明为 String 的接口, data 不是字符串时交出它的 JSON 文本
            if (type == String.class && !data.isJsonPrimitive()) {
                // Example: data {"id":1} under a String endpoint comes back as the text {"id":1},
                // while a primitive such as 5 goes through the adapter instead.
                return (T) data.toString();
            }
            return adapter.fromJsonTree(data);
        } finally {
            // Runs on every outcome, including the ResultException and JsonParseException paths.
            value.close();
        }
    }
}
