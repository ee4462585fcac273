/*
 * Places every item in one pass in onLayoutChildren and records the content height. Scrolling then
 * only shifts the attached children and tracks verticalOffset, which the next layout subtracts so
 * items keep their scrolled position.
 */
package com.pelvomex.moduleshop.util.sku;

import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Lays items out left to right and starts a new row when the next item does not fit, like a flow
 * layout. A child as wide as the list (a section title) takes a row of its own. The rows scroll
 * vertically; all items are laid out at once, which suits the short attribute lists it is used for.
 */
public class FlowLayoutManager extends RecyclerView.LayoutManager {

    /**
     * How far the content is scrolled up, from 0 to totalHeight minus the view height.
     */
    private int verticalOffset;
    private int totalHeight;

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT,
                RecyclerView.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Each layout detaches all children to scrap and then adds every item again.
        detachAndScrapAttachedViews(recycler);
        if (getItemCount() == 0) {
            verticalOffset = 0;
            totalHeight = 0;
            return;
        }
        int left = getPaddingLeft();
        int right = getWidth() - getPaddingRight();
        int curLeft = left;
        int curTop = getPaddingTop();
        int lineHeight = 0;
        Rect decor = new Rect();
        for (int i = 0; i < getItemCount(); i++) {
            View child = recycler.getViewForPosition(i);
            addView(child);
            // The decoration offsets are included in the decorated sizes below, so a
            // FlowGridItemDecoration gap counts toward the row width.
            measureChildWithMargins(child, 0, 0);
            calculateItemDecorationsForChild(child, decor);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) child.getLayoutParams();
            int width = getDecoratedMeasuredWidth(child) + lp.leftMargin + lp.rightMargin;
            int height = getDecoratedMeasuredHeight(child) + lp.topMargin + lp.bottomMargin;
            // wrap when the item does not fit in what is left of the row
            if (curLeft + width > right && curLeft > left) {
                curLeft = left;
                curTop += lineHeight;
                lineHeight = 0;
            }
            layoutDecoratedWithMargins(child, curLeft, curTop - verticalOffset,
                    curLeft + width, curTop + height - verticalOffset);
            curLeft += width;
            lineHeight = Math.max(lineHeight, height);
        }
        // Content height in unscrolled coordinates, including both paddings; scrollVerticallyBy
        // clamps against it.
        totalHeight = curTop + lineHeight + getPaddingBottom();
        // keep the offset inside the new content after a data change
        verticalOffset = Math.max(0, Math.min(verticalOffset, totalHeight - getHeight()));
    }

    @Override
    public boolean canScrollVertically() {
        return true;
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        // Example: content 500 tall in a 300 view gives maxOffset 200. At offset 180 a dy of 50 is
        // cut to 20, and returning 20 tells RecyclerView how much of the scroll was used.
        int maxOffset = Math.max(0, totalHeight - getHeight());
        int travel = dy;
        if (verticalOffset + dy < 0) {
            travel = -verticalOffset;
        } else if (verticalOffset + dy > maxOffset) {
            travel = maxOffset - verticalOffset;
        }
        verticalOffset += travel;
        offsetChildrenVertical(-travel);
        return travel;
    }
}
