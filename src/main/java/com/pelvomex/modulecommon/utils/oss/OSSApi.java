/*
 * Fetches temporary object-storage credentials with a GET to a fixed path on the configured API
 * host. The result is delivered as an OSSAccess through the shared scheduler transform.
 */
package com.pelvomex.modulecommon.utils.oss;

import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.GET;

import rx.Observable;

public class OSSApi {
    public static Observable<OSSAccess> getToken() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), OSSService.class)
                .getToken()
                .compose(RxScheduler.io_main());
    }

    public interface OSSService {
        @GET("/dentist-portal/rest/minio/v1/getOSSToken")
        Observable<OSSAccess> getToken();
    }

}
