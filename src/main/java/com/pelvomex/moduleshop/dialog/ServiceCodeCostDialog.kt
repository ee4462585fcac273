/*
 * Shows a bottom-sheet dialog that loads one order item by its id and lets the user mark its
 * service code as used. setData stores the id, and refreshUi fetches the item only once onCreate
 * has bound orderItemView, so calling setData before show still works because onCreate calls
 * refreshUi again. The loaded status decides whether the confirm button is enabled, and the click
 * handler checks that flag before sending the use request.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.view.Gravity
import android.view.ViewGroup
import android.widget.TextView
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.http.OrderApi
import com.pelvomex.moduleshop.views.ShopOrderItemView

class ServiceCodeCostDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    private var mOrderItemId = ""
    private var orderItemView: ShopOrderItemView? = null
    private lateinit var tvCodeStatus: TextView
    private lateinit var tvConfirmUse: TextView

    /**
     * Stores the id and fetches at once if the views exist; otherwise the fetch waits for
     * onCreate.
     */
    fun setData(data: String) {
        mOrderItemId = data
        refreshUi()

    }

    private fun refreshUi() {
        // orderItemView doubles as the "views are bound" check, since it is only set in onCreate
        // before the other views are looked up.
        orderItemView?.let { orderItemView ->
            NetCloud.createService(HttpManager.instance().apiHost, OrderApi::class.java)
                    .doctorGetCodeProduct(mOrderItemId)
                    .compose(RxScheduler.io_main())
                    .subscribe(object : BaseSubscriber<OrderItem>() {
                        // Any load failure closes the whole dialog rather than showing an empty
                        // item.
                        override fun onError(ex: ApiException?) {
                            cancel()
                        }

                        override fun onNext(it: OrderItem) {
                            orderItemView.setCover(it.productPicOssUrl)
                            orderItemView.setProductName(it.productName)
                            // The !! on quantity and price throws if the server omits either
                            // field.
                            orderItemView.setQuantity(it.productQuantity!!)
                            orderItemView.setAttrs(it.productAttr)
                            orderItemView.setPrice(it.productPrice!!)

                            // Only status 0 and status 3 change the UI; any other status leaves
                            // the status text and button as the layout defines them.
                            if (it.status != null && it.status == 0) {
                                tvCodeStatus.text = "未消费"
                                tvConfirmUse.isEnabled = true
                                tvConfirmUse.setBackgroundResource(R.drawable.shape_rect_round_blue_fill_45dp_gradient)
                            }
                            if (it.status == 3) {
                                tvCodeStatus.text = "已消费"
                                tvConfirmUse.isEnabled = false
                                tvConfirmUse.setBackgroundResource(R.drawable.shape_rect_round_disable_45dp)
                            }
                        }
                    })
        }


    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_service_code_cost_show)
        window?.run {
            setLayout(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            setWindowAnimations(R.style.dialog_show_anim)
            setGravity(Gravity.BOTTOM)
        }



        orderItemView = findViewById(R.id.order_item_view)
        tvCodeStatus = findViewById(R.id.tv_code_status)
        tvConfirmUse = findViewById(R.id.tv_use)

        // isEnabled is re-checked here because it is the only guard against using a code whose
        // status is 3.
        tvConfirmUse.setOnClickListener {
            if (tvConfirmUse.isEnabled) {
                NetCloud.createService(HttpManager.instance().apiHost, OrderApi::class.java)
                        .doctorUseCode(mOrderItemId)
                        .compose(RxScheduler.io_main())
                        .subscribe(object : BaseSubscriber<Any?>() {
                            // A successful use request closes the dialog; it does not refresh the
                            // status shown.
                            override fun onNext(it: Any?) {
                                cancel()
                            }

                            // Errors from the use request are ignored, so the dialog stays open
                            // and the button can be pressed again.
                            override fun onError(ex: ApiException?) {
                            }
                        })
            }

        }
        // Covers the case where setData ran before the dialog was shown, when the views did not
        // yet exist.
        refreshUi()
    }
}
