/*
 * Shows a two-column grid of clinic images that arrives as a sticky event bus value under
 * "pass_obj". init builds the adapter, attaches it to the recycler view with a two-span grid and
 * 8dp spacing decoration, and only then calls observeData, because the observer writes into
 * mAdapter. Each cell is sized to half the usable width and loads its image from ossUrl and url.
 * Tapping a cell opens an ImageScanDialog for that same image.
 */
package com.pelvomex.dentist.ui

import android.content.res.Resources
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.GridLayoutManager
import androidx.viewbinding.ViewBinding
import com.hyphenate.util.DensityUtil
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseBindingAdapter
import com.pelvomex.baselibrary.entities.ComImgEntity
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.databinding.ActivityClinicEnvPicBinding
import com.pelvomex.dentist.databinding.ItemSimpleImageBinding
import com.pelvomex.modulecommon.utils.oss.OssImgManager
import com.pelvomex.modulecommon.views.ImageScanDialog

class ClinicEnvPicActivity : BaseBindingActivity<ActivityClinicEnvPicBinding>() {

    private lateinit var mAdapter: BaseBindingAdapter<ComImgEntity>

    override fun getTitleText(): String = "诊所环境"

    override fun init() {
        mAdapter = object : BaseBindingAdapter<ComImgEntity>(mContext) {
            override fun getViewBinding(inflater: LayoutInflater?, parent: ViewGroup?, viewType: Int): ViewBinding =
                ItemSimpleImageBinding.inflate(inflater!!, parent, false)

            override fun bindData(binding: ViewBinding?, data: ComImgEntity?, viewType: Int) {
                data?.let {
                    if (binding is ItemSimpleImageBinding) binding.run {
                        // two columns sharing the screen width minus three 8dp gaps
                        val screenWidth = Resources.getSystem().displayMetrics.widthPixels
                        val itemSpace = DensityUtil.dip2px(mContext, 8f)
                        // Worked example: a 1080 px wide screen at density 3 gives an itemSpace of
                        // 24 px, so (1080 - 72) / 2 = 504 px per cell.
                        val resultWidth = (screenWidth - itemSpace * 3) / 2
                        // The width is set on every bind, so recycled cells are always resized
                        // before they show a new image.
                        root.layoutParams = root.layoutParams.apply {
                            width = resultWidth
                        }
                        OssImgManager.get().loadImage(imageView, data.ossUrl, data.url, 2)
                        root.setClickListener {
                            ImageScanDialog(mContext, data.ossUrl, data.url).show()
                        }
                    }
                }
            }

        }
        val decoration = SimpleItemDecoration(mContext, 8, true, false, true, true)
        binding.recyclerView.run {
            layoutManager = GridLayoutManager(mContext, 2)
            adapter = mAdapter
            addItemDecoration(decoration)
        }
        // Must run after mAdapter is assigned, since the observer callback uses it.
        observeData()
    }

    private fun observeData() {
        // Because the observer is sticky, a list posted before this activity existed is still
        // delivered. The observer is tied to this activity's lifecycle.
        LiveEventBus.get<Any>("pass_obj").observeSticky(this) { comImgList ->
            val arrayList by lazy { comImgList as ArrayList<ComImgEntity> }
            mAdapter.setData(arrayList)
        }
    }
}
