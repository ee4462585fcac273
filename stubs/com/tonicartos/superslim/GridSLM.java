// Stands in for SuperSLiM (com.tonicartos:superslim, not served by Maven Central): the id of the grid
// section layout and the layout params that give a section's number of columns.
package com.tonicartos.superslim;

import android.content.Context;
import android.util.AttributeSet;
import android.view.ViewGroup;

public class GridSLM {

    public static final int ID = LayoutManager.SECTION_MANAGER_GRID;

    private GridSLM() {
    }

    public static class LayoutParams extends LayoutManager.LayoutParams {

        private int mNumColumns = 1;

        public LayoutParams(int width, int height) {
            super(width, height);
        }

        /**
         * Grid attributes given in XML are not read here, so the column count stays 1, while
         * SuperSLiM takes the column count and width from them.
         */
        public LayoutParams(Context c, AttributeSet attrs) {
            super(c, attrs);
        }

        public LayoutParams(ViewGroup.MarginLayoutParams other) {
            super(other);
        }

        public LayoutParams(ViewGroup.LayoutParams other) {
            super(other);
            if (other instanceof LayoutParams) {
                mNumColumns = ((LayoutParams) other).mNumColumns;
            }
        }

        /** Copies the params (a new object, whatever their kind). */
        public static LayoutParams from(ViewGroup.LayoutParams other) {
            if (other == null) {
                return new LayoutParams(FILL_PARENT, FILL_PARENT);
            }
            return new LayoutParams(other);
        }

        public void setNumColumns(int numColumns) {
            mNumColumns = numColumns;
        }

        public int getNumColumns() {
            return mNumColumns;
        }
    }
}
