/*
 * Requests paged content filtered by age and keywords, and fetches a single content detail,
 * through a Retrofit interface built on the host from HttpManager. Both helpers compose their
 * result with RxScheduler.io_main().
 */
package com.pelvomex.dentist.nets;

import androidx.collection.ArrayMap;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.CariesToothCureRecord;
import com.pelvomex.dentist.entity.etooth.EToothData;
import com.pelvomex.dentist.entity.etooth.EToothDetail;
import com.pelvomex.libnetwork.HttpManager;
import com.pelvomex.libnetwork.NetCloud;
import com.pelvomex.libnetwork.util.RxScheduler;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;
import retrofit2.http.QueryMap;

import rx.Observable;

public class EToothApi {

    public static EToothService createService() {
        return NetCloud.createService(HttpManager.instance().getApiHost(), EToothService.class);
    }

    /**
     * Page and size are always sent, but age and keywords are added only when non-null, so a null
     * drops that filter instead of sending an empty value. For example, getListByAge(0, 20, null,
     * "floss") sends page=0, size=20 and keywords=floss.
     */
    public static Observable<BasePageEntity<EToothData>> getListByAge(int page, int size, Integer age, String keywords) {
        ArrayMap<String, Object> params = new ArrayMap<>();
        params.put("page", page);
        params.put("size", size);
        if (keywords != null)
            params.put("keywords", keywords);
        if (age != null)
            params.put("age", age);
        return createService().getListByAge(params).compose(RxScheduler.io_main());
    }

    public static Observable<EToothDetail> getDetail(long id) {
        return createService().getDetail(id).compose(RxScheduler.io_main());
    }

    /**
     * Package-private, so only classes in this package see the raw endpoints; Retrofit turns the
     * query map values into strings.
     */
    interface EToothService {
        @GET("/dentist-portal/rest/cms/content/v1/user/findContentsByAge")
        Observable<BasePageEntity<EToothData>> getListByAge(@QueryMap ArrayMap<String, Object> params);

        @GET("/dentist-portal/rest/cms/content/v1/user/getDetails")
        Observable<EToothDetail> getDetail(@Query("id") long id);

        @POST("/dentist-portal/rest/caries/treatment/v1/user/treatmentList")
        Observable<BasePageEntity<CariesToothCureRecord>> getTreatmentList(@QueryMap ArrayMap<String, Object> params);
    }
}
