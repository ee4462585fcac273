/*
 * Shows the details of one group-buy order, whose id arrives as an Intent extra, and lets the user
 * cancel it, invite others or reorder, depending on its status. init reads the id and then builds
 * the SpellOrderViewModel observers before asking it to load the order, so the loaded result,
 * cancel results and errors all reach a registered observer. Each loaded order refills the product
 * list and adds a status-specific panel to framStateRoot. A loading indicator shown by cancelOrder
 * is hidden by either the cancel observer or the error observer.
 */
package com.pelvomex.moduleshop.ui.spellorder

import android.content.Context
import android.content.Intent
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelvomex.baselibrary.listeners.ViewClickListener
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.TimeUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.utils.setClickListener
import com.pelvomex.library.social.ShareDialog
import com.pelvomex.library.social.ShareInfo
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ActivitySpellOrderDetailBinding
import com.pelvomex.moduleshop.ui.order.OrderListActivity
import com.pelvomex.moduleshop.ui.shop.ProductDetailActivity
import com.pelvomex.moduleshop.viewmodel.SpellOrderViewModel
import com.pelvomex.moduleshop.views.ShopOrderItemView

import de.hdodenhof.circleimageview.CircleImageView

class SpellOrderDetailActivity : BaseBindingActivity<ActivitySpellOrderDetailBinding>() {

    private lateinit var viewModel: SpellOrderViewModel

    /**
     * Holds the order id read in init; it is passed to both the detail query and the cancel
     * request.
     */
    private var objectId: Long? = null

    companion object {
        /**
         * Builds the Intent for this screen, storing the possibly null id under the "objectId" key
         * that init reads back.
         */
        fun start(context: Context, objectId: Long?) {
            context.startActivity(Intent(context, SpellOrderDetailActivity::class.java).also {
                it.putExtra("objectId", objectId)
            })
        }
    }

    override fun getTitleText(): String {
        return "拼单详情"
    }

    /**
     * getLongExtra falls back to 0 when the extra is missing, so objectId is never null once init
     * has run. initUI runs before initData.
     */
    override fun init() {
        objectId = intent.getLongExtra("objectId", 0)

        initUI()
        initData()
    }

    fun initUI() {

    }

    fun initData() {
        // The view model must exist before any observer is registered or onDestroy runs, since it
        // is a lateinit property.
        viewModel = ViewModelProvider(this).get(SpellOrderViewModel::class.java)
        // Errors from any request land here, so the progress shown by cancelOrder is also
        // dismissed when cancellation fails.
        viewModel.exceptionLiveData.observe(this, object : Observer<ApiException> {
            override fun onChanged(t: ApiException) {
                ToastUtil.show(t.message)
                hideProgress()
            }
        })
        // A successful cancel shows the returned message, hides the progress and closes the
        // screen.
        viewModel.cancelSpellOrderLiveData().observe(this, object : Observer<String> {
            override fun onChanged(t: String?) {
                ToastUtil.show(t)
                hideProgress()
                finish()
            }
        })
        viewModel.spellOrderLiveData().observe(this, object : Observer<SpellOrder> {
            override fun onChanged(t: SpellOrder) {
                // Inside Unit.run the receiver is Unit, which is why the activity is named
                // explicitly as this@SpellOrderDetailActivity in the inflate and observe calls
                // below.
                Unit.run {
                    binding.tvHospitalName.setText(t.hospitalName)
                    binding.tvOrderTime.setText(t.createTime?.let { TimeUtil.getYMDHMS3(it) })

                    val orderItemList = t.orderItemList
                    // The product rows are cleared and rebuilt only when the order has items, so
                    // an empty or null list leaves any earlier rows in place.
                    if (orderItemList != null && orderItemList.isNotEmpty()) {
                        binding.layoutProducts.removeAllViews()
                        for (item in orderItemList) {
                            val view = ShopOrderItemView(mContext)
                            view.setCover(item.productPicOssUrl)
                            view.setProductName(item.productName)
                            // productPrice is force-unwrapped, so an item without a price throws
                            // here.
                            view.setPrice(item.productPrice!!, R.color.shop_text_orange)
                            view.setAttrs(item.productAttr)
                            binding.layoutProducts.addView(view)
                        }
                    }

                    val status = t.status
                    if (status != null) {
                        // Only the statuses IN_PROGRESS, CANCEL, OVERTIME and SUCCESS add a panel;
                        // any other value adds nothing to framStateRoot.
                        when (status) {
                            "IN_PROGRESS" -> Unit.run {
                                val stateView = LayoutInflater.from(this@SpellOrderDetailActivity)
                                    .inflate(R.layout.spell_order_detail_waiting_visit, null)
                                val tvDesc = stateView.findViewById<TextView>(R.id.tv_desc)

                                // Stays 0 when endTime is null, which keeps the countdown from
                                // starting at the check further down.
                                var leftCountdownTime: Long = 0
                                if (t.endTime != null) {
                                    // Remaining milliseconds until the end time. For example, an
                                    // endTime 90000 ms in the future gives 90000, and that value
                                    // is handed to countDownTime.
                                    leftCountdownTime = t.endTime!! - System.currentTimeMillis()
                                    val countdownTimeStr = TimeUtil.getCountdownTime(leftCountdownTime)
                                    tvDesc.setText("仅剩${t.difference}个名额，$countdownTimeStr" + "后结束")
                                }
                                // Refresh the remaining-time text on every countdown tick
                                viewModel.countDownTimeLiveData().observe(this@SpellOrderDetailActivity,
                                    object : Observer<Long> {
                                        override fun onChanged(it1: Long?) {
                                            // Each tick rewrites the whole line, keeping the
                                            // open-slot count from this order and swapping in the
                                            // new remaining time; a null tick would throw on the
                                            // force-unwrap.
                                            val countdownTimeStr = TimeUtil.getCountdownTime(it1!!)
                                            tvDesc.setText("仅剩${t.difference}个名额，$countdownTimeStr" + "后结束")
                                        }
                                    })
                                // The countdown starts only for a non-zero remaining time, so a
                                // negative remaining time still starts it.
                                if (leftCountdownTime != 0L) {
                                    viewModel.countDownTime(leftCountdownTime)
                                }

                                val ivHeader = stateView.findViewById<CircleImageView>(R.id.iv_header)
                                GlideUtil.loadCircleUrl(
                                    mContext,
                                    t.ossHeadImage,
                                    ivHeader,
                                    R.drawable.ic_header_default_boy
                                )

                                val btnCancelOrder = stateView.findViewById<View>(R.id.btn_cancel_order)
                                setClickListener(btnCancelOrder) {
                                    // Cancels the id held by the activity rather than an id taken
                                    // from the loaded order.
                                    cancelOrder(objectId)
                                }

                                val btnInvite = stateView.findViewById<View>(R.id.btn_invite)
                                setClickListener(btnInvite) {
                                    val orderItemList = t.orderItemList
                                    // The share card uses the first product's name as both title
                                    // and description and its picture as the cover; with no
                                    // products, the button does nothing.
                                    if (orderItemList != null && orderItemList.isNotEmpty()) {
                                        val shareInfo = ShareInfo(mContext)
                                        shareInfo.setTitle(orderItemList[0]?.productName)
                                        shareInfo.setDesc(orderItemList[0]?.productName)
                                        shareInfo.setCoverUrl(orderItemList[0]?.productPicOssUrl)
                                        shareInfo.setUrl("https://www.shop.example")
                                        shareInfo.setMiniProgramPath(t.miniProgramPath)
                                        ShareDialog(this@SpellOrderDetailActivity, shareInfo, true).show()
                                    }
                                }

                                binding.framStateRoot.addView(stateView)
                            }
                            "CANCEL", "OVERTIME" -> Unit.run {
                                val stateView = LayoutInflater.from(this@SpellOrderDetailActivity)
                                    .inflate(R.layout.spell_order_detail_failed, null)
                                val tvDesc = stateView.findViewById<TextView>(R.id.tv_desc)
                                // The failed panel shows the server-provided status text instead
                                // of a fixed message.
                                tvDesc.setText(t.statusStr)
                                val btnAgain = stateView.findViewById<View>(R.id.btn_again)
                                setClickListener(btnAgain) {
                                    val orderItemList = t.orderItemList
                                    if (orderItemList != null && orderItemList.isNotEmpty()) {
                                        // Reordering opens the first product's detail page, but
                                        // only when it has a productId.
                                        val itemId = orderItemList[0].productId
                                        if (itemId != null) {
                                            ProductDetailActivity.start(mContext, itemId)
                                        }
                                    }
                                }

                                binding.framStateRoot.addView(stateView)
                            }
                            "SUCCESS" -> Unit.run {
                                val stateView = LayoutInflater.from(this@SpellOrderDetailActivity)
                                    .inflate(R.layout.spell_order_detail_success, null)
                                // The panel must be attached before the lookup below, because
                                // btn_to_order is searched for from framStateRoot and not from
                                // stateView.
                                binding.framStateRoot.addView(stateView)

                                val goodPingPrice = binding.framStateRoot.findViewById<TextView>(R.id.btn_to_order)
                                goodPingPrice.setOnClickListener(object : ViewClickListener() {
                                    override fun viewClick(view: View?) {
                                        // Opens the order list with 0 as its second argument.
                                        OrderListActivity.start(mContext, 0)
                                    }
                                })
                            }
                        }
                    }
                }
            }
        })
        // The query is issued last, after every observer above is registered, so its result or
        // error is delivered to them.
        viewModel.querySpellOrderDetail(objectId)
    }

    fun cancelOrder(objectId: Long?) {
        // The progress stays up until the view model reports either a cancel result or an
        // exception.
        showProgress("")
        viewModel.cancelSpellOrder(objectId)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Lets the view model release its own work when the screen is destroyed, such as the
        // countdown started for in-progress orders.
        viewModel.onDestroy()
    }

}
