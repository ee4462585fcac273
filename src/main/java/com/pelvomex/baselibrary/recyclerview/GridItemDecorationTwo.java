/*
 * Sets spacing for the items of a vertically scrolling GridLayoutManager from each item's row and
 * column. tbPadding spaces the rows: half on each inner edge, and a full amount on the grid's top
 * or bottom only when enabled. lrPadding spaces the columns the same way, with the full amount
 * always on the outer left and right.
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

public class GridItemDecorationTwo extends RecyclerView.ItemDecoration {

    private Context mContext;
    private int lrPadding;
    private int tbPadding;
    private boolean showTopPadding;
    private boolean showBottomPadding;

    private int measuredWidth = 0;

    public GridItemDecorationTwo(Context context) {
        // With these defaults the horizontal offsets are all 0 and rows are 8 dp apart.
        this(context, 0, 8);
    }

    public GridItemDecorationTwo(Context context, int lrPadding, int tbPadding) {
        mContext = context;
        this.lrPadding = dp2Px(lrPadding);
        this.tbPadding = dp2Px(tbPadding);
    }

    public void setPadding(boolean left, boolean top, boolean right, boolean bottom) {
        showTopPadding = top;
        showBottomPadding = bottom;
    }

    private int dp2Px(float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                mContext.getResources().getDisplayMetrics()) + 0.5);
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);
        // Throws ClassCastException unless the layout manager is a GridLayoutManager.
        GridLayoutManager mLayoutManager = (GridLayoutManager) parent.getLayoutManager();

        if (measuredWidth == 0) measuredWidth = parent.getMeasuredWidth();

        if (mLayoutManager == null) {
            return;
        }

        if (parent.getAdapter() == null) {
            return;
        }
        int spancount = mLayoutManager.getSpanCount();
        int totalCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        int row = (int) Math.ceil((double) totalCount / spancount);
        // With 4 spans and 10 items, row is ceil(2.5) = 3. pos 9 gives (10 % 4 = 2), so it lands
        // in row 10 / 4 + 1 = 3, the last row, in middle column 2.
        int currentRow = (pos + 1) % spancount == 0 ? (pos + 1) / spancount : (pos + 1) / spancount + 1;
        int currentColumn = (pos + 1) % spancount;
        // 竖直方向
        if (currentRow == 1) {
            // When not enabled, the top stays 0 from the base call.
            if (showTopPadding) outRect.top = tbPadding;
            outRect.bottom = tbPadding / 2;
        } else if (currentRow == row) {
            if (showBottomPadding) outRect.bottom = tbPadding;
            outRect.top = tbPadding / 2;
        } else {
            outRect.top = tbPadding / 2;
            outRect.bottom = tbPadding / 2;
        }

        // 水平方向
        if (currentColumn == 0) {

            // Half on facing sides makes one lrPadding between neighbouring columns, while the
            // outer side gets the full lrPadding.
            outRect.left = lrPadding / 2;
            outRect.right = lrPadding;

        } else if (currentColumn == 1) {
            outRect.left = lrPadding;
            outRect.right = lrPadding / 2;

        } else {
            outRect.left = lrPadding / 2;
            outRect.right = lrPadding / 2;
        }
    }
}
