/*
 * Binds each Order into a recycled list row: header texts, a price summary, a newly built
 * ShopOrderItemView for each order item, and three action buttons whose labels, styling and click
 * targets depend on the order status. Button clicks are not handled here. Each click is forwarded,
 * with the bound order and its position, to the single OrderItemClickListener registered through
 * setOrderItemClickListener. Handlers read mListener when the click happens, so the listener can
 * be set after rows are bound, and a click with no listener set does nothing.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.ORDER_CLOSED
import com.pelvomex.moduleshop.entity.ORDER_COMMENTED
import com.pelvomex.moduleshop.entity.ORDER_INVALID
import com.pelvomex.moduleshop.entity.ORDER_POSTED
import com.pelvomex.moduleshop.entity.ORDER_REFUND
import com.pelvomex.moduleshop.entity.ORDER_REFUND_ALL
import com.pelvomex.moduleshop.entity.ORDER_TO_COMMENT
import com.pelvomex.moduleshop.entity.ORDER_TO_DELIVER
import com.pelvomex.moduleshop.entity.ORDER_TO_PAY
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.views.ShopOrderItemView

class OrderListAdapter(context: Context) : BaseRVAdapter<Order>(context, R.layout.item_order_list) {

    /**
     * Stays null until setOrderItemClickListener is called, and the safe calls in every click
     * handler then ignore the click.
     */
    private var mListener: OrderItemClickListener? = null

    /**
     * Each callback receives the Order bound to the row and the position that bindData received
     * for that bind.
     */
    interface OrderItemClickListener {
        fun onPayOrderClick(order: Order, position: Int)
        fun onCancelOrderClick(order: Order, position: Int)
        fun onDetailClick(order: Order, position: Int)
        fun onCommentClick(order: Order, position: Int)
        fun onContactClick(order: Order, position: Int)
        fun onConfirmReceiveClick(order: Order, position: Int)
        fun onDeleteClick(order: Order, position: Int)
    }

    fun setOrderItemClickListener(listener: OrderItemClickListener) {
        mListener = listener
    }

    /**
     * Called for each row shown, on reused views, so each handled status must overwrite anything a
     * previous order set on the same views. That is why btn1's visibility and listener are written
     * in every branch.
     */
    override fun bindData(viewHolder: BaseViewHolder, data: Order, itemType: Int, position: Int) {
        val tvHospitalName = viewHolder.getView<TextView>(R.id.tv_hospital_name)
        val tvOrderStatus = viewHolder.getView<TextView>(R.id.tv_order_status)
        val tvRealPay = viewHolder.getView<TextView>(R.id.tv_all_price)
        val tvDiscount = viewHolder.getView<TextView>(R.id.tv_discounts)
        val btn1 = viewHolder.getView<TextView>(R.id.btn1)
        val btn2 = viewHolder.getView<TextView>(R.id.btn2)
        val btn3 = viewHolder.getView<TextView>(R.id.btn3)

        val layoutProducts = viewHolder.getView<LinearLayout>(R.id.layout_products)

        tvHospitalName.text = data.hospitalName
        tvOrderStatus.text = data.statusString
        // The main price shows payAmount, and the line below shows totalAmount and totalDiscount.
        // Each is run through formatPrice and prefixed with ￥.
        tvRealPay.text = "￥${formatPrice(data.payAmount)}"
        tvDiscount.text =
            "总价￥${formatPrice(data.totalAmount)}  优惠￥${formatPrice(data.totalDiscount)}"

        // 订单items
        val orderItems = data.orderItems
        // Rows are recycled, so the previous order's product views are removed before this
        // order's are added, also for an order without items.
        layoutProducts.removeAllViews()
        // A null list and an empty list are treated alike: the product area stays empty after
        // removeAllViews.
        if (!orderItems.isNullOrEmpty()) {
            for (item in orderItems) {
                // New child views are created on every bind, so an order with 3 items adds 3
                // ShopOrderItemViews each time its row is rebound.
                val view = ShopOrderItemView(mContext)
                view.setCover(item.productPicOssUrl)
                view.setProductName(item.productName)
                // productPrice and productQuantity must be non-null here, because !! throws
                // NullPointerException otherwise.
                view.setPrice(item.productPrice!!)
                view.setQuantity(item.productQuantity!!)
                view.setAttrs(item.productAttr)
                layoutProducts.addView(view)
            }
        }

        // 状态
        when (data.status) {
            // Unpaid orders show all three buttons: details, cancel and pay. The pay button is the
            // only one in this adapter with shape_rect_orange_r45 and white text.
            ORDER_TO_PAY -> {
                btn1.visibility = View.VISIBLE
                btn1.text = "查看详情"
                btn1.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                // The anonymous listener captures data and position from this bind, and the next
                // bind of the row replaces it.
                btn1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDetailClick(data, position)
                    }

                })
                // btn2 and btn3 are never hidden, so each handled status sets their text,
                // background, color and listener again.
                btn2.text = "取消订单"
                btn2.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onCancelOrderClick(data, position)
                    }

                })
                btn3.text = "支付订单"
                btn3.setBackgroundResource(R.drawable.shape_rect_orange_r45)
                btn3.setTextColor(ContextCompat.getColor(mContext, R.color.white))
                btn3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onPayOrderClick(data, position)
                    }

                })
            }

            ORDER_TO_DELIVER -> {
                // INVISIBLE keeps btn1's space so btn2 and btn3 stay in place. Clearing its
                // listener drops the reference to the previously bound order.
                btn1.visibility = View.INVISIBLE
                btn1.setOnClickListener(null)
                // With btn1 hidden, the details action moves to btn2, and btn3 forwards to
                // onContactClick.
                btn2.text = "查看详情"
                btn2.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDetailClick(data, position)
                    }

                })
                btn3.text = "联系卖家"
                btn3.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onContactClick(data, position)
                    }

                })
            }

            // btn1 opens details, btn2 forwards to onConfirmReceiveClick and btn3 forwards to
            // onContactClick.
            ORDER_POSTED -> {
                btn1.visibility = View.VISIBLE
                btn1.text = "查看详情"
                btn1.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDetailClick(data, position)
                    }

                })
                btn2.text = "确认收货"
                btn2.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onConfirmReceiveClick(data, position)
                    }

                })
                btn3.text = "联系卖家"
                btn3.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onContactClick(data, position)
                    }

                })
            }

            // From btn1 to btn3 the actions are details, onCommentClick and onDeleteClick.
            ORDER_TO_COMMENT -> {
                btn1.visibility = View.VISIBLE
                btn1.text = "查看详情"
                btn1.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn1.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn1.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDetailClick(data, position)
                    }

                })
                btn2.text = "填写评价"
                btn2.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onCommentClick(data, position)
                    }

                })
                btn3.text = "删除订单"
                btn3.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDeleteClick(data, position)
                    }

                })
            }

            // These five statuses share the ORDER_TO_DELIVER layout, except that btn3 forwards to
            // onDeleteClick instead of onContactClick.
            ORDER_CLOSED, ORDER_INVALID, ORDER_COMMENTED, ORDER_REFUND, ORDER_REFUND_ALL -> {

                btn1.visibility = View.INVISIBLE
                btn1.setOnClickListener(null)
                btn2.text = "查看详情"
                btn2.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn2.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn2.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDetailClick(data, position)
                    }

                })
                btn3.text = "删除订单"
                btn3.setBackgroundResource(R.drawable.shape_rect_gray_border_r45)
                btn3.setTextColor(ContextCompat.getColor(mContext, R.color.black3))
                btn3.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        mListener?.onDeleteClick(data, position)
                    }

                })
            }

        }


    }

}
