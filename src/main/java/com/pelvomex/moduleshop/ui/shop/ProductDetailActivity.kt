/*
 * Shows one shop product: reads the product id from the launching intent, asks the view models for
 * detail, recommendations, favorite state and comments, and fills the page from their LiveData
 * observers. A four-tab strip and the scroll view drive each other: tapping a tab scrolls to its
 * section, and scrolling moves the tab highlight to the section under the top edge. Adding to cart
 * and buying now take two clicks of the same button: the first opens the attribute dialog, and its
 * result fills mAddCartParams and clicks the button again so the stored parameters are sent.
 * Sharing first fetches a share id from the network, adds it to the mini-program path, and saves a
 * share record once the share succeeds.
 */
package com.pelvomex.moduleshop.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.text.TextUtils
import android.view.View
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewpager.widget.ViewPager
import com.flyco.tablayout.listener.CustomTabEntity
import com.flyco.tablayout.listener.OnTabSelectListener
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.library.social.IShareCallback
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.modulecommon.beans.ShareRecord
import com.pelvomex.modulecommon.utils.ListUtils
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.ProductCommentAdapter
import com.pelvomex.moduleshop.adapter.ProductDetailBannerHolder
import com.pelvomex.moduleshop.adapter.ProductItemAdapter
import com.pelvomex.moduleshop.databinding.ActivityProductDetailBinding
import com.pelvomex.moduleshop.dialog.AttributeChooseDialog
import com.pelvomex.moduleshop.dialog.PostWayChooseDialog
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.DicBean
import com.pelvomex.moduleshop.entity.GrouponRecord
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.TabEntity
import com.pelvomex.moduleshop.http.ShareApi
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity
import com.pelvomex.moduleshop.ui.service.ProductCommentListActivity
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.viewmodel.CartViewModel
import com.pelvomex.moduleshop.viewmodel.ProductViewModel
import com.pelvomex.moduleshop.viewmodel.ServiceViewModel
import com.pelvomex.moduleshop.views.GrouponRecordView

class ProductDetailActivity : BaseBindingActivity<ActivityProductDetailBinding>() {
    /**
     * Tab selected when the scroll listener last ran; it is compared with the section just found
     * so currentTab is only set when the section has changed.
     */
    private var tabIndex: Int = 0
    /**
     * True only while the scroll listener is setting the tab. If a tab-select callback runs in
     * that window, it skips its own smooth scroll, so the two listeners do not keep moving each
     * other.
     */
    private var scrolling: Boolean = false
    lateinit var productId: String
    /**
     * Pending cart or order parameters. Null means the user has not chosen attributes for the next
     * submit. Each submit clears it, so every purchase needs a fresh pass through the dialog.
     */
    private var mAddCartParams: AddCartParams? = null
    private lateinit var mServiceViewModel: ServiceViewModel
    lateinit var mViewModel: ProductViewModel
    private lateinit var mCartViewModel: CartViewModel
    /**
     * Set only by the product detail observer. Handlers that read it check isInitialized first,
     * because taps can arrive before the detail has loaded.
     */
    lateinit var mDetail: Product
    private lateinit var mAdapterSuggestProducts: ProductItemAdapter
    /**
     * Created on the first call to showAttrsChooseDialog and reused afterwards, so the dialog
     * keeps its state between openings.
     */
    private var mAttrsDialog: AttributeChooseDialog? = null
    private lateinit var mProductCommentAdapter: ProductCommentAdapter
    /**
     * Mirrors the server's favorite state. The check result sets it, and each add or cancel result
     * flips it.
     */
    private var favorite: Boolean = false

    /**
     * Steps run in this order: the intent extra and view models are set up first, then lists and
     * listeners are wired, observers are registered, and the requests start last.
     */
    override fun init() {
        // 分享
        if (Version.CURRENT_VERSION == Version.CLINIC) {
            titleRight1.setCompoundDrawablesWithIntrinsicBounds(
                0, 0,
                R.drawable.ic_shop_share, 0
            )

            titleRight1.setClickListener {
                // Tapping share before the detail arrives does nothing, because the share fields
                // come from mDetail.
                if (this::mDetail.isInitialized) {
                    val shareInfo = ShareInfo(mContext)
                    shareInfo.title = mDetail!!.name
                    shareInfo.desc = mDetail!!.name
                    shareInfo.coverUrl = mDetail!!.ossPic//图片的URL地址
                    shareInfo.url = mDetail!!.h5Url
                    shareInfo.miniProgramPath =mDetail!!.miniProgramPath
                    shareProduct(shareInfo)
                }
            }
        }

        // The extra is required. The !! throws if the activity was started without it, which
        // start() always avoids.
        productId = intent.getStringExtra("productId")!!
        mViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        mCartViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        mServiceViewModel = ViewModelProvider(this).get(ServiceViewModel::class.java)

        val tabEntities = ArrayList<CustomTabEntity>()
        tabEntities.add(TabEntity("商品"))
        tabEntities.add(TabEntity("评价"))
        tabEntities.add(TabEntity("详情"))
        tabEntities.add(TabEntity("相关商品"))
        binding.tabLayout.setTabData(tabEntities)
        // Each index maps to the section scrolled to below, so the order of tabEntities must
        // match. Example: tab 2 scrolls to layoutProductDetail.top.
        binding.tabLayout.setOnTabSelectListener(object : OnTabSelectListener {
            override fun onTabSelect(position: Int) {
                if (!scrolling) {
                    when (position) {
                        0 -> binding.scrollView.smoothScrollTo(0, binding.bannerImg.top)
                        1 -> binding.scrollView.smoothScrollTo(
                            0,
                            binding.layoutComment.top
                        )
                        2 -> binding.scrollView.smoothScrollTo(
                            0,
                            binding.layoutProductDetail.top
                        )
                        3 -> binding.scrollView.smoothScrollTo(
                            0,
                            binding.layoutSuggestProducts.top
                        )
                    }
                }
                // Always cleared, so only one programmatic tab change is skipped.
                scrolling = false
            }

            override fun onTabReselect(position: Int) {}
        })
        // Sections are matched by comparing scrollY with their top offsets. Example: with
        // layoutComment.top = 800 and layoutProductDetail.top = 1500, a scrollY of 900 selects tab
        // 1. Anything at or past layoutSuggestProducts.top selects tab 3.
        binding.scrollView.setOnScrollChangeListener(object : NestedScrollView.OnScrollChangeListener {
            override fun onScrollChange(
                v: NestedScrollView,
                scrollX: Int,
                scrollY: Int,
                oldScrollX: Int,
                oldScrollY: Int
            ) {
                // The flag is raised before currentTab is written and lowered after, marking these
                // tab changes as coming from scrolling.
                scrolling = true
                tabIndex = binding.tabLayout.currentTab
                if (scrollY < binding.layoutComment.top) {
                    if (tabIndex != 0) {
                        binding.tabLayout.currentTab = 0
                    }
                } else if (scrollY >= binding.layoutComment.top && scrollY < binding.layoutProductDetail.top) {
                    if (tabIndex != 1) {
                        binding.tabLayout.currentTab = 1
                    }
                } else if (scrollY >= binding.layoutProductDetail.top && scrollY < binding.layoutSuggestProducts.top) {
                    if (tabIndex != 2) {
                        binding.tabLayout.currentTab = 2
                    }
                } else {
                    if (tabIndex != 3) {
                        binding.tabLayout.currentTab = 3
                    }
                }
                scrolling = false
            }
        }
        )
        mAdapterSuggestProducts = ProductItemAdapter(
            mContext,
            true
        )
        // Recommended products show in a two-column grid.
        val suggestPdLayoutManager = GridLayoutManager(mContext, 2)
        binding.rvSuggestProducts.layoutManager = suggestPdLayoutManager
        binding.rvSuggestProducts.adapter = mAdapterSuggestProducts
        binding.rvSuggestProducts.addItemDecoration(
            SimpleItemDecoration(
                mContext,
                12,
                true,
                true,
                true
                ,true
            )
        )
        // Only a short comment preview lives here; the more link opens the full list.
        mProductCommentAdapter = ProductCommentAdapter(this)
        binding.rvComment.layoutManager = LinearLayoutManager(mContext)
        binding.rvComment.adapter = mProductCommentAdapter
        binding.rvComment.addItemDecoration(
            SimpleItemDecoration(
                mContext,
                12, false, true, false, true
            )
        )

        setClickEvent()
        observeData()
        getData()
    }

    private fun setClickEvent() {
        binding.tvGetTicket.setOnClickListener {

        }

        // Tapping the hospital block does the same as the shop-detail button, including its guard
        // for a missing detail.
        binding.layoutHospitalInfo.setOnClickListener {
            binding.btnShopDetail.performClick()
        }

        binding.tvSpecification.setOnClickListener {
            showAttrsChooseDialog()
        }

        // The poster dialog lists the product's distribution choices. Picking one updates the
        // label and mDetail.distributionTypes, which is copied into the cart parameters at submit
        // time.
        binding.tvPoster.setOnClickListener {
            if (!this::mDetail.isInitialized) return@setOnClickListener
            val postChooseDialog = PostWayChooseDialog(mContext)
            postChooseDialog.setData(mDetail.distributionTypeDic)
            postChooseDialog.setItemClickListener(object : PostWayChooseDialog.OnItemClickListener {
                override fun onItemClicked(data: DicBean) {
                    binding.tvPoster.text = data.detail
                    mDetail.distributionTypes = data.code
                }
            })
            postChooseDialog.show()
        }

        binding.layoutComment.setMoreViewClickEvent {
            ProductCommentListActivity.start(mContext, productId, "GOODS")
        }

        // The consult screen is addressed by a class-name string, so it is resolved only when the
        // activity starts.
        binding.btnCustomerService.setOnClickListener {
            if (!this::mDetail.isInitialized) return@setOnClickListener
            val intent = Intent()
            intent.setClassName(mContext, "com.pelvomex.dentist.ui.consultcenter.doctor.MulPlatFormDoctorListActivity")
            intent.putExtra("title", "问题咨询")
            intent.putExtra("clinicId", mDetail.hospitalId)
            intent.putExtra("typeCode", "TEXT_CHAT_DOCTOR")
            startActivity(intent)
        }

        // With favorite already set, a tap cancels and needs no detail. Adding needs the product
        // name, so it waits until mDetail is loaded.
        binding.btnCollect.setOnClickListener {
            if (favorite) {
                mViewModel.cancelFavorite(productId)
            } else if (this::mDetail.isInitialized) {
                mViewModel.addFavorite(productId, mDetail!!.name!!)
            }
        }

        binding.btnShopDetail.setOnClickListener {
            if (!this::mDetail.isInitialized) return@setOnClickListener
            val intent = Intent()
            intent.setClassName(mContext, "com.pelvomex.dentist.ui.ClinicDetailActivity")
            // hospitalId is converted to Long, so the extra is a nullable Long and is null when
            // hospitalId is null.
            intent.putExtra("objectId", mDetail.hospitalId?.toLong())
            mContext.startActivity(intent)
        }

        // The first tap with no parameters opens the dialog with chooseType 1. Its result fills
        // mAddCartParams and clicks this button again, which then takes the else branch.
        binding.btnPutCart.setOnClickListener {
            if (mAddCartParams == null) {
                showAttrsChooseDialog(1)
            } else {
                // The distribution type is copied again just before sending, so a poster choice
                // made after the attributes were chosen still applies.
                mAddCartParams?.distributionTypes = mDetail.distributionTypes
                mCartViewModel.addCart(mAddCartParams!!)
                // Cleared after sending, so the next tap opens the dialog again.
                mAddCartParams = null
            }
        }

        // Same two-step flow as the cart button, with chooseType 2 routing the dialog result back
        // here.
        binding.btnBuyNow.setOnClickListener {
            if (mAddCartParams == null) {
                showAttrsChooseDialog(2)
            } else {
                mAddCartParams?.distributionTypes = mDetail.distributionTypes
                mViewModel.buyNowConfirmOrder(mAddCartParams!!)
                mAddCartParams = null
            }
        }

        binding.shopCart.setOnClickListener {
            ShoppingCartActivity.start(mContext)
        }

        // Starts a new group buy: group flag set, no group id, and the result goes to the buy-now
        // path.
        binding.tvGroupPrice.setOnClickListener {              // 去参与拼团
            showAttrsChooseDialog(2, true, null)
        }
    }

    /**
     * chooseType 0 only shows the dialog so the user can pick a spec, 1 sends the result to the
     * cart, and 2 sends it to buy-now. groupBuy and groupId are copied into the parameters. A null
     * groupId with groupBuy true starts a group, while a record id joins one.
     */
    fun showAttrsChooseDialog(
        chooseType: Int = 0,
        groupBuy: Boolean = false,
        groupId: String? = null
    ) {
        if (!this::mDetail.isInitialized) return
        // setProduct runs only when the dialog is first created, with that call's groupBuy. Later
        // calls change the mode through setGroupOn only.
        if (mAttrsDialog == null) {
            mAttrsDialog = AttributeChooseDialog(mContext)
            mAttrsDialog?.setProduct(mDetail, groupBuy)
        }
        mAttrsDialog?.setGroupOn(groupBuy)
        // The callback is replaced on every call, so the result uses this call's chooseType,
        // groupBuy and groupId.
        mAttrsDialog?.setResultCallback(object : AttributeChooseDialog.ResultCallback {
            override fun onResult(cartParams: AddCartParams) {
                // With chooseType 0 the chosen attributes are not stored, and only specChanged
                // updates the label.
                if (chooseType != 0) {
                    if (mAddCartParams == null) {
                        mAddCartParams = AddCartParams()
                        mAddCartParams?.distributionTypes = mDetail.distributionTypes
                    }
                    mAddCartParams?.productAttr = cartParams.productAttr
                    mAddCartParams?.productSkuId = cartParams.productSkuId
                    mAddCartParams?.quantity = cartParams.quantity
                    mAddCartParams?.productId = mDetail!!.objectId
                    mAddCartParams?.group = groupBuy
                    mAddCartParams?.groupId = groupId

                    // Clicking the target button again re-enters its handler. mAddCartParams is
                    // now non-null, so the parameters are sent at once.
                    when (chooseType) {
                        1 -> binding.btnPutCart.performClick()
                        2 -> binding.btnBuyNow.performClick()
                        else -> {
                        }
                    }
                }
            }

            // An empty description puts back the default placeholder label.
            override fun specChanged(desc: String?){
                if (TextUtils.isEmpty(desc)) {
                    binding.tvSpecification.text = "尺寸/颜色/大小"
                } else {
                    binding.tvSpecification.text = desc
                }
            }

        })
        mAttrsDialog?.show()
    }

    /**
     * Each observer is bound to this activity's lifecycle, so updates arrive only while it is
     * active.
     */
    private fun observeData() {
        mViewModel.progressLiveData.observe(this, { aBoolean ->
            if (aBoolean) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })

        // Runs for each detail emission. It sets mDetail, which unblocks the guarded click
        // handlers, and then rebuilds the banner, prices and sections.
        mViewModel.productDetailLiveData.observe(this,{ product ->
                titleView.text = product.name.toString()
                mDetail = product
                // The image count is captured once and reused by the page listener. Example: 5
                // images and page index 2 show "3/5".
                val size = product.atts?.size
                binding.bannerIndex.text = "1/" + size
                binding.bannerImg.setOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                    override fun onPageScrolled(
                        position: Int,
                        positionOffset: Float,
                        positionOffsetPixels: Int
                    ) {

                    }

                    override fun onPageSelected(position: Int) {
                        binding.bannerIndex.text = "" + (position + 1) + "/" + size
                    }

                    override fun onPageScrollStateChanged(state: Int) {

                    }

                })
                binding.bannerImg
                    .setIndicatorGravity(0)
                    .setAutoPlay(true)
                    .setLoop(true)
                    .setDelayTime(4000)
                    .setPages(product!!.atts, ProductDetailBannerHolder())
                    .start()

                binding.tvPrice.text = "￥" + formatPrice(product!!.price)
                binding.tvPriceOld.text = "￥" + formatPrice(product!!.originalPrice)
                // Assigning the flags replaces any the paint already had with strike-through plus
                // anti-aliasing, so the original price appears crossed out.
                binding.tvPriceOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
                binding.tvProductName.text = product!!.name
                binding.tvProductDesc.text = product!!.description
                binding.tvHospitalName.text = product!!.hospital?.showName
                binding.tvHospitalAddress.text = product!!.hospital?.address
                // The point-deduction line is shown only for a positive limit and is never hidden
                // again here.
                if (product!!.usePointLimit != null && product!!.usePointLimit!! > 0) {
                    binding.tvCoinCost.text = "e牙金可抵扣" + product.usePointLimit
                        .toString() + "元"
                    binding.tvCoinCost.visibility = View.VISIBLE
                }
                // The first distribution option is the default until the poster dialog picks
                // another.
                if (!mDetail.distributionTypeDic.isNullOrEmpty()) {
                    val data = mDetail.distributionTypeDic!![0]
                    binding.tvPoster.text = data.detail
                    mDetail.distributionTypes = data.code
                }
                binding.richTextView.showRichText(product.detailHtml)
                // Group-buy products show the group price and load the open group records, which
                // fill the group-shopping flipper.
                if (mDetail.grouponAble) {
                    binding.tvGroupPrice.visibility = View.VISIBLE
                    binding.tvGroupPrice.text = " 发起拼单 ￥" + formatPrice(mDetail.grouponPrice)
                    mViewModel.getGrouponRecord(mDetail.objectId!!)
                }
                // The usable-hospital list is shown only for type 0 products that have a list.
                if (product?.type == 0 && product.usableHospitalList != null) {
                    binding.supportHospitalView.setHospitals(product.usableHospitalList!!)
                    binding.supportHospitalView.visibility = View.VISIBLE
                }
            })

        mViewModel.recommendProductListLiveData.observe(this
        ) { entity -> mAdapterSuggestProducts.setData(entity!!.getContent()) }

        mCartViewModel.addCartResultLiveData.observe(this) {
            if (it) {
                showToast("添加成功")
            } else {
                showToast("添加失败")
            }
        }

        // On a non-null result, the order-confirm screen opens with an empty id list, and then the
        // result is posted on the "buy_now" event bus.
        mViewModel.buyNowConfirmLiveData.observe(this) {
            if (it != null) {
                val orderIds = ArrayList<String>()
                OrderConfirmActivity.start(mContext, orderIds)
                LiveEventBus.get<Any>("buy_now").post(it)
            }
        }

        // These observers flip favorite instead of setting it, so they assume each emission
        // matches a request made from the current state.
        mViewModel.addFavoriteLiveData.observe(this) {
            showToast("收藏成功")
            favorite = !favorite
            binding.btnCollect.setCompoundDrawablesWithIntrinsicBounds(
                0, R.drawable.ic_collect_full, 0, 0
            )
        }

        mViewModel.cancelFavoriteLiveData.observe(this) {
            showToast("取消收藏成功")
            favorite = !favorite
            binding.btnCollect.setCompoundDrawablesWithIntrinsicBounds(0, R.drawable.ic_collect, 0, 0)
        }

        mViewModel.checkFavoriteLiveData.observe(this) {
            favorite = it
            val res = if (favorite) R.drawable.ic_collect_full else R.drawable.ic_collect
            binding.btnCollect.setCompoundDrawablesWithIntrinsicBounds(0, res, 0, 0)
        }

        mServiceViewModel.commentListLiveData.observe(this) {
            mProductCommentAdapter.setData(it!!.getContent())
        }

        // Empty or null results leave the group section as it is. Otherwise the flipper is cleared
        // before it is filled, so repeated emissions do not stack views.
        mViewModel.grouponRecordLiveData.observe(this){
            if(!it.isNullOrEmpty()){
                binding.layoutGroupShopping.visibility = View.VISIBLE
                binding.tvGroupShoppingCount.text = "${it.size}人正在拼单，可直接参与"
                binding.viewFlipper.removeAllViews()

                // Each element ListUtils.subList returns for the argument 3 becomes one
                // GrouponRecordView page. Tapping a group in it joins that group through buy-now.
                val subList = ListUtils.subList(it,3)
                for (list in subList){
                    val groupRecordView = GrouponRecordView(mContext)
                    groupRecordView.setRecords(list)
                    groupRecordView.setOnGroupClickListener(object : GrouponRecordView.OnGroupClickListener{
                        override fun onGroupClick(record: GrouponRecord) {
                            showAttrsChooseDialog(2,true,record.objectId)
                        }
                    })
                    binding.viewFlipper.addView(groupRecordView)
                }
            }
        }
    }

    /**
     * Four requests start together. Each result arrives through its own observer, so their order
     * does not matter.
     */
    private fun getData() {
        mViewModel.getProductDetail(productId)
        mViewModel.getRecommendProductList(productId)
        mViewModel.checkFavorite(productId);
        mServiceViewModel.getCommentList(productId, "GOODS", 0, 2)
    }

    /**
     * A progress indicator is shown while the share id is requested. Both callbacks hide it, and
     * the share dialog opens only after an id arrives.
     */
    private fun shareProduct(shareInfo:ShareInfo) {
        showProgress("")
        val manager = HttpManager.instance()
        NetCloud.createService(manager.apiHost, ShareApi::class.java)
            .getSnowId()
            .compose(RxScheduler.io_main())
            .subscribe(object: BaseSubscriber<String>(){
                override fun onError(ex: ApiException?) {
                    hideProgress()
                    ToastUtil.show(ex.toString())
                }

                override fun onNext(t: String?) {
                    hideProgress()
                    // The id is added as a shareId query parameter. Example: a path ending in
                    // "?id=7" and id "99" give "?id=7&shareId=99".
                    val miniProgramPath = "${mDetail!!.miniProgramPath}&shareId=$t"
                    shareInfo.miniProgramPath = miniProgramPath
                    ShareDialog(
                        this@ProductDetailActivity,
                        shareInfo,
                        false)
                    .setShareCallback(object : IShareCallback{
                        // The record ties the product id to the share id. Both go through toLong,
                        // so non-numeric values throw NumberFormatException here.
                        override fun onSuccess() {
                            LogUtil.d("商品分享成功")
                            val shareRecord = ShareRecord()
                            shareRecord.bizId = productId.toLong()
                            t?.let {
                                shareRecord.objectId = it.toLong()
                            }
                            shareRecord.title = mDetail.name
                            saveShareRecode(shareRecord)
                        }

                        override fun onFail(code: Int, message: String?) {
                            LogUtil.d("商品分享失败")
                        }

                        override fun onCancel(code: Int) {
                            LogUtil.d("商品分享取消")
                        }

                    }).show()
                }
            })
    }

    /**
     * Saving the record has no effect on the UI; success and failure are only logged.
     */
    fun saveShareRecode(shareRecord: ShareRecord) {
        val manager = HttpManager.instance()
        NetCloud.createService(manager.apiHost, ShareApi::class.java)
            .saveSharRecord(shareRecord)
            .compose(RxScheduler.io_main())
            .subscribe(object : BaseSubscriber<String>(){
                override fun onError(ex: ApiException?) {
                    LogUtil.d("分享保存失败：${ex?.message}")
                }

                override fun onNext(t: String?) {
                    LogUtil.d("分享保存成功：$t")
                }

            })
    }

    companion object {

        /**
         * Puts the required productId extra that init reads.
         */
        fun start(context: Context, productId: String) {
            val intent = Intent(context, ProductDetailActivity::class.java)
            intent.putExtra("productId", productId)
            context.startActivity(intent)
        }
    }



    /**
     * Fixed title shown until the detail observer replaces it with the product name.
     */
    override fun getTitleText(): String {
        return "商品详情"
    }
}
