/*
 * Fetches integration balances and logs, device lists, product pages and e-coin transfers from
 * remote services, and publishes each result through a public MutableLiveData field. Each request
 * method follows the same path: createService supplies an instance of the API interface, the call
 * is composed with RxScheduler.io_main, and a BaseSubscriber posts the success value to one field
 * while failures go to the inherited postException. Methods that call showProgress also call
 * hideProgress in both onNext and onError, so the indicator is cleared whichever way the request
 * ends. Some fields are fed by more than one method, so an observer sees only the most recently
 * posted response.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.MutableLiveData;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.entity.IntegrationLog;
import com.pelvomex.dentist.entity.IpmtcDeviceInfo;
import com.pelvomex.dentist.nets.IntegralApi;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;
import com.pelvomex.modulecommon.location.LocationBean;
import com.pelvomex.modulecommon.location.LocationUtil;
import com.pelvomex.moduleshop.entity.Product;
import com.pelvomex.moduleshop.http.ProductApi;

import java.util.List;

import okhttp3.MediaType;
import okhttp3.RequestBody;

import rx.Observable;
import rx.functions.Func2;

public class IntegrationViewModel extends AbsViewModel {
    /**
     * Shared by getIntegration and getIntegration4Clinic, so observers cannot tell which of the
     * two sources produced the current value.
     */
    public final MutableLiveData<String> integration = new MutableLiveData<>();
    public final MutableLiveData<String> userIntegration = new MutableLiveData<>();
    /**
     * Receives pages from both getIntegrationPage and getIntegrationPage4Clinic; a page from one
     * request can replace a page from the other.
     */
    public final MutableLiveData<BasePageEntity<IntegrationLog>> integrationPage = new MutableLiveData<>();
  public final MutableLiveData<List<IpmtcDeviceInfo>> ipmtcDeviceListLiveData   = new MutableLiveData<>();
  public final MutableLiveData<String>  modifyIpmtcNameLiveData = new MutableLiveData<>();
    public final MutableLiveData<BasePageEntity<Product>> mProductListLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> deductionLiveData = new MutableLiveData<>();
    /**
     * Holds the result of the name lookup in getECoinGivenVerification, not the verification-code
     * response.
     */
    public final MutableLiveData<String> eCoinUserLiveData = new MutableLiveData<>();
    public final MutableLiveData<String> eCoinGivenResultLiveData = new MutableLiveData<>();

    /**
     * The server result is passed through unparsed as a String; postValue delivers it on the main
     * thread, and if several values are posted before that runs, only the last one reaches
     * observers.
     */
    public void getIntegration() {
        createService(IntegralApi.class).getIntegration()
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        integration.postValue(s);
                    }
                });
    }

    public void getUserIntegration(String doctorUserId) {
        createService(IntegralApi.class).queryUserIntegration(doctorUserId)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        userIntegration.postValue(s);
                    }
                });
    }

    /**
     * Posts to the same integration field as getIntegration, so calling both leaves whichever
     * response arrives last.
     */
    public void getIntegration4Clinic() {
        createService(IntegralApi.class).getIntegration4Clinic()
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        integration.postValue(s);
                    }
                });
    }

    /**
     * pageNum and pageSize go to the service unchanged; no bounds checking is done here, so
     * out-of-range values are left to the server.
     */
    public void getIntegrationPage(int pageNum, int pageSize) {
        showProgress();
        createService(IntegralApi.class).getIntegrationPage(pageNum, pageSize)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<IntegrationLog>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<IntegrationLog> integrationLogPages) {
                        hideProgress();
                        integrationPage.postValue(integrationLogPages);
                    }
                });
    }

    public void getIntegrationPage4Clinic(int pageNum, int pageSize) {
        showProgress();
        createService(IntegralApi.class).getIntegrationPage4Clinic(pageNum, pageSize)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<IntegrationLog>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<IntegrationLog> integrationLogPages) {
                        hideProgress();
                        integrationPage.postValue(integrationLogPages);
                    }
                });
    }

  /**
   * Runs without a progress indicator; an empty list from the server is posted as is.
   */
  public void queryIpmtcDeviceList() {
    createService(IntegralApi.class).queryIpmtcDeviceList().compose(RxScheduler.io_main())
        .subscribe(new BaseSubscriber<List<IpmtcDeviceInfo>>() {
          @Override protected void onError(ApiException exception) {
            postException(exception);
          }

          @Override public void onNext(List<IpmtcDeviceInfo> ipmtcDeviceInfos) {
            ipmtcDeviceListLiveData.postValue(ipmtcDeviceInfos);
          }
        });
  }

  /**
   * The request body is a JSON object with exactly two string properties, for example id "12" and
   * deviceName "Chair 1" give {"id":"12","deviceName":"Chair 1"}.
   */
  public void modifyIpmtcName(String aid, String deviceName) {
    JsonObject jsonObject = new JsonObject();
    jsonObject.addProperty("id", aid);
    jsonObject.addProperty("deviceName", deviceName);
    // The content type is set explicitly so the service receives the body as UTF-8 JSON rather
    // than as form data.
    RequestBody requestBody = RequestBody.create(
        MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
    createService(IntegralApi.class).modifyIpmtcName(requestBody)
        .compose(RxScheduler.io_main())
        .subscribe(new BaseSubscriber<String>() {
            @Override
            protected void onError(ApiException exception) {
              postException(exception);
            }

            @Override
            public void onNext(String  s) {
              modifyIpmtcNameLiveData.postValue(s);
            }
        });
  }

    /**
     * Picks one of two identical requests depending on whether a last known location exists; both
     * branches post to mProductListLiveData, so observers do not know whether the list was
     * location-filtered.
     */
    public void getProductList(int order, int pageNo, int pageSize) {

        // Read once per call; a location that changes after this point does not affect the request
        // already sent.
        LocationBean myLocation = LocationUtil.getLastLocation();
        if (myLocation != null) {
            double latitude = myLocation.latitude;
            double longitude = myLocation.longitude;
            // Only the latitude and longitude slots differ from the else branch; all other filters
            // are passed as null and the paging arguments are the same.
            createService(ProductApi.class).getProductList(null, null, null, null, null,
                    latitude, longitude, null, order, pageNo, pageSize)
                    .compose(RxScheduler.io_main())
                    .subscribe(new BaseSubscriber<BasePageEntity<Product>>() {
                        @Override
                        protected void onError(ApiException exception) {
                            postException(exception);
                        }

                        @Override
                        public void onNext(BasePageEntity<Product> productBasePageEntity) {
                            mProductListLiveData.postValue(productBasePageEntity);
                        }
                    });
        } else {
            // With no last known location, latitude and longitude are sent as null, so the list is
            // requested without a position.
            createService(ProductApi.class).getProductList(null, null, null, null, null,
                    null, null, null, order, pageNo, pageSize)
                    .compose(RxScheduler.io_main())
                    .subscribe(new BaseSubscriber<BasePageEntity<Product>>() {
                        @Override
                        protected void onError(ApiException exception) {
                            postException(exception);
                        }

                        @Override
                        public void onNext(BasePageEntity<Product> productBasePageEntity) {
                            mProductListLiveData.postValue(productBasePageEntity);
                        }
                    });
        }

    }

    /**
     * integration is sent as a JSON string property, not a number, for example userId "7" and
     * integration "50" give {"integration":"50","userId":"7"}.
     */
    public void deductionECoin(String userId, String integration) {
        JsonObject jsonObject = new JsonObject();
        jsonObject.addProperty("integration", integration);
        jsonObject.addProperty("userId", userId);
        RequestBody requestBody = RequestBody.create(
                MediaType.parse("application/json; charset=utf-8"), jsonObject.toString());
        createService(IntegralApi.class).deductionECoin(requestBody)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        deductionLiveData.postValue(s);
                    }
                });
    }

    /**
     * Sends two requests and waits for both before posting; only the name lookup's value reaches
     * eCoinUserLiveData.
     */
    public void getECoinGivenVerification(String username) {
        showProgress();
        // zip pairs the first emission of each observable, so nothing is posted until both have
        // responded, and an error from either one fails the whole call and goes to onError.
        Observable.zip(createService(IntegralApi.class).getECoinVerificationCode(),
                createService(IntegralApi.class).getECoinGivenName(username),
                new Func2<String, String, String>() {
                    // The verification-code result s is discarded; it matters only because that
                    // request must succeed for s2 to be emitted.
                    @Override
                    public String call(String s, String s2) {
                        return s2;
                    }
                })
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        eCoinUserLiveData.postValue(s);
                    }
                });
    }

    /**
     * The caller builds the JSON payload; it is passed to the service without any change or check
     * here.
     */
    public void givenECoin(JsonElement jsonElement) {
        showProgress();
        createService(IntegralApi.class).givenECoin(jsonElement)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<String>() {
                    @Override
                    protected void onError(ApiException exception) {
                        hideProgress();
                        postException(exception);
                    }

                    @Override
                    public void onNext(String s) {
                        hideProgress();
                        eCoinGivenResultLiveData.postValue(s);
                    }
                });
    }
}
