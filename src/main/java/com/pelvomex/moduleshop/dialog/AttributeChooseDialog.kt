/*
 * A bottom-anchored dialog for picking a product's SKU attributes and a quantity, then handing an
 * AddCartParams to a ResultCallback. setProduct fills cartParams and calls refreshUI, which draws
 * only after onCreate has bound the views, so the product can be set before or after the dialog is
 * shown. refreshUI builds a SkuManager-backed tag list, and each tag click asks SkuManager for the
 * matching BaseSkuModel. That model goes to updateData, which refreshes price, stock and count
 * limits and stores it as selectBaseSkuModel. The OK button validates that selection before
 * sending the quantity, and every cancel reports the selection's orderKey through specChanged.
 */
package com.pelvomex.moduleshop.dialog

import android.annotation.SuppressLint
import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.hyphenate.util.DensityUtil
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.LogUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.AddCartParams
import com.pelvomex.moduleshop.entity.CartItem
import com.pelvomex.moduleshop.entity.Product
import com.pelvomex.moduleshop.entity.ProductAttribute
import com.pelvomex.moduleshop.entity.SkuStock
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.util.sku.BaseSkuAttr
import com.pelvomex.moduleshop.util.sku.BaseSkuModel
import com.pelvomex.moduleshop.util.sku.FlowGridItemDecoration
import com.pelvomex.moduleshop.util.sku.FlowLayoutManager
import com.pelvomex.moduleshop.util.sku.SkuBaseMultiRecycleAdapter
import com.pelvomex.moduleshop.util.sku.SkuGroup
import com.pelvomex.moduleshop.util.sku.SkuManager
import com.pelvomex.moduleshop.views.EditCountView

/**
 * defQty is an optional starting quantity; updateData caps it at the selected stock.
 */
class AttributeChooseDialog(context: Context, private var defQty: Int? = null) : Dialog(context, R.style.ShareDialog) {

    private lateinit var ivCover: RoundImageView
    private lateinit var tvPrice: TextView
    private lateinit var layoutAttrs: LinearLayout
    private lateinit var tvStore: TextView
    private lateinit var countView: EditCountView
    private lateinit var btnOk: TextView
    private lateinit var mInflater: LayoutInflater
    private var mCallback: ResultCallback? = null
    private var adapter: SkuBaseMultiRecycleAdapter? = null
    /**
     * When true, updateData shows grouponPrice instead of price for the selected SKU.
     */
    private var groupOn : Boolean = false

    private lateinit var sku: SkuManager
    private val tagData = HashMap<Int, SkuStock>()
    private var checkedTagIndex = -1
    /**
     * One instance collects productId, distributionTypes, id, productSkuId and quantity across
     * separate calls, and that same object is passed to onResult.
     */
    private var cartParams : AddCartParams = AddCartParams()

    private lateinit var imageClose : ImageView

    /**
     * Holds the model last passed to updateData and stays null until then; setGroupOn, the OK
     * button and the cancel listener all read it.
     */
    private var selectBaseSkuModel : BaseSkuModel<SkuStock>? = null
    private var productDetail: Product? = null
    /**
     * Set in onCreate once the lateinit views are bound; refreshUI returns early until then,
     * because touching those views sooner would throw.
     */
    private var initialized = false

    /**
     * A null product is ignored, so the previous product, flag and cartParams stay as they were.
     */
    fun setProduct(product: Product?, groupOn : Boolean = false) {
        product?.let {
            this.groupOn = groupOn
            this.productDetail = it
            cartParams.productId = it.objectId
            cartParams.distributionTypes = productDetail!!.distributionTypes
            refreshUI()
        }
    }

    /**
     * With a selection, the current SKU's price is redrawn in the new mode right away; otherwise
     * the flag only takes effect on the next updateData.
     */
    fun setGroupOn(groupOn : Boolean = false) {
        this.groupOn = groupOn
        if (selectBaseSkuModel != null) {
            updateData(selectBaseSkuModel)
        }
    }

    /**
     * Copies the cart item's objectId into cartParams.id, so a later onResult carries it.
     */
    fun setCartItem(cartItem: CartItem) {
        cartParams.id = cartItem.objectId
    }

    fun setResultCallback(callback: ResultCallback) {
        this.mCallback = callback
    }

    @SuppressLint("SetTextI18n")
    private fun refreshUI() {
        // Both setProduct and onCreate call this, so whichever of them runs second does the
        // drawing.
        if (productDetail == null || !initialized) return
        // A later updateData with stock of 1 or more sets the count to this value again.
        defQty?.let {
            countView.setDefaultValue(it)
        }
        GlideUtil.loadUrl(context, productDetail?.ossPic, ivCover)
        // This product-level price is only an initial value; updateData overwrites it once a model
        // with a non-null ob arrives.
        tvPrice.text = "￥" + productDetail?.price.formatPrice()
        val skuStocks = productDetail?.skuStockList
        if (!skuStocks.isNullOrEmpty()) {
            layoutAttrs.addView(getAttrUI(productDetail?.productAttributeList, productDetail?.skuStockList))
        }
        if (skuStocks.isNullOrEmpty()) {
            // products without SKUs get an empty model
            updateData(BaseSkuModel(0, 0.0, null))
        }
    }

    private fun skuManagerIsInitialized(): Boolean {
        return this::sku.isInitialized
    }

    private fun getAttrUI(pAttList: List<ProductAttribute>?, skuStockList: List<SkuStock>?): View {
        val attrView = mInflater.inflate(R.layout.item_sku_tag_layout, layoutAttrs, false)
        //初始化sku管理类
        if (!skuManagerIsInitialized()) {
            try {
                sku = SkuManager()
                sku.initData(pAttList, skuStockList)
                // Run with an empty selection so that skuManager.groupMap is populated before the
                // adapter reads it in initRecycle.
                sku.updateGroupMap(HashMap(), null)
                val recyclerView = attrView.findViewById<RecyclerView>(R.id.recycle_sku)
                initRecycle(sku, recyclerView)
            } catch (e: Exception) {
                ToastUtil.show(e.message)
            }
        }
        return attrView
    }

    private fun initRecycle(skuManager: SkuManager, recyclerView: RecyclerView) {
        LogUtil.d("initRecycle 一次")
        val adapter: SkuBaseMultiRecycleAdapter = object : SkuBaseMultiRecycleAdapter() {
            override fun onCreateSectionHeaderViewHolder(parent: ViewGroup?, viewType: Int): HeaderViewHolder? {
                val header = LayoutInflater.from(parent!!.context).inflate(R.layout.item_sku_tag_title_layout, parent, false)
                return object : HeaderViewHolder(header) {
                    private var title: TextView? = null
                    override fun initUI(itemView: View?) {
                        title = itemView?.findViewById(R.id.sku_title)
                    }

                    override fun update(skuGroup: SkuGroup) {
                        title?.text = skuGroup.typeKey
                    }
                }
            }

            override fun onCreateItemViewHolder(parent: ViewGroup?, viewType: Int): ContentViewHolder? {
                val header = LayoutInflater.from(parent!!.context).inflate(R.layout.item_sku_tag_content_layout, parent, false)
                return object : ContentViewHolder(header) {
                    private var title: TextView? = null
                    override fun initUI(itemView: View?) {
                        title = itemView?.findViewById(R.id.sku_content)
                    }

                    override fun update(section: Int, position: Int, entity: BaseSkuAttr?) {
                        title?.text = entity?.typeValue
                        // 0 is an unselected tag, 1 is the selected tag and 2 is a tag drawn at
                        // 40% opacity; any other state or null leaves the recycled view's previous
                        // styling in place.
                        when (entity?.state) {
                            0 -> {
                                title?.alpha = 1.0f
                                title?.setBackgroundResource(R.drawable.normal_bg)
                            }
                            1 -> {
                                title?.alpha = 1.0f
                                title?.setBackgroundResource(R.drawable.checked_bg)
                            }
                            2 -> {
                                title?.alpha = 0.4f
                                title?.setBackgroundResource(R.drawable.normal_bg)
                            }
                        }
                    }
                }
            }
        }
        this.adapter = adapter
        adapter.setData(skuManager.groupMap)
        //设置分割线
        recyclerView.addItemDecoration(FlowGridItemDecoration.Builder(context).size(DensityUtil.dip2px(context, 8f)).build())
        //设置RecyclerView的布局管理器
        recyclerView.layoutManager = FlowLayoutManager()
        recyclerView.adapter = adapter
        //设置点击监听事件
        adapter.setOnItemClickListener(object : SkuBaseMultiRecycleAdapter.onItemClick {
            // SkuManager recomputes the tag states from the clicked value and the current map,
            // then returns the matching model. Every row is redrawn because a click can change the
            // state of tags in other groups, and the model is then passed on to updateData.
            override fun onChildItemClick(s: String?, map: HashMap<String, BaseSkuAttr>?) {
                val selectBaseSkuModel = skuManager.updateGroupMap(map, s)
                adapter.notifyDataSetChanged()
                updateData(selectBaseSkuModel)
            }
        })
        // This runs after the click listener is attached, so a default selection that goes through
        // onChildItemClick also reaches updateData.
        adapter.setDefaultSelect()
    }

    @SuppressLint("SetTextI18n")
    internal fun updateData(baseSkuModel: BaseSkuModel<SkuStock>?) {
        selectBaseSkuModel = baseSkuModel
        // A null model clears both labels and hides the count; OK then asks the user to choose
        // attributes.
        if (baseSkuModel == null) {
            tvStore.text = ""
            tvPrice.text = ""
            countView.visibility = View.INVISIBLE
            return
        }
        baseSkuModel.ob?.let { it ->
            tvPrice.text = "￥${if (groupOn) it.grouponPrice else it.price}"
        }

        val stock = baseSkuModel.stock
        //初始化购买数量
        if (stock >= 1) {
            tvStore.text = "库存${stock}件"
            // The count restarts at defQty (at most the stock), or 1 without it, and is capped at
            // the stock on every selection. For example, with stock 3 it can go up to 3.
            countView.setDefaultValue(minOf(defQty ?: 1, stock))
            countView.setMaxCount(stock)
            countView.visibility = View.VISIBLE
            // The !! requires every model with stock of 1 or more to carry a non-null ob, or this
            // line throws.
            cartParams.productSkuId = baseSkuModel.ob?.objectId!!
            countView.isEnabled = true
        } else {
            // An out-of-stock pick leaves the previous productSkuId in cartParams, but OK rejects
            // any stock below 1 before sending.
            tvStore.text = "缺货中"
            countView.visibility = View.INVISIBLE
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_attribute_choose)

        window?.let { window ->
            window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT)
            window.setWindowAnimations(R.style.dialog_show_anim)
            window.setGravity(Gravity.BOTTOM)
        }

        mInflater = LayoutInflater.from(context)
        ivCover = findViewById(R.id.iv_cover)
        tvPrice = findViewById(R.id.tv_price)
        layoutAttrs = findViewById(R.id.layout_attributes)
        tvStore = findViewById(R.id.text_store)
        countView = findViewById(R.id.edit_count_view)
        btnOk = findViewById(R.id.btn_ok)
        imageClose = findViewById(R.id.image_close)
        initialized = true

        // The count is not tracked as it changes; OK reads it with getCount at press time.
        countView.setOnChangeListener(object : EditCountView.OnChangeListener {
            override fun onChange(count: Int) {
            }

        })
        btnOk.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View?) {
                // The checks run in order: no selection, then stock below 1, then isOriginKey null
                // or false, and the first two messages differ. For example, a model with stock 0
                // shows "缺货中" whatever its isOriginKey is.
                val store = selectBaseSkuModel?.stock
                val isOriginKey = selectBaseSkuModel?.isOriginKey
                if (selectBaseSkuModel == null) {
                    ToastUtil.show("请选择商品属性")
                    return
                }
                if (store == null || store < 1) {
                    ToastUtil.show("缺货中")
                    return
                }
                if (isOriginKey == null || isOriginKey == false) {
                    ToastUtil.show("请选择商品属性")
                    return
                }
                val count = countView.getCount()
                cartParams.quantity = count
                mCallback?.onResult(cartParams)
                // cancel() rather than dismiss(), so the cancel listener also runs, and
                // specChanged follows onResult after every successful confirm.
                cancel()
            }
        })

        refreshUI()
        setOnCancelListener(object : DialogInterface.OnCancelListener {
            override fun onCancel(dialog: DialogInterface?) {
                // Commas in orderKey become hyphens, so "红,XL" is reported as "红-XL"; without a
                // selection, or with a null orderKey, the callback gets null.
                mCallback?.specChanged(selectBaseSkuModel?.orderKey?.replace(",","-"))
            }

        })
        imageClose.setOnClickListener {
            cancel()
        }
    }

    /**
     * onResult receives the completed cartParams on a valid confirm; specChanged receives the
     * hyphenated orderKey on every cancel.
     */
    interface ResultCallback {
        fun onResult(params: AddCartParams)
        fun specChanged(desc : String?)
    }
}
