/*
 * Shows Product entries as tappable rows and picks the grid or linear item layout from isGrid,
 * which is given at construction. The base class's bindData is not used: onCreateViewHolder always
 * returns an ItemHolder, and onBindViewHolder calls the base implementation, fetches the product
 * at the position and passes it to ItemHolder.bindData. isNeedLocation is set by a chainable call
 * and read at bind time, so changing it affects only rows bound afterwards.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity
import com.pelvomex.moduleshop.util.formatPrice

class ProductItemAdapter(context: Context, isGrid: Boolean) :
    BaseRVAdapter<Product>(context, R.layout.item_shop_products_linear) {

    private var isGrid: Boolean = isGrid

    private var isNeedLocation: Boolean = false

    /**
     * Left empty because rows are filled by ItemHolder.bindData, which onBindViewHolder calls.
     */
    override fun bindData(
        viewHolder: BaseViewHolder,
        product: Product,
        itemType: Int,
        position: Int
    ) {
    }

    inner class ItemHolder(viewHolder: View) : BaseViewHolder(viewHolder) {

        private val viewHolder = viewHolder
        val ivCover = viewHolder.findViewById<ImageView>(R.id.iv_cover)
        val tvName = viewHolder.findViewById<TextView>(R.id.tv_product_name)
        val tvDesc = viewHolder.findViewById<TextView>(R.id.tv_product_desc)
        val tvPrice = viewHolder.findViewById<TextView>(R.id.tv_price)
        val tvPriceOld = viewHolder.findViewById<TextView>(R.id.tv_price_old)
        val tvHospitalName = viewHolder.findViewById<TextView>(R.id.tv_hospital_name)
        val tvDistance = viewHolder.findViewById<TextView>(R.id.tv_distance)
        val tvIntegration = viewHolder.findViewById<TextView>(R.id.tv_coin_cost)

        fun bindData(product: Product) {
            GlideUtil.loadUrl(mContext, product.ossPic, ivCover)
            tvName.text = product.name
            tvDesc.text = product.subTitle
            tvPrice.text = "￥${formatPrice(product.price)}"
            tvPriceOld.text = "￥${formatPrice(product.originalPrice)}"
            // Assigning paintFlags replaces every existing flag, so anti-aliasing is set together
            // with strike-through.
            tvPriceOld.paintFlags = Paint.STRIKE_THRU_TEXT_FLAG or Paint.ANTI_ALIAS_FLAG
            val hospital = product.hospital
            tvHospitalName.text = hospital?.showName

            // 显示距离
            if (isNeedLocation) {
                tvDistance.visibility = View.VISIBLE
                tvDistance.text = product.distance
            } else {
                // INVISIBLE, not GONE, keeps the distance slot's space whether or not location is
                // shown.
                tvDistance.visibility = View.INVISIBLE
            }

            // Null and zero both hide the points text with GONE. A usePointLimit of 5 shows the
            // line with 5 in it.
            if (product.usePointLimit != null && product.usePointLimit!! > 0) {
                tvIntegration.visibility = View.VISIBLE
                tvIntegration.text = "e牙金抵扣${product.usePointLimit}元"
            } else {
                tvIntegration.visibility = View.GONE
            }

            viewHolder.setOnClickListener(object : View.OnClickListener {
                override fun onClick(view: View?) {
                    // objectId must be non-null. The detail screen is started with the adapter's
                    // context.
                    ProductDetailActivity.start(mContext, product.objectId!!)
                }

            })
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // The linear layout is inflated first and is replaced by the grid layout when isGrid is
        // true.
        var view = LayoutInflater.from(mContext).inflate(R.layout.item_shop_products_linear, parent, false)
        if (isGrid) {
            view = LayoutInflater.from(mContext)
                .inflate(R.layout.item_shop_products_grid, parent, false)
        }
        return ItemHolder(view)
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        super.onBindViewHolder(holder, position)
        if (holder is ItemHolder) {
            val o = get(position)
            holder.bindData(o)
        }
    }

    /**
     * Returns the adapter so this call can be chained after the constructor.
     */
    fun isNeedLocation(isNeedLocation: Boolean): ProductItemAdapter {
        this.isNeedLocation = isNeedLocation
        return this
    }

}
