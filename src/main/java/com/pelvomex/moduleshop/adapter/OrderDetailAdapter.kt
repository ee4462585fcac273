/*
 * Binds one Order into an order-detail row of a BaseRVAdapter-based list. For each order item it
 * inflates a product view and sets up to three buttons. Their text, visibility and click handlers
 * depend on the item's order type, the item's status and the order's status. Clicks go to an
 * OrderDetailAction listener registered through setOrderDetailAction, except the store button,
 * which opens SupportedHospitalActivity and posts the item's hospital list on LiveEventBus. After
 * the products it fills the money summary, a collapsible detail section, the order info rows and
 * the contact and cancel buttons, then tells the listener whether the order still needs payment.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.NORMAL_ORDER
import com.pelvomex.moduleshop.entity.ORDER_CLOSED
import com.pelvomex.moduleshop.entity.ORDER_TO_PAY
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.entity.SERVICE_ORDER
import com.pelvomex.moduleshop.ui.shop.SupportedHospitalActivity
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.views.OrderInfoView
import com.pelvomex.moduleshop.views.ShopOrderItemView

/**
 * Uses item_order_detail for every row, so each Order in the list produces one detail card.
 */
class OrderDetailAdapter(context: Context) : BaseRVAdapter<Order>(
    context, R.layout.item_order_detail
) {

    /**
     * Callbacks the hosting screen implements; every click except the store button is forwarded
     * through one of these.
     */
    interface OrderDetailAction {
        fun onAfterSale(order: OrderItem)
        fun onShowServiceCode(order: OrderItem, used: Boolean)
        fun needPayOrder(need: Boolean)
        fun cancelOrder(order: Order)
        fun contact(order: Order)
    }

    /**
     * Stays null until setOrderDetailAction is called; each call site uses ?., so clicks and
     * payment reports before that are silently dropped.
     */
    private var mListener: OrderDetailAction? = null
    /**
     * Should be set before rows bind, because needPayOrder is only reported during bindData and is
     * not replayed later.
     */
    fun setOrderDetailAction(listener: OrderDetailAction) {
        mListener = listener
    }

    /**
     * Everything after the view lookups sits inside the non-empty orderItems check, so an order
     * with null or empty items leaves totals, info rows and action buttons untouched.
     */
    override fun bindData(viewHolder: BaseViewHolder, data: Order, itemType: Int, position: Int) {
        viewHolder.also { holder ->
            val tvHospitalName = holder.getView<TextView>(R.id.tv_hospital_name)
            val tvOrderStatus = holder.getView<TextView>(R.id.tv_order_status)
            val layoutProducts = holder.getView<LinearLayout>(R.id.layout_products)
            val layoutMoreInfo = holder.getView<ConstraintLayout>(R.id.layout_more_info)
            val layoutOrderInfo = holder.getView<LinearLayout>(R.id.layout_order_info)
            val tvTotalMoney = holder.getView<TextView>(R.id.tv_total_money)
            val tvPostMoney = holder.getView<TextView>(R.id.tv_post_money)
            val tvIntegration = holder.getView<TextView>(R.id.tv_integration)
            val tvDiscountMoney = holder.getView<TextView>(R.id.tv_discount_money)
            val tvRealMoney = holder.getView<TextView>(R.id.tv_real_money)
            val serviceConnect = holder.getView<TextView>(R.id.service_connect)
            val cancelOrder = holder.getView<TextView>(R.id.cancel_order)

            tvHospitalName.text = data.hospitalName
            tvOrderStatus.text = data.statusString
            val orderItems = data.orderItems
            if (!orderItems.isNullOrEmpty()) {
                // Clears product views from an earlier bind of this recycled holder before adding
                // one view per item.
                layoutProducts.removeAllViews()
                for (orderItem in orderItems) {
                    // Inflated with a null root, so the product view takes its layout params from
                    // layoutProducts when addView is called.
                    val v =
                        LayoutInflater.from(mContext).inflate(R.layout.item_order_detail_product, null)
                    val shopItem = v.findViewById<ShopOrderItemView>(R.id.shop_order_item)
                    val btn1 = v.findViewById<TextView>(R.id.btn1)
                    val btn2 = v.findViewById<TextView>(R.id.btn2)
                    val btn3 = v.findViewById<TextView>(R.id.btn3)

                    shopItem.setCover(orderItem.productPicOssUrl)
                    shopItem.setProductName(orderItem.productName)
                    // Price and quantity are asserted non-null here; cover and attrs are passed as
                    // they are.
                    shopItem.setPrice(orderItem.productPrice!!)
                    shopItem.setQuantity(orderItem.productQuantity!!)
                    shopItem.setAttrs(orderItem.productAttr)

                    // 根据订单和订单项的状态去控制按钮文字，可点击性和可见性
                    val orderStatus = data.status
                    val productType = orderItem.orderType
                    val productStatus = orderItem.status
                    // Only NORMAL_ORDER and SERVICE_ORDER are handled; any other item type leaves
                    // btn1, btn2 and btn3 as the inflated layout has them.
                    when (productType) {
                        NORMAL_ORDER -> {
                            // INVISIBLE keeps btn1's space, so btn2 stays in place for normal
                            // products, which never use btn1.
                            btn1.visibility = View.INVISIBLE
                            btn2.visibility = View.VISIBLE
                            btn2.text = "申请售后"
                            // 订单状态为0或4时隐藏按钮
                            if (orderStatus == ORDER_TO_PAY ||
                                orderStatus == ORDER_CLOSED
                            ) {
                                // This override runs before the status switch, which only sets
                                // text and listeners, so a hidden button stays hidden whatever the
                                // item status is.
                                btn1.visibility = View.GONE
                                btn2.visibility = View.GONE
                            }
                            // Only status 0 gets an after-sale handler; every other value,
                            // including unlisted ones, shows a label and clears the listener so
                            // taps do nothing.
                            when (productStatus) {
                                0 -> {
                                    btn2.text = "申请售后"
                                    btn2.setOnClickListener { mListener?.onAfterSale(orderItem) }
                                }
                                1 -> {
                                    btn2.text = "售后中"
                                    btn2.setOnClickListener(null)
                                }
                                5 -> {
                                    btn2.text = "退款成功"
                                    btn2.setOnClickListener(null)
                                }
                                4 -> {
                                    btn2.text = "退款中"
                                    btn2.setOnClickListener(null)
                                }
                                2 -> {
                                    btn2.text = "售后被拒绝"
                                    btn2.setOnClickListener(null)
                                }
                                else -> {
                                    btn2.text = "退款失败"
                                    btn2.setOnClickListener(null)
                                }
                            }
                        }
                        // Service items use btn1 for the voucher code and btn2 for after-sale or
                        // the used-code view.
                        SERVICE_ORDER -> {
                            btn1.visibility = View.VISIBLE
                            btn2.visibility = View.VISIBLE
                            // btn3 is only configured when the item has usable hospitals; with a
                            // null or empty list it keeps its layout default.
                            if (!orderItem.usableHospitalList.isNullOrEmpty()) {
                                btn3.visibility = View.VISIBLE
                                btn3.text = "可用门店"
                                // Each tap first starts the store list screen, then posts that
                                // item's hospital list.
                                btn3.setClickListener {
                                    mContext.startActivity(
                                        Intent(
                                            mContext,
                                            SupportedHospitalActivity::class.java
                                        )
                                    )
                                    // Posts under the "support_hospital" key so an observer of
                                    // that key receives the list; the key must match on the
                                    // receiving side.
                                    LiveEventBus.get<Any>("support_hospital")
                                        .post(orderItem.usableHospitalList)
                                }
                            }
                            // 订单状态为0或4时隐藏按钮
                            if (orderStatus == ORDER_TO_PAY ||
                                orderStatus == ORDER_CLOSED
                            ) {
                                btn1.visibility = View.GONE
                                btn2.visibility = View.GONE
                            }
                            // Apart from status 0, every branch hides btn1, so the voucher button
                            // only appears for an untouched service item. Example: status 3 hides
                            // btn1 and makes btn2 call onShowServiceCode(item, true). Status 7
                            // falls to else, with btn2 inert.
                            when (productStatus) {
                                0 -> {
                                    btn1.text = "查看券码"
                                    btn1.setOnClickListener { mListener?.onShowServiceCode(orderItem, false) }
                                    btn2.text = "申请售后"
                                    btn2.setOnClickListener { mListener?.onAfterSale(orderItem) }
                                }
                                // Reuses the code callback with used = true, so the host can show
                                // the code as already consumed rather than usable.
                                3 -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "已消费"
                                    btn2.setOnClickListener { mListener?.onShowServiceCode(orderItem, true) }
                                }
                                4 -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "退款中"
                                    btn2.setOnClickListener(null)
                                }
                                1 -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "售后中"
                                    btn2.setOnClickListener(null)
                                }
                                5 -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "退款成功"
                                    btn2.setOnClickListener(null)
                                }
                                2 -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "售后被拒绝"
                                    btn2.setOnClickListener(null)
                                }
                                else -> {
                                    btn1.visibility = View.INVISIBLE
                                    btn2.text = "退款失败"
                                    btn2.setOnClickListener(null)
                                }
                            }
                        }
                    }
                    // Added after all configuration, so the product views appear in the same order
                    // as orderItems.
                    layoutProducts.addView(v)
                }
                // Each amount goes through formatPrice with a yuan sign; the points and coupon
                // amounts get a leading minus because they are deductions.
                tvTotalMoney.text = "￥${data.totalAmount.formatPrice()}"
                tvPostMoney.text = "￥${data.freightAmount.formatPrice()}"
                // The points deduction is formatted like the other amounts.
                tvIntegration.text = "-￥${data.integrationAmount.formatPrice()}"
                tvDiscountMoney.text = "-￥${data.couponAmount.formatPrice()}"
                tvRealMoney.text = "￥${data.payAmount.formatPrice()}"
                // Toggles the extra money detail and swaps the arrow to match. Example:
                // layoutMoreInfo GONE, tap, it becomes VISIBLE with the up arrow; tap again, GONE
                // with the down arrow.
                tvRealMoney.setOnClickListener {
                    if (layoutMoreInfo.visibility == View.GONE) {
                        layoutMoreInfo.visibility = View.VISIBLE
                        tvRealMoney.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_shop_arrow_up_gray,
                            0
                        )
                    } else {
                        layoutMoreInfo.visibility = View.GONE
                        tvRealMoney.setCompoundDrawablesWithIntrinsicBounds(
                            0,
                            0,
                            R.drawable.ic_shop_arrow_down_gray,
                            0
                        )
                    }
                }

                // 根据条件添加订单信息
                layoutOrderInfo.removeAllViews()
                // The receiver row depends only on receiverRegion. Name, phone and region are
                // joined with commas, while region and detail address are joined directly with no
                // separator.
                if (!data.receiverRegion.isNullOrEmpty()) {
                    val orderInfoView = OrderInfoView(mContext)
                    orderInfoView.setName("收货信息：")
                    orderInfoView.setContent(data.receiverName + "," + data.receiverPhone + "," + data.receiverRegion + data.receiverDetailAddress)
                    layoutOrderInfo.addView(orderInfoView)
                }
                // Only the order number row enables the copy action.
                if (!data.orderSn.isNullOrEmpty()) {
                    val orderInfoView = OrderInfoView(mContext)
                    orderInfoView.setName("订单编号：")
                    orderInfoView.setContent(data.orderSn.toString())
                    orderInfoView.showCopy(true)
                    layoutOrderInfo.addView(orderInfoView)
                }
                // createTime is checked for null first, so the !! on the next line cannot throw
                // for a value read once.
                if (data.createTime != null) {
                    val orderInfoView = OrderInfoView(mContext)
                    orderInfoView.setName("创建时间：")
                    orderInfoView.setContent(TimeUtil.getYMDHMS3(data.createTime!!).toString())
                    layoutOrderInfo.addView(orderInfoView)
                }
                // The note row is always added; a null or empty note shows a fixed placeholder
                // instead of an empty line.
                val orderInfoView = OrderInfoView(mContext)
                orderInfoView.setName("订单备注：")
                orderInfoView.setContent(if (data.note.isNullOrEmpty()) "无" else data.note!!)
                layoutOrderInfo.addView(orderInfoView)

                // Both listeners are set on every bind whatever the status; visibility alone
                // decides whether cancel can be tapped.
                serviceConnect.setOnClickListener { mListener?.contact(data) }
                cancelOrder.setOnClickListener { mListener?.cancelOrder(data) }
                // Only ORDER_TO_PAY shows the cancel button and reports needPayOrder(true). Every
                // other status, including closed, hides cancel, keeps contact visible and reports
                // false. The report happens on each bind, so the host gets it again whenever the
                // row is rebound.
                when (data.status) {
                    ORDER_TO_PAY -> {
                        serviceConnect.visibility = View.VISIBLE
                        cancelOrder.visibility = View.VISIBLE
                        mListener?.needPayOrder(true)
                    }
                    else -> {
                        serviceConnect.visibility = View.VISIBLE
                        cancelOrder.visibility = View.GONE
                        mListener?.needPayOrder(false)
                    }
                }
            }
        }
    }
}
