/*
 * Shows a paged product list narrowed by a search keyword and, optionally, by a category picked in
 * a filter panel. The keyword arrives as an intent extra. It is read, and the view model is
 * created, in onCreate before super.onCreate runs. onStart asks the view model for the category
 * tree, whose LiveData fills the filter panel, while the product-list LiveData feeds setData.
 * loadHttpData combines the stored category id, current page, page size, the user's hospital id
 * and the keyword into one list request.
 */
package com.pelvomex.moduleshop.ui.shop

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.BaseApp
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.ProductItemAdapter
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.ProductCategoryCondition
import com.pelvomex.moduleshop.viewmodel.ProductViewModel
import com.pelvomex.moduleshop.views.ProductsFilterView

class SearchProductActivity : BaseListActivity<Product>() {

    /**
     * lateinit, so any read before the assignment in onCreate throws.
     */
    private lateinit var mViewModel: ProductViewModel

    /**
     * Null means no category filter. Only the filter panel's callback changes it, and loadHttpData
     * passes it on unchanged.
     */
    private var categoryId: Long? = null

    override fun getContentViewID() = R.layout.activity_search_product

    companion object {
        fun start(context: Context, keywords: String) {
            val intent = Intent(context, SearchProductActivity::class.java)
            intent.putExtra("keywords", keywords)
            context.startActivity(intent)

        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // A missing extra leaves keyWords null, and getTitleText then falls back to the
        // all-products title.
        keyWords = intent.getStringExtra("keywords")
        mViewModel = ViewModelProvider(this).get(ProductViewModel::class.java)
        super.onCreate(savedInstanceState)
    }

    override fun getTitleText(): String {
        // Null and empty are treated alike, so start(context, "") lists all products under the
        // all-products title.
        return if (keyWords.isNullOrEmpty()) "全部商品" else "搜索结果"
    }

    override fun getAdapter(): BaseRVAdapter<Product> {
        return ProductItemAdapter(mContext, false)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SimpleItemDecoration(mContext, 12)
    }

    override fun searchAble(): Boolean {
        return true
    }

    override fun onStart() {
        super.onStart()
        // Called on every onStart, so the category tree is requested again each time the activity
        // returns to the foreground.
        mViewModel.getProductsCategoryTreeList()
    }

    override fun initEvents() {

        val actionFilter = findViewById<TextView>(R.id.tv_category)
        val filterView = findViewById<ProductsFilterView>(R.id.product_filter_view)
        actionFilter.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View) {
                // The look is chosen from the state before changeVisible runs. A hidden panel is
                // about to open, so it gets the blue up-arrow; a visible one is about to close, so
                // it gets the gray down-arrow.
                if (filterView.visibility != View.VISIBLE) {
                    actionFilter.setTextColor(Color.parseColor("#FF1E74F1"))
                    actionFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_up_blue, 0)
                } else {
                    actionFilter.setTextColor(Color.parseColor("#FF333333"))
                    actionFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_gray, 0)
                }
                filterView.changeVisible()
            }
        })
        filterView.setConditionCheckCallback(object : ProductsFilterView.ConditionCheckCallback {
            override fun onChecked(categoryId: Long?) {
                // Picking a category restores the closed-panel look, stores the id for
                // loadHttpData and reloads the list from its first page.
                actionFilter.setTextColor(Color.parseColor("#FF333333"))
                actionFilter.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down_gray, 0)
                this@SearchProductActivity.categoryId = categoryId
                refresh()
            }
        })
        // Fills the search box with the keyword the activity was started with.
        etSearch.setText(keyWords)
        mViewModel.productListLiveData.observe(this, Observer { data: BasePageEntity<Product> ->
            setData(data)
        })
        mViewModel.categoryTreeListLiveData.observe(this, Observer { categoryTreeList: ArrayList<ProductCategoryCondition> ->
            filterView.setCondition(categoryTreeList)
        })
    }

    override fun loadHttpData() {
        val hospitalId =
            BaseApp.getBaseInstance().user_2.hospital?.let { it.hospitalId.toString() }
        // mPage and DEFAULT_SIZE come from the base list activity, so paging is driven there
        // rather than here.
        mViewModel.getProductList(categoryId, null, mPage, DEFAULT_SIZE, hospitalId, keyWords)
    }

}
