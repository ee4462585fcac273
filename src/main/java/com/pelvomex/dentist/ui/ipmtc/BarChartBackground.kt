/*
 * Draws the fixed backdrop of a horizontal bar chart: an x axis 30dp above the bottom edge, a y
 * axis at a left inset, and three row labels drawn right-aligned against that axis. The inset is
 * worked out once in init from the width of the third title plus 4dp on each side. Rows are 40dp
 * tall and stack upward from the x axis, so the last title sits nearest the axis.
 */
package com.pelvomex.dentist.ui.ipmtc

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Rect
import android.text.TextPaint
import android.util.AttributeSet
import android.view.View

import com.pelvomex.baselibrary.utils.ScreenUtil

/**
 * iPMTC统计图表背景
 */
class BarChartBackground @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : View(context, attrs, defStyleAttr) {

    private var linePaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private var textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG)
    private val titles = arrayOf("标识牙菌斑", "清除牙菌斑", "牙齿涂氟保护")
    private val textBounds = Rect()
    private val dp4 = ScreenUtil.dp2px(4f)
    private var paddingLeft = 0f

    init {
        linePaint.color = Color.BLACK
        linePaint.style = Paint.Style.FILL
        linePaint.strokeWidth = 1f

        textPaint.color = Color.DKGRAY
        textPaint.textSize = ScreenUtil.sp2px(10f).toFloat()
        textPaint.getTextBounds(titles[2], 0, titles[2].length, textBounds)
        // The label column is 4dp, then the third title's width, then another 4dp before the y
        // axis. For example, an 80px title at 4dp = 12px gives an inset of 104px.
        paddingLeft = 2 * dp4 + textBounds.width().toFloat()
    }

    override fun onDraw(canvas: Canvas?) {
        super.onDraw(canvas)
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        // The third title's height is measured again here and is used to centre every row
        // vertically.
        textPaint.getTextBounds(titles[2], 0, titles[2].length, textBounds)
        val textHeight = textBounds.height()

        val bottom = ScreenUtil.dp2px(30f).toFloat()
        //底部x坐标轴，左侧y坐标轴
        canvas?.drawLine(paddingLeft, height - bottom, width, height - bottom, linePaint)
        canvas?.drawLine(paddingLeft, 0f, paddingLeft, height - bottom, linePaint)

        val itemHeight = ScreenUtil.dp2px(40f)
        titles.forEachIndexed { index, title ->
            val textY = height - bottom - (titles.size - index) * itemHeight + itemHeight / 2f + textHeight / 2f
            textPaint.getTextBounds(title, 0, title.length, textBounds)
            // Each title's right edge ends 4dp left of the y axis, whatever that title's width is.
            canvas?.drawText(title, paddingLeft - dp4 - textBounds.width(), textY, textPaint)
        }
    }
}
