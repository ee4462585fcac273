/*
 * Shows a list of Hospital entries, one clinic per row, using R.layout.item_clinic_list1 unless a
 * different item layout id is passed. For every row, bindData looks up the header image, the chain
 * and certification icons and three text views, and fills them from the Hospital. It also attaches
 * a click handler that opens ClinicDetailActivity and passes the hospital's objectId to it.
 */
package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.ui.ClinicDetailActivity
import com.pelvomex.modulecommon.utils.oss.OssImgManager

class ClinicListAdapter @JvmOverloads constructor(context: Context, itemLayoutId: Int = R.layout.item_clinic_list1) :
    BaseRVAdapter<Hospital>(context, itemLayoutId) {

    override fun bindData(viewHolder: BaseViewHolder, data: Hospital, type: Int, position: Int) {
        val header = viewHolder.getView(R.id.header) as ImageView
        val ivChain = viewHolder.getView(R.id.iv_chain) as ImageView
        val ivRenZheng = viewHolder.getView(R.id.iv_ren_zheng) as ImageView
        val name = viewHolder.getView(R.id.name) as TextView
        val distance = viewHolder.getView(R.id.distance) as TextView
        val address = viewHolder.getView(R.id.address) as TextView

        // A null or empty logoPath goes to GlideUtil with R.drawable.ic_clinic_default as the
        // fallback image; any non-empty path is loaded through OssImgManager instead.
        if (data.logoPath.isNullOrEmpty()) {
            GlideUtil.loadUrl(mContext, data.logoPath, header, R.drawable.ic_clinic_default)
        } else {
            OssImgManager.get().loadImage(header, null, data.logoPath, 1)
        }

        name.text = data.name
        // Both flags are set again on every bind, so a recycled row never keeps an earlier
        // clinic's icons; GONE rather than INVISIBLE lets a hidden icon take up no space.
        ivChain.visibility = if (data.chain) View.VISIBLE else View.GONE
        ivRenZheng.visibility = if (data.authentication) View.VISIBLE else View.GONE
        distance.text = data.distance.toString()
        address.text = data.address
        
        viewHolder.itemView.setClickListener {
            val intent = Intent(mContext, ClinicDetailActivity().javaClass)
            // The hospital id travels under the extra key "objectId", so the receiving screen must
            // read that exact key.
            intent.putExtra("objectId", data.objectId)
            mContext.startActivity(intent)
        }
    }
}
