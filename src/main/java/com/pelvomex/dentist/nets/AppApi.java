/*
 * Hands out the deprecated ApiService, creating it against the current API host on every call.
 */
package com.pelvomex.dentist.nets;

import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;

/**
 * 功能：请求服务
 */
public class AppApi {

    public static ApiService getService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), ApiService.class);
    }

}
