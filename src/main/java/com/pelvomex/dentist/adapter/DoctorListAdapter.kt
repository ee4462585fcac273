/*
 * Fills each row of a doctor list from a Doctor entity, with the row layout defaulting to
 * item_doctor_list3. Each bind loads the avatar, fills the text fields, shows or hides the clinic
 * block by the current version, and shows the consulting label only when the doctor is consulting.
 * Tapping a row opens the doctor detail screen, passing the doctor's objectId.
 */
package com.pelvomex.dentist.adapter

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.Version
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.dentist.R
import com.pelvomex.dentist.entity.Doctor
import com.pelvomex.dentist.ui.DoctorDetailActivity

/**
 * 医生列表页面列表适配器
 */
class DoctorListAdapter @JvmOverloads constructor(context: Context, itemLayoutId: Int = R.layout.item_doctor_list3) : BaseRVAdapter<Doctor>(context, itemLayoutId) {

    override fun bindData(viewHolder: BaseViewHolder, data: Doctor, type: Int, position: Int) {
        // Each view is cast to a fixed type, so a custom itemLayoutId must use these ids with
        // matching view types.
        val header = viewHolder.getView(R.id.header) as ImageView
        val department = viewHolder.getView(R.id.department) as TextView
        val name = viewHolder.getView(R.id.name) as TextView
        val role = viewHolder.getView(R.id.role) as TextView
        val clinicName = viewHolder.getView(R.id.clinicName) as TextView
        val distance = viewHolder.getView(R.id.distance) as TextView
        val detail = viewHolder.getView(R.id.detail) as TextView
        val clinicMsgRoot = viewHolder.getView(R.id.clinic_msg_root) as RelativeLayout
        val tvConsulting = viewHolder.getView(R.id.tv_consulting) as TextView

        //头像
        GlideUtil.loadUrl(mContext, data.headImage, header, R.drawable.ic_header_default_doctor)
        name.text = data.name
        role.text = data.getDoctorRankString()
        detail.text = "擅长：" + data.goodAt
        clinicName.text = data.hospitalName
        distance.text = data.distance
        department.text = data.departmentName

        //判断版本选择不用样式
        val version = Version.CURRENT_VERSION
        // Version 1 hides the clinic block, and PLATFORM shows it. Any other value leaves the
        // visibility a recycled row already had.
        if (version == 1) {
            clinicMsgRoot.visibility = View.GONE
        } else if (Version.CURRENT_VERSION == Version.PLATFORM) {
            clinicMsgRoot.visibility = View.VISIBLE
        }

        viewHolder.itemView.setClickListener {
            val intent = Intent(mContext, DoctorDetailActivity()::class.java)
            // The detail screen gets the doctor through the "objectId" extra.
            intent.putExtra("objectId", data.objectId)
            mContext.startActivity(intent)
        }

        // This is set on every bind, so a recycled row never keeps another doctor's consulting
        // label.
        tvConsulting.visibility = if (data.isConsulting) View.VISIBLE else View.GONE
    }
}
