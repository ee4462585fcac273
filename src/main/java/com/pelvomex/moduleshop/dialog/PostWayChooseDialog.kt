/*
 * Shows a bottom dialog listing shipping methods as rows built in code, plus a cancel action.
 * setData stores the list and refreshUi rebuilds one centred TextView per DicBean inside
 * contentLayout. onCreate calls refreshUi again, because contentLayout stays null until the layout
 * is inflated. Tapping a row passes that bean to the listener, with no position, and dismisses the
 * dialog.
 */
package com.pelvomex.moduleshop.dialog

import android.app.Dialog
import android.content.Context
import android.graphics.Color
import android.os.Bundle
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import com.pelvomex.baselibrary.utils.ScreenUtil
import com.pelvomex.moduleshop.R
import com.pelvomex.moduleshop.entity.DicBean

/**
 * description: 寄件方式选择弹窗
 */
class PostWayChooseDialog(context: Context) : Dialog(context, R.style.ShareDialog) {

    private var contentLayout: LinearLayout? = null

    /**
     * Nullable. Passing null to setData leaves any rows already built, because refreshUi returns
     * early.
     */
    private var mData: List<DicBean>? = ArrayList()

    private var mListener: OnItemClickListener? = null

    fun setItemClickListener(listener: OnItemClickListener) {
        this.mListener = listener
    }

    fun setData(data: List<DicBean>?) {
        this.mData = data
        refreshUi()
    }

    private fun refreshUi() {
        if (mData == null)
            return
        contentLayout?.run {
            // Clears old rows so that repeated setData calls replace the list instead of appending
            // duplicates.
            removeAllViews()
            mData?.forEach {
                val dataBean = it
                val textView = TextView(context)
                // 16dp converted to pixels, used as both top and bottom padding of each row.
                val height = ScreenUtil.dp2px(16f)
                textView.layoutParams = LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                textView.gravity = Gravity.CENTER
                textView.setPadding(0, height, 0, height)
                textView.setTextColor(ContextCompat.getColor(context, R.color.black1))
                // Sized in SP, so the text follows the user's font scale.
                textView.setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
                textView.setBackgroundColor(Color.WHITE)
                textView.text = dataBean.detail
                textView.setOnClickListener(object : View.OnClickListener {
                    override fun onClick(v: View?) {
                        // The bean is captured per row. The listener runs before the dialog
                        // closes.
                        mListener?.onItemClicked(
                            dataBean
                        )
                        dismiss()
                    }
                })
                addView(textView)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.dialog_post_way_choose)
        val window = window
        if (window != null) {
            window.setLayout(-1, -2);
            window.setWindowAnimations(R.style.dialog_show_anim);
            window.setGravity(Gravity.BOTTOM);
        }
        // Assigned after setContentView. The refreshUi call below then builds rows for data set
        // before show().
        contentLayout = findViewById(R.id.layout_post_way)
        findViewById<TextView>(R.id.action_cancel).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                dismiss()
            }
        })
        refreshUi()
    }

    interface OnItemClickListener {
        fun onItemClicked(data: DicBean)
    }

}
