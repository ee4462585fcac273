/*
 * Lists hospitals in a vertical list with gray dividers, showing each one's display name and
 * address. The list is not loaded here. It arrives as a sticky LiveEventBus event under the key
 * support_hospital, so a value posted before this page opened is still delivered to the adapter.
 */
package com.pelvomex.moduleshop.ui.shop

import android.graphics.drawable.ColorDrawable
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.viewbinding.ViewBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseBindingAdapter
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ActivitySupportedHospitalBinding
import com.pelvomex.moduleshop.databinding.ItemSupportHospitalBinding

class SupportedHospitalActivity : BaseBindingActivity<ActivitySupportedHospitalBinding>() {

    override fun init() {
        val adapt = object : BaseBindingAdapter<Hospital>(mContext) {
            override fun getViewBinding(
                inflater: LayoutInflater?, parent: ViewGroup?,
                viewType: Int
            ): ViewBinding {
                // The inflater is assumed to be non-null; a null inflater throws here.
                return ItemSupportHospitalBinding.inflate(inflater!!, parent, false)
            }

            override fun bindData(
                binding: ViewBinding?, data: Hospital?,
                viewType: Int
            ) {
                // Bindings of any other type are left untouched, and a null hospital clears both
                // text views.
                if (binding is ItemSupportHospitalBinding) {
                    with(binding) {
                        tvHospitalName.text = data?.showName
                        tvHospitalAddress.text = data?.address
                    }
                }
            }
        }

        binding.apply {
            val recyclerView = recyclerView
            recyclerView.adapter = adapt
            recyclerView.layoutManager = LinearLayoutManager(recyclerView.context)
            val divider = DividerItemDecoration(
                recyclerView.context,
                DividerItemDecoration.VERTICAL
            )
            // The divider is drawn in color_divider_gray instead of the platform's default divider
            // drawable.
            divider.setDrawable(
                ColorDrawable(
                    ContextCompat.getColor(
                        recyclerView.context!!,
                        R.color.color_divider_gray
                    )
                )
            )
            recyclerView.addItemDecoration(divider)
        }

        LiveEventBus
            .get<Any>("support_hospital")
            .observeSticky(this, object : Observer<Any> {
                override fun onChanged(hospitalList: Any?) {
                    // The payload must be a List<Hospital>. The element type is not checked by the
                    // cast, and a null or non-list payload throws here.
                    adapt.setData(hospitalList as List<Hospital>)
                }
            })
    }


    override fun getTitleText(): String = "全部可用门店"
}
