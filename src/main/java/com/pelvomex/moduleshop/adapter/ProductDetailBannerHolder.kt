/*
 * Builds each banner page for an Att as a white ImageView whose picture OssImgManager loads from
 * the item's ossUrl and url. The click listener set on it is empty.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.graphics.Color
import android.view.View
import android.widget.ImageView

import com.ms.banner.holder.BannerViewHolder
import com.pelvomex.modulecommon.utils.oss.OssImgManager
import com.pelvomex.moduleshop.entity.Att

class ProductDetailBannerHolder : BannerViewHolder<Att> {
    override fun createView(context: Context, position: Int, data: Att): View {
        val imgView = ImageView(context)
        imgView.setBackgroundColor(Color.WHITE)
        OssImgManager.get().loadImage(imgView, data.ossUrl, data.url, 1)
        imgView.setOnClickListener { }
        return imgView
    }
}
