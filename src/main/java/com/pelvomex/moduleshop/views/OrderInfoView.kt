package com.pelvomex.moduleshop.views

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView

import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.baselibrary.utils.ToastUtil
import com.pelvomex.moduleshop.R

class OrderInfoView : RelativeLayout {

    private lateinit var tvName: TextView
    private lateinit var tvContent: TextView
    private lateinit var tvCopy: TextView

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, 0)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        val inflate = RelativeLayout.inflate(context, R.layout.layout_order_info_view, this)
        tvName = inflate.findViewById(R.id.tv_name)
        tvContent = inflate.findViewById(R.id.tv_content)
        tvCopy = inflate.findViewById(R.id.tv_copy)

        // A 10dp bottom padding spaces consecutive rows when several of these views are stacked.
        setPadding(0, 0, 0, ScreenUtil.dp2px(10f))
    }

    public fun setName(name: String) {
        tvName.text = name
    }

    public fun setContent(content: String) {
        tvContent.text = content
    }

    public fun showCopy(show: Boolean) {
        // INVISIBLE keeps the button's space, so content width stays the same whether or not copy
        // is shown.
        tvCopy.visibility = if (show) VISIBLE else INVISIBLE
        // Each call replaces the previous listener, and the listener is set even when the button
        // is hidden.
        tvCopy.setOnClickListener(object : OnClickListener{
            override fun onClick(view: View?) {
                var clipboard:ClipboardManager = context.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager
                // The content text is read when clicked, so later setContent calls are what gets
                // copied.
                clipboard.setPrimaryClip(ClipData.newPlainText("Label", tvContent.text.toString()))
                ToastUtil.show("复制成功")
            }
        })
    }

}
