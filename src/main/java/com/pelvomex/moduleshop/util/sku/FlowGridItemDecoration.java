/*
 * Adds a fixed gap after and below each list item, which RecyclerView adds to each child's
 * decorated size.
 */
package com.pelvomex.moduleshop.util.sku;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

/**
 * Leaves a gap of size pixels to the right of and below every item, so tags in a flow layout keep
 * apart. Built through Builder: new Builder(context).size(px).build().
 */
public class FlowGridItemDecoration extends RecyclerView.ItemDecoration {

    private final int size;

    private FlowGridItemDecoration(Builder builder) {
        this.size = builder.size;
    }

    @Override
    public void getItemOffsets(Rect outRect, View view, RecyclerView parent, RecyclerView.State state) {
        // Left and top stay 0, so the first item of a row sits flush with the padding and the last
        // row still gets a bottom gap.
        outRect.set(0, 0, size, size);
    }

    public static class Builder {
        private int size;

        /**
         * The context is not kept, and size stays 0 unless size() is called, so build() alone adds
         * no gap.
         */
        public Builder(Context context) {
        }

        /**
         * The gap in pixels.
         */
        public Builder size(int size) {
            this.size = size;
            return this;
        }

        public FlowGridItemDecoration build() {
            return new FlowGridItemDecoration(this);
        }
    }
}
