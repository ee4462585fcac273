/*
 * For each hospital row, bindData rebuilds the product views, sums the count and the money, and
 * wires the remark field. createItemView builds each product view with its delivery and coupon
 * pickers. A pick changes the ConfirmOrderItem in place, rebinds the row through notifyItemChanged
 * and then calls the callback. chosenCoupons is shared by all rows, so the coupon picker can leave
 * out coupons taken anywhere in the order. getCommitHospitalProducts reads these same changed
 * items and notes, so the choices made here are what it returns.
 */
package com.pelvomex.moduleshop.adapter

import android.content.Context
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.widget.EditText
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import com.pelvomex.baselibrary.adapter.BaseRVAdapter
import com.pelvomex.baselibrary.adapter.BaseViewHolder
import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.utils.MathUtil
import com.pelvomex.modulecommon.callbacks.MyResultCallback
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.dialog.PostWayChooseDialog
import com.pelvomex.moduleshop.entity.ConfirmOrder
import com.pelvomex.moduleshop.entity.ConfirmOrderItem
import com.pelvomex.moduleshop.entity.CouponBean
import com.pelvomex.moduleshop.entity.CouponParam
import com.pelvomex.moduleshop.entity.DicBean
import com.pelvomex.moduleshop.entity.HospitalProduct
import com.pelvomex.moduleshop.entity.ItemParam
import com.pelvomex.moduleshop.ui.coupon.ChoseMyCouponListActivity
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.util.parseProductAttrs
import java.util.IdentityHashMap

/**
 * One row per hospital of the order to confirm, listing its products. Each product can change its
 * delivery way and pick a coupon; either change is written into the item and reported through
 * CartItemChangeCallback so the screen can recount the total. The remark typed under a hospital is
 * kept as that hospital's note.
 */
class OrderConfirmAdapter(context: Context) :
    BaseRVAdapter<ConfirmOrder>(context, R.layout.layout_shop_order_confirm) {

    /**
     * The screen sets this through setCartItemChangeCallback; until then, changes are made but not
     * reported.
     */
    interface CartItemChangeCallback {
        fun onCartItemChange()
    }

    private var mCallback: CartItemChangeCallback? = null

    /**
     * The coupon picked for each item, so a coupon already used on one product is not offered
     * again on another. Keyed by identity because the items are data classes that change.
     */
    private val chosenCoupons = IdentityHashMap<ConfirmOrderItem, CouponBean>()

    fun setCartItemChangeCallback(callback: CartItemChangeCallback) {
        mCallback = callback
    }

    override fun bindData(holder: BaseViewHolder, data: ConfirmOrder, viewType: Int, position: Int) {
        val tvHospitalName = holder.getView<TextView>(R.id.tv_hospital_name)
        val layoutItems = holder.getView<LinearLayout>(R.id.layout_order_confirm_item)
        val tvQuantity = holder.getView<TextView>(R.id.tv_quantity)
        val tvAllPrice = holder.getView<TextView>(R.id.tv_all_price)
        val etRemark = holder.getView<EditText>(R.id.et_remark)

        tvHospitalName.text = data.hospitalName
        // Item views are rebuilt on every bind, so a recycled row never keeps another hospital's
        // products.
        layoutItems.removeAllViews()
        // count and total cover only this hospital's items. A null item list leaves both at 0, so
        // the row shows 共0件 and the formatted zero price.
        var count = 0
        var total = 0f
        data.confirmOrderItems?.forEach { item ->
            layoutItems.addView(createItemView(layoutItems, item, position))
            // A null quantity counts as 0, so the item adds nothing to the count and its price
            // times 0 is 0 before the coupon comes off.
            val quantity = item.quantity ?: 0
            count += quantity
            // (price + postage) × quantity − coupon, as the screen counts the order total
            var price = MathUtil.add(item.price ?: 0f, item.productPostage ?: 0f)
            // Example: price 100, postage 10, quantity 2, coupon 20 gives (100 + 10) × 2 − 20 =
            // 200, which is added to total.
            price = MathUtil.mul(price, quantity)
            price = MathUtil.sub(price, item.couponAmount)
            total = MathUtil.add(price, total)
        }
        tvQuantity.text = "共${count}件"
        tvAllPrice.text = "￥${formatPrice(total)}"

        // The previous row's watcher is removed first, or a recycled EditText would write into
        // two orders.
        (etRemark.tag as? TextWatcher)?.let { etRemark.removeTextChangedListener(it) }
        // setText runs before the new watcher is attached, so filling the field for this row does
        // not write the note back into data.
        etRemark.setText(data.note)
        val watcher = object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty field stores an empty string, not null.
                data.note = s?.toString()
            }
        }
        etRemark.addTextChangedListener(watcher)
        // The watcher is kept in the tag so the next bind of this EditText can find and remove it.
        etRemark.tag = watcher
    }

    /**
     * The position captured by both pickers is the row's position at bind time;
     * notifyItemChanged(position) rebinds that row so the new way or coupon shows.
     */
    private fun createItemView(parent: LinearLayout, item: ConfirmOrderItem, position: Int) =
        LayoutInflater.from(mContext).inflate(R.layout.item_shop_order_confirm, parent, false).apply {
            GlideUtil.loadUrl(mContext, item.productPicOssUrl, findViewById<ImageView>(R.id.iv_cover))
            findViewById<TextView>(R.id.tv_name).text = item.productName
            findViewById<TextView>(R.id.tv_attrs).text = parseProductAttrs(item.productAttr)
            findViewById<TextView>(R.id.tv_price).text = "￥${formatPrice(item.price)}"
            // A null quantity shows as X0.
            findViewById<TextView>(R.id.tv_quantity).text = "X${item.quantity ?: 0}"

            val tvPostWay = findViewById<TextView>(R.id.tv_post_way)
            // Shows the chosen way's detail text, or nothing when no way is set.
            tvPostWay.text = item.distributionTypeObject?.detail
            tvPostWay.setOnClickListener {
                // Only a product that offers delivery ways can change its way.
                if (!item.distributionTypeDic.isNullOrEmpty()) {
                    val dialog = PostWayChooseDialog(mContext)
                    dialog.setData(item.distributionTypeDic)
                    dialog.setItemClickListener(object : PostWayChooseDialog.OnItemClickListener {
                        override fun onItemClicked(data: DicBean) {
                            // distributionTypeObject drives the label here and distributionTypes
                            // is the code that getCommitHospitalProducts sends, so the two are
                            // always set together.
                            item.distributionTypeObject = data
                            item.distributionTypes = data.code
                            notifyItemChanged(position)
                            mCallback?.onCartItemChange()
                        }
                    })
                    dialog.show()
                }
            }

            val tvDiscounts = findViewById<TextView>(R.id.tv_discounts)
            // A couponId of 0 means no coupon, which is the same test getCommitHospitalProducts
            // uses.
            tvDiscounts.text = if (item.couponId != 0L) "-￥${formatPrice(item.couponAmount)}" else "选择优惠券"
            tvDiscounts.setOnClickListener {
                // Coupons picked for the other products are passed along so they are left out.
                val cached = ArrayList<CouponBean>()
                // !== compares identity, matching the IdentityHashMap keys, so this item's own
                // earlier pick stays selectable for it.
                chosenCoupons.forEach { (chosenItem, coupon) -> if (chosenItem !== item) cached.add(coupon) }
                ChoseMyCouponListActivity.start(mContext, item.productId, true, cached,
                    MyResultCallback<List<CouponBean>> { coupons ->
                        val coupon = coupons[0]
                        // This replaces any earlier pick for the item, so the map holds at most
                        // one coupon per item.
                        chosenCoupons[item] = coupon
                        item.couponId = coupon.couponId
                        item.couponAmount = coupon.amount
                        notifyItemChanged(position)
                        mCallback?.onCartItemChange()
                    })
            }
        }

    /**
     * The order as createOrder takes it: per hospital its note and, per product, the cart id, the
     * delivery way and the chosen coupon.
     */
    fun getCommitHospitalProducts(): List<HospitalProduct> = dataList.map { order ->
        HospitalProduct(
            hospitalId = order.hospitalId,
            note = order.note,
            itemParams = order.confirmOrderItems?.map { item ->
                ItemParam(
                    cartIds = item.id,
                    distributionTypes = item.distributionTypes,
                    productCouponList = if (item.couponId != 0L)
                        listOf(CouponParam(item.couponId, item.productSkuId?.toLong() ?: 0L)) else null
                )
            }
        )
    }
}
