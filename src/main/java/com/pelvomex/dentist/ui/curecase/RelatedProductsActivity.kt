/*
 * Shows and edits the products linked to one check id, loaded through RelatedProductViewModel and
 * drawn by the adapter built in getAdapter. initEvents registers the view-model observers, reads
 * the intent extras, sets up the title button and the confirm button, and listens on the
 * "select_products" event-bus channel for products picked in SelectProductsActivity. The ids of
 * every product in the adapter are saved through saveProductList. A save result closes the screen,
 * while an ApiException hides the progress and shows a toast. The confirm button is visible only
 * while the adapter holds at least one product.
 */
package com.pelvomex.dentist.ui.curecase

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.RecommenProduct
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.viewmodel.RelatedProductViewModel

class RelatedProductsActivity : BaseListActivity<Product>() {
    private lateinit var viewModel: RelatedProductViewModel
    private lateinit var rvAdapter: BaseRVAdapter<Product>
    /**
     * Stays null until initEvents reads the extra, and a missing extra is read as 0 rather than
     * null.
     */
    var checkId: Long? = null
    var editMode = true

    companion object {
        @JvmStatic
        fun start(context: Context, checkId: Long, editMode: Boolean) {
            val intent = Intent(context, RelatedProductsActivity::class.java)
            intent.putExtra("checkId", checkId)
            intent.putExtra("editMode", editMode)
            context.startActivity(intent)
        }
    }

    override fun getTitleText(): String = "相关商品"

    override fun initEvents() {
        viewModel = ViewModelProvider(this).get(RelatedProductViewModel::class.java)
        setRefreshOnResume(false)
        // initData only registers observers, so it can run before the extras are read, while
        // loadHttpData reads checkId only when it is called.
        initData()
        checkId = intent.getLongExtra("checkId", 0)
        editMode = intent.getBooleanExtra("editMode", true)
        initUI()
        observeData()
    }

    lateinit var btnSure: TextView

    fun initUI() {
        btnSure = findViewById(R.id.btn_sure)
        titleRight1.setText("添加商品")
        titleRight1.setTextColor(Color.parseColor("#6080AA"))
        titleRight1.setClickListener {
            SelectProductsActivity.start(this@RelatedProductsActivity, false)
        }

        btnSure.setClickListener {
            showProgress(null)
            // The id is sent as a string, or as null if checkId was never set, together with the
            // current adapter ids in list order.
            viewModel.saveProductList(checkId?.toString(), getProductsIds())
        }
    }

    // Products picked on the selection screen are appended to the list
    private fun observeData() {
        LiveEventBus.get<Any>("select_products").observe(this, Observer<Any> {
            // The payload is cast to List<Product>. An empty list adds nothing but still re-runs
            // checkVisible.
            val data = it as List<Product>
            if (data.isNotEmpty()) {
                showData()
                rvAdapter.addData(data)
            }
            checkVisible()
        })
    }

    private fun initData() {
        viewModel.proList.observe(this, Observer<RecommenProduct> { proList: RecommenProduct? ->
            setData(proList?.products)
            // A null response or an empty product list also clears the adapter after setData, so
            // old rows do not remain.
            if (proList?.products.isNullOrEmpty()) rvAdapter.clearData()
            checkVisible()
        })
        // Any emitted string counts as a successful save and ends the screen.
        viewModel.saveProductList().observe(this, Observer<String> {
            hideProgress()
            finish()
        })
        viewModel.exceptionLiveData.observe(this, Observer<ApiException> {
            hideProgress()
            showToast(it?.message)
        })
    }

    override fun loadHttpData() {
        LogUtil.d("执行了loadHttpData")
        viewModel.getProductList(checkId)
    }

    override fun getAdapter(): BaseRVAdapter<Product> {
        rvAdapter = object : BaseRVAdapter<Product>(mContext, R.layout.item_related_products_two) {
            override fun bindData(holder: BaseViewHolder, data: Product, viewType: Int, position: Int) {
                val imageView = holder.getView<RoundImageView>(R.id.image_view)
                val iv_del = holder.getView<ImageView>(R.id.iv_del)
                val tvProductName = holder.getView<TextView>(R.id.tv_product_name)
                val tvClinicName = holder.getView<TextView>(R.id.tv_clinic_name)
                val tvPrice = holder.getView<TextView>(R.id.tv_price)
                val tvPriceOri = holder.getView<TextView>(R.id.tv_price_ori)
                GlideUtil.loadUrl(mContext, data.ossPic, imageView)
                tvProductName.text = data.name
                tvClinicName.text = data.hospital?.showName
                tvPrice.text = "￥${formatPrice(data.price)}"
                tvPriceOri.text = "原价￥${formatPrice(data.originalPrice)}"
                // Assigning the flags replaces every other paint flag on the original-price text
                // with strike-through alone.
                tvPriceOri.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG

                // In view mode the delete icon keeps its layout visibility and gets no click
                // listener.
                if (editMode) {
                    iv_del.visibility = View.VISIBLE
                    iv_del.setClickListener {
                        delData(data)
                    }
                }
            }
        }
        return rvAdapter
    }

    override fun getContentViewID(): Int = R.layout.activity_related_products

    override fun getNoDataText(): String = "你还没相关商品哦!"

    override fun getNoDataImageId(): Int = R.drawable.recommed_goods_empty

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 16, 12).apply { setShowPadding(true, true, true, true) }
    }

    private fun checkVisible() {
        // Called after each load and each selection event, so the button follows the adapter's
        // current size.
        if (rvAdapter.dataList.size > 0) {
            btnSure.visibility = View.VISIBLE
        } else {
            btnSure.visibility = View.GONE
        }
    }

    /**
     * Maps each product's objectId to a string in adapter order, so products with ids 5 and 9 give
     * ["5", "9"].
     */
    fun getProductsIds(): List<String> {
        val dataList = rvAdapter.dataList
        val ids = mutableListOf<String>()
        dataList.forEach {
            ids.add(it.objectId.toString())
        }
        return ids
    }
}
