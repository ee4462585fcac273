/*
 * RelativeLayout that makes itself square by passing its width spec for both dimensions when
 * measuring. The three constructors only forward to the matching framework constructors, so the
 * view can be created in code or inflated from XML, with or without a default style.
 */
package com.pelvomex.dentist.easechat.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

public class SquareRelativeLayout extends RelativeLayout {
    public SquareRelativeLayout(Context context) {
        super(context);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public SquareRelativeLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        //重写onmesure方法设置宽高相同达到正方形布局
        super.onMeasure(widthMeasureSpec, widthMeasureSpec);
    }
}
