/*
 * Spaces items for grid, linear and staggered layout managers. getItemOffsets picks the branch by
 * manager type. Items are itemInterval apart, as half of it on each facing side. The outer edges
 * use the left, top, right and bottom intervals, which start equal to itemInterval and can be
 * reset with setInterval. In the grid and linear branches, show flags that are off give 0 at those
 * edges. The staggered branch uses only itemInterval and ignores the flags.
 */
package com.pelvomex.baselibrary.recyclerview;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

public class SimpleItemDecoration extends RecyclerView.ItemDecoration {

    /**
     * Outer edge sizes in pixels. itemInterval is the full gap between neighbouring items.
     */
    private int topInterval;
    private int leftInterval;
    private int rightInterval;
    private int bottomInterval;
    private int itemInterval;
    private boolean showTop, showLeft, showRight, showBottom;
    private Context mContext;


    /**
     * Truncates without rounding, so 3 dp at density 2.625 (7.875 px) gives 7.
     */
    private int dp2Px(int dp) {
        return (int) TypedValue.
                applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, mContext.getResources().getDisplayMetrics());
    }

    /**
     * Turns on all four outer edges, each the same size as the gap between items.
     */
    public SimpleItemDecoration(Context context, int interval) {
        this(context, interval, true, true, true, true);
    }

    /**
     * The show flags are fixed here. Only the sizes can change later.
     */
    public SimpleItemDecoration(Context context, int interval, boolean showLeft, boolean showTop, boolean showRight, boolean showBottom) {
        mContext = context;
        itemInterval = dp2Px(interval);
        this.showTop = showTop;
        this.showLeft = showLeft;
        this.showRight = showRight;
        this.showBottom = showBottom;

        leftInterval = itemInterval;
        topInterval = itemInterval;
        rightInterval = itemInterval;
        bottomInterval = itemInterval;
    }

    //重新设置left，top，right，bottom方向的边缘间隙
    public void setInterval(int left, int top, int right, int bottom) {
        // Arguments are in dp. itemInterval stays as it was, so only the outer edges change.
        leftInterval = dp2Px(left);
        topInterval = dp2Px(top);
        rightInterval = dp2Px(right);
        bottomInterval = dp2Px(bottom);
    }

    /**
     * @param canvas Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView
     */
    @Override
    public void onDraw(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        // Draws nothing beyond the base class. The spacing comes only from the offsets.
        super.onDraw(canvas, parent, state);
    }

    /**
     * @param canvas Canvas to draw into
     * @param parent RecyclerView this ItemDecoration is drawing into
     * @param state  The current state of RecyclerView
     */
    @Override
    public void onDrawOver(Canvas canvas, RecyclerView parent, RecyclerView.State state) {
        super.onDrawOver(canvas, parent, state);
    }


    /**
     * @param outRect Rect to receive the output.
     * @param view    The child view to decorate
     * @param parent  RecyclerView this ItemDecoration is decorating
     * @param state   The current state of RecyclerView.
     */
    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // The base call clears outRect, so managers that match no branch get no spacing.
        super.getItemOffsets(outRect, view, parent, state);
        RecyclerView.LayoutManager mLayoutManager = parent.getLayoutManager();


        // GridLayoutManager extends LinearLayoutManager, so it must be checked first, or grids
        // would go to the linear branch.
        if (mLayoutManager instanceof GridLayoutManager) {
            processGridLayout((GridLayoutManager) mLayoutManager, outRect, view, parent, state);
        } else if (mLayoutManager instanceof LinearLayoutManager) {
            processLinearLayout((LinearLayoutManager) mLayoutManager, outRect, view, parent, state);
        } else if (mLayoutManager instanceof StaggeredGridLayoutManager) {
            processStaggeredGridLayout((StaggeredGridLayoutManager) mLayoutManager, outRect, view, parent, state);
        }
    }

    private void processStaggeredGridLayout(StaggeredGridLayoutManager mLayoutManager, Rect outRect
            , View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }
        // The cast depends on the item's layout params being the staggered kind that this manager
        // sets.
        final StaggeredGridLayoutManager.LayoutParams layoutParams = (StaggeredGridLayoutManager.LayoutParams) view.getLayoutParams();
        int spancount = mLayoutManager.getSpanCount();

        final int index = layoutParams.getSpanIndex();

        // Even span indexes get the full left edge and odd ones the full right edge. With two
        // spans, the columns meet at two halves, which make one itemInterval.
        if (index % 2 == 0) {
            //说明是第1列
            outRect.left = itemInterval;
            outRect.right = itemInterval / 2;
        } else {
            //说明是第2列
            outRect.left = itemInterval / 2;
            outRect.right = itemInterval;
        }


        int totalCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        int row = (int) Math.ceil((double) totalCount / spancount);
        // With 2 spans, pos 3 gives (4 % 2 = 0), so currentRow is 4 / 2 = 2.
        int currentRow = (pos + 1) % spancount == 0 ? (pos + 1) / spancount : (pos + 1) / spancount + 1;
        // 竖直方向
        if (currentRow == 1) {//第一行
            // A single-row list takes this first branch.
            outRect.top = itemInterval;
            outRect.bottom = itemInterval / 2;
        } else if (currentRow == row) {//最后一行
            outRect.bottom = itemInterval;
            outRect.top = itemInterval / 2;
        } else {//中间行数
            outRect.top = itemInterval / 2;
            outRect.bottom = itemInterval / 2;
        }
    }


    /**
     * Each edge is set explicitly, with 0 when its flag is off.
     */
    private void processLinearLayout(LinearLayoutManager mLayoutManager, Rect outRect
            , View view, RecyclerView parent, RecyclerView.State state) {

        int orientation = mLayoutManager.getOrientation();

        int pos = parent.getChildAdapterPosition(view);

        if (orientation == LinearLayoutManager.HORIZONTAL) {//横向
            if (showTop) outRect.top = topInterval;
            else outRect.top = 0;
            if (showBottom) outRect.bottom = bottomInterval;
            else outRect.bottom = 0;

            // A single item meets the pos == 0 test first.
            if (pos == 0) {//第一个
                if (showLeft) outRect.left = leftInterval;
                else outRect.left = 0;
                outRect.right = itemInterval / 2;
            } else if (pos == state.getItemCount() - 1) {//最后一个
                // The last position is measured against state.getItemCount().
                if (showRight) outRect.right = rightInterval;
                else outRect.right = 0;
                outRect.left = itemInterval / 2;
            } else {//中间件
                outRect.left = itemInterval / 2;
                outRect.right = itemInterval / 2;
            }

        } else {//纵向
            if (showLeft) outRect.left = leftInterval;
            else outRect.left = 0;
            if (showRight) outRect.right = rightInterval;
            else outRect.right = 0;

            // The first item checks showTop, and the last item checks showBottom.
            if (pos == 0) {//第一个
                if (showTop) outRect.top = topInterval;
                else outRect.top = 0;
                outRect.bottom = itemInterval / 2;
            } else if (pos == state.getItemCount() - 1) {//最后一个
                if (showBottom) outRect.bottom = bottomInterval;
                else outRect.bottom = 0;
                outRect.top = itemInterval / 2;
            } else {//中间件
                outRect.top = itemInterval / 2;
                outRect.bottom = itemInterval / 2;
            }
        }
    }


    /**
     * The top and bottom rows and the first and last columns get the outer intervals. Inner edges
     * get half of itemInterval.
     */
    private void processGridLayout(GridLayoutManager mLayoutManager, Rect outRect
            , View view, RecyclerView parent, RecyclerView.State state) {

        if (parent.getAdapter() == null) {
            return;
        }
        int spancount = mLayoutManager.getSpanCount();
        int totalCount = parent.getAdapter().getItemCount();
        int pos = parent.getChildAdapterPosition(view);

        // With 3 spans and 7 items, row is 3. pos 6 gives (7 % 3 = 1), so it sits in row 3, the
        // last row, in column 1, the first column.
        int row = (int) Math.ceil((double) totalCount / spancount);
        int currentRow = (pos + 1) % spancount == 0 ? (pos + 1) / spancount : (pos + 1) / spancount + 1;
        int currentColumn = (pos + 1) % spancount;
        // 竖直方向
        if (currentRow == 1) {//第一行
            if (showTop) outRect.top = topInterval;
            else outRect.top = 0;
            outRect.bottom = itemInterval / 2;
        } else if (currentRow == row) {//最后一行
            if (showBottom) outRect.bottom = bottomInterval;
            else outRect.bottom = 0;
            outRect.top = itemInterval / 2;
        } else {//中间行数
            outRect.top = itemInterval / 2;
            outRect.bottom = itemInterval / 2;
        }

        // 水平方向
        if (currentColumn == 0) {//最后一列
            // currentColumn 0 means (pos + 1) is a multiple of the span count, so the item is the
            // last in its row. For example, pos 2 with 3 spans.
            if (showRight) outRect.right = rightInterval;
            else outRect.right = 0;
            outRect.left = itemInterval / 2;
        } else if (currentColumn == 1) {//第一列
            if (showLeft) outRect.left = leftInterval;
            else outRect.left = 0;
            outRect.right = itemInterval / 2;
        } else {//中间列
            outRect.left = itemInterval / 2;
            outRect.right = itemInterval / 2;
        }

    }
}
