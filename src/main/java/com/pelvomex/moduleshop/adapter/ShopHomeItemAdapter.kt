/*
 * Binds one product into a grid cell: cover image, name, subtitle, current price and
 * struck-through original price, hospital name, an optional distance and an optional
 * points-deduction label. Tapping the cell opens ProductDetailActivity for the product's objectId.
 * ShopHomeAdapter's group rows create a fresh instance of this adapter on each bind and feed it
 * one group's products.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.modulecommon.utils.oss.OssImgManager
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity
import com.pelvomex.moduleshop.util.formatPrice

class ShopHomeItemAdapter(context: Context) : BaseRVAdapter<Product>(context, R.layout.item_shop_products_grid) {

    override fun bindData(viewHolder: BaseViewHolder, product: Product, itemType: Int, position: Int) {

        val iv_cover = viewHolder.getView<ImageView>(R.id.iv_cover)
        val tv_product_name = viewHolder.getView<TextView>(R.id.tv_product_name)
        val tv_product_desc = viewHolder.getView<TextView>(R.id.tv_product_desc)
        val tv_price = viewHolder.getView<TextView>(R.id.tv_price)
        val tv_price_old = viewHolder.getView<TextView>(R.id.tv_price_old)
        val tv_hospital_name = viewHolder.getView<TextView>(R.id.tv_hospital_name)
        val tv_distance = viewHolder.getView<TextView>(R.id.tv_distance)
        val tvCoinCost = viewHolder.getView<TextView>(R.id.tv_coin_cost)

        OssImgManager.get().loadImage(iv_cover, product.ossPic, product.pic, 2)
        tv_product_name.text = product.name
        tv_product_desc.text = product.subTitle
        // Both prices go through formatPrice and are prefixed with the same currency sign.
        tv_price.text = "￥" + formatPrice(product.price)
        tv_price_old.text = "￥" + formatPrice(product.originalPrice)
        // Assigning paintFlags replaces the view's flags outright, so only anti-aliasing and
        // strike-through remain on the old-price text.
        tv_price_old.paintFlags =
            Paint.ANTI_ALIAS_FLAG or Paint.STRIKE_THRU_TEXT_FLAG
        tv_hospital_name.text = product.hospital?.showName
        // Distance is shown only when Version.CURRENT_VERSION equals Version.PLATFORM. Otherwise
        // INVISIBLE keeps the view's space, so the cell layout does not shift.
        if (Version.CURRENT_VERSION == Version.PLATFORM) {
            tv_distance.visibility = View.VISIBLE
            tv_distance.text = product.distance
        } else {
            tv_distance.visibility = View.INVISIBLE
        }

        // The label appears only for a non-null limit above zero. A limit of 5 puts 5 between the
        // label's two fixed text parts, while a null or 0 limit hides the label with GONE.
        if (product.usePointLimit != null && product.usePointLimit!! > 0) {
            tvCoinCost.visibility = View.VISIBLE
            tvCoinCost.text = "e牙金抵扣" + product.usePointLimit + "元"
        } else {
            tvCoinCost.visibility = View.GONE
        }
        viewHolder.itemView.setOnClickListener {
            // objectId must be non-null by the time of the tap, or the !! throws inside the click
            // handler.
            ProductDetailActivity.start(mContext, product.objectId!!)
        }
    }
}
