/*
 * Loads article categories and paged article lists from the server and exposes them through
 * LiveData, and reports an article as read. Each call creates a SchoolApi service, subscribes with
 * a BaseSubscriber and posts the result; failures are passed to postException.
 */
package com.pelvomex.dentist.viewmodels;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.pelvomex.baselibrary.entities.BasePageEntity;
import com.pelvomex.dentist.nets.SchoolApi;
import com.pelvomex.dentist.ui.school.Category;
import com.pelvomex.dentist.ui.school.SchoolArticles;
import com.pelvomex.libnetwork.BaseSubscriber;
import com.pelvomex.libnetwork.exception.ApiException;
import com.pelvomex.libnetwork.util.RxScheduler;
import com.pelvomex.modulecommon.jetpack.AbsViewModel;

import java.util.List;

import rx.Observable;

public class SchoolViewModel extends AbsViewModel {

    /**
     * Final and private, so only this class can post, while callers get a read-only LiveData from
     * the getters.
     */
    private final MutableLiveData<List<Category>> mCategory = new MutableLiveData<>();

    private final MutableLiveData<BasePageEntity<SchoolArticles>> mArticles = new MutableLiveData<>();

    public LiveData<List<Category>> getCategoryLiveData() {
        return mCategory;
    }

    public LiveData<BasePageEntity<SchoolArticles>> getArticleLiveData() {
        return mArticles;
    }

    /**
     * Posts the complete category list to mCategory, replacing the previous list.
     */
    public void getCategories() {
        SchoolApi schoolApi = createService(SchoolApi.class);
        Observable<List<Category>> observable = schoolApi.getSchoolCategories();
        observable.compose(RxScheduler.<List<Category>>io_main()).subscribe(new BaseSubscriber<List<Category>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(List<Category> list) {
                mCategory.postValue(list);
            }
        });
    }

    /**
     * Each response replaces the previous page in mArticles, so pagination across pages has to be
     * combined by the observer.
     */
    public void getSchoolArticles(String categoryId, int pageCode, int pageSize, String search) {
        SchoolApi schoolApi = createService(SchoolApi.class);
        Observable<BasePageEntity<SchoolArticles>> observable = schoolApi.getSchoolArticles(categoryId, pageCode, pageSize, search);
        observable.compose(RxScheduler.<BasePageEntity<SchoolArticles>>io_main()).subscribe(new BaseSubscriber<BasePageEntity<SchoolArticles>>() {
            @Override
            protected void onError(ApiException apiException) {
                postException(apiException);
            }

            @Override
            public void onNext(BasePageEntity<SchoolArticles> schoolArticlesBasePageEntity) {
                mArticles.postValue(schoolArticlesBasePageEntity);
            }
        });
    }

    /**
     * Sends the read notice and does not wait for it: both the response and any error are
     * discarded, and no LiveData or postException is involved.
     */
    public void readArticle(String id) {
        SchoolApi schoolApi = createService(SchoolApi.class);
        Observable<Object> observable = schoolApi.readArticle(id);
        observable.compose(RxScheduler.<Object>io_main()).subscribe(new BaseSubscriber<Object>() {
            @Override
            protected void onError(ApiException apiException) {
            }

            @Override
            public void onNext(Object o) {
            }
        });
    }
}
