/*
 * Sets spacing for the items of a vertically scrolling GridLayoutManager, working out each item's
 * row and column from its adapter position and the span count. Inner edges get half of itemSpace,
 * the outer left and right columns get lrPadding, and the grid's top and bottom get itemSpace only
 * when enabled.
 */
package com.pelvomex.baselibrary.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * 只适用于RecyclerView中使用GridLayoutManager的时候
 * 该类不支持水平滑动,
 * <p>
 * 该类是铺满整个屏幕宽度的,负责会出现问题
 */

public class GridItemDecoration extends RecyclerView.ItemDecoration {

    private Context mContext;
    private int itemSpace;
    private int lrPadding;
    private boolean showTopPadding;
    private boolean showBottomPadding;

    public GridItemDecoration(Context context) {
        // Defaults to no outer left or right padding and an 8 dp gap.
        this(context, 0, 8);
    }

    public GridItemDecoration(Context context, int lrPadding, int itemSpace) {
        mContext = context;
        this.lrPadding = dp2Px(lrPadding);
        this.itemSpace = dp2Px(itemSpace);
    }

    public void setPadding(boolean left, boolean top, boolean right, boolean bottom) {
        showTopPadding = top;
        showBottomPadding = bottom;
    }

    /**
     * Adds 0.5 before truncating, so 3 dp at density 2.625 (7.875 px) becomes 8.
     */
    private int dp2Px(float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                mContext.getResources().getDisplayMetrics()) + 0.5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Throws ClassCastException unless the layout manager is a GridLayoutManager.
        GridLayoutManager mLayoutManager = (GridLayoutManager) parent.getLayoutManager();
        if (mLayoutManager == null) {
            return;
        }

        if (parent.getAdapter() == null) {
            return;
        }

        int spancount = mLayoutManager.getSpanCount();
        int totalCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        // currentRow is 1-based, and a currentColumn of 0 marks the last column. With 3 spans, pos
        // 4 gives row 2, column 2, and pos 5 gives row 2, column 0.
        int row = (int) Math.ceil((double) totalCount / spancount);
        int currentRow = (pos + 1) % spancount == 0 ? (pos + 1) / spancount : (pos + 1) / spancount + 1;
        int currentColumn = (pos + 1) % spancount;
        // 竖直方向
        if (currentRow == 1) {
            // When not enabled, the top stays 0 from the base call.
            if (showTopPadding) outRect.top = itemSpace;
            outRect.bottom = itemSpace / 2;
        } else if (currentRow == row) {
            if (showBottomPadding) outRect.bottom = itemSpace;
            outRect.top = itemSpace / 2;
        } else {
            outRect.top = itemSpace / 2;
            outRect.bottom = itemSpace / 2;
        }

        // 水平方向
        if (currentColumn == 0) {
            // Facing half gaps add up to one itemSpace between columns.
            outRect.left = itemSpace / 2;
            outRect.right = lrPadding;
        } else if (currentColumn == 1) {
            outRect.left = lrPadding;
            outRect.right = itemSpace / 2;
        } else {
            outRect.left = itemSpace / 2;
            outRect.right = itemSpace / 2;
        }
    }
}
