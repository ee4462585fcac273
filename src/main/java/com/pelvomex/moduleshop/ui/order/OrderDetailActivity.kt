/*
 * Shows one order's details, loaded by id through OrderViewModel or pushed in directly by a
 * "create_order" event. Through the adapter's callbacks it offers payment, cancellation,
 * after-sale, service code and shop contact actions. mOrderId and groupOrder are shared state: the
 * event and cancel paths overwrite the id, reloads use it, and groupOrder decides where paySuccess
 * navigates. init must run first because it sets the lateinit view model and adapter, subscribes,
 * and then triggers the first load.
 */
package com.pelvomex.moduleshop.ui.order

import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.recyclerview.SimpleItemDecoration
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.views.MDDialog
import com.pelvomex.moduleshop.adapter.OrderDetailAdapter
import com.pelvomex.moduleshop.databinding.ActivityOrderDetailBinding
import com.pelvomex.moduleshop.dialog.ServiceCodeDialog
import com.pelvomex.moduleshop.entity.AppPayBody
import com.pelvomex.moduleshop.entity.Order
import com.pelvomex.moduleshop.entity.OrderInfo
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.ui.service.ApplyAfterSaleActivity
import com.pelvomex.moduleshop.ui.spellorder.MySpellListActivity
import com.pelvomex.moduleshop.util.PayStatusCallBack
import com.pelvomex.moduleshop.util.PayUtils
import com.pelvomex.moduleshop.util.ShopChatUtil
import com.pelvomex.moduleshop.viewmodel.OrderViewModel

class OrderDetailActivity : BaseBindingActivity<ActivityOrderDetailBinding>(),
    OrderDetailAdapter.OrderDetailAction, PayStatusCallBack {
    private lateinit var mViewModel: OrderViewModel
    private lateinit var mAdapter: OrderDetailAdapter

    private var mOrderId = ""
    private var mPayUtil: PayUtils? = null
    private var groupOrder = false

    companion object {
        fun start(context: Context, orderId: String) {
            val intent = Intent(context, OrderDetailActivity::class.java)
            intent.putExtra("orderId", orderId)
            context.startActivity(intent)
        }
    }

    override fun init() {
        mOrderId = intent.getStringExtra("orderId")
        mViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)

        mAdapter = OrderDetailAdapter(mContext)
        mAdapter.setOrderDetailAction(this)
        val layoutManager = LinearLayoutManager(mContext)
        binding.recyclerView.apply {
            setLayoutManager(layoutManager)
            addItemDecoration(SimpleItemDecoration(mContext, 12, false, false, false, true))
            adapter = mAdapter
        }
        // One PayUtils is created on the first tap and reused after that. It reports back to this
        // activity through PayStatusCallBack, and each payment uses the mOrderId current at the
        // time of the tap.
        binding.btnPayOrder.setOnClickListener {
            if (mPayUtil == null)
                mPayUtil = PayUtils(mContext, this)
            mPayUtil?.pay(AppPayBody(mOrderId, 1))
        }
        observeData()
        getOrderDetail()
    }

    override fun getTitleText(): String = "订单详情"

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, Observer {
            if (it) {
                showProgress(null)
            } else {
                hideProgress()
            }
        })
        mViewModel.orderDetailLiveData.observe(this, Observer {
            // The detail request yields a single order, so it is wrapped in a one-item list for
            // the adapter. Its groupOrder flag is kept for paySuccess.
            groupOrder =  it!!.groupOrder
            mAdapter.setData(listOf(it))
        })
        // An OrderInfo posted under "create_order" replaces the shown data, and its mainOrderId
        // becomes the id for payment and reloads. The group flag is taken from the first content
        // entry only, and any other payload type is ignored.
        LiveEventBus.get<Any>("create_order").observe(this, Observer {
            LogUtil.i("OrderDetail","receive data from last page")
            if (it is OrderInfo) {
                mOrderId = it.mainOrderId!!
                groupOrder = it.contents!![0].groupOrder
                mAdapter.setData(it.contents)
            }
        })
        // After a cancel succeeds, the detail and history are fetched again for mOrderId, which
        // cancelOrder has just set.
        mViewModel.cancelOrderLiveData.observe(this, Observer {
            getOrderDetail()
        })
        mViewModel.operateHistoryLiveData.observe(this, Observer {
            if (it.isNullOrEmpty()) {
                binding.lineOrderState.visibility = View.GONE
            } else {
                binding.lineOrderState.visibility = View.VISIBLE
            }
            binding.expressInfoView.setData(it)
        })
    }

    /**
     * With an empty mOrderId, neither the detail nor the operation history is requested.
     */
    private fun getOrderDetail() {
        if (mOrderId.isNotEmpty()) {
            mViewModel.getOrderDetail(mOrderId)
            mViewModel.getOperateHistory(mOrderId)
        }
    }

    /**
     * The adapter calls this, and the pay button shows only when the adapter reports that the
     * order still needs payment.
     */
    override fun needPayOrder(need: Boolean) {
        binding.btnPayOrder.visibility = if (need) View.VISIBLE else View.GONE
    }

    override fun onShowServiceCode(order: OrderItem, used: Boolean) {
        val dialog = ServiceCodeDialog(mContext)
        dialog.setData(order, used)
        dialog.show()
    }

    override fun onAfterSale(order: OrderItem) {
        ApplyAfterSaleActivity.start(mContext, order)
    }

    override fun contact(order: Order) {
        ShopChatUtil.chat2Shop(order.hospitalId)
    }

    override fun cancelOrder(order: Order) {
        MDDialog.get(this).message("是否取消此订单？")
            .positiveAction("确定取消") { di: DialogInterface, _: Int ->
                mOrderId = order.objectId!!
                mViewModel.cancelOrder(order.objectId!!)
                di.cancel()
            }
            .negativeAction("不取消") { di, _ ->
                di.cancel()
            }
            .build()
    }

    override fun paySuccess(orderIds: MutableList<String>?) {
        // Group orders go to the spell-order list and all others to OrderListActivity started with
        // 0. In either case this screen then closes.
        if (groupOrder) {
            MySpellListActivity.start(mContext)
        } else {
            OrderListActivity.start(mContext, 0)
        }
        finish()
    }
}
