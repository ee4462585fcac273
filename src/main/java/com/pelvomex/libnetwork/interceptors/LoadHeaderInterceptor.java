/*
 * Adds the token like HeaderInterceptor, then reads a file name from the response's
 * Content-Disposition and stores it in LoadCloud. The key is the full URL of the request this
 * interceptor sent, so later lookups must use the same URL string.
 */
package com.pelvomex.libnetwork.interceptors;

import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.libnetwork.LoadCloud;

import java.io.IOException;
import java.io.UnsupportedEncodingException;
import java.net.URLDecoder;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

/**
 * @description 下载用请求头: 带上 token(同 HeaderInterceptor), 并把响应头 Content-Disposition 里的文件名
 * 按请求地址存进 LoadCloud(LoadCloud.getFileName(url) 读取)。
 */
public class LoadHeaderInterceptor implements Interceptor {

    @Override
    public Response intercept(Chain chain) throws IOException {
        Request request = chain.request();
        String authorization = HeaderInterceptor.authorization(SpUtil.getToken());
        if (authorization != null) {
            request = request.newBuilder().header(HeaderInterceptor.AUTHORIZATION, authorization).build();
        }
        Response response = chain.proceed(request);
        // Only a header is read, so the response body is left unconsumed for the download.
        String fileName = fileName(response.header("Content-Disposition"));
        if (fileName != null) {
            LoadCloud.putFileName(request.url().toString(), fileName);
        }
        return response;
    }

    /**
     * The file name from e.g. {@code attachment; filename="a.pdf"} or
     * {@code attachment; filename*=UTF-8''%E6%8A%A5%E5%91%8A.pdf}, URL-decoded; null when there is none.
     */
    private static String fileName(String contentDisposition) {
        if (contentDisposition == null) {
            return null;
        }
        String name = null;
        for (String part : contentDisposition.split(";")) {
            String item = part.trim();
            // regionMatches with ignoreCase also accepts FILENAME*=; 10 and 9 are the prefix
            // lengths.
            if (item.regionMatches(true, 0, "filename*=", 0, 10)) {
                String value = item.substring(10);
                int quote = value.indexOf("''");
                // The extended form breaks the loop, so it wins over a plain filename= in any
                // position; e.g. UTF-8''a%20b.pdf keeps a%20b.pdf, which is decoded below to a
                // b.pdf.
                name = quote >= 0 ? value.substring(quote + 2) : value;
                break;
            } else if (item.regionMatches(true, 0, "filename=", 0, 9)) {
                name = item.substring(9);
            }
        }
        if (name == null) {
            return null;
        }
        name = name.replace("\"", "").trim();
        try {
            name = URLDecoder.decode(name, "UTF-8");
        } catch (UnsupportedEncodingException | IllegalArgumentException ignored) {
        }
        return name.isEmpty() ? null : name;
    }
}
