/*
 * Binds one comment per row: the avatar through GlideUtil, the nickname, the formatted creation
 * time, an optional project line and the text. The attachments then go to bindPictures, which
 * ProductCommentAdapter shares. The own-comment mark compares the signed-in user's objectId with
 * the comment's memberId, so it stays hidden when no user is signed in.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.uis.BaseApp
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.views.NoScrollGridView
import com.pelvomex.modulecommon.adapters.OSSImageAdapter
import com.pelvomex.modulecommon.views.ImageScanDialog
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.CommentEntity

/**
 * Comments on a doctor or clinic: writer, time, treatment project, text and pictures. The writer's
 * own comment carries the "我的评价" mark.
 */
class CommentDoctorAdapter(context: Context) :
    BaseRVAdapter<CommentEntity>(context, R.layout.item_doctor_comment_new) {

    override fun bindData(holder: BaseViewHolder, data: CommentEntity, viewType: Int, position: Int) {
        val ivHeader = holder.getView<ImageView>(R.id.iv_header)
        val tvName = holder.getView<TextView>(R.id.tv_name)
        val tvTime = holder.getView<TextView>(R.id.tv_time)
        val tvMyLabel = holder.getView<TextView>(R.id.tv_my_label)
        val tvProject = holder.getView<TextView>(R.id.tv_project)
        val tvComment = holder.getView<TextView>(R.id.tv_comment)
        val gridPic = holder.getView<NoScrollGridView>(R.id.grid_comment_pic)

        GlideUtil.loadUrl(mContext, data.memberIcon, ivHeader)
        tvName.text = data.memberNickname
        tvTime.text = TimeUtil.getYMDHM3(data.createTime)
        val user = BaseApp.getBaseInstance().user_2
        // Visibility is set both ways on every bind, so a recycled row never keeps another
        // comment's mark.
        tvMyLabel.visibility = if (user != null && user.objectId == data.memberId) View.VISIBLE else View.GONE
        // A comment without a project hides the line instead of showing an empty one.
        if (data.treatmentProjectName.isNullOrEmpty()) {
            tvProject.visibility = View.GONE
        } else {
            tvProject.visibility = View.VISIBLE
            tvProject.text = data.treatmentProjectName
        }
        tvComment.text = data.content
        bindPictures(mContext, gridPic, data.attachments)
    }

    companion object {
        /**
         * Shows the OSS pictures of a comment in its grid, or hides the grid when there are none.
         * A tap opens the pictures full screen at the tapped one.
         */
        internal fun bindPictures(context: Context, gridPic: NoScrollGridView, attachments: List<String>?) {
            // A null list and an empty list both hide the grid.
            if (attachments.isNullOrEmpty()) {
                gridPic.visibility = View.GONE
                return
            }
            gridPic.visibility = View.VISIBLE
            // The grid adapter and the click handler share this one copy, so a tapped position
            // indexes the same list the grid shows.
            val images = ArrayList(attachments)
            gridPic.adapter = OSSImageAdapter(images, context)
            // The listener is replaced on each bind, so in a recycled row a tap opens the current
            // comment's pictures.
            gridPic.setOnItemClickListener { _, _, pos, _ ->
                ImageScanDialog(context, images, images, pos).show()
            }
        }
    }
}
