/*
 * Declares deprecated Retrofit endpoints for pay-password setup, help pages, the equipment manual,
 * the consulting doctor and recommended users, built against the API host by AppApi.getService.
 * The interface applies no scheduler composition, so callers receive the bare Observable. Most
 * paths lack a leading slash and resolve under the base URL's path, while getAiDoctor resolves
 * from the host root.
 */
package com.pelvomex.dentist.nets;

import com.google.gson.JsonElement;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.User;
import com.pelvomex.dentist.entity.StaticPage;
import com.pelvomex.moduleshop.entity.ServiceContact;

import retrofit2.http.GET;
import retrofit2.http.POST;
import retrofit2.http.Query;

import rx.Observable;

@Deprecated
public interface ApiService {

    @GET("/dentist-portal/common/doctor/consultantDoctorDetail")
    Observable<ServiceContact> getAiDoctor();

    @GET("user/sendSetPayPasswordSecurityCodeToMobile")
    Observable<String> sendSetPayPasswordSecurityCodeToMobile(@Query("mobile") String mobile);

    @POST("user/setPayPassword")
    Observable<JsonElement> setPayPassword(@Query("payPassword") String payPassword,
                                           @Query("mobile") String mobile, @Query("validateCode") String validateCode);

    @POST("hardware/getEquipmentUseManual")
    Observable<String> getEquipmentUseManual(@Query("equipmentType") String type);

    @POST("system/help/getSystemHelpModule")
    Observable<StaticPage> getSystemHelpModule(@Query("type") String type);

    /**
     * page and size are strings here, unlike the int paging in CariesApi, so callers format the
     * numbers themselves.
     */
    @GET("user/getMyRecommendUsers")
    Observable<BasePageEntity<User>> getMyRecommendUsers(@Query("page") String page, @Query("size") String size);

}
