/*
 * Backs the shop's product screens: banners, product and coupon-product pages, product detail and
 * recommendations, buy-now confirmation, favorites, groupon records and the category tree. Each
 * method builds a ProductApi service, runs one request composed with RxScheduler.io_main(), and
 * posts the result into a private MutableLiveData exposed as read-only LiveData. getProductList
 * and getCouponProductList both write to the same product-list holder, so whichever response
 * arrives last is what observers see. Error handling differs per call: the list loaders post empty
 * results, two requests call postException, and the rest only hide the progress indicator or
 * ignore the error.
 */
package com.pelvomex.moduleshop.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.jetpack.AbsViewModel
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.ConfirmOrderBean
import com.pelvomex.moduleshop.entity.FavoriteRequest
import com.pelvomex.moduleshop.entity.GrouponRecord
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.ProductCategoryCondition
import com.pelvomex.moduleshop.http.ProductApi

class ProductViewModel : AbsViewModel() {
    private val mBannerList = MutableLiveData<List<AdInfoEntity>>()

    private val mProductList = MutableLiveData<BasePageEntity<Product>>()

    private val mRecommendProductList = MutableLiveData<BasePageEntity<Product>>()

    private val mProductDetail = MutableLiveData<Product>()

    /**
     * Holds the confirmation data returned by a buy-now request; it is the same ConfirmOrderBean
     * type that OrderViewModel's confirm step posts.
     */
    private val mBuyNowConfirmResult = MutableLiveData<ConfirmOrderBean>()
    private val mCheckFavoriteResult = MutableLiveData<Boolean>()
    private val mAddFavoriteResult = MutableLiveData<String>()
    private val mCancelFavoriteResult = MutableLiveData<String>()


    private val mGroupOnRecordList = MutableLiveData<List<GrouponRecord>>()

    private val categoryTreeList = MutableLiveData<ArrayList<ProductCategoryCondition>>()

    /** 获取商城Banner  */
    val bannerLiveData: LiveData<List<AdInfoEntity>>
        get() = mBannerList

    /** 产品列表接口  */
    val productListLiveData: LiveData<BasePageEntity<Product>>
        get() = mProductList

    /** 推荐产品列表接口  */
    val recommendProductListLiveData: LiveData<BasePageEntity<Product>>
        get() = mRecommendProductList

    /** 产品详情  */
    val productDetailLiveData: LiveData<Product>
        get() = mProductDetail

    /**
     * 立即购买
     */
    val buyNowConfirmLiveData: LiveData<ConfirmOrderBean>
        get() = mBuyNowConfirmResult

    val checkFavoriteLiveData: LiveData<Boolean>
        get() = mCheckFavoriteResult

    val addFavoriteLiveData: LiveData<String>
        get() = mAddFavoriteResult

    val cancelFavoriteLiveData: LiveData<String>
        get() = mCancelFavoriteResult

    /**
     * 获取拼团记录
     */
    val grouponRecordLiveData: LiveData<List<GrouponRecord>>
        get() = mGroupOnRecordList

    val categoryTreeListLiveData: LiveData<ArrayList<ProductCategoryCondition>>
        get() = categoryTreeList

    /**
     * 获取商城banner
     */
    fun getBannerList() {
        // The first argument depends only on whether Version.CURRENT_VERSION equals
        // Version.PLATFORM (0 when equal, 1 otherwise); the second is the hospital code read
        // through SpUtil.
        createService(ProductApi::class.java)
            .getShopBanner(
                if (Version.CURRENT_VERSION == Version.PLATFORM) 0 else 1,
                SpUtil.getHospitalCode()
            )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<AdInfoEntity>?>() {
                override fun onError(ex: ApiException?) {
                    mBannerList.postValue(emptyList())
                }

                override fun onNext(t: BasePageEntity<AdInfoEntity>?) {
                    // Only the page's content list is forwarded. A null response posts null,
                    // whereas a failure posts an empty list.
                    mBannerList.postValue(t?.content)
                }
            })
    }

    /**
     * 获取产品列表
     */
    fun getProductList(
        productCategoryId: Long? = null,
        tagId: Long? = null,
        page: Int,
        size: Int,
        hospitalId: String? = null,
        keywords: String? = null,
        brandId: Int? = null,
        regionId: Int? = null,
        latitude: Double? = null,
        longitude: Double? = null
    ) {
        // Arguments are passed positionally in ProductApi's order, which differs from this
        // method's parameter order: brandId, regionId and keywords come before latitude, longitude
        // and hospitalId, and page and size come last. Keep both signatures in step when editing
        // either.
        createService(ProductApi::class.java).getProductList(
            productCategoryId,
            tagId,
            brandId,
            regionId,
            keywords,
            latitude,
            longitude,
            hospitalId,
            page,
            size,
        )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Product>>() {
                override fun onError(ex: ApiException?) {
                    // A failure posts an empty page rather than nothing, so a list waiting on
                    // productListLiveData still receives a value.
                    mProductList.postValue(emptyPage<Product>() as BasePageEntity<Product>)
                }

                override fun onNext(t: BasePageEntity<Product>?) {
                    mProductList.postValue(t)
                }
            })
    }

    /**
     * 优惠券产品列表
     */
    fun getCouponProductList(
        productCategoryIds: ArrayList<String>?,
        objectIds: ArrayList<String>?,
        hospitalId: String?,
        page: Int,
        size: Int
    ) {
        // Each id list is joined into comma-separated text; a null or empty list becomes null
        // rather than an empty string.
        val strCategory = if (productCategoryIds.isNullOrEmpty()) {
            null
        } else {
            StringBuilder().run {
                productCategoryIds.forEach {
                    append(",")
                    append(it)
                }
                // Every id is prefixed with a comma, so the first character is dropped: ["3", "7"]
                // builds ",3,7" and yields "3,7". The non-empty check above guarantees there is a
                // leading comma to remove.
                substring(1)
            }
        }
        val strObjectId = if (objectIds.isNullOrEmpty()) {
            null
        } else {
            StringBuilder().run {
                objectIds.forEach {
                    append(",")
                    append(it)
                }
                substring(1)
            }
        }

        // Results go into the same mProductList as getProductList, so productListLiveData cannot
        // tell the two sources apart.
        createService(ProductApi::class.java)
            .getCouponProductList(strCategory, strObjectId, hospitalId, page, size)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Product>>() {
                override fun onError(ex: ApiException?) {
                    mProductList.postValue(emptyPage<Product>() as BasePageEntity<Product>)
                }

                override fun onNext(t: BasePageEntity<Product>?) {
                    mProductList.postValue(t)
                }
            })
    }

    /**
     * 产品详情
     * @param objectId 产品ID
     */
    fun getProductDetail(objectId: String) {
        // The detail, buy-now and both favorite calls show progress and hide it on both success
        // and failure. On failure they post nothing, which leaves any earlier value in their
        // LiveData.
        showProgress()
        createService(ProductApi::class.java).getProductDetail(objectId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Product?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: Product?) {
                    hideProgress()
                    mProductDetail.postValue(t)
                }
            })
    }

    /**
     * 获取推荐产品列表
     * @param objectId 产品ID
     */
    fun getRecommendProductList(objectId: String) {
        // Recommendations for one product load without a progress indicator; a failure posts an
        // empty page to recommendProductListLiveData.
        createService(ProductApi::class.java).getRecommendProductList(objectId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<BasePageEntity<Product>>() {
                override fun onError(ex: ApiException?) {
                    mRecommendProductList.postValue(emptyPage<Product>() as BasePageEntity<Product>)
                }

                override fun onNext(t: BasePageEntity<Product>?) {
                    mRecommendProductList.postValue(t)
                }
            })
    }

    /**
     * 立即购买
     */
    fun buyNowConfirmOrder(params: AddCartParams) {
        showProgress()
        createService(ProductApi::class.java).buyNowConfirmOrder(params)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<ConfirmOrderBean?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: ConfirmOrderBean?) {
                    hideProgress()
                    mBuyNowConfirmResult.postValue(t)
                }
            })
    }

    /**
     * 添加收藏
     */
    fun addFavorite(productId: String, productName: String) {
        showProgress()
        // The request carries both the product id and the name, while cancelFavorite sends a
        // FavoriteRequest built from the id alone. The server's String reply is posted as it is.
        createService(ProductApi::class.java).favourite(
            FavoriteRequest(productId, productName)
        )
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: String?) {
                    hideProgress()
                    mAddFavoriteResult.postValue(t)
                }
            })
    }

    /**
     * 取消收藏
     * @param productId 产品ID
     */
    fun cancelFavorite(productId: String) {
        showProgress()
        createService(ProductApi::class.java)
            .cancelFavourite(FavoriteRequest(productId))
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String?>() {
                override fun onError(ex: ApiException?) {
                    hideProgress()
                }

                override fun onNext(t: String?) {
                    hideProgress()
                    mCancelFavoriteResult.postValue(t)
                }
            })
    }

    /**
     * 是否收藏
     * @param productId 产品ID
     */
    fun checkFavorite(productId: String) {
        // Runs without a progress indicator and posts the server's Boolean, which may be null.
        createService(ProductApi::class.java).checkFavorite(targetId = productId)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<Boolean?>() {
                override fun onNext(t: Boolean?) {
                    mCheckFavoriteResult.postValue(t)
                }

                // The error is dropped entirely, so checkFavoriteLiveData keeps its previous value
                // or stays unset.
                override fun onError(ex: ApiException?) {
                }
            })
    }

    /**
     * 获取拼团记录
     * @param productId 产品ID
     */
    fun getGrouponRecord(productId: String) {
        createService(ProductApi::class.java)
            .getGrouponRecordList(productId = productId)
            .compose(RxScheduler.io_main())
            .subscribe(object :
                BaseSubscriber<List<GrouponRecord>?>() {
                override fun onNext(t: List<GrouponRecord>?) {
                    // A null list posts nothing. Otherwise each record's leftTime is filled in
                    // place before the same list is posted.
                    t?.let {
                        for (item in t) {
                            // leftTime is endTime minus the System.currentTimeMillis() reading
                            // taken when the response arrives. An endTime 60,000 ms ahead gives
                            // 60000, and a past endTime gives a negative value. This method does
                            // not refresh it afterward.
                            item.leftTime = item.endTime - System.currentTimeMillis()
                        }
                        mGroupOnRecordList.postValue(it)
                    }
                }

                override fun onError(ex: ApiException?) {
                    // Errors reach observers only through postException; grouponRecordLiveData
                    // receives nothing.
                    postException(ex)
                }
            })
    }

    /**
     * 获取产品分类列表
     */
    fun getProductsCategoryTreeList() {
        // Loads the full category tree with no parameters. A failure goes to postException, and
        // the holder keeps its last tree.
        createService(ProductApi::class.java)
            .getProductsCategoryTreeList()
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<ArrayList<ProductCategoryCondition>?>() {
                override fun onError(ex: ApiException?) {
                    postException(ex)
                }

                override fun onNext(t: ArrayList<ProductCategoryCondition>?) {
                    categoryTreeList.postValue(t)
                }
            })
    }
}
