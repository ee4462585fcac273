// Stands in for SuperSLiM's LayoutManager (com.tonicartos:superslim, not served by Maven Central): a
// vertical RecyclerView layout manager for sectioned lists. Each item's LayoutManager.LayoutParams say
// whether it is a section header and which section (first position) it belongs to; a header takes a
// whole row, and the items of a section laid out by GridSLM fill rows of that section's number of
// columns (other sections: one item a row). Rows are laid out and recycled as they scroll in and out.
// Headers are laid out inline (sticky/overlay header display is not drawn differently).
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import java.util.ArrayList;
import java.util.List;

public class LayoutManager extends RecyclerView.LayoutManager {

    static final int SECTION_MANAGER_CUSTOM = -1;
    static final int SECTION_MANAGER_LINEAR = 0x01;
    static final int SECTION_MANAGER_GRID = 0x02;

    private int mAnchorPosition = 0;
    private int mAnchorOffset = 0;
    private int mPendingScrollPosition = RecyclerView.NO_POSITION;
    /** Per adapter position, from its bound params: {header ? 1 : 0, section first position, columns}. */
    private final SparseArray<int[]> mItemInfo = new SparseArray<>();

    /**
     * The context is ignored in this stub, while SuperSLiM uses it to build its linear and grid
     * section layouts.
     */
    public LayoutManager(Context context) {
    }

    @Override
    public RecyclerView.LayoutParams generateDefaultLayoutParams() {
        return new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(Context c, AttributeSet attrs) {
        return new LayoutParams(c, attrs);
    }

    @Override
    public RecyclerView.LayoutParams generateLayoutParams(ViewGroup.LayoutParams lp) {
        return LayoutParams.from(lp);
    }

    @Override
    public boolean checkLayoutParams(RecyclerView.LayoutParams lp) {
        return lp instanceof LayoutParams;
    }

    @Override
    public boolean isAutoMeasureEnabled() {
        return true;
    }

    /**
     * No vertical scroll extent, offset or range is reported here, so RecyclerView's defaults of 0
     * leave no scrollbar thumb to draw, while SuperSLiM computes them.
     */
    @Override
    public boolean canScrollVertically() {
        return true;
    }

    /**
     * Smooth scrolling is not overridden in this stub, so RecyclerView's default
     * smoothScrollToPosition only logs an error, while SuperSLiM scrolls smoothly.
     */
    @Override
    public void scrollToPosition(int position) {
        mPendingScrollPosition = position;
        requestLayout();
    }

    @Override
    public void onItemsChanged(RecyclerView recyclerView) {
        mItemInfo.clear();
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        mItemInfo.clear();
        int count = state.getItemCount();
        if (count == 0) {
            removeAndRecycleAllViews(recycler);
            mAnchorPosition = 0;
            mAnchorOffset = 0;
            return;
        }
        if (mPendingScrollPosition != RecyclerView.NO_POSITION) {
            mAnchorPosition = mPendingScrollPosition;
            mAnchorOffset = 0;
            mPendingScrollPosition = RecyclerView.NO_POSITION;
        } else if (getChildCount() > 0) {
            View first = getChildAt(0);
            mAnchorPosition = getPosition(first);
            mAnchorOffset = getDecoratedTop(first) - topMargin(first) - getPaddingTop();
        }
        detachAndScrapAttachedViews(recycler);
        int anchor = rowStart(Math.max(0, Math.min(mAnchorPosition, count - 1)), recycler);
        fillDown(anchor, getPaddingTop() + mAnchorOffset, recycler, count);
        if (getChildCount() == 0) {
            return;
        }
        // rows above the first when it starts below the top, then no gap left at the top or bottom
        while (getChildCount() > 0 && contentTop() > topLimit() && getPosition(getChildAt(0)) > 0) {
            layoutRowAbove(recycler);
        }
        if (getPosition(getChildAt(0)) == 0 && contentTop() > topLimit()) {
            offsetChildrenVertical(topLimit() - contentTop());
            fillDown(getPosition(getChildAt(getChildCount() - 1)) + 1, contentBottom(), recycler, count);
        }
        int gap = bottomLimit() - contentBottom();
        if (gap > 0) {
            scrollBy(-gap, recycler, count);
        }
    }

    @Override
    public int scrollVerticallyBy(int dy, RecyclerView.Recycler recycler, RecyclerView.State state) {
        if (getChildCount() == 0 || dy == 0) {
            return 0;
        }
        return scrollBy(dy, recycler, state.getItemCount());
    }

    private int scrollBy(int dy, RecyclerView.Recycler recycler, int count) {
        int scrolled;
        if (dy > 0) {
            while (true) {
                int extent = contentBottom() - bottomLimit();
                int lastPos = getPosition(getChildAt(getChildCount() - 1));
                if (extent >= dy) {
                    scrolled = dy;
                    break;
                } else if (lastPos >= count - 1) {
                    scrolled = Math.max(0, extent);
                    break;
                }
                layoutRow(lastPos + 1, contentBottom(), true, recycler, count);
            }
            offsetChildrenVertical(-scrolled);
            recycleRowsAbove(recycler);
        } else {
            while (true) {
                int extent = topLimit() - contentTop();
                int firstPos = getPosition(getChildAt(0));
                if (extent >= -dy) {
                    scrolled = dy;
                    break;
                } else if (firstPos <= 0) {
                    scrolled = -Math.max(0, extent);
                    break;
                }
                layoutRowAbove(recycler);
            }
            offsetChildrenVertical(-scrolled);
            recycleRowsBelow(recycler);
        }
        return scrolled;
    }

    private void fillDown(int position, int top, RecyclerView.Recycler recycler, int count) {
        while (position < count && top < bottomLimit()) {
            position = layoutRow(position, top, true, recycler, count);
            top = contentBottom();
        }
    }

    /** Lays out the row that ends just before the first child, above it. */
    private void layoutRowAbove(RecyclerView.Recycler recycler) {
        int firstPos = getPosition(getChildAt(0));
        int start = rowStart(firstPos - 1, recycler);
        layoutRow(start, contentTop(), false, recycler, firstPos);
    }

    /**
     * Lays out the row starting at start (a row start), below edge (append) or above it; items at or
     * after end are not taken. Returns the position after the row.
     */
    private int layoutRow(int start, int edge, boolean append, RecyclerView.Recycler recycler, int end) {
        View first = recycler.getViewForPosition(start);
        int[] info = remember(start, first);
        List<View> row = new ArrayList<>();
        row.add(first);
        int columns = info[0] == 1 ? 1 : info[2];
        int position = start + 1;
        while (row.size() < columns && position < end) {
            View view = recycler.getViewForPosition(position);
            int[] next = remember(position, view);
            if (next[0] == 1 || next[1] != info[1]) {
                recycler.recycleView(view);
                break;
            }
            row.add(view);
            position++;
        }
        int width = getWidth() - getPaddingLeft() - getPaddingRight();
        int columnWidth = width / columns;
        int height = 0;
        for (int i = 0; i < row.size(); i++) {
            View view = row.get(i);
            if (append) {
                addView(view);
            } else {
                addView(view, i);
            }
            measureChildWithMargins(view, columns > 1 ? width - columnWidth : 0, 0);
            height = Math.max(height, getDecoratedMeasuredHeight(view) + topMargin(view) + bottomMargin(view));
        }
        int top = append ? edge : edge - height;
        for (int i = 0; i < row.size(); i++) {
            View view = row.get(i);
            RecyclerView.LayoutParams lp = (RecyclerView.LayoutParams) view.getLayoutParams();
            int left = getPaddingLeft() + i * columnWidth;
            layoutDecoratedWithMargins(view, left, top,
                    left + getDecoratedMeasuredWidth(view) + lp.leftMargin + lp.rightMargin,
                    top + getDecoratedMeasuredHeight(view) + lp.topMargin + lp.bottomMargin);
        }
        return position;
    }

    /** The first position of the row holding position. */
    private int rowStart(int position, RecyclerView.Recycler recycler) {
        int[] info = info(position, recycler);
        int columns = info[2];
        int sectionFirst = info[1];
        if (info[0] == 1 || columns <= 1 || sectionFirst < 0 || sectionFirst >= position) {
            return position;
        }
        int contentStart = info(sectionFirst, recycler)[0] == 1 ? sectionFirst + 1 : sectionFirst;
        return contentStart + ((position - contentStart) / columns) * columns;
    }

    private int[] info(int position, RecyclerView.Recycler recycler) {
        int[] info = mItemInfo.get(position);
        if (info == null) {
            View view = recycler.getViewForPosition(position);
            info = remember(position, view);
            recycler.recycleView(view);
        }
        return info;
    }

    private int[] remember(int position, View view) {
        int[] info = {0, position, 1};
        if (view.getLayoutParams() instanceof LayoutParams) {
            LayoutParams lp = (LayoutParams) view.getLayoutParams();
            info[0] = lp.isHeader ? 1 : 0;
            // A first position that was never set (NO_POSITION) is taken as it is here, while
            // SuperSLiM throws when an item lacks its section's first position.
            info[1] = lp.getFirstPosition();
            // Any section layout other than the grid, custom ones included, gets one item a row
            // here, while SuperSLiM lays a section out with the section layout manager registered
            // for it.
            if (lp instanceof GridSLM.LayoutParams && lp.getSlm() == SECTION_MANAGER_GRID) {
                info[2] = Math.max(1, ((GridSLM.LayoutParams) lp).getNumColumns());
            }
        }
        mItemInfo.put(position, info);
        return info;
    }

    /** Removes whole rows (children of one top) that are above the top edge. */
    private void recycleRowsAbove(RecyclerView.Recycler recycler) {
        while (getChildCount() > 0) {
            int rowTop = getDecoratedTop(getChildAt(0));
            int n = 0;
            int bottom = Integer.MIN_VALUE;
            while (n < getChildCount() && getDecoratedTop(getChildAt(n)) == rowTop) {
                bottom = Math.max(bottom, getDecoratedBottom(getChildAt(n)) + bottomMargin(getChildAt(n)));
                n++;
            }
            if (n == getChildCount() || bottom >= topLimit()) {
                return;
            }
            for (int i = n - 1; i >= 0; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        }
    }

    /** Removes whole rows that are below the bottom edge. */
    private void recycleRowsBelow(RecyclerView.Recycler recycler) {
        while (getChildCount() > 0) {
            int last = getChildCount() - 1;
            int rowTop = getDecoratedTop(getChildAt(last));
            int n = last;
            while (n > 0 && getDecoratedTop(getChildAt(n - 1)) == rowTop) {
                n--;
            }
            if (n == 0 || rowTop - topMargin(getChildAt(last)) <= bottomLimit()) {
                return;
            }
            for (int i = last; i >= n; i--) {
                removeAndRecycleViewAt(i, recycler);
            }
        }
    }

    private int contentTop() {
        int top = Integer.MAX_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            top = Math.min(top, getDecoratedTop(getChildAt(i)) - topMargin(getChildAt(i)));
        }
        return top;
    }

    private int contentBottom() {
        int bottom = Integer.MIN_VALUE;
        for (int i = 0; i < getChildCount(); i++) {
            bottom = Math.max(bottom, getDecoratedBottom(getChildAt(i)) + bottomMargin(getChildAt(i)));
        }
        return bottom == Integer.MIN_VALUE ? getPaddingTop() : bottom;
    }

    private int topLimit() {
        return getPaddingTop();
    }

    /** The bottom edge; none (all rows) while measured without a height limit. */
    private int bottomLimit() {
        if (getHeightMode() == View.MeasureSpec.UNSPECIFIED) {
            return Integer.MAX_VALUE;
        }
        return getHeight() - getPaddingBottom();
    }

    private static int topMargin(View view) {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).topMargin;
    }

    private static int bottomMargin(View view) {
        return ((ViewGroup.MarginLayoutParams) view.getLayoutParams()).bottomMargin;
    }

    public static class LayoutParams extends RecyclerView.LayoutParams {

        public static final int HEADER_INLINE = 0x01;
        public static final int HEADER_ALIGN_START = 0x02;
        public static final int HEADER_ALIGN_END = 0x04;
        public static final int HEADER_OVERLAY = 0x08;
        public static final int HEADER_STICKY = 0x10;

        public boolean isHeader;
        public int headerDisplay = HEADER_INLINE | HEADER_STICKY;
        /**
         * These two flags are only stored and copied; this layout never reads them, nor the align
         * flags, while SuperSLiM uses them to place start- or end-aligned headers beside their
         * section.
         */
        public boolean headerStartMarginIsAuto;
        public boolean headerEndMarginIsAuto;
        private int mSectionManager = SECTION_MANAGER_LINEAR;
        private int mFirstPosition = RecyclerView.NO_POSITION;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Header and section attributes given in XML are not read here, so isHeader, the header
         * display and the first position keep their defaults, while SuperSLiM reads them from the
         * attributes.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams other) {
            super(other);
        }

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof ViewGroup.MarginLayoutParams) {
                ViewGroup.MarginLayoutParams margins = (ViewGroup.MarginLayoutParams) other;
                setMargins(margins.leftMargin, margins.topMargin, margins.rightMargin, margins.bottomMargin);
            }
            if (other instanceof LayoutParams) {
                LayoutParams lp = (LayoutParams) other;
                isHeader = lp.isHeader;
                headerDisplay = lp.headerDisplay;
                headerStartMarginIsAuto = lp.headerStartMarginIsAuto;
                headerEndMarginIsAuto = lp.headerEndMarginIsAuto;
                mSectionManager = lp.mSectionManager;
                mFirstPosition = lp.mFirstPosition;
            }
        }

        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(FILL_PARENT, FILL_PARENT);
            }
            return new LayoutParams(other);
        }

        public boolean isHeaderInline() {
            return (headerDisplay & HEADER_INLINE) != 0;
        }

        public boolean isHeaderOverlay() {
            return (headerDisplay & HEADER_OVERLAY) != 0;
        }

        /** The section layout of the item's section (GridSLM.ID, ...). */
        public void setSlm(int id) {
            mSectionManager = id;
        }

        public int getSlm() {
            return mSectionManager;
        }

        /** The adapter position of the first item (the header, if any) of the item's section. */
        public void setFirstPosition(int firstPosition) {
            mFirstPosition = firstPosition;
        }

        public int getFirstPosition() {
            return mFirstPosition;
        }
    }
}
