/*
 * Binds a review row with the same fields as CommentDoctorAdapter but without the own-comment mark
 * and the project line. It reuses bindPictures, so pictures hide, show and open full screen the
 * same way in both lists.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.widget.ImageView
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.NoScrollGridView
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.CommentEntity

/**
 * Reviews of a product: writer, time, text and pictures.
 */
class ProductCommentAdapter(context: Context) :
    BaseRVAdapter<CommentEntity>(context, R.layout.item_product_comment_new) {

    override fun bindData(holder: BaseViewHolder, data: CommentEntity, viewType: Int, position: Int) {
        GlideUtil.loadUrl(mContext, data.memberIcon, holder.getView<ImageView>(R.id.iv_header))
        holder.getView<TextView>(R.id.tv_name).text = data.memberNickname
        holder.getView<TextView>(R.id.tv_time).text = TimeUtil.getYMDHM3(data.createTime)
        holder.getView<TextView>(R.id.tv_comment).text = data.content
        // The grid is bound on every row and hidden for reviews without pictures, so a recycled
        // row never shows another review's pictures.
        CommentDoctorAdapter.bindPictures(mContext, holder.getView<NoScrollGridView>(R.id.grid_comment_pic), data.attachments)
    }
}
