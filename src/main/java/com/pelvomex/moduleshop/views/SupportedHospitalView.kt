/*
 * Shows up to three hospitals in a divided vertical list and, when there are more, a "view more"
 * link that opens SupportedHospitalActivity. setHospitals copies the whole list into mData and
 * hands the adapter at most the first three entries. Tapping the link starts the activity and then
 * posts the full mData list on the LiveEventBus channel "support_hospital". The full list
 * therefore reaches the next screen through that bus, not through the Intent.
 */
package com.pelvomex.moduleshop.views

import android.content.Context
import android.content.Intent
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.RelativeLayout
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding

import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseBindingAdapter
import com.pelvomex.baselibrary.entities.Hospital
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ItemSupportHospitalBinding
import com.pelvomex.moduleshop.ui.shop.SupportedHospitalActivity

class SupportedHospitalView : RelativeLayout {
    private lateinit var viewMore: TextView
    private lateinit var recyclerView: RecyclerView

    private val mAdapter: BaseBindingAdapter<Hospital>
    /**
     * Holds every hospital from the last setHospitals call, including those not shown in this
     * view.
     */
    private var mData = ArrayList<Hospital>()

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context?,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        inflate(context, R.layout.view_supported_hospital, this)
        viewMore = findViewById(R.id.view_more)
        recyclerView = findViewById(R.id.recycler_view)
        mAdapter = object : BaseBindingAdapter<Hospital>(context) {
            override fun getViewBinding(
                inflater: LayoutInflater?,
                parent: ViewGroup?,
                viewType: Int
            ): ViewBinding {
                return ItemSupportHospitalBinding.inflate(inflater!!, parent, false)
            }

            // getViewBinding only produces ItemSupportHospitalBinding, so the type check matches
            // every row. A null hospital leaves both text views empty.
            override fun bindData(b: ViewBinding?, data: Hospital?, viewType: Int) {
                if (b is ItemSupportHospitalBinding) {
                    b.tvHospitalName.text = data?.showName
                    b.tvHospitalAddress.text = data?.address
                }
            }
        }
        recyclerView.adapter = mAdapter
        recyclerView.layoutManager = LinearLayoutManager(context)
        val itemDecoration = DividerItemDecoration(context, DividerItemDecoration.VERTICAL)
        // Dividers are drawn in the gray divider color rather than the default divider drawable.
        itemDecoration.setDrawable(ColorDrawable(ContextCompat.getColor(context!!, R.color.color_divider_gray)))
        recyclerView.addItemDecoration(itemDecoration)

        viewMore.setClickListener {
            if (context != null) {
                context.startActivity(
                    Intent(
                        context,
                        SupportedHospitalActivity::class.java
                    )
                )
                // Posts the full list, not just the three rows shown here.
                LiveEventBus.get<Any>("support_hospital").post(mData)
            }
        }
    }


    fun setHospitals(hospitals: List<Hospital>) {
        // Copying the entries means that later adding or removing items in the caller's list does
        // not change what the link posts.
        mData.clear()
        mData.addAll(hospitals)
        // For example, with five hospitals the first three are shown and the link becomes visible.
        // subList returns a view backed by the caller's list, not a copy.
        if (hospitals.size > 3) {
            viewMore.visibility = VISIBLE
            mAdapter.setData(hospitals.subList(0, 3))
        } else {
            mAdapter.setData(hospitals)
        }
    }
}
