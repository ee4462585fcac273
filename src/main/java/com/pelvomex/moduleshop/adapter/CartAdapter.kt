/*
 * Binds a list of CartBean groups to a RecyclerView, where each row shows a hospital name and
 * inflates one child view per CartItem into a LinearLayout. Groups and items each carry two
 * separate selection flags: editSelected is used while editMode is on and normalSelected
 * otherwise. Clicks on group and item toggles write those flags straight onto the data objects and
 * then call the OnCheckChangeListener. The listener can then read selectedPrice, selectedIds or
 * allSelected to refresh its totals. selectAll and unSelectAll set every flag at once and redraw
 * the whole list.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.MathUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.CartBean
import com.pelvomex.moduleshop.entity.CartItem
import com.pelvomex.moduleshop.util.parseProductAttrs
import com.pelvomex.moduleshop.views.EditCountView

class CartAdapter(context: Context) : BaseRVAdapter<CartBean>(context, R.layout.item_shop_cart) {

    /**
     * Decides which of the two flags every read and write uses. setEditMode redraws all rows so
     * each toggle shows the flag for the new mode.
     */
    private var editMode = false

    private var mListener: OnCheckChangeListener? = null

    fun setEditMode(editMode: Boolean) {
        this.editMode = editMode
        notifyDataSetChanged()
    }

    fun setCheckChangeListener(listener: OnCheckChangeListener) {
        this.mListener = listener
    }

    override fun bindData(viewHolder: BaseViewHolder, data: CartBean, itemType: Int, position: Int) {
        val radioSelect = viewHolder.getView<ImageView>(R.id.radio_select)
        val tvHospitalName = viewHolder.getView<TextView>(R.id.tv_hospital_name)
        val layoutGoods = viewHolder.getView<LinearLayout>(R.id.layout_goods)
        // Shows the group toggle from the flag that matches the current mode, so the same data can
        // show different states in edit and normal mode.
        radioSelect.isSelected = if (editMode) {
            data.editSelected
        } else {
            data.normalSelected
        }
        tvHospitalName.text = data.hospitalName
        createCartItem(layoutGoods, data.cartItems)
        // A group click applies the new state to the group and to all of its items before the
        // listener runs. The listener therefore sees the item flags already updated.
        radioSelect.setOnClickListener {
            radioSelect.isSelected = !radioSelect.isSelected
            if (radioSelect.isSelected) {
                selectGroup(data, position, true)
            } else {
                selectGroup(data, position, false)
            }
            mListener?.onCheckChanged()
        }
    }

    private fun createCartItem(parent: ViewGroup, items: List<CartItem>) {
        if (items.isNotEmpty()) {
            // Removes the views from any earlier bind of this recycled row before adding fresh
            // item views, so rows do not pile up.
            parent.removeAllViews()
            items.forEach {
                val itemView = LayoutInflater.from(mContext).inflate(R.layout.item_cart_goods, parent, false)
                val radioSelect = itemView.findViewById<ImageView>(R.id.radio_select)
                val ivCover = itemView.findViewById<ImageView>(R.id.iv_cover)
                val tvProductName = itemView.findViewById<TextView>(R.id.tv_product_name)
                val tvProductAttr = itemView.findViewById<TextView>(R.id.tv_product_attr)
                val tvProductPrice = itemView.findViewById<TextView>(R.id.tv_product_price)
                val editCountView = itemView.findViewById<EditCountView>(R.id.edit_count_view)
                radioSelect.isSelected = if (editMode) {
                    it.editSelected
                } else {
                    it.normalSelected
                }
                GlideUtil.loadUrl(mContext, it.productPicOssUrl, ivCover)

                tvProductName.text = it.productName
                tvProductAttr.text = parseProductAttrs(it.productAttr)
                tvProductPrice.text = "￥${it.price}"
                editCountView.setDefaultValue(it.quantity)

                // An item click flips only that item's flag for the current mode. The group's own
                // flag is left unchanged.
                radioSelect.setOnClickListener { _ ->
                    radioSelect.isSelected = !radioSelect.isSelected
                    if (editMode) {
                        it.editSelected = radioSelect.isSelected
                    } else {
                        it.normalSelected = radioSelect.isSelected
                    }
                    mListener?.onCheckChanged()
                }
                tvProductAttr.setOnClickListener { _ ->
                    mListener?.onChangeAttrs(it)
                }
                // Stores the new quantity on the item so that a later read of selectedPrice uses
                // it. The listener receives the item's objectId along with the new count.
                editCountView.setOnChangeListener(object : EditCountView.OnChangeListener {
                    override fun onChange(value: Int) {
                        it.quantity = value
                        mListener?.onQuantityChanged(it.objectId, value)
                    }
                })
                parent.addView(itemView)
            }
        }
    }

    /**
     * Adds the price times quantity plus the unitPostage times quantity for each item with
     * normalSelected set. It reads that flag even in edit mode. The total comes from
     * Float.toString, so an empty cart gives "0.0".
     */
    val selectedPrice: String get() {
        var price = 0f
        if (dataList.isNotEmpty()) {
            dataList.forEach { cartBean ->
                cartBean.cartItems.forEach {
                    if (it.normalSelected) {
                        price = MathUtil.add(price, MathUtil.add(MathUtil.mul(it.price, it.quantity), MathUtil.mul(it.unitPostage, it.quantity)))
                    }
                }
            }
        }
        return price.toString()
    }

    /**
     * Returns the objectIds of the items that are selected under the current mode's flag. In edit
     * mode this lists the editSelected items, for example the ones chosen for removal.
     */
    val selectedIds: ArrayList<String> get() {
        val list = arrayListOf<String>()
        if (dataList.isNotEmpty()) {
            dataList.forEach { cartBean ->
                cartBean.cartItems.forEach {
                    if (editMode) {
                        if (it.editSelected) {
                            list.add(it.objectId)
                        }
                    } else {
                        if (it.normalSelected) {
                            list.add(it.objectId)
                        }
                    }
                }
            }
        }
        return list
    }

    /**
     * Both the group flags and the item flags must be set for the current mode. For example, if
     * every item is selected but one group's flag is false, the result is false.
     */
    fun allSelected(): Boolean {
        var allSelected = true
        if (dataList.isNotEmpty()) {
            dataList.forEach { cartBean ->
                if (editMode) {
                    if (!cartBean.editSelected) {
                        allSelected = false
                    }
                    cartBean.cartItems.forEach {
                        if (!it.editSelected) {
                            allSelected = false
                        }
                    }
                } else {
                    if (!cartBean.normalSelected) {
                        allSelected = false
                    }
                    cartBean.cartItems.forEach {
                        if (!it.normalSelected) {
                            allSelected = false
                        }
                    }

                }
            }
        }
        // An empty cart never counts as all selected
        return dataList.isNotEmpty() && allSelected
    }

    /**
     * Sets the group and all of its items to the same state under the current mode's flag only. It
     * then rebinds just that row so the item toggles redraw.
     */
    private fun selectGroup(data: CartBean, position: Int, select: Boolean) {
        if (editMode) {
            data.editSelected = select
            data.cartItems.forEach {
                it.editSelected = select
            }
        } else {
            data.normalSelected = select
            data.cartItems.forEach {
                it.normalSelected = select
            }
        }
        notifyItemChanged(position)
    }

    /**
     * Sets the current mode's flag on every group and item and clears the other mode's flag, so
     * the two modes never share a selection. On an empty list it does nothing and does not call
     * the listener.
     */
    fun selectAll() {
        if (dataList.isNotEmpty()) {
            if (editMode) {
                dataList.forEach {
                    it.editSelected = true
                    it.normalSelected = false
                    for (item in it.cartItems) {
                        item.editSelected = true
                        item.normalSelected = false
                    }
                }
            } else {
                dataList.forEach {
                    it.editSelected = false
                    it.normalSelected = true
                    for (item in it.cartItems) {
                        item.editSelected = false
                        item.normalSelected = true
                    }
                }
            }
            notifyDataSetChanged()
            mListener?.onCheckChanged()
        }
    }

    /**
     * Clears both flags on every group and item, whatever the mode. On an empty list no redraw or
     * callback happens.
     */
    fun unSelectAll() {
        if (dataList.isNotEmpty()) {
            dataList.forEach {
                it.editSelected = false
                it.normalSelected = false
                for (item in it.cartItems) {
                    item.editSelected = false
                    item.normalSelected = false
                }
            }
            notifyDataSetChanged()
            mListener?.onCheckChanged()
        }
    }

    /**
     * onCheckChanged fires after any toggle or bulk change. onQuantityChanged passes the item's
     * objectId and its new count. onChangeAttrs fires when an item's attribute text is tapped.
     */
    interface OnCheckChangeListener {
        fun onCheckChanged()
        fun onQuantityChanged(productId: String, quantity: Int)
        fun onChangeAttrs(cartItem: CartItem)
    }

}
