/*
 * Shows a grid of image URLs, four per row, that were saved in shared preferences under "images",
 * and opens a scan dialog at the tapped position. initEvents loads the list and loadHttpData
 * passes it to the base list. Each onResume schedules a refresh half a second later on
 * listContainer.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.widget.ImageView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.recyclerview.GridItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.SpUtil
import com.pelvomex.dentist.R
import com.pelvomex.modulecommon.views.ImageScanDialog

class ImageListActivity : BaseListActivity<String>() {

    /**
     * lateinit: initEvents must assign it before loadHttpData or any tap reads it, otherwise
     * Kotlin throws UninitializedPropertyAccessException.
     */
    lateinit var images: List<String>

    override fun getLayoutManager(): RecyclerView.LayoutManager = GridLayoutManager(mContext, 4)

    override fun onResume() {
        super.onResume()

        listContainer.postDelayed({ refresh() }, 500)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {

        return GridItemDecoration(mContext, 8, 8)
    }

    override fun getAdapter(): BaseRVAdapter<String> {

        return object : BaseRVAdapter<String>(mContext, R.layout.image_view) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                url: String,
                type: Int,
                position: Int
            ) {
                val imageView = viewHolder.getView<ImageView>(R.id.imageView)

                GlideUtil.loadUrl(mContext, url, imageView)

                viewHolder.itemView.setOnClickListener {
                    // The dialog receives the full list together with the tapped position, not
                    // just this one URL.
                    ImageScanDialog(this@ImageListActivity, images, position).show()
                }
            }

        }
    }

    override fun loadHttpData() {
        setData(images)
    }

    override fun initEvents() {
        images = SpUtil.getList("images", String::class.java)
    }

    override fun getContentViewID(): Int {
        return R.layout.activity_common_list
    }

    override fun getTitleText(): String {
        return "查看图片"
    }

}
