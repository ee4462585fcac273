/*
 * Makes a GridView that lays out at the full height of all its rows and does not scroll itself, so
 * it can sit inside a scrolling parent. Taps still reach its items.
 */
package com.pelvomex.baselibrary.views;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.widget.GridView;

public class NoScrollGridView extends GridView {
    public NoScrollGridView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // A very large AT_MOST height lets GridView measure every row. Shifting right by 2 keeps
        // the value inside the size bits, because MeasureSpec keeps the mode in the top two bits.
        int heightSpec = MeasureSpec.makeMeasureSpec(Integer.MAX_VALUE >> 2,MeasureSpec.AT_MOST);
        super.onMeasure(widthMeasureSpec, heightSpec);
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        // MOVE events are consumed without dispatch, so the grid never scrolls. DOWN and UP still
        // pass through, so item clicks work.
        if (ev.getAction() == MotionEvent.ACTION_MOVE) {
            return true;
        }
        return super.dispatchTouchEvent(ev);
    }
}
