/*
 * Renders a single-choice list of product category conditions as text rows, and a tap marks a row
 * as the chosen one through the base adapter's check tracking. The constructor turns on
 * single-choice mode before any binding. Each bind reads the row's check state to colour it. Every
 * check notification is passed on, with the item at that index, to an optional
 * ItemCheckedCallback.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.graphics.Color
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.ProductCategoryCondition

class ProductsFilterAdapter(context: Context) : BaseRVAdapter<ProductCategoryCondition>(context, R.layout.item_products_filter) {

    init {
        setChooseMode(BaseRVAdapter.CHOOSE_SINGLE)
    }


    private var callback: ItemCheckedCallback? = null


    override fun bindData(viewHolder: BaseViewHolder, data: ProductCategoryCondition, itemType: Int, position: Int) {
        val viewFilter = viewHolder.getView<TextView>(R.id.item_products_filter)
        viewFilter.text = data.name
        val itemChecked = getCheckStatus(position)
        // Text and background colour are both set from the check state on every bind, so a
        // recycled row is repainted and never keeps the look of the row it last showed.
        viewFilter.setTextColor(if (itemChecked) Color.parseColor("#FF1E74F1") else Color.parseColor("#FF333333"))
        viewFilter.setBackgroundColor(if (itemChecked) Color.parseColor("#f1f1f1") else Color.parseColor("#00000000"))
        viewFilter.setOnClickListener {
            setCheckedIndex(position)
        }
    }

    fun setItemCheckedCallback(callback: ItemCheckedCallback) {
        this.callback = callback
    }

    /**
     * The callback runs for both checked and unchecked notifications, after the base handling, and
     * receives the item looked up at the same index.
     */
    override fun notifyItemChecked(checkedIndex: Int, checked: Boolean) {
        super.notifyItemChecked(checkedIndex, checked)
        this.callback?.onItemChecked(checkedIndex, get(checkedIndex))
    }


    interface ItemCheckedCallback {
        fun onItemChecked(position: Int, data: ProductCategoryCondition)
    }

}
