/*
 * Binds saved delivery addresses into list rows: consignee, phone, full address and a default
 * badge. Each row also has an edit icon that opens AddAddressActivity for that row's address. The
 * separate FragmentActivity is kept only to launch that screen.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.FragmentActivity

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.AddressModel
import com.pelvomex.moduleshop.ui.address.AddAddressActivity

class ShopAddressAdapter(context: Context,private val act:FragmentActivity) : BaseRVAdapter<AddressModel>(
    context,
    R.layout.address_item
) {
    override fun bindData(
        viewHolder: BaseViewHolder,
        data: AddressModel,
        itemType: Int,
        position: Int
    ) {
        val tvName = viewHolder.getView<TextView>(R.id.tv_name)
        val tvPhone = viewHolder.getView<TextView>(R.id.tv_phone_num)
        val tvAddress = viewHolder.getView<TextView>(R.id.tv_address)
        val tvDefault = viewHolder.getView<TextView>(R.id.view_default)
        val tvEdit = viewHolder.getView<ImageView>(R.id.edit)
        tvEdit.visibility = View.VISIBLE
        tvEdit.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The listener captures this row's AddressModel, so the edit screen opens with the
                // address bound at the time of the tap.
                AddAddressActivity.start(act,data)
            }

        })

        tvName.setText(data.consignee)
        tvPhone.setText(data.phone)
        // Area name and street address are joined with no separator, so an area "A" and address
        // "B" show as "AB".
        tvAddress.setText(data.areaName + data.address)
        // GONE rather than INVISIBLE, so rows that are not the default leave no gap where the
        // badge would sit.
        tvDefault.visibility = if (data.isDefault) View.VISIBLE else View.GONE
    }
}
