/*
 * Loads advertisement pages for several screen positions and hands them to observers through
 * LiveData. Every request goes through AdService.getAdByPosition with the clinic flag from
 * getBelong, a hospital code, one of the position paths below, an optional city id and two
 * trailing numbers, and each is composed with RxScheduler.io_main(). The splash, home page and
 * user center requests all post into one shared holder, so an observer of getAdLiveData receives
 * whichever of those responses was posted last. The workbench and alert requests each have their
 * own holder, and an ApiException from any request is passed to postException instead of a holder.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.baselibrary.entities.Version;
import com.pelvomex.baselibrary.utils.SpUtil;
import com.pelvomex.dentist.nets.AdService;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;
import com.pelvomex.moduleshop.entity.AdInfoEntity;

public class ADViewModel extends AbsViewModel {
    /**
     * Position paths sent as the third argument of getAdByPosition; each request method uses
     * exactly one of them.
     */
    private static final String AD_START_INDEX = "/startIndex";
    private static final String AD_USER_CENTER = "/userCenter";
    private static final String AD_INDEX = "/index";

    private static final String AD_WORK_BENCH = "/workbench";
    private static final String AD_INDEX_ALERT = "/indexAlert";

    /**
     * Created lazily by data() and shared by getSplashAd, getHomePageAd and getUserCenterAd, so
     * values from those three requests overwrite each other.
     */
    private MutableLiveData<BasePageEntity<AdInfoEntity>> mData;
    private final MutableLiveData<BasePageEntity<AdInfoEntity>> mAlertData = new MutableLiveData<>();
    private final MutableLiveData<BasePageEntity<AdInfoEntity>> doctorIndex = new MutableLiveData<>();

    /**
     * Calls data() first so the returned holder is never null, even before any of the three
     * requests that fill it has been made.
     */
    public LiveData<BasePageEntity<AdInfoEntity>> getAdLiveData() {
        data();
        return mData;
    }

    public LiveData<BasePageEntity<AdInfoEntity>> getAlertLiveData() {
        return mAlertData;
    }

    public LiveData<BasePageEntity<AdInfoEntity>> getDrIndexLiveData() {
        return doctorIndex;
    }

    private MutableLiveData<BasePageEntity<AdInfoEntity>> data() {
        if (mData == null) {
            mData = new MutableLiveData<>();
        }
        return mData;
    }

    private int getBelong() {
        // Yields 1 when the build's current version equals Version.CLINIC and 0 for any other
        // version; every request sends this as its first argument.
        return Version.CURRENT_VERSION == Version.CLINIC ? 1 : 0;
    }

    public void getDrIndexAd(Long cityId) {
        createService(AdService.class).getAdByPosition(getBelong(), SpUtil.getHospitalCode(), AD_WORK_BENCH,
                cityId, 0, 15
        ).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<AdInfoEntity>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<AdInfoEntity> drAdInfoEntityBasePageEntity) {
                doctorIndex.postValue(drAdInfoEntityBasePageEntity);
            }
        });
    }
    public void getSplashAd(Long cityId) {
        createService(AdService.class).getAdByPosition(getBelong(), SpUtil.getHospitalCode(), AD_START_INDEX,
                cityId, 0, 15
        ).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<AdInfoEntity>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<AdInfoEntity> adInfoEntityBasePageEntity) {
                // postValue delivers on the main thread; if several posts happen before it runs,
                // observers see only the last one.
                data().postValue(adInfoEntityBasePageEntity);
            }
        });
    }

    public void getHomePageAd(Long cityId, String hospitalCode) {
        // Only null falls back to the stored hospital code; an empty string is sent as given.
        if (hospitalCode == null) {
            hospitalCode = SpUtil.getHospitalCode();
        }
        createService(AdService.class).getAdByPosition(getBelong(), hospitalCode, AD_INDEX,
                cityId, 0, 15
        ).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<AdInfoEntity>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<AdInfoEntity> adInfoEntityBasePageEntity) {
                data().postValue(adInfoEntityBasePageEntity);
            }
        });
    }

    public void getUserCenterAd(Long cityId) {
        createService(AdService.class).getAdByPosition(getBelong(), SpUtil.getHospitalCode(), AD_USER_CENTER,
                cityId, 0, 15
        ).compose(RxScheduler.io_main()).subscribe(new BaseSubscriber<BasePageEntity<AdInfoEntity>>() {
            @Override
            protected void onError(ApiException exception) {
                postException(exception);
            }

            @Override
            public void onNext(BasePageEntity<AdInfoEntity> entity) {
                data().postValue(entity);
            }
        });
    }

    public void getAlertAd() {
        // Unlike the other positions, no city id is sent, and the trailing numbers are 0 and 1
        // instead of 0 and 15.
        createService(AdService.class)
                .getAdByPosition(getBelong(), SpUtil.getHospitalCode(), AD_INDEX_ALERT, null, 0, 1)
                .compose(RxScheduler.io_main())
                .subscribe(new BaseSubscriber<BasePageEntity<AdInfoEntity>>() {
                    @Override
                    protected void onError(ApiException exception) {
                        postException(exception);
                    }

                    @Override
                    public void onNext(BasePageEntity<AdInfoEntity> adInfoEntityBasePageEntity) {
                        mAlertData.postValue(adInfoEntityBasePageEntity);
                    }
                });
    }
}
