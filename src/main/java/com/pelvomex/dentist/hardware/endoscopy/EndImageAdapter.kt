/*
 * Binds each EndoscopyRecord to one item_endoscopy_slide_gallery row by loading the record's path
 * into the row's imageView with GlideUtil's rounded-image loader.
 */
package com.pelvomex.dentist.hardware.endoscopy

import android.content.Context
import android.widget.ImageView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.hardware.EndoscopyRecord

/**
 * #Describe 图像列表
 */
class EndImageAdapter(context: Context) :
    BaseRVAdapter<EndoscopyRecord?>(context, R.layout.item_endoscopy_slide_gallery) {
    override fun bindData(viewHolder: BaseViewHolder?, data: EndoscopyRecord?, itemType: Int, position: Int) {
        val imageView = viewHolder?.getView<ImageView?>(R.id.imageView)

        if (imageView != null) {
            // Items must be non-null, because data!! throws on a null record even though the
            // adapter's type allows one.
            GlideUtil.loadRoundUrl(mContext, data!!.path, imageView as ImageView, 0, 4)
        }
    }
}
