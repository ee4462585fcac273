/*
 * A plain FrameLayout that adds no measuring, drawing or touch handling of its own. Its children
 * stack from the top-left corner unless their layout_gravity says otherwise.
 */
package com.pelvomex.modulecommon.views.indexablerv;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

/**
 * Container of the city picker's indexed list (activity_pick_city). It holds the views the layout
 * puts into it.
 */
public class IndexableLayout extends FrameLayout {

    public IndexableLayout(Context context) {
        this(context, null);
    }

    public IndexableLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public IndexableLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
