/*
 * Binds one dynamic per row: its text, its formatted creation time, a nested three-column grid of
 * its pictures, and a delete button. The button asks for confirmation, calls the delete API and
 * removes the row with delData on success. The constructor flags only change what bindData shows
 * or wires, and the pictures go to the private ImageAdapter, which opens them in ImageScanDialog.
 */
package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.DialogInterface
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.ActivityManager
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.ClinicDynamic
import com.pelvomex.dentist.entity.KtImage
import com.pelvomex.dentist.nets.KotlinNetApi
import com.pelvomex.dentist.ui.ClinicDynamicActivity
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.modulecommon.views.ImageScanDialog

/**
 * 门诊动态列表：text, publish time and a grid of pictures (a tap opens the picture viewer).
 *
 * editable shows the delete button on the dynamics the user may delete (deleteAble).
 * toDynamicList makes a row tap open the clinic's whole dynamic list (ClinicDynamicActivity,
 * read-only). brief keeps a row short: at most 3 lines of text and one row of 3 pictures.
 */
class ClinicDynamicAdapter @JvmOverloads constructor(
    context: Context,
    private val editable: Boolean = false,
    private val toDynamicList: Boolean = false,
    private val brief: Boolean = false
) : BaseRVAdapter<ClinicDynamic>(context, R.layout.item_clinic_dynamic) {

    override fun bindData(viewHolder: BaseViewHolder, data: ClinicDynamic, type: Int, position: Int) {
        val tvContent = viewHolder.getView(R.id.tv_dynamic_content) as TextView
        val tvTime = viewHolder.getView(R.id.tv_dynamic_time) as TextView
        val tvDel = viewHolder.getView(R.id.tv_dynamic_del) as TextView
        val rvImg = viewHolder.getView(R.id.rv_dynamic_img) as RecyclerView

        tvContent.text = data.content
        // brief is fixed per adapter, so every recycled row needs the same setting and nothing has
        // to be undone.
        if (brief) {
            tvContent.maxLines = 3
            tvContent.ellipsize = TextUtils.TruncateAt.END
        }
        tvTime.text = TimeUtil.getYMDHM3(data.createTime)

        // take(3) keeps at most three pictures, one grid row at 3 columns; an empty list hides the
        // grid.
        val images = if (brief) data.images.take(3) else data.images
        rvImg.visibility = if (images.isEmpty()) View.GONE else View.VISIBLE
        // The layout manager survives recycling and is set once per row view, while the adapter is
        // replaced on each bind because the pictures change.
        if (rvImg.layoutManager == null) {
            rvImg.layoutManager = GridLayoutManager(mContext, 3)
        }
        rvImg.adapter = ImageAdapter(mContext, images)

        tvDel.visibility = if (editable && data.deleteAble) View.VISIBLE else View.GONE
        tvDel.setClickListener {
            // The dialog attaches to whichever activity is on top when the button is tapped.
            MDDialog.get(ActivityManager.get().getTopActivity()).message("要删除此动态吗？")
                .positiveAction("删除", DialogInterface.OnClickListener { _, _ ->
                    KotlinNetApi.deleteDynamic(data.objectId)
                        .subscribe(object : BaseSubscriber<String>() {
                            override fun onNext(t: String) {
                                ToastUtil.show("删除成功")
                                // The row is removed only after the server reports success; a
                                // failure keeps it and shows the error message or a default text.
                                delData(data)
                            }

                            override fun onError(ex: ApiException?) {
                                ToastUtil.show(ex?.message ?: "删除失败")
                            }
                        })
                })
                .negativeAction("取消", DialogInterface.OnClickListener { dialog, _ ->
                    dialog.dismiss()
                })
                .build()
        }

        // The listener is set only when the flag is on, so with it off a row tap does nothing
        // here.
        if (toDynamicList) {
            viewHolder.itemView.setClickListener {
                ClinicDynamicActivity.start(mContext, false, data.hospitalId)
            }
        }
    }

    /**
     * The pictures of one dynamic; a tap opens them all in the viewer at the tapped one.
     */
    private class ImageAdapter(context: Context, private val images: List<KtImage>) :
        BaseRVAdapter<KtImage>(context, R.layout.item_simple_image) {

        init {
            // The list is handed over once at creation, and a new ImageAdapter is made on each
            // bind.
            setData(images)
        }

        override fun bindData(viewHolder: BaseViewHolder, data: KtImage, type: Int, position: Int) {
            val imageView = viewHolder.getView(R.id.imageView) as ImageView
            GlideUtil.loadUrl(mContext, data.ossUrl, imageView)
            viewHolder.itemView.setClickListener {
                // The viewer gets every picture's URL and starts at this one; in brief mode only
                // the three shown pictures reach it.
                ImageScanDialog(mContext, images.map { it.ossUrl }, position).show()
            }
        }
    }
}
