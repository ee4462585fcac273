/*
 * Shows the order confirmation screen for the cart item ids passed in the launch intent, or for a
 * bean delivered by the sticky "buy_now" event, and lets the user pick an address and spend e牙金
 * before creating the order. The OrderViewModel supplies the confirm bean and the created order,
 * and the IntegrationViewModel supplies the user's balance; both feed the same fields,
 * mConfirmOrder, mOriginalIntegration and mConfirmIntegration. Cart edits in the adapter recompute
 * the total and reset any chosen e牙金. A created order opens the detail screen, posts
 * "create_order" and closes this one.
 */
package com.pelvomex.moduleshop.ui.order

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.view.View
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.jeremyliao.liveeventbus.LiveEventBus
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.MathUtil
import com.pelvomex.moduleshop.adapter.OrderConfirmAdapter
import com.pelvomex.moduleshop.databinding.ActivityOrderConfirmBinding
import com.pelvomex.moduleshop.dialog.IntegrationCostDialog
import com.pelvomex.moduleshop.entity.AddressModel
import com.pelvomex.moduleshop.entity.ConfirmOrder
import com.pelvomex.moduleshop.entity.ConfirmOrderBean
import com.pelvomex.moduleshop.entity.CreateOrderParams
import com.pelvomex.moduleshop.entity.OrderInfo
import com.pelvomex.moduleshop.ui.address.AddressListActivity
import com.pelvomex.moduleshop.viewmodel.IntegrationViewModel
import com.pelvomex.moduleshop.viewmodel.OrderViewModel

class OrderConfirmActivity : BaseBindingActivity<ActivityOrderConfirmBinding>() {
    /**
     * Cart item ids read from the "ids" extra; an empty list skips the confirm-order request.
     */
    private val idList: ArrayList<String> = ArrayList()
    private lateinit var mViewModel: OrderViewModel
    private lateinit var mIntegrationViewModel: IntegrationViewModel
    private lateinit var mAdapter: OrderConfirmAdapter
    /**
     * Last confirm bean received from either source; the address, create and e牙金 handlers read it
     * and do nothing or return early while it is null.
     */
    var mConfirmOrder: ConfirmOrderBean? = null
    /**
     * The user's e牙金 balance from IntegrationViewModel; 0 until it arrives, which blocks the e牙金
     * dialog.
     */
    var mOriginalIntegration = 0
     /**
      * Upper bound passed to the e牙金 dialog, which updateIntegrations derives from the order's
      * orderTotalIntegration.
      */
     var mConfirmIntegration = 0

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only a successful address pick is handled; the new address, or null if the extra is
        // missing, replaces the bean's address and the address row is redrawn.
        if (resultCode == Activity.RESULT_OK) {
            if (requestCode == AddressListActivity.REQUEST_CODE_SELECT_ADDRESS) {
                val address = data?.getParcelableExtra<AddressModel>("address")
                mConfirmOrder?.memberReceiveAddress = address
                updateAddressItem(address)
            }
        }
    }

    override fun init() {
        // Unchecked cast: a missing or differently typed "ids" extra throws here, so start() is
        // the expected entry point.
        idList.addAll(intent.getSerializableExtra("ids") as ArrayList<String>)
        mViewModel = ViewModelProvider(this).get(OrderViewModel::class.java)
        mIntegrationViewModel = ViewModelProvider(this).get(IntegrationViewModel::class.java)
        mAdapter = OrderConfirmAdapter(mContext)
        mAdapter.setCartItemChangeCallback(object : OrderConfirmAdapter.CartItemChangeCallback {
            override fun onCartItemChange() {
                var listSummaryMoney = getListSummaryMoney(mAdapter.dataList)
                // Any e牙金 chosen earlier is cleared because the cap depends on the new total.
                resetIntegrations()
                updateIntegrations(listSummaryMoney)
                if (mConfirmOrder?.calcAmount != null)
                // The recomputed sum becomes the bean's payAmount, so the e牙金 dialog subtracts
                // from the edited total rather than the server total.
                mConfirmOrder!!.calcAmount!!.payAmount = listSummaryMoney

                binding.tvTotalMoney.setText("￥$listSummaryMoney")
            }
        })
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mAdapter
        }
        binding.layoutAddress.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                AddressListActivity.start(
                    this@OrderConfirmActivity,
                    mConfirmOrder?.memberReceiveAddress
                )
            }
        })
        binding.btnCreateOrder.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                if (mConfirmOrder != null) {
                    var params = CreateOrderParams()
                    if (mConfirmOrder?.memberReceiveAddress != null) {
                        params.memberReceiveAddressId =
                            mConfirmOrder!!.memberReceiveAddress!!.id
                    }
                    // 如果不是虚拟商品是需要收货地址的
                    if (params.memberReceiveAddressId.isNullOrEmpty() && binding.layoutAddress.visibility == View.VISIBLE) {
                        showToast("请选择收货地址")
                        return
                    }
                    params.hospitalProducts = mAdapter.getCommitHospitalProducts()
                    // The chosen e牙金 amount is read back from the label the dialog wrote; an empty
                    // label, as after resetIntegrations, leaves useIntegration unset.
                    var coinCost = binding.tvCoinCost.text.toString()
                    if (coinCost.isNotEmpty()) {
                        params.useIntegration = coinCost.toInt()
                    }

                    mViewModel.createOrder(params)
                }

            }

        })

        binding.layoutCoinCost.setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                // The dialog is refused when the balance is not positive or the order allows no
                // e牙金 (null or 0).
                if (mOriginalIntegration <= 0) {
                    showToast("无可用e牙金")
                    return
                }
                if (mConfirmOrder?.orderTotalIntegration == null || mConfirmOrder?.orderTotalIntegration == 0) {
                    showToast("此订单不支持使用e牙金")
                    return
                }
                // 弹窗选择
                var dialog = IntegrationCostDialog(mContext,
                    mOriginalIntegration,mConfirmIntegration
                )
                dialog.setResultCallback(object : IntegrationCostDialog.ResultCallback {
                    override fun onResult(integrations: Int) {
                        binding.tvCoinCost.text = integrations.toString()
                        // Shows payAmount minus the chosen e牙金, floored at 0: payAmount 50 with 60
                        // chosen displays ￥0.0.
                        var payAmount = mConfirmOrder!!.calcAmount?.payAmount!!
                        val sub = MathUtil.sub(payAmount, integrations)
                        val subFloat = if (sub <= 0) 0f else sub
                        binding.tvTotalMoney.text = "￥" + subFloat
                    }

                })
                dialog.show()
            }

        })
        // Observers are registered before the confirm-order and balance requests are started.
        observeData()

        // 去请求订单详情
        if (idList.isNotEmpty()) {
            mViewModel.createConfirmOrder(idList)
        }

        mIntegrationViewModel.getIntegrations()
    }

    /**
     * Sums (price + postage) × quantity − couponAmount over every item of every order: price 10,
     * postage 2, quantity 3 and coupon 5 give 31. Null price, postage or quantity throws.
     */
    private fun getListSummaryMoney(dataList: MutableList<ConfirmOrder>): Float {
        var total = 0f
        dataList.forEach { item ->
            item.confirmOrderItems?.forEach { cartProduct ->
                var price = MathUtil.add(cartProduct.price!!, cartProduct.productPostage!!)
                price = MathUtil.mul(price, cartProduct.quantity!!)
                price = MathUtil.sub(price, cartProduct.couponAmount)
                total = MathUtil.add(price, total)
            }
        }
        return total
    }

    override fun getTitleText(): String {
        return "确认订单"
    }

    /**
     * Clears the e牙金 label back to its hint and shows the bean's payAmount without the ￥ prefix;
     * the cart callback overwrites that text right after.
     */
    private fun resetIntegrations() {
        binding.tvCoinCost.text = ""
        binding.tvCoinCost.hint = "请选择"
        binding.tvTotalMoney.text = mConfirmOrder!!.calcAmount?.payAmount!!.toString()
    }
    /**
     * Sets mConfirmIntegration to orderTotalIntegration, lowered to the rounded-up total when a
     * total is given. Total 12.3 gives 13, so a limit of 20 becomes 13, while a limit of 10 stays
     * 10. With null the limit is used as is.
     */
    private  fun updateIntegrations( listSummaryMoney: Float?) {
        if (mConfirmOrder != null) {
            var integration = mConfirmOrder!!.orderTotalIntegration!!
            if (listSummaryMoney != null) {
                val listSummaryMoneyIceil =
                    if (listSummaryMoney.toInt() < listSummaryMoney) listSummaryMoney.toInt() + 1 else listSummaryMoney.toInt()
                if (listSummaryMoneyIceil <= integration) {

                    integration = listSummaryMoneyIceil
                }
            }
            mConfirmIntegration = integration

        }
    }

    /**
     * Redraws address visibility, address row, order list, item count and total from a newly
     * received bean.
     */
    private fun updateUiData(confirmOrderBean: ConfirmOrderBean) {
        // 只有虚拟商品 就不需要地址
        val allVirtualProduct = checkIsAllVirtualProduct(confirmOrderBean)
        if (allVirtualProduct) {
            binding.layoutAddress.visibility = View.GONE
        } else {
            binding.layoutAddress.visibility = View.VISIBLE
        }
        updateAddressItem(confirmOrderBean.memberReceiveAddress)
        mAdapter.setData(confirmOrderBean.confirmOrders)
        binding.tvSum.text = "共${confirmOrderBean.calcAmount?.productCount}件"
        binding.tvTotalMoney.text = "￥${confirmOrderBean.calcAmount?.payAmount}"
    }

    /**
     * Returns false when confirmOrders is null, true as soon as an order with null items is
     * reached, false once an item of type 1 is found, and true when no item has type 1.
     * updateUiData hides the address row on true.
     */
    private fun checkIsAllVirtualProduct(
        confirmOrderBean: ConfirmOrderBean
    ): Boolean {
        var allVirtualProduct = false
        if (confirmOrderBean.confirmOrders == null) {
            return false
        } else {
            for (order in confirmOrderBean.confirmOrders!!) {
                if (order.confirmOrderItems == null) {
                    return true
                } else {
                    for (item in order.confirmOrderItems!!) {
                        if (item.type == 1) {
                            allVirtualProduct = true
                            break
                        }
                    }

                }

                if (allVirtualProduct) break
            }

        }
        return !allVirtualProduct
    }

    private fun observeData() {
        mViewModel.progressLiveData.observe(this, object : Observer<Boolean> {
            override fun onChanged(t: Boolean?) {
                if (t!!) {
                    showProgress(null)
                } else {
                    hideProgress()
                }
            }

        })
        // Sticky, so a bean posted on "buy_now" before this screen subscribed is still delivered;
        // it is handled the same way as one from the view model.
        LiveEventBus.get<Any>("buy_now").observeSticky(this, object : Observer<Any> {
            override fun onChanged(t: Any?) {
                if (t is ConfirmOrderBean) {
                    mConfirmOrder = t
                    updateUiData(mConfirmOrder!!)
                    updateIntegrations(null)
                }
            }

        })
        mViewModel.confirmOrderLiveData.observe(this, object : Observer<ConfirmOrderBean> {
            override fun onChanged(t: ConfirmOrderBean?) {
                if (t != null) {
                    mConfirmOrder = t
                    updateUiData(mConfirmOrder!!)
                    // Passing null makes mConfirmIntegration the order's full
                    // orderTotalIntegration.
                    updateIntegrations(null)
                }
            }

        })

        mViewModel.createOrderLiveData.observe(this, object : Observer<OrderInfo> {
            override fun onChanged(t: OrderInfo?) {
                if (t != null) {
                    // The new OrderInfo is sent on "create_order" after a 120 ms delay rather than
                    // passed to the detail screen, which is started with an empty string.
                    OrderDetailActivity.start(mContext, "")
                    LiveEventBus.get<Any>("create_order").postDelay(t, 120)
                    finish()
                }
            }
        })
        // A failed order creation shows its message, and this screen stays for another try.
        mViewModel.exceptionLiveData.observe(this, Observer { showToast(it.message) })

        mIntegrationViewModel.integrations.observe(this, object : Observer<Int> {
            override fun onChanged(t: Int?) {
                if (t != null) {
                    // The balance also seeds mConfirmIntegration, but updateIntegrations then
                    // replaces it with the order limit once a bean is present.
                    mOriginalIntegration = t!!
                    mConfirmIntegration=t
                    updateIntegrations(null)
                }
            }
        })
    }

    /**
     * A null address shows the tvDefault placeholder instead of the name, phone and address.
     */
    private fun updateAddressItem(addressModel: AddressModel?) {
        if (addressModel != null) {
            binding.tvName.text = addressModel.consignee
            binding.tvPhoneNum.text = addressModel.phone
            binding.tvAddress.text = addressModel.areaName + addressModel.address
            showAddress(true)
        } else {
            showAddress(false)
        }
    }

    private fun showAddress(flag: Boolean) {
        // INVISIBLE rather than GONE keeps the row's layout size unchanged when the fields are
        // hidden.
        binding.tvName.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        binding.tvPhoneNum.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        binding.tvAddress.visibility = if (flag) View.VISIBLE else View.INVISIBLE
        binding.tvDefault.visibility = if (flag) View.INVISIBLE else View.VISIBLE

    }

    companion object {
        /**
         * Puts the ids under the "ids" key that init() reads back with a cast to
         * ArrayList<String>.
         */
        fun start(context: Context, ids: ArrayList<String>) {
            val intent = Intent(context, OrderConfirmActivity::class.java).apply {
                putExtra("ids", ids)
            }
            context.startActivity(intent)
        }
    }
}
