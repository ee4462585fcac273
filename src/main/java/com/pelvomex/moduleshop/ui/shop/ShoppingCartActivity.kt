/*
 * Shows the user's cart as a list, lets them tick items to pay for or, in edit mode, to delete,
 * and lets them change an item's quantity or attributes. The adapter's callbacks pass quantity and
 * attribute edits to CartViewModel, and observeData handles each LiveData result, mostly by
 * reloading the cart through loadHttpData. The footer total and the select-all icon are recomputed
 * from the adapter after every check change and every new cart list. initEvents must run first,
 * because it creates the view model and binds the lateinit views that the other methods use.
 */
package com.pelvomex.moduleshop.ui.shop

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.adapter.CartAdapter
import com.pelvomex.moduleshop.dialog.AttributeChooseDialog
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.CartBean
import com.pelvomex.moduleshop.entity.CartItem
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.ui.order.OrderConfirmActivity
import com.pelvomex.moduleshop.viewmodel.CartViewModel

/**
 * 购物车页面
 */
class ShoppingCartActivity : BaseListActivity<CartBean>() {
    private lateinit var mViewModel: CartViewModel
    /**
     * Mirrors the title button's label, but the click handler picks the next state from the label
     * text and not from this flag, so the two must always change together.
     */
    private var editMode = false
    private lateinit var radioSelectAll: ImageView
    private lateinit var tvTotalMoney: TextView

    override fun getContentViewID(): Int {
        return R.layout.activity_shopping_cart
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? {
        return SimpleItemDecoration(mContext, 0)
    }

    /**
     * The cart item whose attributes are being changed. onChangeAttrs sets it just before the
     * product is requested, and it is read when productLiveData delivers, so the dialog is built
     * for the item tapped last.
     */
    var mCurrentCartItem: CartItem? = null

    override fun getAdapter(): BaseRVAdapter<CartBean> {
        val adapter = CartAdapter(mContext)
        adapter.setCheckChangeListener(object : CartAdapter.OnCheckChangeListener {
            override fun onCheckChanged() {
                run { refreshSelectStatus() }
            }

            override fun onChangeAttrs(cartItem: CartItem) {
                mCurrentCartItem = cartItem
                mViewModel.getProductById(cartItem.productId)
            }

            override fun onQuantityChanged(cartItemId: String, quantity: Int) {
                mViewModel.updateQuantity(cartItemId, quantity)
            }
        })
        return adapter
    }

    /**
     * Acts only when the adapter is a CartAdapter. It puts ￥ in front of the adapter's
     * selectedPrice with no other formatting, and lights the select-all icon only when
     * allSelected() is true.
     */
    private fun refreshSelectStatus() {
        if (mAdapter is CartAdapter) {
            tvTotalMoney.text = "￥" + (mAdapter as CartAdapter).selectedPrice
            radioSelectAll.isSelected = (mAdapter as CartAdapter).allSelected()
        }
    }

    override fun initEvents() {
        mViewModel = ViewModelProvider(this).get(CartViewModel::class.java)
        radioSelectAll = findView<ImageView>(R.id.radio_select_all)
        val layoutTotalMoney = findView<LinearLayout>(R.id.layout_total_money)
        tvTotalMoney = findView<TextView>(R.id.tv_total_money)
        val btnPayFor = findView<TextView>(R.id.btn_pay_for)
        val btnDelete = findView<TextView>(R.id.btn_del)
        titleRight1.text = "编辑"
        titleRight1.setOnClickListener {
            // Entering edit mode hides the total and the pay button and shows delete; leaving it
            // does the reverse. Both directions clear every selection, so items ticked for paying
            // never carry over into deleting, or the other way round.
            if (titleRight1.text.toString() == "编辑") {
                titleRight1.text = "完成"
                editMode = true
                layoutTotalMoney.visibility = View.INVISIBLE
                btnPayFor.visibility = View.INVISIBLE
                btnDelete.visibility = View.VISIBLE
            } else {
                titleRight1.text = "编辑"
                editMode = false
                layoutTotalMoney.visibility = View.VISIBLE
                btnPayFor.visibility = View.VISIBLE
                btnDelete.visibility = View.INVISIBLE
            }
            (mAdapter as CartAdapter).unSelectAll()
            (mAdapter as CartAdapter).setEditMode(editMode)
        }
        radioSelectAll.setOnClickListener {
            // The icon's own selected state is flipped first, and that new state then decides
            // whether the adapter selects or clears every item.
            radioSelectAll.isSelected = !radioSelectAll.isSelected
            if (radioSelectAll.isSelected) {
                (mAdapter as CartAdapter).selectAll()
            } else {
                (mAdapter as CartAdapter).unSelectAll()
            }
        }
        btnPayFor.setOnClickListener {
            val selectedIds = (mAdapter as CartAdapter).selectedIds
            // With nothing selected, only a toast is shown. Otherwise the selected ids go to order
            // confirmation and the cart finishes, so pressing back from there does not return to
            // this page.
            if (!selectedIds.isEmpty()) {
                OrderConfirmActivity.start(mContext, selectedIds)
                this@ShoppingCartActivity.finish()
            } else {
                showToast("请先勾选要付款的商品")
            }
        }
        btnDelete.setOnClickListener {
            val selectedIds = (mAdapter as CartAdapter).selectedIds
            if (!selectedIds.isEmpty()) {
                mViewModel.deleteCartItem(selectedIds)
            } else {
                showToast("请先勾选要删除的商品")
            }
        }
        observeData()
    }

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(aBoolean: Boolean?) {
                // Null counts as false, so any value other than true hides the progress.
                if (aBoolean == true) {
                    showProgress(null)
                } else {
                    hideProgress()
                }
            }
        })
        mViewModel.cartListLiveData.observe(this, object : Observer<List<CartBean>> {
            override fun onChanged(cartBeans: List<CartBean>?) {
                // Select status is recomputed after the new list is set, so the total and the
                // select-all icon match the reloaded items.
                setData(cartBeans)
                refreshSelectStatus()
            }
        })
        mViewModel.deleteCartResultLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                refresh()
            }
        })
        mViewModel.productLiveData.observe(this, object : Observer<Product> {
            override fun onChanged(product: Product?) {
                // No dialog opens if the product is null or no item has been tapped. The dialog
                // starts from the item's current quantity, and a confirmed choice goes to
                // updateAttrs.
                if (product != null && mCurrentCartItem != null) {
                    val dialog =
                        AttributeChooseDialog(mContext, mCurrentCartItem?.quantity)
                    dialog.setProduct(product)
                    dialog.setCartItem(mCurrentCartItem!!)
                    dialog.setResultCallback(object : AttributeChooseDialog.ResultCallback {
                        override fun onResult(params: AddCartParams) {
                            mViewModel.updateAttrs(params)
                        }

                        override fun specChanged(desc: String?) {

                        }
                    })
                    dialog.show()
                }
            }
        })
        mViewModel.updateQuantityLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                // Quantity and attribute updates both reload the whole cart through a fresh
                // getCartList call instead of patching the one row.
                loadHttpData()
            }
        })
        mViewModel.updateAttrsLiveData.observe(this, object : Observer<Any> {
            override fun onChanged(o: Any?) {
                loadHttpData()
            }
        })
    }

    override fun loadHttpData() {
        // The result does not come back from this call; it arrives later through cartListLiveData.
        mViewModel.getCartList()
    }

    companion object {
        /**
         * Opens the cart from any context and puts no extras on the intent.
         */
        fun start(context: Context) {
            val starter = Intent(context, ShoppingCartActivity::class.java)
            context.startActivity(starter)
        }
    }

    override fun getNoDataImageId(): Int {
        return R.drawable.bg_cart_empty
    }

    override fun getNoDataText(): String {
        return "购物车竟然是空的\n\n再忙，也要记得关注自己的健康~"
    }

    override fun getTitleText(): String {
        return "购物车"
    }
}
