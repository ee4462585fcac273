/*
 * Builds each page of the banner carousel. It inflates a rounded or a square layout depending on
 * round, loads the ad image, and wires a tap that routes by ad type. A null ad yields the bare
 * inflated view, with no image and no click handler.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View

import com.google.android.material.imageview.ShapeableImageView
import com.ms.banner.holder.BannerViewHolder
import com.pelvomex.baselibrary.uis.activities.BaseWebActivity
import com.pelvomex.modulecommon.utils.oss.OssImgManager
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.AdInfoEntity
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity

class ShopHomeBannerHolder constructor(val round: Boolean = true) :
    BannerViewHolder<AdInfoEntity?> {
    override fun createView(context: Context, position: Int, data: AdInfoEntity?): View {
        val layoutId = if (round) R.layout.item_shop_banner_r8 else R.layout.item_banner_square
        val view = LayoutInflater.from(context).inflate(layoutId, null)
        val ivCover = view.findViewById<ShapeableImageView>(R.id.iv_cover)
        if (data != null) {
            ivCover.setOnClickListener(object : View.OnClickListener {
                override fun onClick(v: View) {
                    val adType = data.adType
                    // A null adType, or any value other than 0, opens product detail with adLink
                    // used as the product id, and only when adLink is non-empty. An adType of 0
                    // opens the web page screen instead.
                    if (adType == null || adType != 0) {
                        if (!TextUtils.isEmpty(data.adLink)) {
                            ProductDetailActivity.start(context, data.adLink)
                        }
                    } else {
                        val intent = Intent(context, BaseWebActivity::class.java)
                        // The web branch passes adLink and adTitle as the "url" and "title" extras
                        // without checking whether the link is empty.
                        intent.putExtra("url", data.adLink)
                        intent.putExtra("title", data.adTitle)
                        context.startActivity(intent)
                    }
                }
            })
            OssImgManager.get().loadImage(ivCover, data.imageOssUrl, data.url, 1)
        }
        return view
    }
}
