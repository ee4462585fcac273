/*
 * Shows a searchable, paged shop list with a banner, a category filter panel and a region picker.
 * onActivityCreated builds the view model and address picker, wires clicks and observers, and asks
 * for the category tree. loadHttpData asks for banners and one product page, using the stored
 * category, region and last known coordinates. Choosing a category or region stores the value and
 * calls refresh(). Observers push banners into the adapter, wrap each product page in a single
 * group, and hand the category tree to the filter view.
 */
package com.pelvomex.moduleshop.ui.shop

import android.graphics.Color
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.modulecommon.location.LocationUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.ShopHomeAdapter
import com.pelvomex.moduleshop.entity.GroupProducts
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.util.AddressPickUtil
import com.pelvomex.moduleshop.viewmodel.ProductViewModel
import com.pelvomex.moduleshop.views.ProductsFilterView

class ShopFragment : BaseListFragment<GroupProducts>() {

    companion object {
        fun newInstance(): ShopFragment {
            return ShopFragment()
        }
    }

    /**
     * Null sends no region filter; the region picker sets it, and any id at or below zero becomes
     * null.
     */
    internal var regionId: Int? = null

    private lateinit var viewModel: ProductViewModel
    private lateinit var addressPickUtil: AddressPickUtil

    private lateinit var filterView: ProductsFilterView
    private lateinit var actionFilter: TextView

    /**
     * Null means no category filter; only the filter panel's callback changes it.
     */
    private var categoryId: Long? = null
    /**
     * Both coordinates are re-read from the last known location before each product request, and
     * stay null when no location is available.
     */
    private var lng: Double? = null
    private var lat: Double? = null

    override fun getAdapter(): BaseRVAdapter<GroupProducts> {
        return ShopHomeAdapter(mContext)
    }

    override fun initView(root: View) {
        super.initView(root)

        filterView = root.findViewById(R.id.product_filter_view) as ProductsFilterView
        actionFilter = root.findViewById(R.id.tv_category) as TextView
        // The colour and arrow are chosen from the panel's state before changeVisible() flips it:
        // a hidden panel is about to open, so it gets the blue up arrow, and an open panel gets
        // the gray down arrow.
        actionFilter.setOnClickListener {
            if (filterView.visibility != View.VISIBLE) {
                actionFilter.setTextColor(Color.parseColor("#FF1E74F1"))
                actionFilter.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_triangle_up_blue,
                    0
                )
            } else {
                actionFilter.setTextColor(Color.parseColor("#FF333333"))
                actionFilter.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_triangle_down_gray,
                    0
                )
            }
            filterView.changeVisible()
        }

        filterView.setConditionCheckCallback(object : ProductsFilterView.ConditionCheckCallback {
            // Reloads with the new category and fresh coordinates, then restores the gray
            // down-arrow tab style shown when the panel is closed.
            override fun onChecked(id: Long?) {
                categoryId = id
                val lastLocation = LocationUtil.getLastLocation()
                lat = lastLocation?.latitude
                lng = lastLocation?.longitude
                refresh()
                actionFilter.setTextColor(Color.parseColor("#FF333333"))
                actionFilter.setCompoundDrawablesWithIntrinsicBounds(
                    0,
                    0,
                    R.drawable.ic_triangle_down_gray,
                    0
                )
            }
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SimpleItemDecoration(mContext, 0)
    }

    override fun getSearchHint(): String {
        return "请输入商品名称"
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun lazyLoad() {
    }

    override fun loadHttpData() {
        // The banner is requested again on every product load, not just once.
        viewModel.getBannerList()
        val lastLocation = LocationUtil.getLastLocation()
        lat = lastLocation?.latitude
        lng = lastLocation?.longitude
        // This query also serves the category callback, which reloads through refresh().
        viewModel.getProductList(
            categoryId,
            null,
            mPage,
            DEFAULT_SIZE,
            null,
            null,
            null,
            regionId,
            lat,
            lng
        )
    }


    override fun getLayoutResId(): Int {
        return R.layout.shop_fragment
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // addressPickUtil is only assigned in onActivityCreated, so this relies on that having run
        // first.
        addressPickUtil.onDestroy()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        viewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        addressPickUtil = AddressPickUtil(mContext)
        setClickEvents()
        observeData()
        setRefreshOnResume(false)
        // The category tree is requested once here; the observer below passes the result to
        // filterView.
        viewModel.getProductsCategoryTreeList()
    }

    private fun setClickEvents() {
        val tvLocation = findView<TextView>(R.id.tv_location)
        val shopCart = findView<ImageView>(R.id.shop_cart)
        tvLocation?.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                addressPickUtil.addOnPickerResult(object : AddressPickUtil.OnPickerResult {
                    override fun onResult(id: Long, name: String) {
                        // Only the last "-" segment is shown, so "A-B-C" displays "C"; a name
                        // without a dash is shown whole.
                        val names = name.split("-")
                        tvLocation.text = names[names.size - 1]
                        // The Long id is narrowed with toInt(); for example, 0 or -1 gives a null
                        // region, so the next load is unfiltered.
                        regionId = if (id.toInt() <= 0) null else id.toInt()
                        refresh()
                    }
                })
                addressPickUtil.showPicker()
            }
        })
        shopCart?.setOnClickListener {
            ShoppingCartActivity.start(mContext)
        }
        // On Enter key-down the keyboard is hidden and a separate search screen opens with the
        // current keywords. The listener returns false, so the key event still reaches other
        // handlers.
        etSearch?.setOnKeyListener { _, keyCode, event ->
            if (event?.action == KeyEvent.ACTION_DOWN && KeyEvent.KEYCODE_ENTER == keyCode) {
                hideKeyboard()
                SearchProductActivity.start(mContext, keyWords)
            }
            false
        }
    }

    private fun observeData() {
        viewModel.bannerLiveData.observe(viewLifecycleOwner, Observer {
            // Banners are dropped unless the adapter is a ShopHomeAdapter.
            if (mAdapter is ShopHomeAdapter) {
                (mAdapter as ShopHomeAdapter).setBanner(it)
            }
        })
        viewModel.productListLiveData.observe(viewLifecycleOwner, Observer {
            // Each page becomes one group titled "商城商品". The cast assumes the LiveData carries a
            // BasePageEntity of Product.
            val groups =
                arrayListOf(GroupProducts("商城商品", (it as BasePageEntity<Product>).content))
            setData(groups)
        })
        viewModel.categoryTreeListLiveData.observe(viewLifecycleOwner, Observer {
            filterView.setCondition(it)
        })
    }
}
