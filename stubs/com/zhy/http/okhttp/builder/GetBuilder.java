// Stands in for okhttputils (com.zhy:okhttputils, not served by Maven Central): builds a GET request.
package com.zhy.http.okhttp.builder;

import com.zhy.http.okhttp.request.RequestCall;

import okhttp3.Request;

public class GetBuilder {

    private String url;
    /**
     * No setter exists here, so every built request carries id 0; the library's builder has
     * id(int).
     */
    private int id;

    public GetBuilder url(String url) {
        this.url = url;
        return this;
    }

    public RequestCall build() {
        return new RequestCall(new Request.Builder().url(url).get().build(), id);
    }
}
