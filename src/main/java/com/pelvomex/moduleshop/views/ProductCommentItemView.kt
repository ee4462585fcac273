package com.pelvomex.moduleshop.views

import android.content.Context
import android.content.Intent
import android.util.AttributeSet
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RatingBar
import android.widget.TextView

import androidx.appcompat.app.AppCompatActivity

import com.pelvomex.baselibrary.listeners.MyTextChangeListener
import com.pelvomex.baselibrary.views.NoScrollGridView
import com.pelvomex.modulecommon.utils.AddPicUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.OrderItem

class ProductCommentItemView : LinearLayout {

    private var mOrderItem: OrderItem? = null
    private lateinit var orderItemView: ShopOrderItemView
    private lateinit var ratingBar: RatingBar
    private lateinit var etRemark: EditText
    private lateinit var tvCount: TextView
    private lateinit var gridImg: NoScrollGridView
    private lateinit var mActivity: AppCompatActivity

    constructor(context: Context?) : this(context, null)
    constructor(context: Context?, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LinearLayout.inflate(context, R.layout.view_product_comment_item, this)
        orderItemView = findViewById(R.id.shop_order_item)
        ratingBar = findViewById(R.id.rating_bar)
        etRemark = findViewById(R.id.et_remark)
        tvCount = findViewById(R.id.tv_count)
        gridImg = findViewById(R.id.grid_image)

        // The view must be inflated with an AppCompatActivity context; any other context throws
        // ClassCastException here.
        mActivity = context as AppCompatActivity
        addPicUtil = AddPicUtil(mActivity, 3, gridImg).apply {
            setEditAble(true)
        }

        // MyTextChangeListener updates tvCount as the remark text changes.
        etRemark.addTextChangedListener(MyTextChangeListener(etRemark, tvCount, 200))
    }

    /**
     * Only the attributes, name and cover are shown; the whole item is kept so getData can return
     * it with the entered comment.
     */
    public fun setOrderInfo(orderItem: OrderItem) {
        mOrderItem = orderItem

        orderItemView.setAttrs(orderItem.productAttr)
        orderItemView.setProductName(orderItem.productName)
        orderItemView.setCover(orderItem.productPicOssUrl)
    }

    /**
     * Returns null until setOrderInfo has been called.
     */
    public val data: OrderItem? get() {
        return mOrderItem
    }

    /**
     * Assigned in the constructor, so it is always initialized before any public method runs.
     */
    private lateinit var addPicUtil: AddPicUtil
    /**
     * The host activity must forward its results here, or pictures chosen for the grid never reach
     * addPicUtil.
     */
    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        addPicUtil.onActivityResult(requestCode, resultCode, data)
    }

    public val images: List<String> get() {
        return addPicUtil.imagesPath
    }

    public val rating: Float get() {
        return ratingBar.rating
    }

    public val comment: String get() {
        // Leading and trailing spaces are removed, so a remark of only spaces comes back empty.
        return etRemark.text.toString().trim()
    }

    /**
     * Lets the host intercept touches on the image grid.
     */
    public fun setGridTouchListener(touchListener: OnTouchListener) {
        gridImg.setOnTouchListener(touchListener)
    }
}
