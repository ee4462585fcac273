/*
 * Shows the user's spell orders as a searchable, paged list and lets them open, cancel, share or
 * reorder each one. loadHttpData asks SpellOrderViewModel for a page, and the list live data
 * passes each page to setData. Each row's status text and its three buttons are chosen from the
 * order's status string. Cancelling shows a progress indicator and then waits on two observers: on
 * success a toast is shown, progress is hidden and the list reloads; on an ApiException a toast is
 * shown and progress is hidden, with no reload.
 */
package com.pelvomex.moduleshop.ui.spellorder

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.ViewClickListener
import com.pelvomex.baselibrary.recyclerview.LinearItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseListActivity
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.viewmodel.SpellOrderViewModel
import com.pelvomex.moduleshop.views.ShopOrderItemView

class MySpellListActivity : BaseListActivity<SpellOrder>() {
     /**
      * Assigned in initEvents. Because it is lateinit, any use before then, such as loadHttpData
      * or cancelOrder, throws UninitializedPropertyAccessException.
      */
     private lateinit var mViewModel: SpellOrderViewModel;

     companion object{
         fun start(context: Context) {
             // Passes no extras, so the screen needs no arguments to show its list.
             val intent = Intent(context, MySpellListActivity::class.java);
             context.startActivity(intent)
         }
     }

     override fun getContentViewID(): Int {
        return R.layout.activity_my_spell_list;
    }

    override fun getAdapter(): BaseRVAdapter<SpellOrder> {
        // Rows are recycled, so bindData resets every view it uses, including the click listeners,
        // which capture this row's order.
        return object : BaseRVAdapter<SpellOrder>(this, R.layout.item_spell_order_list) {
            override fun bindData(
                viewHolder: BaseViewHolder,
                data: SpellOrder,
                itemType: Int,
                position: Int
            ) {
                val tvHospitalName = viewHolder.getView(R.id.tv_hospital_name) as TextView;
                val tvOrderStatus = viewHolder.getView(R.id.tv_order_status) as TextView;
                val tvRealPay = viewHolder.getView(R.id.tv_all_price) as TextView;
                val tvDiscount = viewHolder.getView(R.id.tv_discounts) as TextView;
                val layoutProducts = viewHolder.getView(R.id.layout_products) as LinearLayout;
                val btn1 = viewHolder.getView(R.id.btn1) as TextView;
                val btn2 = viewHolder.getView(R.id.btn2) as TextView;
                val btn3 = viewHolder.getView(R.id.btn3) as TextView;

                tvHospitalName.text = data.hospitalName;
                tvRealPay.text = "￥" + data.payAmount?.formatPrice();
                tvDiscount.text = "总价￥" + data.totalAmount?.formatPrice() + "  优惠￥" + data.totalDiscount?.formatPrice();

                val orderItemList = data.orderItemList
                // Clear product views left over from a recycled holder
                layoutProducts.removeAllViews()
                if (!orderItemList.isNullOrEmpty()) {
                    for (orderItem in orderItemList) {
                        // One ShopOrderItemView is built per order item on each bind. For example,
                        // an order with 3 items gets 3 views, added in list order.
                        val view = ShopOrderItemView(mContext);
                        view.setCover(orderItem.productPicOssUrl)
                        view.setProductName(orderItem.productName)
                        view.setPrice(orderItem.productPrice!!)
                        view.setQuantity(orderItem.productQuantity!!)
                        view.setAttrs(orderItem.productAttr)
                        layoutProducts.addView(view)
                    }
                }

                // The details button is bound for every status.
                btn1.setOnClickListener(object : ViewClickListener() {
                    override fun viewClick(view: View?) {
                        SpellOrderDetailActivity.start(mContext, data.objectId);
                    }
                })

                // The cancel listener is bound for every status, but the button is only visible
                // for IN_PROGRESS.
                btn2.setOnClickListener(object : ViewClickListener() {
                    override fun viewClick(view: View?) {
                        cancelOrder(data.objectId);
                    }
                })

                // The status decides which buttons show and what btn3 does. IN_PROGRESS shows all
                // three buttons, and btn3 shares the order. OVERTIME and CANCEL hide cancel, and
                // btn3 opens the product again. SUCCESS keeps only the details button.
                when (data.status) {
                    "IN_PROGRESS" -> {
                        btn1.visibility = View.VISIBLE;
                        btn2.visibility = View.VISIBLE;
                        btn3.visibility = View.VISIBLE;
                        btn3.text = "邀请拼单"
                        tvOrderStatus.text = data.statusStr;
                        tvOrderStatus.setTextColor(Color.parseColor("#0EC060"))
                        btn3.setOnClickListener(object : ViewClickListener() {
                            override fun viewClick(view: View?) {
                                // Reads the item list at click time. The share uses only the first
                                // item, whose name fills both the title and the description. An
                                // empty list makes the click do nothing.
                                if (!data.orderItemList.isNullOrEmpty()) {
                                    val shareInfo = ShareInfo(mContext);
                                    shareInfo.title = data.orderItemList!![0]?.productName
                                    shareInfo.desc = data.orderItemList!![0]?.productName
                                    shareInfo.coverUrl = data.orderItemList!![0]?.productPicOssUrl
                                    shareInfo.url = "https://www.shop.example"
                                    shareInfo.miniProgramPath = data.miniProgramPath;
                                    ShareDialog(this@MySpellListActivity, shareInfo, true).show();
                                }
                            }
                        })
                    }
                    "OVERTIME", "CANCEL" -> {
                        btn1.visibility = View.VISIBLE;
                        btn2.visibility = View.GONE;
                        btn3.visibility = View.VISIBLE;
                        btn3.text = "再次拼单"
                        tvOrderStatus.text = data.statusStr;
                        tvOrderStatus.setTextColor(Color.parseColor("#999999"))
                        btn3.setOnClickListener(object : ViewClickListener() {
                            override fun viewClick(view: View?) {
                                // Reordering opens the first item's product page. An empty list or
                                // a null productId makes the click do nothing.
                                if (!orderItemList.isNullOrEmpty()) {
                                    val productId = orderItemList[0].productId
                                    if (productId != null) {
                                        ProductDetailActivity.start(mContext, productId)
                                    }
                                }
                            }
                        })
                    }
                    "SUCCESS" -> {
                        btn1.visibility = View.VISIBLE;
                        btn2.visibility = View.GONE;
                        btn3.visibility = View.GONE;
                        tvOrderStatus.setTextColor(Color.parseColor("#1677FF"))
                        tvOrderStatus.text = data.statusStr;
                    }
                }
            }
        }
    }

    /**
     * The progress indicator stays up until either the cancel result or an exception arrives
     * through the observers set in initEvents.
     */
    fun cancelOrder(objectId: Long?) {
        showProgress("");
        mViewModel.cancelSpellOrder(objectId);
    }

    override fun initEvents() {
        // The view model is scoped to this activity through ViewModelProvider, so it and its live
        // data survive configuration changes.
        mViewModel = ViewModelProvider(this).get(SpellOrderViewModel::class.java)
        // Every page the view model publishes is handed to the base class's setData.
        mViewModel.spellOrderListLiveData().observe(this, object : Observer<BasePageEntity<SpellOrder>> {
            override fun onChanged(pageEntity: BasePageEntity<SpellOrder>) {
                setData(pageEntity)
            }
        })
        mViewModel.cancelSpellOrderLiveData().observe(this, object: Observer<String> {
            override fun onChanged(it: String) {
                ToastUtil.show(it)
                hideProgress()
                // Reloads with the current page and keywords so that the cancelled order's new
                // status is shown.
                loadHttpData();
            }
        })
        // Errors published by the view model end here. Progress is hidden, but the list is not
        // reloaded, so rows keep their old state.
        mViewModel.exceptionLiveData.observe(this, object:Observer<ApiException>{
            override fun onChanged(e: ApiException) {
                ToastUtil.show(e.message)
                hideProgress()
            }
        })
    }

    override fun loadHttpData() {
        // keyWords is sent along with the page number and size, so a reload after a search keeps
        // the same filter.
        mViewModel.getSpellOrderList(mPage, DEFAULT_SIZE,keyWords)
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration {
        return LinearItemDecoration(mContext, 0, 1)
    }

    override fun searchAble(): Boolean {
        // Turns on the base class's search input, which uses the hint below.
        return true
    }
    override fun getSearchHint(): String {
        return  "请输入商品标题关键字"
    }
    override fun getTitleText(): String {
       return  "我的拼单"
    }
}
