/*
 * Shows one type of order as a paged list and lets the user act on each order. The type comes from
 * the fragment arguments in onCreate and is sent unchanged with every page request in
 * loadHttpData. Row buttons reach the on…Click methods through the adapter listener. Delete,
 * cancel and confirm-receive each ask in a dialog before calling the view model. Every result
 * LiveData, like paySuccess, only calls refresh(). viewModel is lateinit and is set in
 * onActivityCreated, so any method that uses it throws if it runs before that.
 */
package com.pelvomex.moduleshop.ui.order

import android.os.Bundle
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.fragments.BaseListFragment
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.moduleshop.adapter.OrderListAdapter
import com.pelvomex.moduleshop.entity.AppPayBody
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.ui.service.ProductCommentActivity
import com.pelvomex.moduleshop.util.PayStatusCallBack
import com.pelvomex.moduleshop.util.PayUtils
import com.pelvomex.moduleshop.util.ShopChatUtil
import com.pelvomex.moduleshop.viewmodel.OrderViewModel

class OrderFragment : BaseListFragment<Order>(), OrderListAdapter.OrderItemClickListener,
    PayStatusCallBack {
    companion object {
        /**
         * The type is kept in the arguments Bundle under "orderType", so it comes back when the
         * system recreates the fragment.
         */
        fun newInstance(orderType:Int):OrderFragment {
            val fragment=OrderFragment()
            val bundle=Bundle()
            bundle.putInt("orderType",orderType)
            fragment.arguments=bundle
            return fragment
        }
    }

    private lateinit var viewModel:OrderViewModel
    /**
     * Stays -1 when there are no arguments or the key is missing, and is then sent as -1.
     */
    private var mOrderType=-1
    /**
     * Made on the first pay click and reused for later payments.
     */
    private var mPayUtil: PayUtils?=null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        arguments?.let {
          mOrderType = it.getInt("orderType", -1)
        }
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // Scoped to this fragment, so each OrderFragment instance, such as one per tab, gets its
        // own view model and list.
        viewModel= ViewModelProvider(this).get(OrderViewModel::class.java)
        // Observing with viewLifecycleOwner removes the observers when the view is destroyed, so a
        // rebuilt view does not get duplicate callbacks.
        viewModel.progressLiveData.observe(viewLifecycleOwner,{
            if(it) {
               showProgress(null)
            } else {
               hideProgress()
            }
        })

        viewModel.orderListLiveData.observe(viewLifecycleOwner,{
            setData(it)
        })

        // The payloads of the cancel, delete, confirm and pay results are ignored, and each one
        // reloads the list.
        viewModel.cancelOrderLiveData.observe(viewLifecycleOwner,{
            refresh()
        })

        viewModel.deleteOrderLiveData.observe(viewLifecycleOwner,{
            refresh()
        })

        viewModel.confirmReceiveLiveData.observe(viewLifecycleOwner,{
            refresh()
        })

        viewModel.payOrderLiveData.observe(viewLifecycleOwner,{
           refresh()
        })
    }

    override fun getItemDecoration(): RecyclerView.ItemDecoration? =
        SimpleItemDecoration(mContext, 12, false, false, false, true)

    /**
     * Registers this fragment as the click listener so the adapter's row actions call the override
     * methods below.
     */
    override fun getAdapter(): BaseRVAdapter<Order> =
        OrderListAdapter(mContext).also { it.setOrderItemClickListener(this) }

    override fun loadHttpData() {
        // The paging fields come from the base class, and mOrderType is sent unchanged on every
        // page.
        viewModel.getOrderList(mPage, DEFAULT_SIZE, mOrderType)
    }

    override fun onDetailClick(order: Order, position: Int) {
        // objectId!! throws if the order has no id.
        OrderDetailActivity.start(mContext,order.objectId!!)
    }

    override fun onCommentClick(order: Order, position: Int) {
        // Copies the items into an ArrayList for the comment screen, and null orderItems gives an
        // empty list.
        val list=ArrayList<OrderItem>()
        order.orderItems?.forEach { orderItem ->
            run{
                list.add(orderItem)
            }
        }
        ProductCommentActivity.start(mContext,list)
    }

    override fun onDeleteClick(order: Order, position: Int) {
        // The positive action starts the delete and closes the dialog, and the list refreshes
        // later through deleteOrderLiveData.
        MDDialog.get(requireActivity())
            .message("是否删除此订单？")
            .positiveAction("确定删除") { di, _ ->
                viewModel.deleteOrder(order.objectId!!)
                di.cancel()
            }.negativeAction("不删除") { di, _ ->
                di.cancel()
            }.build()
    }

    override fun onCancelOrderClick(order: Order, position: Int) {
        MDDialog.get(requireActivity())
            .message("是否取消此订单？")
            .positiveAction("确定取消") { di, _ ->
                viewModel.cancelOrder(order.objectId!!)
                di.cancel()
            }.negativeAction("不取消") { di, _ ->
                di.cancel()
            }.build()
    }

    override fun onPayOrderClick(order: Order, position: Int) {
        if(mPayUtil==null) {
            mPayUtil=PayUtils(mContext,this)
        }
        // Passes this fragment as the PayStatusCallBack, and paySuccess reloads the list.
        mPayUtil?.pay(AppPayBody(order.objectId,1))
    }

    override fun onContactClick(order: Order, position: Int) {
        ShopChatUtil.chat2Shop(order.hospitalId)
    }

    override fun onConfirmReceiveClick(order: Order, position: Int) {
        MDDialog.get(requireActivity())
            .message("您已经确认收到货物了吗？")
            .positiveAction("确认收到") { di, _ ->
                viewModel.confirmReceive(order.objectId!!)
                di.cancel()
            }.negativeAction("没有收到") { di, _ ->
                di.cancel()
            }.build()
    }

    /**
     * The ids are not used, and the whole list is reloaded.
     */
    override fun paySuccess(orderIds: MutableList<String>?) {
        refresh()
    }
}
