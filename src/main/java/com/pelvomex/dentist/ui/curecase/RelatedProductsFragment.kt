/*
 * Shows a list of shop products in a RecyclerView and can return their ids as one comma-separated
 * string. Products enter in two ways: setProducts replaces the list, and the "select_products"
 * LiveEventBus event appends to it. In edit mode, the two header views and each row's delete icon
 * are shown; otherwise they stay hidden. rvAdapter is created only in onActivityCreated, so
 * setProducts and getProductsIds must not be called before that.
 */
package com.pelvomex.dentist.ui.curecase

import android.graphics.Paint
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.ComImgEntity
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseFragment
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.dentist.R
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.util.formatPrice

import kotterknife.bindView

class RelatedProductsFragment : BaseFragment() {

    private val tv1 by bindView<TextView>(R.id.tv1)
    private val tv2 by bindView<TextView>(R.id.tv2)
    private val recyclerView by bindView<RecyclerView>(R.id.recycler_view)
    private lateinit var rvAdapter:BaseRVAdapter<Product>
    /**
     * Defaults to true and is overwritten in onCreate when arguments exist, so it is set before
     * any view code reads it.
     */
    var editMode = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
            // Reads the key that newInstance writes; if the key is absent, getBoolean returns
            // false.
            editMode = it.getBoolean("param1")
        }
    }

    override fun getLayoutResId() =R.layout.fragment_related_products

    override fun initView(view: View) {
    }

    override fun lazyLoad() {
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The false argument is passed as-is to SelectProductsActivity.start.
        tv2.setClickListener {
            SelectProductsActivity.start(mContext,false)
        }
        tv1.visibility=if (editMode)View.VISIBLE else View.GONE
        tv2.visibility=if (editMode)View.VISIBLE else View.GONE
        // The adapter must exist before the observer is registered, because events call
        // rvAdapter.addData.
        initAdapter()
        observeData()
    }

    /**
     * Replaces the current rows rather than adding to them.
     */
    fun setProducts(products:List<Product>)  {
        rvAdapter.setData(products)
    }

    /**
     * Joins the objectId of each row in list order, e.g. ids a, b, c give "a,b,c"; an empty list
     * gives "".
     */
    fun getProductsIds():String {
        val builder = StringBuilder()
        val data = rvAdapter.dataList
        data.forEachIndexed { index, product ->
            builder.append(product.objectId)
            // Adds a separator after every id except the last, so there is no trailing comma.
            if (index!=data.size-1) {
                builder.append(",")
            }
        }
        return builder.toString()
    }

    private fun observeData() {
        // The observer is tied to this fragment's lifecycle and receives any list posted under
        // "select_products".
        LiveEventBus.get<Any>("select_products").observe(this, Observer {
            // Unchecked cast: the payload is assumed to be a List of Product.
            val data = it as List<Product>
            data.forEach { entity->
                val comImgEntity = ComImgEntity().apply {
                    url = entity.ossPic
                }
                val hospital = entity.hospital
                entity?.image = comImgEntity
                var shopReq=Hospital().apply {
                    name=hospital?.name
                }
                entity?.shopItem=shopReq
                val price = formatPrice(entity.originalPrice)
                // marketPrice is the formatted originalPrice string parsed back to a Float, then
                // shown as the struck-through "原价" price.
                entity?.marketPrice = price.toFloat()
            }
            // Appends without checking for duplicates, so choosing the same product twice lists it
            // twice.
            rvAdapter.addData(data)
        })
    }

    private fun initAdapter() {
        rvAdapter = object : BaseRVAdapter<Product>(mContext, R.layout.item_related_products) {
                override fun bindData(viewHolder: BaseViewHolder, data: Product, type: Int, position: Int) {
                    val image_name=viewHolder.getView<RoundImageView>(R.id.image_view)
                    val ivDel=viewHolder.getView<ImageView>(R.id.iv_del)
                    val productname=viewHolder.getView<TextView>(R.id.tv_product_name)
                    val clinicname=viewHolder.getView<TextView>(R.id.tv_clinic_name)
                    val price=viewHolder.getView<TextView>(R.id.tv_price)
                    val priceOld=viewHolder.getView<TextView>(R.id.tv_price_ori)
                    GlideUtil.loadUrl(mContext, data?.image?.url,image_name)
                    productname?.text=data?.name
                    clinicname?.text=data?.shopItem?.showName
                    price?.text="￥${formatPrice(data.price)}"
                    priceOld?.text="原价￥${data?.marketPrice}"
                    priceOld?.paint?.flags= Paint.STRIKE_THRU_TEXT_FLAG
                    // Outside edit mode the delete icon keeps its layout visibility and gets no
                    // click handler.
                    if (editMode){
                        ivDel.visibility =View.VISIBLE
                        ivDel.setClickListener {
                            delData(data)
                        }
                    }
                }
            }

        val lineDecor = LinearItemDecoration(mContext, 0, 12)
        lineDecor.setShowPadding(false, false, false, false)

        recyclerView.adapter = rvAdapter
        recyclerView.layoutManager = LinearLayoutManager(mContext)
        recyclerView.addItemDecoration(lineDecor)
    }

    companion object {
        @JvmStatic
        fun newInstance(editMode: Boolean, param2: String) =
                RelatedProductsFragment().apply {
                    arguments = Bundle().apply {
                        putBoolean("param1", editMode)
                    }
                }
    }
}
