/*
 * Displays one ordered product row with cover image, name, attribute text, quantity and price. The
 * constructor inflates item_shop_order into this view, and each value is then filled in through
 * its own setter.
 */
package com.pelvomex.moduleshop.views

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.pelvomex.baselibrary.utils.GlideUtil
import com.pelvomex.baselibrary.views.RoundImageView
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.util.formatPrice
import com.pelvomex.moduleshop.util.parseProductAttrs

class ShopOrderItemView: ConstraintLayout {
    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(
        context: Context,
        attrs: AttributeSet?,
        defStyleAttr: Int
    ) : super(context, attrs, defStyleAttr) {
        val inflater = LayoutInflater.from(context)
        val view = inflater.inflate(R.layout.item_shop_order, this)
        ivCover = view.findViewById(R.id.iv_cover)
        tvPrice = view.findViewById(R.id.tv_price)
        tvQuantity = view.findViewById(R.id.tv_quantity)
        tvName = view.findViewById(R.id.tv_name)
        tvAttrs = view.findViewById(R.id.tv_attrs)
    }

    private lateinit var ivCover:RoundImageView
    private lateinit var tvPrice:TextView
    private lateinit var tvQuantity:TextView
    private lateinit var tvName:TextView
    private lateinit var tvAttrs:TextView


    fun setCover(url:String?){
        GlideUtil.loadUrl(context,url,ivCover)
    }

    fun setProductName(name:String?){
        tvName.text = name
    }

    fun setQuantity(quantity:Int){
        // A quantity of 2 shows as "X2".
        tvQuantity.text = "X${quantity}"
    }

    fun setPrice(price:Float){
        // The text is the yuan sign followed by formatPrice's output. The text color is left
        // unchanged.
        tvPrice.text = "￥${formatPrice(price)}"
    }

    fun setAttrs(content:String?){
        // A null string clears the text. Otherwise parseProductAttrs turns the raw attribute
        // string into display text.
        tvAttrs.text = content?.parseProductAttrs()
    }

    fun setPrice(price:Float, colorId:Int){
        // colorId must be a color resource id, because getColor looks it up in resources rather
        // than using it as a color value.
        tvPrice.setTextColor(context.resources.getColor(colorId))
        tvPrice.text = "￥${formatPrice(price)}"
    }
}
