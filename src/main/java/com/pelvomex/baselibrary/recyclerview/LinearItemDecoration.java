/*
 * Spaces the items of a LinearLayoutManager. In horizontal lists, items are lrPadding apart, split
 * in halves, with no outer space at the ends, and top or bottom take tbPadding when enabled. In
 * vertical lists, items are tbPadding apart, left or right take lrPadding when enabled, and the
 * list's top or bottom get the full tbPadding only when enabled. Sizes are set in dp and stored in
 * pixels.
 */
package com.pelvomex.baselibrary.recyclerview;

import android.content.Context;
import android.graphics.Rect;
import android.util.TypedValue;
import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

public class LinearItemDecoration extends RecyclerView.ItemDecoration {

    private int lrPadding;
    private int tbPadding;
    private Context mContext;
    private boolean showTopPadding;
    private boolean showBottomPadding;
    private boolean showLeftPadding;
    private boolean showRightPadding;


    /**
     * Rounds to the nearest pixel by adding 0.5 before truncating.
     */
    private int dp2Px(float dpValue) {
        return (int) (TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dpValue,
                mContext.getResources().getDisplayMetrics()) + 0.5);
    }

    /**
     * Every show flag stays false, so only the half gaps between items apply. Both spacings are 16
     * dp.
     */
    public LinearItemDecoration(Context context) {
        this.mContext = context;
        this.lrPadding = dp2Px(16);
        tbPadding = lrPadding;
    }

    /**
     * Turns on left, right and bottom outer padding and leaves top off.
     */
    public LinearItemDecoration(Context context, int horizontalSpace, int verticalSpace) {
        this.mContext = context;
        this.lrPadding = dp2Px(horizontalSpace);
        tbPadding = dp2Px(verticalSpace);
        setShowPadding(true, false, true, true);
    }

    public void setShowPadding(boolean isShowLeft, boolean isShowTop, boolean isShowRight, boolean isShowBottom) {
        showLeftPadding = isShowLeft;
        showTopPadding = isShowTop;
        showBottomPadding = isShowBottom;
        showRightPadding = isShowRight;
    }


    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        super.getItemOffsets(outRect, view, parent, state);

        // Works for GridLayoutManager as a subclass. Any other manager throws ClassCastException.
        LinearLayoutManager mLayoutManager = (LinearLayoutManager) parent.getLayoutManager();

        if (mLayoutManager == null) {
            return;
        }

        int orientation = mLayoutManager.getOrientation();
        if (orientation == LinearLayoutManager.HORIZONTAL) {  // 横向
            if (showTopPadding) {
                outRect.top = tbPadding;
            }
            if (showBottomPadding) {
                outRect.bottom = tbPadding;
            }
            // Position 0 is tested first, so a single item gets the first-item offsets. The last
            // position comes from state.getItemCount() for this layout pass.
            if (parent.getChildAdapterPosition(view) == 0) {//第一个
                outRect.left = 0;
                outRect.right = lrPadding / 2;
            } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {//最后一个
                outRect.left = lrPadding / 2;
                outRect.right = 0;
            } else {
                outRect.left = lrPadding / 2;
                outRect.right = lrPadding / 2;
            }

        } else {
            if (showLeftPadding) {
                outRect.left = lrPadding;
            }

            if (showRightPadding) {
                outRect.right = lrPadding;
            }

            // The first item's top stays 0 unless showTopPadding is set.
            if (parent.getChildAdapterPosition(view) == 0) {        // 第一个
                outRect.bottom = tbPadding / 2;
                if (showTopPadding) {
                    outRect.top = tbPadding;
                }
            } else if (parent.getChildAdapterPosition(view) == state.getItemCount() - 1) {         //最后一个
                outRect.top = tbPadding / 2;
                if (showBottomPadding) {
                    outRect.bottom = tbPadding;
                }
            } else {
                outRect.top = tbPadding / 2;
                outRect.bottom = tbPadding / 2;
            }

        }
    }
}
