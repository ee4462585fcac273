/*
 * Lets the user file an after-sale request (refund, return of goods or exchange) for one order
 * item passed in through the intent. Picking a service type in the options dialog stores it in
 * afterSaleType and reshapes the form through one of the change2* methods. Each of those methods
 * also wires the reason field to fetch its own reason list from the server and show it in a
 * picker. On submit, commitAfterSale uploads any chosen pictures first, then goon fills the shared
 * params and hands them to ServiceViewModel, whose LiveData decide whether the screen closes or
 * shows an error.
 */
package com.pelvomex.moduleshop.ui.service

import android.content.Context
import android.content.Intent
import android.view.View
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity
import androidx.core.content.ContextCompat
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider

import com.pelvomex.baselibrary.entities.BasePageEntity
import com.pelvomex.baselibrary.listeners.MyTextChangeListener
import com.pelvomex.baselibrary.uis.activities.BaseBindingActivity
import com.pelvomex.baselibrary.utils.DataPickUtil
import com.pelvomex.baselibrary.utils.MathUtil
import com.pelvomex.libnetwork.BaseSubscriber
import com.pelvomex.libnetwork.HttpManager
import com.pelvomex.libnetwork.NetCloud
import com.pelvomex.libnetwork.exception.ApiException
import com.pelvomex.libnetwork.util.RxScheduler
import com.pelvomex.modulecommon.utils.AddPicUtil
import com.pelvomex.modulecommon.utils.oss.OSSUploadCallback
import com.pelvomex.modulecommon.utils.oss.OSSUploader
import com.pelvomex.modulecommon.utils.oss.OssImgKey
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.databinding.ActivityApplyAfterSaleBinding
import com.pelvomex.moduleshop.dialog.AfterSaleOptionsDialog
import com.pelvomex.moduleshop.entity.AfterSaleReq
import com.pelvomex.moduleshop.entity.DicBean
import com.pelvomex.moduleshop.entity.OrderItem
import com.pelvomex.moduleshop.http.ServiceApi
import com.pelvomex.moduleshop.viewmodel.ServiceViewModel

class ApplyAfterSaleActivity : BaseBindingActivity<ActivityApplyAfterSaleBinding>() {
    
    
    // 1: 退款, 2: 退货, 3: 换货
    private var afterSaleType = -1
    /**
     * Created once and filled only in goon just before sending; proofPicList is set only when
     * pictures were uploaded.
     */
    private var params : AfterSaleReq= AfterSaleReq()
    /**
     * Read from the "item" extra in init and used for the product card, the amounts shown and the
     * request's orderItemId.
     */
    private lateinit var mOrderItem: OrderItem
    
    private lateinit var mViewModel: ServiceViewModel
    private lateinit var addPicUtil : AddPicUtil
    
    
    override fun getTitleText(): String {
        return "申请售后"
    }
    override fun init() {
        // The !! throws if the activity is started without the extra; start() below always
        // supplies it.
        mOrderItem = intent.getParcelableExtra<OrderItem>("item")!!
        mViewModel = ViewModelProvider(this).get(ServiceViewModel::class.java)
        
        titleRight1.let {
            it.text = "提交申请"
            it.setTextColor(ContextCompat.getColor(mContext, R.color.shop_text_orange))
            it.setOnClickListener {
                commitAfterSale()
            }
        }
        
        // AddPicUtil is given the activity, 9 and the image grid; its results arrive through
        // onActivityResult, which must be forwarded below.
        addPicUtil = AddPicUtil(this as AppCompatActivity, 9,binding.gridImage)
        addPicUtil.setEditAble(true)
        
        // A new dialog is built on each tap. The options are in type order, so position + 1 gives
        // afterSaleType: tapping the third entry gives position 2, type 3,
        // change2GoodsExchangeStatus, and later "CHANGE_GOODS" in goon.
        binding.layoutServiceType.setOnClickListener {
            val afterSaleOptions = listOf<DicBean>(
                DicBean(null, "我要退款", null, "没收到货，或与卖家协商同意不用退货只退款"),
                DicBean(null, "我要退货", null, "已收到货，需要退还收到的货物"),
                DicBean(null, "我要换货", null, "商品存在质量问题，联系卖家协商换货")
            )
            AfterSaleOptionsDialog(mContext).apply { 
                setItemClickListener(object : AfterSaleOptionsDialog.OnItemClickListener {
                    override fun onItemClicked(data: DicBean, position: Int) {
                        afterSaleType = position +1
                        binding.tvServiceType.text = data.detail
                        binding.tvServiceTypeDesc.text = data.mark
                        when(afterSaleType){
                            1 -> change2RefundStatus()
                            2 -> change2GoodsReturnStatus()
                            3 -> change2GoodsExchangeStatus()
                        }
                        // The reason picked under an earlier type is cleared, because each type
                        // draws its reasons from a different list and goon sends this text as the
                        // reason.
                        binding.tv11.text = ""
                        // The detail sections stay hidden until the first type is chosen; after
                        // that they are shown and never hidden again.
                        if (binding.layoutReturnDetail.visibility != View.VISIBLE){
                            binding.layoutReturnDetail.visibility = View.VISIBLE
                        }
                        if (binding.layoutReturnExtra.visibility != View.VISIBLE){
                            binding.layoutReturnExtra.visibility = View.VISIBLE
                        }
                    }
                })
                setData("选择服务类型", afterSaleOptions)
            }.show()
        }

        // Ties the remark box to its counter view, with 200 passed as the limit.
        binding.etRemark.addTextChangedListener(MyTextChangeListener(binding.etRemark, binding.tvCount,200))
        binding.orderItemView.run { 
            setCover(mOrderItem.productPicOssUrl)
            setProductName(mOrderItem.productName)
            setAttrs(mOrderItem.productAttr)
        }

        
        
        observeData()
    }
    
    
    /**
     * Shows the amount rows that exchange hides. The amount is realAmount plus postage through
     * MathUtil.add: 99 and 10 show the sum 109. The !! on either field throws if the order item
     * lacks it.
     */
    fun change2RefundStatus(){
        binding.tvSaleType.text = "退款信息"
        binding.tv1.visibility = View.VISIBLE
        binding.tv11.visibility = View.VISIBLE
        binding.tv1.text = "退款原因"
        
        binding.tv3.visibility = View.VISIBLE
        binding.tv33.visibility = View.VISIBLE
        binding.tv4.visibility = View.VISIBLE
        binding.tv3.text = "退款金额"
        binding.tv33.text = "￥${MathUtil.add(mOrderItem.realAmount!!, mOrderItem.postage!!)}"
        // toInt() drops any fractional part of the e牙金 amount. A null amount is printed as 0.
        binding.tv4.text = "商品价格￥${mOrderItem.realAmount}元 邮费￥${mOrderItem.postage}元 支付时使用了${mOrderItem.integrationAmount?.toInt() ?: 0}个e牙金"
        // Each change2* call replaces this listener, so only the most recently chosen type's
        // reason list is fetched. Every tap sends a new request.
        binding.tv11.setOnClickListener {
            NetCloud.createService(HttpManager.instance().apiHost, ServiceApi::class.java)
                .getDicByKinds("refund_reason", "", 0, 150)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<BasePageEntity<DicBean>>(){
                    // On failure no picker opens and the reason text is left as it was.
                    override fun onError(ex: ApiException) {
                        
                    }

                    override fun onNext(t: BasePageEntity<DicBean>) {
                        val pickList = arrayListOf<DicBean>()
                        // Empty content gives an empty picker; a null entry in the list throws at
                        // the !!.
                        if (t.content.isNotEmpty()){
                            t.content.forEach {
                                pickList.add(it!!)
                            }
                        }
                        DataPickUtil.show(this@ApplyAfterSaleActivity, pickList,null,"确定","取消",object : DataPickUtil.DataPickCallback<DicBean> {
                            override fun onDataPicked(bean: DicBean?) {
                                // Only the detail text is kept; goon later reads it back from this
                                // view as the request's reason.
                                binding.tv11.text = bean!!.detail
                            }
                        } )
                    }
                })
        }
    }
    
    
    /**
     * Same amount rows and computation as the refund layout, with return wording and the
     * "return_goods_reason" list.
     */
    fun change2GoodsReturnStatus() {
        binding.tv1.visibility = View.VISIBLE
        binding.tv11.visibility = View.VISIBLE
        
        binding.tv3.visibility = View.VISIBLE
        binding.tv33.visibility = View.VISIBLE
        binding.tv4.visibility = View.VISIBLE
        binding.tvSaleType.text = "退货信息"
        binding.tv1.text = "退货原因"
        
        binding.tv3.text = "退货金额"
        binding.tv33.text = "￥${MathUtil.add(mOrderItem.realAmount!!, mOrderItem.postage!!)}"
        binding.tv4.text = "商品价格￥${mOrderItem.realAmount}元 邮费￥${mOrderItem.postage}元 支付时使用了${mOrderItem.integrationAmount?.toInt() ?: 0}个e牙金"
        binding.tv11.setOnClickListener {
            NetCloud.createService(HttpManager.instance().apiHost, ServiceApi::class.java)
                .getDicByKinds("return_goods_reason", "", 0, 150)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<BasePageEntity<DicBean>>(){
                    override fun onError(ex: ApiException) {
                        
                    }

                    override fun onNext(t: BasePageEntity<DicBean>) {
                        val pickList = arrayListOf<DicBean>()
                        if (t.content.isNotEmpty()){
                            t.content.forEach {
                                pickList.add(it!!)
                            }
                        }
                        DataPickUtil.show(this@ApplyAfterSaleActivity, pickList,null,"确定","取消",object : DataPickUtil.DataPickCallback<DicBean> {
                            override fun onDataPicked(bean: DicBean?) {
                                binding.tv11.text = bean!!.detail
                            }
                        } )
                    }
                })
            
        }
    }

    /**
     * Hides the three amount rows that the other two types show, and draws its reasons from
     * "change_goods_reason".
     */
    fun change2GoodsExchangeStatus(){
        binding.tvSaleType.text = "换货信息"
        binding.tv1.text = "换货原因"
        binding.tv11.visibility = View.VISIBLE
        binding.tv1.visibility = View.VISIBLE
        binding.tv3.visibility = View.GONE
        binding.tv33.visibility = View.GONE
        binding.tv4.visibility = View.GONE
        binding.tv11.setOnClickListener {
            NetCloud.createService(HttpManager.instance().apiHost, ServiceApi::class.java)
                .getDicByKinds("change_goods_reason", "", 0, 150)
                .compose(RxScheduler.io_main())
                .subscribe(object : BaseSubscriber<BasePageEntity<DicBean>>(){
                    override fun onError(ex: ApiException) {
                        
                    }

                    override fun onNext(t: BasePageEntity<DicBean>) {
                        val pickList = arrayListOf<DicBean>()
                        if (t.content.isNotEmpty()){
                            t.content.forEach {
                                pickList.add(it!!)
                            }
                        }
                        DataPickUtil.show(this@ApplyAfterSaleActivity, pickList,null,"确定","取消",object : DataPickUtil.DataPickCallback<DicBean> {
                            override fun onDataPicked(bean: DicBean?) {
                                binding.tv11.text = bean!!.detail
                            }
                        } )
                    }
                })
            
        }
    }
    
    
    /**
     * Called once from init; both observers are bound to this activity's lifecycle.
     */
    private fun observeData(){
        mViewModel.afterSaleResultLiveData.observe(this, Observer {
            showToast("提交成功")
            finish()
        })
        // A failed submission shows its message, and this screen stays for another try.
        mViewModel.exceptionLiveData.observe(this, Observer {
            showToast(it.message)
        })
        
    }

    
    // 上传图片并提交申请
    private fun commitAfterSale(){
        // afterSaleType stays -1 until a dialog option is chosen, so this blocks submitting
        // without a type. The reason and remark are not checked.
        if (afterSaleType <= 0){
            showToast("请完善售后服务类型选择")
            return
        }
        val imgPaths = addPicUtil.imagesPath
        // With pictures, goon runs only from onSuccess after the upload; without pictures it runs
        // at once.
        if (!imgPaths.isNullOrEmpty()) {
            OSSUploader.get(OSSUploader.TYPE.COMMON)
                .uploadFiles(imgPaths, object : OSSUploadCallback {
                    override fun onSuccess(keyList: MutableList<String>?, ossImgKeys: MutableList<OssImgKey>?) {
                        hideProgress()
                        // The returned keys are sent as proof pictures. On onFail nothing is
                        // submitted and the user can tap submit again.
                        params.proofPicList = keyList
                        goon()
                    }

                    override fun onFail(error: String?) {
                        hideProgress()
                        showToast(error ?: "图片上传失败")
                    }

                    // Each progress update replaces the shown message; both onSuccess and onFail
                    // hide it.
                    override fun onProgress(percentMessage: String?, percent: Int) {
                        showProgress(percentMessage)
                    }
                })
        }else {
            goon()
        }
    }
    
    /**
     * Builds the request from the current screen state, so a reason never picked is sent as empty
     * text. Types 1 and 2 map to their own codes and any other value, in practice 3, to
     * "CHANGE_GOODS".
     */
    private fun goon(){
        params.orderItemId = mOrderItem.objectId
        params.description = binding.etRemark.text.toString()
        params.reason = binding.tv11.text.toString()
        params.returnType = when(afterSaleType){
            1 -> "RETURN_MONEY"
            2 -> "RETURN_GOODS"
            else -> "CHANGE_GOODS"
        }
        mViewModel.afterSale(params)
    }
    /**
     * Forwards picker results so pictures chosen in the grid reach AddPicUtil and appear in
     * imagesPath at submit time.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        addPicUtil.onActivityResult(requestCode,resultCode,data)
    }
    companion object {
        /**
         * Puts the item under the "item" key that init reads back.
         */
        fun start(context: Context, orderItem: OrderItem) {
            val intent = Intent(context, ApplyAfterSaleActivity::class.java)
            intent.putExtra("item",orderItem)
            context.startActivity(intent)
        }
    }
}
