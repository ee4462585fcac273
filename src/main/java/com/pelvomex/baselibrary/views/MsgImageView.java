/*
 * Draws an image and, on top of it, a small red dot with a white ring at the top-right corner
 * whenever the flag is on or the count is positive. The count only switches the dot on; the number
 * itself is never drawn. Both setters request a redraw and onDraw reads the current state.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

import com.pelvomex.baselibrary.utils.ScreenUtil;

public class MsgImageView extends AppCompatImageView {

    /**
     * dp values are converted once when the view is constructed.
     */
    private int radius = ScreenUtil.dp2px(4);
    private int borderWidth = ScreenUtil.dp2px(1);
    private Paint mPaintMsg;
    private boolean showMsg;
    private int msgCount;

    public MsgImageView(Context context) {
        this(context, null);
    }

    public MsgImageView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public MsgImageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }

    private void init() {
        mPaintMsg = new Paint(Paint.ANTI_ALIAS_FLAG);
    }

    public void setMsgCount(int msgCount) {
        this.msgCount = msgCount;
        // postInvalidate lets the setter be called from a thread other than the UI thread.
        postInvalidate();
    }

    public void setShowMsg(boolean showMsg) {
        this.showMsg = showMsg;
        postInvalidate();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (showMsg || msgCount > 0) {
            int viewWidth = getWidth();
            // Insets the centre by radius plus border so the ring stays inside the view, e.g.
            // radius 8, border 2 and width 100 give a centre at (90, 10) and an outer edge at 99.
            int ox = viewWidth - radius - borderWidth;
            int oy = radius + borderWidth;
            mPaintMsg.setColor(Color.parseColor("#F94848"));
            mPaintMsg.setStyle(Paint.Style.FILL);
            // The fill is drawn first so the white stroke ring lies on top of its edge. The same
            // paint is reused with its colour and style changed.
            canvas.drawCircle(ox, oy, radius, mPaintMsg);
            mPaintMsg.setColor(Color.WHITE);
            mPaintMsg.setStyle(Paint.Style.STROKE);
            mPaintMsg.setStrokeWidth(borderWidth);
            canvas.drawCircle(ox, oy, radius, mPaintMsg);
        }
    }
}
